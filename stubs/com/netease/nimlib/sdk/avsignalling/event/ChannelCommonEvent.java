// Stand-in for NetEase NIM SDK signalling (not served by any registry here): an event on a channel, sent by an account.
package com.netease.nimlib.sdk.avsignalling.event;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;

/**
 * All fields are fixed at construction, and the time is read from the wall clock when the event
 * object is built, not when an observer receives it.
 */
public abstract class ChannelCommonEvent {
    private final ChannelBaseInfo channelBaseInfo;
    private final String fromAccountId;
    private final String customInfo;
    private final SignallingEventType eventType;
    private final long time = System.currentTimeMillis();

    protected ChannelCommonEvent(ChannelBaseInfo channelBaseInfo, String fromAccountId, String customInfo,
                                 SignallingEventType eventType) {
        this.channelBaseInfo = channelBaseInfo;
        this.fromAccountId = fromAccountId;
        this.customInfo = customInfo;
        this.eventType = eventType;
    }

    public ChannelBaseInfo getChannelBaseInfo() {
        return channelBaseInfo;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public SignallingEventType getEventType() {
        return eventType;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + eventType + ", " + channelBaseInfo + ", from " + fromAccountId
                + ", " + customInfo + ")";
    }
}
