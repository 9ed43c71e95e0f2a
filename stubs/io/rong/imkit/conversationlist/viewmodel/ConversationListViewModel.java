// Stand-in for RongCloud IMKit's ConversationListViewModel: the in-process client's conversations (pinned first,
// then newest first, titled from the user/group info), a notice while the client is not connected, and the refresh
// events of a pull. It reloads whenever the client's conversations change.
package io.rong.imkit.conversationlist.viewmodel;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversations = new MutableLiveData<>();
    private final MutableLiveData<NoticeContent> notice = new MutableLiveData<>();
    private final MutableLiveData<Event.RefreshEvent> refreshEvent = new MutableLiveData<>();
    private final Runnable onChange = () -> getConversationList(false, false, 0);

    public ConversationListViewModel() { RongIMClient.getInstance().addChangeListener(onChange); }

    @Override
    protected void onCleared() { RongIMClient.getInstance().removeChangeListener(onChange); }

    /**
     * Every call reloads and re-sorts the whole list and ignores loadMore and timestamp, unlike
     * IMKit, which loads conversations a page at a time and adds the next page on loadMore.
     */
    public void getConversationList(boolean loadMore, boolean isEventManual, long timestamp) {
        List<Conversation> all = RongIMClient.getInstance().getConversationList();
        Collections.sort(all, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        List<BaseUiConversation> list = new ArrayList<>();
        for (Conversation c : all) {
            Conversation core = c.copy();
            String title = c.getTargetId();
            if (c.getConversationType() == Conversation.ConversationType.PRIVATE) {
                UserInfo user = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
                if (user != null) {
                    title = user.getName();
                    core.setPortraitUrl(user.getPortraitUri() == null ? null : user.getPortraitUri().toString());
                }
            } else if (c.getConversationType() == Conversation.ConversationType.GROUP) {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(c.getTargetId());
                if (group != null) {
                    title = group.getName();
                    core.setPortraitUrl(group.getPortraitUri() == null ? null : group.getPortraitUri().toString());
                }
            }
            core.setConversationTitle(title);
            list.add(new BaseUiConversation(core));
        }
        set(conversations, list);
        RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        boolean connected = status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        set(notice, new NoticeContent(!connected, status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                ? "Connecting..." : "Chat is not connected", 0));
        if (isEventManual) {
            set(refreshEvent, new Event.RefreshEvent(loadMore ? RefreshState.LoadFinish : RefreshState.RefreshFinish));
        }
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(value);
        else data.postValue(value);
    }

    /** The stand-in posts no system notifications, so there are none to clear. */
    public void clearAllNotification() { }

    public LiveData<List<BaseUiConversation>> getConversationListLiveData() { return conversations; }
    public LiveData<NoticeContent> getNoticeContentLiveData() { return notice; }
    public LiveData<Event.RefreshEvent> getRefreshEventLiveData() { return refreshEvent; }
}
