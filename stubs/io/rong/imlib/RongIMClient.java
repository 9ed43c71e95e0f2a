// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient: an in-process IM client with no cloud behind it. It keeps
// each user's conversations and messages in memory, connects for any non-empty token that has not expired (the user
// id is the token's text before its first ':', or the whole token; expireToken lets one expire), stores what is sent
// and reports success, and hands messages delivered to it through deliver(...) to the receive listeners.
package io.rong.imlib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.CommandMessage;
import io.rong.message.TextMessage;

public class RongIMClient {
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
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener statusListener;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String userId;
    private final Set<String> expiredTokens = new HashSet<>();

    public static RongIMClient getInstance() { return INSTANCE; }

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
    }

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
    private Map<String, Conversation> store() {
        if (userId == null) return new LinkedHashMap<>();
        Map<String, Conversation> m = conversationsByUser.get(userId);
        if (m == null) conversationsByUser.put(userId, m = new LinkedHashMap<>());
        return m;
    }

    private static String key(Conversation.ConversationType type, String targetId) { return type + "/" + targetId; }
    public List<Conversation> getConversationList() { return new ArrayList<>(store().values()); }

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = userId == null ? null : messages.get(userId + "/" + key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Stores a message in its conversation of the current user, creating the conversation; commands are not kept. */
    private void store(Message message) {
        if (message.getContent() instanceof CommandMessage) return;
        String k = key(message.getConversationType(), message.getTargetId());
        Conversation c = store().get(k);
        if (c == null) store().put(k, c = new Conversation(message.getConversationType(), message.getTargetId()));
        c.setLatest(message);
        List<Message> list = messages.get(userId + "/" + k);
        if (list == null) messages.put(userId + "/" + k, list = new ArrayList<>());
        list.add(message);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (userId == null) {
            if (callback != null) callback.onError(message, ErrorCode.NOT_CONNECTED);
            return;
        }
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        store(message);
        if (callback != null) callback.onAttached(message);
        notifyChanged();
        if (callback != null) callback.onSuccess(message);
    }

    /** A message that reaches the current user from elsewhere: stored, then offered to the receive listeners. */
    public void deliver(Message message) {
        if (userId == null) return;
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        store(message);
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
