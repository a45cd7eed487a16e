// Stand-in for NetEase NIM SDK signalling (not served by any registry here): a channel member and its RTC uid.
package com.netease.nimlib.sdk.avsignalling.model;

public class MemberInfo {
    private final String accountId;
    private final long uid;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "MemberInfo(" + accountId + ", " + uid + ")";
    }
}
