// Stand-in for NetEase NIM SDK signalling (not served by any registry here): names one invite (channel,
// the other account, request id) for cancelInvite and rejectInvite.
package com.netease.nimlib.sdk.avsignalling.builder;

public class InviteParamBuilder {
    private final String channelId;
    private final String requestId;

    /** accountId is the other side of the invite, matched here by request id alone. */
    public InviteParamBuilder(String channelId, String accountId, String requestId) {
        this.channelId = channelId;
        this.requestId = requestId;
    }

    /** The in-process peer is always reachable, so offline delivery changes nothing. */
    public InviteParamBuilder offlineEnabled(boolean offlineEnabled) {
        return this;
    }

    /** Goes to the peer, who is simulated in process and reads nothing. */
    public InviteParamBuilder customInfo(String customInfo) {
        return this;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getRequestId() {
        return requestId;
    }
}
