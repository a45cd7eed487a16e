/*
 * Wraps a list of MeetPostsVO with a code and message. getRetArr returns the list as a plain
 * Object, and getPageInfo always returns null because no paging fields exist.
 */
package com.britevan.busooolive.modelvo;

import d.i.a.e.j_2;
import d.i.a.e.k;

import java.util.List;

public class MeetPostsVO_RetArr implements j_2 {
    public int code;
    public String msg;
    public List<MeetPostsVO> retArr;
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
        return null;
    }
}
