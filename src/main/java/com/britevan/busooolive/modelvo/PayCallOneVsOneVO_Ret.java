/*
 * Wraps a single PayCallOneVsOneVO result with a numeric code and message; getObj returns it
 * untyped as Object.
 */
package com.britevan.busooolive.modelvo;

import d.i.a.e.i_2;

public class PayCallOneVsOneVO_Ret implements i_2 {
    public int code;
    public String msg;
    public PayCallOneVsOneVO retObj;
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }
    @Override
    public Object getObj() {
        return retObj;
    }
}
