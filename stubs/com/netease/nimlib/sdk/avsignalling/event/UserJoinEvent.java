// Stand-in for NetEase NIM SDK signalling (not served by any registry here): another account joined the channel.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

public class UserJoinEvent extends ChannelCommonEvent {
    private final MemberInfo memberInfo;

    public UserJoinEvent(ChannelBaseInfo channelBaseInfo, MemberInfo memberInfo, String customInfo) {
        super(channelBaseInfo, memberInfo.getAccountId(), customInfo, SignallingEventType.JOIN);
        this.memberInfo = memberInfo;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }
}
