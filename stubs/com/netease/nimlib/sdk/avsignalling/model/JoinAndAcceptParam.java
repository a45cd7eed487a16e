// Stand-in for NetEase NIM SDK signalling (not served by any registry here): what joinAndAccept needs to join
// the inviter's channel and accept its invite.
package com.netease.nimlib.sdk.avsignalling.model;

public class JoinAndAcceptParam {
    private final String channelId;
    private final String accountId;
    private final String requestId;
    private final long selfUid;

    private JoinAndAcceptParam(JoinAndAcceptParamBuilder builder) {
        channelId = builder.channelId;
        accountId = builder.accountId;
        requestId = builder.requestId;
        selfUid = builder.selfUid;
    }

    public String getChannelId() {
        return channelId;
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

    public static class JoinAndAcceptParamBuilder {
        private final String channelId;
        private final String accountId;
        private final String requestId;
        private long selfUid;

        public JoinAndAcceptParamBuilder(String channelId, String accountId, String requestId) {
            this.channelId = channelId;
            this.accountId = accountId;
            this.requestId = requestId;
        }

        public JoinAndAcceptParamBuilder withSelfUid(long selfUid) {
            this.selfUid = selfUid;
            return this;
        }

        /** The in-process inviter is always reachable, so offline delivery changes nothing. */
        public JoinAndAcceptParamBuilder withOfflineEnable(boolean offlineEnable) {
            return this;
        }

        /** Goes to the inviter, who is simulated in process and reads nothing. */
        public JoinAndAcceptParamBuilder withCustomInfo(String customInfo) {
            return this;
        }

        public JoinAndAcceptParam build() {
            return new JoinAndAcceptParam(this);
        }
    }
}
