// Stand-in for NetEase NERtc (not served by any registry here): the in-process RTC rooms, keyed by channel
// name, holding the simulated remote users (uid, whether they send video). The signalling stand-in puts a peer
// in when its call is accepted and takes it out when the channel closes; NERtcEx reports them to the app.
package com.netease.lava.nertc.sdk;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInRtc {
    private static final Map<String, Map<Long, Boolean>> rooms = new HashMap<>();
    private static final Map<String, Long> channelIds = new HashMap<>();
    private static long nextChannelId = 1;

    private StandInRtc() {
    }

    public static void peerJoined(String channelName, long uid, boolean video) {
        synchronized (rooms) {
            rooms.computeIfAbsent(channelName, k -> new LinkedHashMap<>()).put(uid, video);
        }
        NERtcEx.getInstance().onPeerJoined(channelName, uid, video);
    }

    public static void peerLeft(String channelName, long uid) {
        synchronized (rooms) {
            Map<Long, Boolean> room = rooms.get(channelName);
            if (room == null || room.remove(uid) == null) return;
            if (room.isEmpty()) rooms.remove(channelName);
        }
        NERtcEx.getInstance().onPeerLeft(channelName, uid);
    }

    /** Whether the local video comes from the front camera (the app's switchCamera turns it). */
    public static boolean frontCamera() {
        return NERtcEx.getInstance().frontCamera();
    }

    /** Empties the rooms and starts a fresh engine (between runs in one process). */
    public static void reset() {
        synchronized (rooms) {
            rooms.clear();
            channelIds.clear();
        }
        NERtcEx.replaceInstance();
    }

    static Map<Long, Boolean> peers(String channelName) {
        synchronized (rooms) {
            return new LinkedHashMap<>(rooms.getOrDefault(channelName, new LinkedHashMap<>()));
        }
    }

    static long channelIdOf(String channelName) {
        synchronized (rooms) {
            return channelIds.computeIfAbsent(channelName, k -> nextChannelId++);
        }
    }
}
