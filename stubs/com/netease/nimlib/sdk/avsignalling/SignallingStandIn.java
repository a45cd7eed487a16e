// Stand-in for NetEase NIM SDK signalling (not served by any registry here): in-memory channels with members
// and pending invites. The other side of every call is simulated and does nothing by itself: an outgoing
// invite stays unanswered until StandInNim.answerCall, an incoming one exists only when StandInNim
// raiseIncomingInvite makes it. Events go to the online observers through the main Looper; events raised
// while none is registered are handed to the next offline observer as one list. A simulated peer that is in
// a call (it accepted, or its invite was accepted) is in the RTC room named after the channel until the
// channel closes.
package com.netease.nimlib.sdk.avsignalling;

import com.netease.lava.nertc.sdk.StandInRtc;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StandInFuture;
import com.netease.nimlib.sdk.StandInObservers;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelStatus;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.event.InviteAckEvent;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.avsignalling.event.UserJoinEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.nimlib.sdk.avsignalling.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all signalling state in maps guarded by the instance lock: every public method is
 * synchronized and returns a success or failure future straight away. Channel ids and the request
 * ids of raised invites share one counter. The outgoing and incoming maps each link a request id
 * to its channel and the other account, and close clears both for its channel. Only the two
 * event-raising entry points deliver events, and only answerCall, joinAndAccept and close move
 * simulated peers into or out of the RTC room.
 */
public final class SignallingStandIn implements SignallingService, SignallingServiceObserver {
    public static volatile SignallingStandIn instance = new SignallingStandIn();

    private static final int NOT_LOGGED_IN = 408;
    private static final int NOT_FOUND = 10404;
    private static final int NOT_A_MEMBER = 10406;

    private final StandInObservers<ChannelCommonEvent> onlineObservers = new StandInObservers<>();
    private final StandInObservers<ArrayList<ChannelCommonEvent>> offlineObservers = new StandInObservers<>();
    private final ArrayList<ChannelCommonEvent> missed = new ArrayList<>();
    private final Map<String, Channel> channels = new HashMap<>();
    /** Invites this account sent that are not answered or cancelled yet, oldest first. */
    private final Map<String, Invite> outgoing = new LinkedHashMap<>();
    /** Invites raised for this account that are not accepted or rejected yet. */
    private final Map<String, Invite> incoming = new HashMap<>();
    /** Request ids of the invites raised for this account that it rejected. */
    private final Set<String> rejected = new HashSet<>();
    private int nextId;

    // region stand-in entry points (called through StandInNim)

    public synchronized InvitedEvent raiseIncomingInvite(String fromAccount, ChannelType type, String customInfo) {
        Channel channel = newChannel(type, null, null);
        channel.members.add(new MemberInfo(fromAccount, uidOf(fromAccount)));
        String requestId = "standin_invite_" + (++nextId);
        incoming.put(requestId, new Invite(channel.id, fromAccount));
        InvitedEvent event = new InvitedEvent(channel.info(), fromAccount, customInfo,
                AuthServiceStandIn.instance.account(), requestId);
        deliver(event);
        return event;
    }

    public synchronized void answerCall(String calleeAccount, boolean accept, String customInfo) {
        String requestId = null;
        for (Map.Entry<String, Invite> entry : outgoing.entrySet()) {
            // Without a break the loop keeps the last match, so with two pending invites to the
            // same callee the newest one, by LinkedHashMap insertion order, is answered.
            if (entry.getValue().account.equals(calleeAccount)) requestId = entry.getKey();
        }
        if (requestId == null) throw new IllegalStateException("No pending invite to " + calleeAccount);
        Channel channel = channels.get(outgoing.remove(requestId).channelId);
        if (accept) {
            MemberInfo callee = new MemberInfo(calleeAccount, uidOf(calleeAccount));
            channel.members.add(callee);
            deliver(new UserJoinEvent(channel.info(), callee, null));
            deliver(new InviteAckEvent(channel.info(), calleeAccount, customInfo, SignallingEventType.ACCEPT,
                    requestId));
            StandInRtc.peerJoined(channel.name, callee.getUid(), channel.type == ChannelType.VIDEO);
        } else {
            deliver(new InviteAckEvent(channel.info(), calleeAccount, customInfo, SignallingEventType.REJECT,
                    requestId));
        }
    }

    public synchronized boolean rejected(String requestId) {
        return rejected.contains(requestId);
    }

    // endregion

    @Override
    public synchronized InvocationFuture<ChannelBaseInfo> create(ChannelType type, String channelName,
                                                                 String channelExt) {
        if (account() == null) return StandInFuture.failure(NOT_LOGGED_IN);
        return StandInFuture.success(newChannel(type, channelName, channelExt).info());
    }

    @Override
    public synchronized InvocationFuture<ChannelFullInfo> join(String channelId, long selfUid, String customInfo,
                                                               boolean offlineEnabled) {
        String account = account();
        if (account == null) return StandInFuture.failure(NOT_LOGGED_IN);
        Channel channel = channels.get(channelId);
        if (channel == null) return StandInFuture.failure(NOT_FOUND);
        // A selfUid of 0 is replaced by uidOf(account), while callEx and joinAndAccept store the
        // uid exactly as passed, 0 included.
        channel.members.add(new MemberInfo(account, selfUid != 0 ? selfUid : uidOf(account)));
        return StandInFuture.success(channel.full());
    }

