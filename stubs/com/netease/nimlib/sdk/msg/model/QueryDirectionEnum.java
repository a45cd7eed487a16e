// Stand-in for NetEase NIM SDK (not served by any registry here): query older or newer than the anchor.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD,
    QUERY_NEW
}
