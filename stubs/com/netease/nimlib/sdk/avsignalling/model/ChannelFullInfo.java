// Stand-in for NetEase NIM SDK signalling (not served by any registry here): a channel with its members.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the given member list, so later joins and leaves do not change a reported snapshot; the
 * other getters read the base info.
 */
public class ChannelFullInfo {
    private final ChannelBaseInfo channelBaseInfo;
    private final List<MemberInfo> members;

    public ChannelFullInfo(ChannelBaseInfo channelBaseInfo, List<MemberInfo> members) {
        this.channelBaseInfo = channelBaseInfo;
        this.members = new ArrayList<>(members);
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public List<MemberInfo> getMembers() {
        return members;
    }

    public String getChannelId() {
        return channelBaseInfo.getChannelId();
    }

    public String getChannelName() {
        return channelBaseInfo.getChannelName();
    }

    public ChannelType getType() {
        return channelBaseInfo.getType();
    }

    public String getChannelExt() {
        return channelBaseInfo.getChannelExt();
    }

    public ChannelStatus getChannelStatus() {
        return channelBaseInfo.getChannelStatus();
    }

    @Override
    public String toString() {
        return "ChannelFullInfo(" + channelBaseInfo + ", " + members + ")";
    }
}
