// Stand-in for NetEase NIM SDK (not served by any registry here): an in-process message store. A sent message
// is kept in its session, its file attachment (if any) counts as uploaded, its status goes to success (fail when
// not logged in) and the status and recent-contact observers hear it. History queries page through the stored
// session; recent contacts keep the latest message and an unread count (not counted for the chatting account);
// stick-top sessions are kept. One store serves as both local and server history, each account's apart. Incoming
// messages come only through StandInNim (tests / the start command) and, for messages the app's server sends on a
// user's behalf, through push.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StandInFuture;
import com.netease.nimlib.sdk.StandInObservers;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceStandIn;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.ToLongFunction;

public final class MsgServiceStandIn implements MsgService, MsgServiceObserve {
    public static volatile MsgServiceStandIn instance = new MsgServiceStandIn();

    private final StandInObservers<List<IMMessage>> receiveMessageObservers = new StandInObservers<>();
    private final StandInObservers<IMMessage> msgStatusObservers = new StandInObservers<>();
    private final StandInObservers<AttachmentProgress> attachmentProgressObservers = new StandInObservers<>();
    private final StandInObservers<List<RecentContact>> recentContactObservers = new StandInObservers<>();
    private final StandInObservers<RecentContact> recentContactDeletedObservers = new StandInObservers<>();
    private final StandInObservers<StickTopSessionInfo> addStickTopObservers = new StandInObservers<>();
    private final StandInObservers<StickTopSessionInfo> removeStickTopObservers = new StandInObservers<>();
    private final StandInObservers<StickTopSessionInfo> updateStickTopObservers = new StandInObservers<>();

    /** Messages of each session, oldest first. Keys name the owning account first (see key). */
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, StandInRecentContact> contacts = new HashMap<>();
    private final Map<String, StickTopSessionInfo> stickTop = new HashMap<>();
    private String chattingKey;

