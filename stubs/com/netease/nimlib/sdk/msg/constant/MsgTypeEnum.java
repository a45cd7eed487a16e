// Stand-in for NetEase NIM SDK (not served by any registry here): the kinds of IM message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    audio,
    video,
    location,
    file,
    avchat,
    notification,
    tip,
    robot,
    custom,
    nrtc_netcall,
    appCustom,
    qiyuCustom,
    qchatCustom
}
