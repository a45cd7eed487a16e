/*
 * Paged list envelope: code, msg and retArr, plus total count, total pages, page size and page
 * index. getPageInfo builds a new PageInfo on every call, so it never returns null, unlike the
 * non-paged envelope.
 */
package com.britevan.libbas.model;

import net.http.client.api.HttpRetArr;
import net.http.client.api.PageInfo;

import java.util.List;

/**
 * 数组分页
 */
public class SingleString_RetPageArr implements HttpRetArr {
    public int code;
    public String msg;
    public int outTotalCount;
    public int outTotalPage;
    public int pageSize;
    public int pageIndex;
    public List<SingleString> retArr;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public PageInfo getPageInfo() {
        return new PageInfo();
    }

    @Override
    public Object getRetArr() {
        return retArr;
    }
}
