// Stand-in for NetEase NIM SDK signalling (not served by any registry here): the inviter withdrew an invite.
// No in-process inviter withdraws one; the type is what the app's handler casts to.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class CanceledInviteEvent extends ChannelCommonEvent {
    private final String requestId;

    public CanceledInviteEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo,
                               String requestId) {
        super(channelBaseInfo, fromAccountId, customInfo, SignallingEventType.CANCEL_INVITE);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
