// Stand-in for NetEase NIM SDK signalling (not served by any registry here): the joined channel and whether
// the accept went through (callStatus 200).
package com.netease.nimlib.sdk.avsignalling.model;

public class JoinAndAcceptResult {
    private final ChannelFullInfo channelFullInfo;
    private final int callStatus;

    public JoinAndAcceptResult(ChannelFullInfo channelFullInfo, int callStatus) {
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
        return "JoinAndAcceptResult(" + channelFullInfo + ", " + callStatus + ")";
    }
}
