/*
 * Shows the IM conversation list in a RecyclerView with pull-to-refresh and load-more, backed by a
 * ConversationListViewModel. onViewCreated wires the list, a scroll listener and the notice views,
 * then initRefreshView routes refresh gestures to the view model and subscribeUi starts the first
 * fetch and observes three LiveData streams. List updates that arrive while the user scrolls are
 * held back through the shared scrollState and pendingRefresh fields and applied once scrolling
 * stops. Taps open a conversation or a gathered sub-list, and long presses offer pin or unpin and
 * remove in a popup. If the IM SDK is not initialized, setup stops early and viewModel stays null,
 * which the later handlers check.
 */
package com.callevex.theater.chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.widget.RmClassicsFooter;
import com.callevex.theater.widget.RmClassicsHeader;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.ToastUtils;
import io.rong.imkit.widget.FixedLinearLayoutManager;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ProviderAdapter;

/**
 * Registers itself as the adapter's item listener, so taps and long presses on rows arrive in
 * onItemClick and onItemLongClick.
 */
public class DreamConversationListFragment extends Fragment implements BaseAdapter.OnItemClickListener{

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ProviderAdapter adapter;
    public View noticeContainer;
    public TextView noticeText;
    public ImageView noticeIcon;
    public ConversationListViewModel viewModel;
    /**
     * Delay in milliseconds before a notice is first shown while the notice bar is hidden.
     */
    public final long noticeDelay = 4000;
    public final String tag = ConversationListFragment.class.getSimpleName();
    /**
     * Bound to the main looper, so delayed notice updates run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last scroll state reported by the list; the list observer applies new data directly only
     * while this is idle.
     */
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Set when a list update arrives mid-scroll and cleared when the list settles and the latest
     * value is applied.
     */
    public boolean pendingRefresh = false;

