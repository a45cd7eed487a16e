/*
 * List response envelope: the code, the msg and the UserToken list in retArr are exposed through
 * HttpRetArr, and getPageInfo always returns null because this shape has no paging fields.
 */
package com.britevan.libbas.model;

import net.http.client.api.HttpRetArr;
import net.http.client.api.PageInfo;

import java.util.List;

/**
 * 数组返回
 */
public class UserToken_RetArr implements HttpRetArr {
    public int code;
    public String msg;
    public List<UserToken> retArr;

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
    public PageInfo getPageInfo() {
        return null;
    }
}
