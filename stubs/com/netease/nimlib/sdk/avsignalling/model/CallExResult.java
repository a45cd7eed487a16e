// Stand-in for NetEase NIM SDK signalling (not served by any registry here): the channel callEx made and
// whether the invite was delivered (callStatus 200).
package com.netease.nimlib.sdk.avsignalling.model;

public class CallExResult {
    private final ChannelFullInfo channelFullInfo;
    private final int callStatus;

    public CallExResult(ChannelFullInfo channelFullInfo, int callStatus) {
        this.channelFullInfo = channelFullInfo;
        this.callStatus = callStatus;
    }

    public ChannelFullInfo getChannelFullInfo() {
        return channelFullInfo;
    }

    public int getCallStatus() {
        return callStatus;
    }

    @Override
    public String toString() {
        return "CallExResult(" + channelFullInfo + ", " + callStatus + ")";
    }
}
