// Stand-in for NetEase NIM SDK signalling (not served by any registry here): the invitee accepted or rejected
// (eventType ACCEPT or REJECT); customInfo carries the invitee's reason.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

public class InviteAckEvent extends ChannelCommonEvent {
    private final String requestId;

    public InviteAckEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo,
                          SignallingEventType eventType, String requestId) {
        super(channelBaseInfo, fromAccountId, customInfo, eventType);
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }
}
