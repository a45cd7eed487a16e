// Stand-in for NetEase NIM SDK (not served by any registry here): the other side of the in-process IM and
// signalling, for tests and the start command only (the app never calls it). Each call plays what a remote
// account or the IM server would do; the app hears it through the observers it registered, via the main Looper.
package com.netease.nimlib.sdk;

import com.netease.lava.nertc.sdk.StandInRtc;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.avsignalling.SignallingStandIn;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.InvitedEvent;
import com.netease.nimlib.sdk.msg.MsgServiceStandIn;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserServiceStandIn;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public final class StandInNim {
    private StandInNim() {
    }

    /**
     * Delivers a message built with MessageBuilder, addressed to the sender's account as session id, as received
     * from that account: e.g. receiveMessage(MessageBuilder.createTextMessage("1002", SessionTypeEnum.P2P, "hi")).
     */
    public static void receiveMessage(IMMessage message) {
        MsgServiceStandIn.instance.receive(message);
    }

    /** fromAccount opens a channel and invites the logged-in account; the event is returned as delivered. */
    public static InvitedEvent raiseIncomingInvite(String fromAccount, ChannelType type, String customInfo) {
        return SignallingStandIn.instance.raiseIncomingInvite(fromAccount, type, customInfo);
    }

    /** Whether the app rejected this invite raised for it (its inviter heard a reject). */
    public static boolean inviteRejected(InvitedEvent invite) {
        return SignallingStandIn.instance.rejected(invite.getRequestId());
    }

    /**
     * calleeAccount answers the latest unanswered invite the app sent it: accept (it joins the channel and the RTC
     * room) or reject; customInfo is its reason, e.g. "line_engaged", "timeout" or null.
     */
    public static void answerCall(String calleeAccount, boolean accept, String customInfo) {
        SignallingStandIn.instance.answerCall(calleeAccount, accept, customInfo);
    }

    /** What the app's server does when it pushes a profile to IM. */
    public static void updateUserInfo(String account, String name, String avatar, GenderEnum gender) {
        UserServiceStandIn.instance.update(account, name, avatar, gender);
    }

    /** Forgets every login, message, contact, channel, profile and RTC room (between runs in one process). */
    public static void reset() {
        AuthServiceStandIn.instance = new AuthServiceStandIn();
        MsgServiceStandIn.instance = new MsgServiceStandIn();
        SignallingStandIn.instance = new SignallingStandIn();
        UserServiceStandIn.instance = new UserServiceStandIn();
        NIMClient.clearConfig();
        StandInRtc.reset();
    }
}
