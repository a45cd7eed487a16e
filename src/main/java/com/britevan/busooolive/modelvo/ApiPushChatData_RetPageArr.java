/*
 * Wraps a list of ApiPushChatData with a code, a message, and page index, page size, total pages
 * and total count fields. getPageInfo returns a newly built k on every call, made with its
 * no-argument constructor.
 */
package com.britevan.busooolive.modelvo;

import d.i.a.e.j_2;
import d.i.a.e.k;

import java.util.List;

public class ApiPushChatData_RetPageArr implements j_2 {
    public int code;
    public String msg;
    public int pageIndex;
    public int pageSize;
    public int outTotalPage;
    public int outTotalCount;
    public List<ApiPushChatData> retArr;
    @Override
    public int getCode() {
        return code;
    }
    @Override
    public String getMsg() {
        return msg;
    }
    @Override
    public Object getRetArr() {
        return retArr;
    }
    @Override
    public k getPageInfo() {
        return new k();
    }
}