    @Override
    public synchronized InvocationFuture<Void> leave(String channelId, boolean offlineEnabled, String customInfo) {
        Channel channel = channels.get(channelId);
        if (channel == null) return StandInFuture.failure(NOT_FOUND);
        MemberInfo self = channel.member(account());
        if (self == null) return StandInFuture.failure(NOT_A_MEMBER);
        channel.members.remove(self);
        return StandInFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> close(String channelId, boolean offlineEnabled, String customInfo) {
        Channel channel = channels.remove(channelId);
        if (channel == null) return StandInFuture.failure(NOT_FOUND);
        outgoing.values().removeIf(invite -> invite.channelId.equals(channelId));
        incoming.values().removeIf(invite -> invite.channelId.equals(channelId));
        String account = account();
        for (MemberInfo member : channel.members) {
            if (!member.getAccountId().equals(account)) StandInRtc.peerLeft(channel.name, member.getUid());
        }
        return StandInFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<CallExResult> callEx(CallExParam param) {
        String account = account();
        if (account == null) return StandInFuture.failure(NOT_LOGGED_IN);
        Channel channel = newChannel(param.getChannelType(), null, null);
        channel.members.add(new MemberInfo(account, param.getSelfUid()));
        outgoing.put(param.getRequestId(), new Invite(channel.id, param.getAccountId()));
        return StandInFuture.success(new CallExResult(channel.full(), 200));
    }

    @Override
    public synchronized InvocationFuture<JoinAndAcceptResult> joinAndAccept(JoinAndAcceptParam param) {
        String account = account();
        if (account == null) return StandInFuture.failure(NOT_LOGGED_IN);
        Channel channel = channels.get(param.getChannelId());
        // The request id must still be pending, so accepting the same invite twice, or after
        // rejectInvite or close, fails with NOT_FOUND.
        if (channel == null || incoming.remove(param.getRequestId()) == null) return StandInFuture.failure(NOT_FOUND);
        if (channel.member(account) == null) channel.members.add(new MemberInfo(account, param.getSelfUid()));
        MemberInfo inviter = channel.member(param.getAccountId());
        if (inviter != null) {
            StandInRtc.peerJoined(channel.name, inviter.getUid(), channel.type == ChannelType.VIDEO);
        }
        return StandInFuture.success(new JoinAndAcceptResult(channel.full(), 200));
    }

    @Override
    public synchronized InvocationFuture<Void> cancelInvite(InviteParamBuilder param) {
        if (!channels.containsKey(param.getChannelId())) return StandInFuture.failure(NOT_FOUND);
        outgoing.remove(param.getRequestId());
        return StandInFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<Void> rejectInvite(InviteParamBuilder param) {
        if (!channels.containsKey(param.getChannelId())) return StandInFuture.failure(NOT_FOUND);
        if (incoming.remove(param.getRequestId()) != null) rejected.add(param.getRequestId());
        return StandInFuture.success(null);
    }

    @Override
    public synchronized void observeOnlineNotification(Observer<ChannelCommonEvent> observer, boolean register) {
        onlineObservers.register(observer, register);
    }

    @Override
    public synchronized void observeOfflineNotification(Observer<ArrayList<ChannelCommonEvent>> observer,
                                                        boolean register) {
        offlineObservers.register(observer, register);
        if (register && !missed.isEmpty()) {
            offlineObservers.notify(new ArrayList<>(missed));
            missed.clear();
        }
    }

    private void deliver(ChannelCommonEvent event) {
        if (onlineObservers.isEmpty()) missed.add(event);
        else onlineObservers.notify(event);
    }

    private Channel newChannel(ChannelType type, String name, String ext) {
        String id = "standin_channel_" + (++nextId);
        Channel channel = new Channel(id, name != null ? name : id, type, ext);
        channels.put(id, channel);
        return channel;
    }

    private static String account() {
        return AuthServiceStandIn.instance.account();
    }

    /** Numeric accounts are their own uid; others get a stable one from their hash. */
    private static long uidOf(String account) {
        try {
            return Long.parseLong(account);
        } catch (NumberFormatException e) {
            // The mask keeps the uid non-negative: a hash of -5 becomes 2147483643.
            return account.hashCode() & 0x7fffffffL;
        }
    }

    private static final class Invite {
        final String channelId;
        final String account;

        Invite(String channelId, String account) {
            this.channelId = channelId;
            this.account = account;
        }
    }

    private static final class Channel {
        final String id;
        final String name;
        final ChannelType type;
        final String ext;
        final long createdAt = System.currentTimeMillis();
        final List<MemberInfo> members = new ArrayList<>();

        Channel(String id, String name, ChannelType type, String ext) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.ext = ext;
        }

        /** Channels do not expire in process: the expiry time is 0. */
        ChannelBaseInfo info() {
            return new ChannelBaseInfo(id, name, type, ext, createdAt, 0, ChannelStatus.NORMAL);
        }

        ChannelFullInfo full() {
            return new ChannelFullInfo(info(), members);
        }

        MemberInfo member(String account) {
            for (MemberInfo member : members) {
                if (member.getAccountId().equals(account)) return member;
            }
            return null;
        }
    }
}
