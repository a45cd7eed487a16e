// Stand-in for NetEase NERtc (not served by any registry here): the engine's full set of events, as the app's
// callback implements them. The in-process engine raises onJoinChannel, onLeaveChannel, onUserJoined(uid, info),
// onUserLeave(uid, reason, info), onUserAudioStart, onUserVideoStart and onFirstVideoFrameDecoded (see NERtcEx).
package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.audio.NERtcAudioStreamType;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.nio.ByteBuffer;

public interface NERtcCallbackEx extends NERtcCallback {
    void onUserJoined(long uid, NERtcUserJoinExtraInfo joinExtraInfo);

    void onUserLeave(long uid, int reason, NERtcUserLeaveExtraInfo leaveExtraInfo);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onApiCallExecuted(String apiName, int result, String message);

    void onWarning(int code);

    void onError(int code);

    void onPermissionKeyWillExpire();

    void onUpdatePermissionKey(String key, int error, int timeout);

    void onLabFeatureCallback(String key, Object param);

    void onUserAudioMute(long uid, boolean muted);

    void onUserVideoMute(long uid, boolean muted);

    void onUserVideoMute(NERtcVideoStreamType streamType, long uid, boolean muted);

    void onUserSubStreamAudioStart(long uid);

    void onUserSubStreamAudioStop(long uid);

    void onUserSubStreamAudioMute(long uid, boolean muted);

    void onVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onFirstAudioDataReceived(long uid);

    void onLocalAudioFirstPacketSent(NERtcAudioStreamType audioStreamType);

    void onFirstVideoDataReceived(long uid);

    void onFirstVideoDataReceived(NERtcVideoStreamType streamType, long uid);

    void onFirstAudioFrameDecoded(long userID);

    void onFirstVideoFrameDecoded(long userID, int width, int height);

    void onFirstVideoFrameDecoded(NERtcVideoStreamType streamType, long userID, int width, int height);

    void onFirstVideoFrameRender(long userID, NERtcVideoStreamType streamType, int width, int height,
                                 long elapsedTime);

    void onVideoDeviceStageChange(int deviceState);

    void onUserVideoProfileUpdate(long uid, int maxProfile);

    void onAudioDeviceChanged(int selected);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onCameraFocusChanged(Rect rect);

    void onCameraExposureChanged(Rect rect);

    void onConnectionTypeChanged(int newConnectionType);

    void onReconnectingStart();

    void onReJoinChannel(int result, long channelId);

    void onConnectionStateChanged(int state, int reason);

    void onMediaRelayStatesChange(int state, String channelName);

    void onMediaRelayReceiveEvent(int event, int code, String channelName);

    void onLocalPublishFallbackToAudioOnly(boolean isFallback, NERtcVideoStreamType streamType);

    void onRemoteSubscribeFallbackToAudioOnly(long uid, boolean isFallback, NERtcVideoStreamType streamType);

    void onMediaRightChange(boolean isAudioBannedByServer, boolean isVideoBannedByServer);

    void onAudioMixingStateChanged(int reason);

    void onAudioMixingTimestampUpdate(long timestampMs);

    void onAudioEffectTimestampUpdate(long id, long timestampMs);

    void onAudioEffectFinished(int effectId);

    void onLocalAudioVolumeIndication(int volume);

    void onLocalAudioVolumeIndication(int volume, boolean vadFlag);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] volumeArray, int totalVolume);

    void onLastmileProbeResult(LastmileProbeResult result);

    void onLastmileQuality(int quality);

    void onLocalVideoWatermarkState(NERtcVideoStreamType videoStreamType, int state);

    void onLocalVideoRenderSizeChanged(NERtcVideoStreamType videoType, int width, int height);

    void onLiveStreamState(String taskId, String pushUrl, int liveState);

    void onRemoteVideoSizeChanged(long userId, NERtcVideoStreamType videoType, int width, int height);

    void onRecvSEIMsg(long userID, String seiMsg);

    void onAudioRecording(int code, String filePath);

    void onUserDataStart(long uid);

    void onUserDataStop(long uid);

    void onUserDataStateChanged(long uid);

    void onUserDataReceiveMessage(long uid, ByteBuffer bufferData, long bufferSize);

    void onUserDataBufferedAmountChanged(long uid, long previousAmount);
}