    public DreamConversationListFragment() {
        // Built before any view exists, so the field is non-null by onViewCreated; createAdapter
        // also assigns the field itself.
        adapter = createAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment framework adds the returned view to its container.
        return inflater.inflate(R.layout.rc_conversationlist_fragment, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 添加判断是否初始化通过
        if (!IMCenter.getInstance().isInitialized()) {
            // Leaving here keeps viewModel null and refreshLayout unset, so onResume and the
            // refresh and load-more handlers do nothing for this fragment.
            return;
        }

        recyclerView = view.findViewById(R.id.rc_conversation_list);
        refreshLayout = view.findViewById(R.id.rc_refresh);

        adapter.setItemClickListener(this);
        RecyclerView.LayoutManager layoutManager = new FixedLinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Every change is recorded so the LiveData observer in subscribeUi knows whether
                // it must defer.
                scrollState = newState;
                // 滑动停止后更新
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pendingRefresh && adapter != null && viewModel != null) {
                    // Rereads the current LiveData value instead of keeping the values that came
                    // in during the scroll, so three updates during one fling cause a single
                    // setDataCollection with the newest list when the list goes idle.
                    pendingRefresh = false;
                    adapter.setDataCollection(viewModel.getConversationListLiveData().getValue());
                }
            }
        });
        // The notice views must be found before subscribeUi, because the notice observer reads
        // noticeContainer's visibility.
        noticeContainer = view.findViewById(R.id.rc_conversationlist_notice_container);
        noticeText = view.findViewById(R.id.rc_conversationlist_notice_tv);
        noticeIcon = view.findViewById(R.id.rc_conversationlist_notice_icon_iv);

        // initRefreshView needs refreshLayout found above, and subscribeUi observes with
        // getViewLifecycleOwner, which is valid from onViewCreated on.
        initRefreshView();
        subscribeUi();

    }

    /**
     * Assigns the field as well as returning it, and registers an empty-state layout with the
     * adapter.
     */
    public ProviderAdapter createAdapter() {
        adapter = new ProviderAdapter();
        adapter.setEmptyView(R.layout.rc_conversationlist_empty_view);
        return adapter;
    }

    public void initRefreshView() {
        // Skips all refresh setup when the layout has no refresh view.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setNestedScrollingEnabled(false);
        RmClassicsHeader classicsHeader = new RmClassicsHeader(getContext());
        classicsHeader.setPrimaryColorId(com.callevex.theater.R.color.o);
        classicsHeader.setAccentColorId(com.callevex.theater.R.color.p);
        classicsHeader.setArrowResource(com.callevex.theater.R.drawable.g0);
        classicsHeader.setProgressResource(com.callevex.theater.R.drawable.f0);
        refreshLayout.setRefreshHeader(classicsHeader);

        RmClassicsFooter footer = new RmClassicsFooter(getContext());
        footer.setPrimaryColorId(com.callevex.theater.R.color.o);
        refreshLayout.setRefreshFooter(footer);
        // Pull-down refresh and pull-up load-more both ask the view model for data; the spinners
        // are stopped later by the refresh-event observer in subscribeUi, not here.
        refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout1) {
                        onConversationListRefresh(refreshLayout1);
                    }
                });

        refreshLayout.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout1) {
                        onConversationListLoadMore();
                    }
                });
    }

    /**
     * Same request as a refresh but with the first argument true; finishLoadMore runs only when a
     * LoadFinish event comes back.
     */
    public void onConversationListLoadMore() {
        if (viewModel != null) {
            viewModel.getConversationList(true, true, 0);
        }
    }

    /**
     * The RefreshLayout argument is not used; the request differs from load-more only in its first
     * argument being false.
     */
    public void onConversationListRefresh(RefreshLayout refreshLayout) {
        if (viewModel != null) {
            viewModel.getConversationList(false, true, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // Clears notifications each time the list becomes visible again, once setup has
            // completed.
            viewModel.clearAllNotification();
        }
    }

    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        // Rejects positions outside the current data, for example position 5 after the list shrank
        // to 5 items, before getItem is called and cast.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        final BaseUiConversation conversation = (BaseUiConversation) adapter.getItem(position);
        ConversationListBehaviorListener listener =
                RongConfigCenter.conversationListConfig().getListener();
        // A configured listener that returns true consumes the click and skips the default routing
        // below.
        if (listener != null) {
            if (listener.onConversationClick(view.getContext(), view, conversation)) {
                return;
            }
        }

        // Checked after the listener, so a listener still receives entries that have no core.
        if (conversation == null || conversation.mCore == null) {
            return;
        }
        // Gathered entries open a sub-list for their gathered type instead of a single chat
        // screen.
        if (conversation instanceof GatheredConversation) {
            RouteUtils.routeToSubConversationListActivity(
                    view.getContext(),
                    ((GatheredConversation) conversation).mGatheredType,
                    conversation.mCore.getConversationTitle());
            return;
        }
        RouteUtils.routeToConversationActivity(view.getContext(), conversation.getConversationIdentifier());
    }

    @Override
    public boolean onItemLongClick(View view, ViewHolder holder, int position) {
        if (position < 0 || position >= adapter.getData().size()) {
            return false;
        }
        final BaseUiConversation conversation = (BaseUiConversation) adapter.getItem(position);
        ConversationListBehaviorListener listener =
                RongConfigCenter.conversationListConfig().getListener();
        if (listener != null) {
            if (listener.onConversationLongClick(view.getContext(), view, conversation)) {
                return true;
            }
        }
        // Options are built per press: a gathered entry gets only remove, others get pin or unpin
        // first, so a pinned chat shows cancel top and then remove.
        List<String> items = new ArrayList<>();
        final String removeStr =
                view.getContext().getResources().getString(R.string.rc_conversation_list_dialog_remove);
        final String setTopStr =
                view.getContext().getResources().getString(R.string.rc_conversation_list_dialog_set_top);
        final String cancelTopStr =
                view.getContext().getResources().getString(R.string.rc_conversation_list_dialog_cancel_top);

        if (!(conversation instanceof GatheredConversation)) {
            if (conversation.mCore.isTop()) {
                items.add(cancelTopStr);
            } else {
                items.add(setTopStr);
            }
        }
        items.add(removeStr);
        OptionsPopupDialog.newInstance(
                        view.getContext(), items.toArray(new String[items.size()]))
                .setOptionsPopupDialogListener(
                        new OptionsPopupDialog.OnOptionsItemClickedListener() {
                            @Override
                            public void onOptionsItemClicked(int which) {
                                // The choice is matched by label, not by index, because remove
                                // sits at index 0 for gathered entries and at index 1 for all
                                // others.
                                if (items.get(which).equals(setTopStr)
                                        || items.get(which).equals(cancelTopStr)) {
                                    setConversationToTop(conversation, items.get(which));
                                } else if (items.get(which).equals(removeStr)) {
                                    // No callback is passed, so the outcome of the removal is not
                                    // handled here.
                                    IMCenter.getInstance()
                                            .removeConversation(
                                                    conversation.mCore.getConversationType(),
                                                    conversation.mCore.getTargetId(),
                                                    null);
                                }
                            }
                        })
                .show();
        // Returning true marks the long press as handled whether or not an option is later picked.
        return true;
    }

    /**
     * Sets the pin state to the opposite of the current isTop value; title is the label chosen in
     * the dialog and is shown as a toast on success.
     */
    public final void setConversationToTop(BaseUiConversation conversation, String title) {
        IMCenter.getInstance()
                .setConversationToTop(
                        conversation.getConversationIdentifier(),
                        !conversation.mCore.isTop(),
                        false,
                        new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                // The callback can arrive after the fragment has left its
                                // activity, so the toast is skipped without a live activity.
                                Activity activity = getActivity();
                                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }
                                ToastUtils.show(activity, title, Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {}
                        });
    }

    public void subscribeUi() {
        // Scoped to this fragment, so the view model outlives view recreation and is shared by all
        // observers below.
        viewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // Requested before the observers attach; LiveData hands its latest value to an observer
        // once it becomes active, so an early result still reaches the adapter.
        viewModel.getConversationList(false, false, 0);
        // Tied to the view lifecycle, so these observers are removed when the view is destroyed
        // and added again on the next onViewCreated.
        viewModel
                .getConversationListLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<List<BaseUiConversation>>() {
                            @Override
                            public void onChanged(List<BaseUiConversation> conversations) {
                                // 滑动过程中不刷新
                                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                    adapter.setDataCollection(conversations);
                                } else {
                                    // The incoming list is not stored; the idle scroll handler
                                    // rereads the LiveData when it applies the update.
                                    pendingRefresh = true;
                                }
                            }
                        });
        viewModel
                .getNoticeContentLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<NoticeContent>() {
                            @Override
                            public void onChanged(NoticeContent noticeContent) {
                                // 如果没展示提示则延时展示提示
                                if (noticeContainer.getVisibility() == View.GONE) {
                                    // While the bar is hidden, showing waits noticeDelay (4000 ms)
                                    // and then reads the LiveData again, so several notices within
                                    // those 4 seconds each post a runnable but all of them show
                                    // the newest content.
                                    handler.postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    updateNoticeContent(viewModel.getNoticeContentLiveData().getValue());
                                                }
                                            },
                                            noticeDelay);
                                } else {
                                    // The bar is already visible, so the new content applies at
                                    // once, which can also hide it.
                                    updateNoticeContent(noticeContent);
                                }
                            }
                        });
        viewModel
                .getRefreshEventLiveData()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<Event.RefreshEvent>() {
                            @Override
                            public void onChanged(Event.RefreshEvent refreshEvent) {
                                // Stops only the spinner matching the event; any other state is
                                // ignored.
                                if (refreshEvent.state.equals(RefreshState.LoadFinish)) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishLoadMore();
                                    }
                                } else if (refreshEvent.state.equals(RefreshState.RefreshFinish)) {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                            }
                        });
    }

    /**
     * Null content is ignored; isShowNotice false hides the bar. The icon changes only for a
     * nonzero resource id, so an id of 0 keeps the icon set before.
     */
    public void updateNoticeContent(NoticeContent noticeContent) {
        if (noticeContent == null) {
            return;
        }
        if (noticeContent.isShowNotice()) {
            noticeContainer.setVisibility(View.VISIBLE);
            noticeText.setText(noticeContent.getContent());
            if (noticeContent.getIconResId() != 0) {
                noticeIcon.setImageResource(noticeContent.getIconResId());
            }
        } else {
            noticeContainer.setVisibility(View.GONE);
        }
    }

}
