/*
 * Single-object response envelope: HttpRet reads the code, the msg and the HttpNone in retObj,
 * which getObj returns typed as Object.
 */
package com.britevan.libbas.model;

import net.http.client.api.HttpRet;

/**
 * 单个对象返回
 */
public class HttpNone_Ret implements HttpRet {
    public int code;
    public String msg;
    public HttpNone retObj;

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
