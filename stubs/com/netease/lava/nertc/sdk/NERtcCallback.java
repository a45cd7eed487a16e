// Stand-in for NetEase NERtc (not served by any registry here): the engine's basic channel events.
package com.netease.lava.nertc.sdk;

public interface NERtcCallback {
    void onJoinChannel(int result, long channelId, long elapsed, long uid);

    void onLeaveChannel(int result);

    @Deprecated
    void onUserJoined(long uid);

    @Deprecated
    void onUserLeave(long uid, int reason);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);

    void onDisconnect(int reason);

    void onClientRoleChange(int oldRole, int newRole);
}
