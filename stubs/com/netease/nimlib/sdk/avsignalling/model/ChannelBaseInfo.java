// Stand-in for NetEase NIM SDK signalling (not served by any registry here): a channel as it was when reported.
package com.netease.nimlib.sdk.avsignalling.model;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

/**
 * An immutable value whose toString shows id, name, type and status but leaves out the ext and
 * both timestamps.
 */
public class ChannelBaseInfo {
    private final String channelId;
    private final String channelName;
    private final ChannelType type;
    private final String channelExt;
    private final long createTimestamp;
    private final long expireTimestamp;
    private final ChannelStatus channelStatus;

    public ChannelBaseInfo(String channelId, String channelName, ChannelType type, String channelExt,
                           long createTimestamp, long expireTimestamp, ChannelStatus channelStatus) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.type = type;
        this.channelExt = channelExt;
        this.createTimestamp = createTimestamp;
        this.expireTimestamp = expireTimestamp;
        this.channelStatus = channelStatus;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelType getType() {
        return type;
    }

    public String getChannelExt() {
        return channelExt;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public ChannelStatus getChannelStatus() {
        return channelStatus;
    }

    @Override
    public String toString() {
        return "ChannelBaseInfo(" + channelId + ", " + channelName + ", " + type + ", " + channelStatus + ")";
    }
}