    /** The logged-in account's key of a session. */
    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return key(account(), sessionId, sessionType);
    }

    private static String key(String owner, String sessionId, SessionTypeEnum sessionType) {
        return owner + "|" + sessionType + "/" + sessionId;
    }

    private static String account() {
        return AuthServiceStandIn.instance.account();
    }

    // region stand-in entry points (called through StandInNim)

    /** The message arrives from its session's account (P2P): stored, announced, counted unread. */
    public synchronized void receive(IMMessage message) {
        StandInMessage incoming = (StandInMessage) message;
        incoming.direct = MsgDirectionEnum.In;
        incoming.fromAccount = incoming.getSessionId();
        incoming.setStatus(MsgStatusEnum.success);
        if (incoming.getAttachment() instanceof FileAttachment) {
            incoming.setAttachStatus(AttachStatusEnum.transferred);
        }
        deliver(account(), incoming);
    }

    /**
     * A text the IM server sends from fromAccount to toAccount (as the app's server does on a user's behalf): each
     * side keeps it in its conversation with the other; the logged-in side hears it.
     */
    public synchronized void push(String fromAccount, String toAccount, String text) {
        long now = System.currentTimeMillis();
        deliver(fromAccount, new StandInMessage(toAccount, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null,
                fromAccount, now));
        StandInMessage incoming = new StandInMessage(fromAccount, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null,
                fromAccount, now);
        incoming.direct = MsgDirectionEnum.In;
        deliver(toAccount, incoming);
    }

    // endregion

    /** No custom message arrives in process, so the parser is never asked. */
    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        store(account(), message);
        if (AuthServiceStandIn.instance.status() != StatusCode.LOGINED) {
            message.setStatus(MsgStatusEnum.fail);
            msgStatusObservers.notify(message);
            return StandInFuture.failure(408);
        }
        message.setStatus(MsgStatusEnum.sending);
        if (message.getAttachment() instanceof FileAttachment) {
            long size = ((FileAttachment) message.getAttachment()).getSize();
            message.setAttachStatus(AttachStatusEnum.transferring);
            attachmentProgressObservers.notify(new AttachmentProgress(message.getUuid(), size, size));
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        message.setStatus(MsgStatusEnum.success);
        msgStatusObservers.notify(message);
        updateContact(account(), message, false);
        return StandInFuture.success(null);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor,
                                                                             QueryDirectionEnum direction,
                                                                             int limit, boolean asc) {
        List<IMMessage> all = sessions.getOrDefault(key(anchor.getSessionId(), anchor.getSessionType()),
                Collections.emptyList());
        return StandInFuture.success(page(all, indexOf(all, anchor.getUuid()), anchor.getTime(), limit,
                IMMessage::getTime));
    }

    @Override
    public synchronized void updateIMMessageStatus(IMMessage message) {
        replaceStored(message);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        replaceStored(message);
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingKey = account == null ? null : key(account, sessionType);
        StandInRecentContact contact = chattingKey == null ? null : contacts.get(chattingKey);
        if (contact != null && contact.getUnreadCount() > 0) {
            StandInRecentContact read = new StandInRecentContact(contact.last(), 0);
            contacts.put(chattingKey, read);
            recentContactObservers.notify(Collections.singletonList(read));
        }
    }

    /** Newest first. */
    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor,
                                                                                  QueryDirectionEnum direction,
                                                                                  int limit) {
        List<RecentContact> all = new ArrayList<>();
        contacts.forEach((k, contact) -> {
            if (k.startsWith(account() + "|")) all.add(contact);
        });
        all.sort(Comparator.comparingLong(RecentContact::getTime));
        int anchorIndex = -1;
        if (anchor != null) {
            anchorIndex = all.indexOf(contacts.get(key(anchor.getContactId(), anchor.getSessionType())));
        }
        List<RecentContact> page = page(all, anchorIndex, anchor == null ? 0 : anchor.getTime(), limit,
                RecentContact::getTime);
        Collections.reverse(page);
        return StandInFuture.success(page);
    }

    @Override
    public synchronized void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        StandInRecentContact removed = contacts.remove(key(account, sessionType));
        if (removed != null) recentContactDeletedObservers.notify(removed);
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        sessions.remove(key(account, sessionType));
    }

    @Override
    public synchronized void clearServerHistory(String sessionId, SessionTypeEnum sessionType) {
        sessions.remove(key(sessionId, sessionType));
    }

    @Override
    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId,
                                                                                 SessionTypeEnum sessionType,
                                                                                 String ext) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext);
        StickTopSessionInfo old = stickTop.put(key(sessionId, sessionType), info);
        (old == null ? addStickTopObservers : updateStickTopObservers).notify(info);
        return StandInFuture.success(info);
    }

    @Override
    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType,
                                                                     String ext) {
        StickTopSessionInfo removed = stickTop.remove(key(sessionId, sessionType));
        if (removed != null) removeStickTopObservers.notify(removed);
        return StandInFuture.success(null);
    }

    @Override
    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return stickTop.containsKey(key(sessionId, sessionType));
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveMessageObservers.register(observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatusObservers.register(observer, register);
    }

    @Override
    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        attachmentProgressObservers.register(observer, register);
    }

    /** No peer device reads messages in process, so no receipt is ever raised. */
    @Override
    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
    }

    /** No custom notification is sent to this account in process. */
    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContactObservers.register(observer, register);
    }

    @Override
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentContactDeletedObservers.register(observer, register);
    }

    @Override
    public void observeAddStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        addStickTopObservers.register(observer, register);
    }

    @Override
    public void observeRemoveStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        removeStickTopObservers.register(observer, register);
    }

    @Override
    public void observeUpdateStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        updateStickTopObservers.register(observer, register);
    }

    /** Stick-top changes made on other devices would arrive here; there are none in process. */
    @Override
    public void observeSyncStickTopSession(Observer<List<StickTopSessionInfo>> observer, boolean register) {
    }

    /** A message stored for owner, its recent contact updated; what the logged-in account gets is announced. */
    private void deliver(String owner, StandInMessage message) {
        message.setStatus(MsgStatusEnum.success);
        store(owner, message);
        boolean incoming = message.getDirect() == MsgDirectionEnum.In;
        if (incoming && Objects.equals(owner, account())) {
            receiveMessageObservers.notify(Collections.singletonList(message));
        }
        updateContact(owner, message, incoming);
    }

    /** Adds the message to owner's session in time order, unless a message with its uuid is already there. */
    private void store(String owner, IMMessage message) {
        List<IMMessage> list = sessions.computeIfAbsent(key(owner, message.getSessionId(), message.getSessionType()),
                k -> new ArrayList<>());
        if (indexOf(list, message.getUuid()) >= 0) return;
        int at = list.size();
        while (at > 0 && list.get(at - 1).getTime() > message.getTime()) at--;
        list.add(at, message);
    }

    private void replaceStored(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        int index = list == null ? -1 : indexOf(list, message.getUuid());
        if (index >= 0) list.set(index, message);
    }

    private void updateContact(String owner, IMMessage message, boolean incoming) {
        String k = key(owner, message.getSessionId(), message.getSessionType());
        StandInRecentContact old = contacts.get(k);
        IMMessage last = old != null && old.getTime() > message.getTime() ? old.last() : message;
        int unread = (old == null ? 0 : old.getUnreadCount()) + (incoming && !k.equals(chattingKey) ? 1 : 0);
        StandInRecentContact contact = new StandInRecentContact(last, unread);
        contacts.put(k, contact);
        if (Objects.equals(owner, account())) recentContactObservers.notify(Collections.singletonList(contact));
    }

    private static int indexOf(List<IMMessage> list, String uuid) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(uuid)) return i;
        }
        return -1;
    }

    /**
     * Up to limit items older than the anchor in an oldest-first list, oldest first (the app queries older items
     * only, QUERY_OLD). Without the anchor in the list its time decides; time 0 means "from now".
     */
    private static <T> List<T> page(List<T> oldestFirst, int anchorIndex, long anchorTime, int limit,
                                    ToLongFunction<T> time) {
        int to = anchorIndex >= 0 ? anchorIndex : anchorTime == 0 ? oldestFirst.size() : count(oldestFirst,
                anchorTime, time);
        return new ArrayList<>(oldestFirst.subList(Math.max(0, to - limit), to));
    }

    private static <T> int count(List<T> oldestFirst, long anchorTime, ToLongFunction<T> time) {
        int n = 0;
        for (T item : oldestFirst) {
            if (time.applyAsLong(item) < anchorTime) n++;
        }
        return n;
    }
}
