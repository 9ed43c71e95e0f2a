// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: an in-process IM client that plays its cloud too. It keeps
// each user's conversations and messages in memory, connects for any non-empty token that has not expired (the user
// id is the token's text before its first ':', or the whole token; expireToken lets one expire), stores what is sent
// and reports success, and carries it to the other side: a private or system message to its target user, a group
// message to the group's members that the app's server (stubs/server, in the same process) named in setGroupMembers.
// What reached a user while another was connected goes to the receive listeners when that user connects, oldest
// first; messages delivered through deliver(...) (another device, in tests) go to them at once.
package io.rong.imlib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.CommandMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
    /**
     * Holds only these two codes, while the real ErrorCode has many more; this stub never reports
     * a server-side failure such as a rejected or timed-out send.
     */
    public enum ErrorCode { NOT_CONNECTED, PARAMETER_ERROR }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECT_TIMEOUT(34006);
        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, TOKEN_INCORRECT, KICKED_OFFLINE_BY_OTHER_CLIENT, SIGN_OUT }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener { public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline); }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private final Map<String, Map<String, Conversation>> conversationsByUser = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Map<String, List<Message>> offline = new LinkedHashMap<>(); // per user, what reached them while away
    private final Map<String, List<String>> groupMembers = new ConcurrentHashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener statusListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String userId;
    private final Set<String> expiredTokens = new HashSet<>();

    public static RongIMClient getInstance() { return INSTANCE; }

    /**
     * The real client sends the token to the RongCloud server, which checks it, names the user and
     * answers later. Here the token is only checked against expireToken's set, and the user id is
     * cut from the token's own text. Every callback and status change also runs before connect
     * returns.
     */
    public void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (expiredTokens.contains(token)) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE);
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        userId = token.contains(":") ? token.substring(0, token.indexOf(':')) : token;
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
        notifyChanged();
        List<Message> waiting = offline.remove(userId);
        for (int i = 0; waiting != null && i < waiting.size(); i++) {
            for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(waiting.get(i), waiting.size() - 1 - i, false, true);
        }
    }

    /** The app's server names a group's members (none once it is dismissed); group messages reach them. */
    public static void setGroupMembers(String groupId, Collection<String> userIds) { INSTANCE.groupMembers.put(groupId, new ArrayList<>(userIds)); }

    /** The IM cloud lets a token expire: connecting with it fails with RC_CONN_TOKEN_EXPIRE from then on. */
    public void expireToken(String token) { expiredTokens.add(token); }

    public void logout() {
        userId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        notifyChanged();
    }

    public String getCurrentUserId() { return userId; }
    public void setConnectionStatusListener(ConnectionStatusListener listener) { statusListener = listener; }
    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (statusListener != null) statusListener.onChanged(s);
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) { receiveListeners.add(listener); }

    /** Change listeners hear of every change to the stored conversations (the kit's lists refresh on it). */
    public void addChangeListener(Runnable listener) { changeListeners.add(listener); }
    public void removeChangeListener(Runnable listener) { changeListeners.remove(listener); }
    public void notifyChanged() { for (Runnable r : changeListeners) r.run(); }

    /** The current user's conversations; empty while nobody is connected. */
    private Map<String, Conversation> store() { return userId == null ? new LinkedHashMap<>() : store(userId); }

    private Map<String, Conversation> store(String user) {
        Map<String, Conversation> m = conversationsByUser.get(user);
        if (m == null) conversationsByUser.put(user, m = new LinkedHashMap<>());
        return m;
    }

    private static String key(Conversation.ConversationType type, String targetId) { return type + "/" + targetId; }
    public List<Conversation> getConversationList() { return new ArrayList<>(store().values()); }

    /**
     * The real SDK pages history through a callback, starting below an oldest message id and
     * taking a count. This stub returns a copy of the whole list at once, oldest first.
     */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = userId == null ? null : messages.get(userId + "/" + key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Stores a message in its conversation of a user, creating the conversation; commands are not kept. */
    private void store(String user, Message message) {
        if (message.getContent() instanceof CommandMessage) return;
        String k = key(message.getConversationType(), message.getTargetId());
        Conversation c = store(user).get(k);
        if (c == null) store(user).put(k, c = new Conversation(message.getConversationType(), message.getTargetId()));
        c.setLatest(message);
        if (!user.equals(message.getSenderUserId())) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        List<Message> list = messages.get(user + "/" + k);
        if (list == null) messages.put(user + "/" + k, list = new ArrayList<>());
        list.add(message);
    }

    /** The sent message as its receivers get it: in their conversation with the sender (or the group), kept for them. */
    private void carry(Message sent) {
        boolean group = sent.getConversationType() == Conversation.ConversationType.GROUP;
        List<String> to = group ? groupMembers.getOrDefault(sent.getTargetId(), new ArrayList<>()) : Arrays.asList(sent.getTargetId());
        for (String user : to) {
            if (user.equals(userId)) continue;
            Message m = Message.obtain(group ? sent.getTargetId() : userId, sent.getConversationType(), sent.getContent());
            m.setSenderUserId(userId);
            m.setSentTime(sent.getSentTime());
            store(user, m);
            List<Message> waiting = offline.get(user);
            if (waiting == null) offline.put(user, waiting = new ArrayList<>());
            waiting.add(m);
        }
    }

    /**
     * pushContent and pushData are ignored here; in the real SDK they give the push notification's
     * text and data for a receiver who is offline. Nothing goes over a network: the message
     * reaches only users in this same process, through carry. onAttached and onSuccess both run
     * before the call returns.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (userId == null) {
            if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
            return;
        }
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        store(userId, message);
        carry(message);
        if (callback != null) callback.onAttached(message);
        notifyChanged();
        if (callback != null) callback.onSuccess(message);
    }

    /** A message that reaches the current user from elsewhere: stored, then offered to the receive listeners. */
    public void deliver(Message message) {
        if (userId == null) return;
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        store(userId, message);
        notifyChanged();
        for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(message, 0, false, false);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        messages.remove(userId + "/" + key(type, targetId));
        Conversation c = store().get(key(type, targetId));
        if (c != null) c.setLatest(null);
        notifyChanged();
        if (callback != null) callback.onSuccess(c != null);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = store().remove(key(type, targetId)) != null;
        notifyChanged();
        if (callback != null) callback.onSuccess(removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        Conversation c = store().get(key(type, targetId));
        if (c == null) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        c.setTop(top);
        notifyChanged();
        if (callback != null) callback.onSuccess(true);
    }

    /** Counts, per stored conversation of the given types, the text messages of the given kinds that hold keyword. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> results = new ArrayList<>();
        for (Conversation c : store().values()) {
            if (!Arrays.asList(types).contains(c.getConversationType())) continue;
            int count = 0;
            Message last = null;
            for (Message m : getHistoryMessages(c.getConversationType(), c.getTargetId())) {
                String text = m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent() : null;
                if (text != null && text.contains(keyword) && Arrays.asList(objectNames).contains(m.getContent().getObjectName())) {
                    count++;
                    last = m;
                }
            }
            if (count > 0) {
                Conversation found = c.copy();
                found.setLatest(last);
                results.add(new SearchConversationResult(found, count));
            }
        }
        callback.onSuccess(results);
    }
}
