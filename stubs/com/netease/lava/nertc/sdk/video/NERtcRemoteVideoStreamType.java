// Stand-in for NetEase NERtc (not served by any registry here): the quality of a remote stream to subscribe to.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh,
    kNERtcRemoteVideoStreamTypeLow
}
