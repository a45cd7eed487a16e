// Stand-in for NetEase NERtc (not served by any registry here): an RTC engine with no media. Joining a channel
// reports onJoinChannel, then every simulated peer already in the room (StandInRtc) as onUserJoined,
// onUserAudioStart and, for video, onUserVideoStart; peers arriving later are reported the same way, a peer
// leaving as onUserLeave (reason 0). Subscribing to a peer's video reports its first decoded frame. Leaving
// reports onLeaveChannel. Mute and beauty settings have nothing to act on; the camera side is kept as a flag.
// Snapshots are blank bitmaps the size of the canvas view (640x480 before layout). Callbacks come through the
// main Looper; calls made in the wrong state return 30005 and call nothing back.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NERtcEx {
    private static final int OK = 0;
    private static final int ERR_INVALID_STATE = 30005;
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;

    private static volatile NERtcEx instance = new NERtcEx();

    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallbackEx callback;
    private String channelName;
    private final Map<Long, Boolean> peersSendingVideo = new HashMap<>();
    private final Set<Long> decoded = new HashSet<>();
    private IVideoRender localCanvas;
    private final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();
    private boolean localVideoEnabled;
    private boolean frontCamera = true;

    NERtcEx() {
    }

    public static NERtcEx getInstance() {
        return instance;
    }

    static void replaceInstance() {
        instance = new NERtcEx();
    }

    public synchronized void init(Context context, String appKey, NERtcCallbackEx callback) {
        this.callback = callback;
    }

    /** Leaves any channel without a callback and forgets the callback. */
    public synchronized void release() {
        channelName = null;
        callback = null;
        peersSendingVideo.clear();
        decoded.clear();
        localCanvas = null;
        remoteCanvases.clear();
    }

    /** The token is not checked in process. */
    public synchronized int joinChannel(String token, String channelName, long uid) {
        NERtcCallbackEx cb = callback;
        if (cb == null || this.channelName != null) return ERR_INVALID_STATE;
        this.channelName = channelName;
        long channelId = StandInRtc.channelIdOf(channelName);
        main.post(() -> cb.onJoinChannel(0, channelId, 0, uid));
        for (Map.Entry<Long, Boolean> peer : StandInRtc.peers(channelName).entrySet()) {
            announce(peer.getKey(), peer.getValue());
        }
        return OK;
    }

    public synchronized int leaveChannel() {
        NERtcCallbackEx cb = callback;
        if (cb == null || channelName == null) return ERR_INVALID_STATE;
        channelName = null;
        peersSendingVideo.clear();
        decoded.clear();
        main.post(() -> cb.onLeaveChannel(0));
        return OK;
    }

    public synchronized int enableLocalVideo(boolean enable) {
        localVideoEnabled = enable;
        return OK;
    }

    public synchronized int muteLocalAudioStream(boolean mute) {
        return OK;
    }

    public synchronized int muteLocalVideoStream(boolean mute) {
        return OK;
    }

    public synchronized int switchCamera() {
        if (!localVideoEnabled) return ERR_INVALID_STATE;
        frontCamera = !frontCamera;
        return OK;
    }

    synchronized boolean frontCamera() {
        return frontCamera;
    }

    /** No audio flows in process: subscribing only checks that the user is in the channel. */
    public synchronized int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        return peersSendingVideo.containsKey(uid) ? OK : ERR_INVALID_STATE;
    }

    public synchronized int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType,
                                                       boolean subscribe) {
        Boolean sendsVideo = peersSendingVideo.get(uid);
        if (sendsVideo == null) return ERR_INVALID_STATE;
        if (!subscribe) {
            decoded.remove(uid);
        } else if (sendsVideo && decoded.add(uid)) {
            NERtcCallbackEx cb = callback;
            main.post(() -> cb.onFirstVideoFrameDecoded(uid, FRAME_WIDTH, FRAME_HEIGHT));
        }
        return OK;
    }

    public synchronized int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return OK;
    }

    public synchronized int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) remoteCanvases.remove(uid);
        else remoteCanvases.put(uid, render);
        return OK;
    }

    public synchronized int takeLocalSnapshot(NERtcVideoStreamType streamType, NERtcTakeSnapshotCallback cb) {
        if (channelName == null || !localVideoEnabled) return ERR_INVALID_STATE;
        Bitmap image = blank(localCanvas);
        main.post(() -> cb.onTakeSnapshotResult(0, image));
        return OK;
    }

    public synchronized int takeRemoteSnapshot(long uid, NERtcVideoStreamType streamType,
                                               NERtcTakeSnapshotCallback cb) {
        if (!Boolean.TRUE.equals(peersSendingVideo.get(uid))) return ERR_INVALID_STATE;
        Bitmap image = blank(remoteCanvases.get(uid));
        main.post(() -> cb.onTakeSnapshotResult(0, image));
        return OK;
    }

    public synchronized int startBeauty() {
        return OK;
    }

    public synchronized void setBeautyEffect(NERtcBeautyEffectType type, float level) {
    }

    synchronized void onPeerJoined(String channelName, long uid, boolean video) {
        if (channelName.equals(this.channelName)) announce(uid, video);
    }

    synchronized void onPeerLeft(String channelName, long uid) {
        NERtcCallbackEx cb = callback;
        if (!channelName.equals(this.channelName) || peersSendingVideo.remove(uid) == null) return;
        decoded.remove(uid);
        main.post(() -> cb.onUserLeave(uid, 0, null));
    }

    private void announce(long uid, boolean video) {
        NERtcCallbackEx cb = callback;
        if (peersSendingVideo.containsKey(uid)) return;
        peersSendingVideo.put(uid, video);
        main.post(() -> {
            cb.onUserJoined(uid, null);
            cb.onUserAudioStart(uid);
            if (video) cb.onUserVideoStart(uid, 0);
        });
    }

    private static Bitmap blank(IVideoRender canvas) {
        int width = FRAME_WIDTH;
        int height = FRAME_HEIGHT;
        if (canvas instanceof View && ((View) canvas).getWidth() > 0 && ((View) canvas).getHeight() > 0) {
            width = ((View) canvas).getWidth();
            height = ((View) canvas).getHeight();
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
}
