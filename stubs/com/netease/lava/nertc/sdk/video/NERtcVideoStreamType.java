// Stand-in for NetEase NERtc (not served by any registry here): main (camera) or sub (screen) video stream.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain,
    kNERtcVideoStreamTypeSub
}
