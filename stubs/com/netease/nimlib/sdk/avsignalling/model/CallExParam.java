// Stand-in for NetEase NIM SDK signalling (not served by any registry here): what callEx needs to create a
// channel, join it and invite one account.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class CallExParam {
    private final ChannelType channelType;
    private final String accountId;
    private final String requestId;
    private final long selfUid;

    private CallExParam(CallExParamBuilder builder) {
        channelType = builder.channelType;
        accountId = builder.accountId;
        requestId = builder.requestId;
        selfUid = builder.selfUid;
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getSelfUid() {
        return selfUid;
    }

    public static class CallExParamBuilder {
        private final ChannelType channelType;
        private final String accountId;
        private final String requestId;
        private long selfUid;

        public CallExParamBuilder(ChannelType channelType, String accountId, String requestId) {
            this.channelType = channelType;
            this.accountId = accountId;
            this.requestId = requestId;
        }

        public CallExParamBuilder withSelfUid(long selfUid) {
            this.selfUid = selfUid;
            return this;
        }

        /** The in-process invitee is always reachable, so offline delivery changes nothing. */
        public CallExParamBuilder withOfflineEnable(boolean offlineEnable) {
            return this;
        }

        /** Goes to the invitee, who is simulated in process and reads nothing. */
        public CallExParamBuilder withCustomInfo(String customInfo) {
            return this;
        }

        public CallExParam build() {
            return new CallExParam(this);
        }
    }
}
