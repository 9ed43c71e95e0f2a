/*
 * Shows the members of one group chat in a grid and lets the user filter them by nickname.
 * initData registers for events, reads the group id and manager flag from the launching intent,
 * builds the adapter and starts loadGroupMembers. loadGroupMembers stores the server's list in
 * addressBook and pushes it to the adapter. Both filters in setupListeners read that stored list,
 * so they stay inactive until a load has finished. A REFRESH_GROUP_INFO event reloads the list,
 * and onDestroy leaves the event bus that initData joined.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.adapter.FriendListAdapter;
import app.binding.SearchGridBinding;

import com.google.gson.Gson;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;

import event.AnalyticsEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle2.android.ActivityEvent;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class AllGroupPeopleActivity extends BaseActivity<SearchGridBinding> {

    /**
     * Created in initData only when the intent carries extras; the load callback and both filters
     * write their lists to it.
     */
    public FriendListAdapter adapter;
    /**
     * Last member list from the server; null until the first load succeeds, and both filters check
     * this before filtering.
     */
    public AddressBookModel addressBook;
    /**
     * Read from the "group" extra and sent as the groupId request parameter.
     */
    public String groupId; // 群id

    @Override
    public SearchGridBinding createBinding(LayoutInflater inflater) {
        return SearchGridBinding.inflate(inflater);
    }

    public final void loadGroupMembers() {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", this.groupId);
        // Bound to the DESTROY event, so the callback below no longer runs once the activity is
        // destroyed.
        ApiService.createUserService().getGroupMembers(param)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object data) {
                        Gson gson = new Gson();
                        // The generic response is serialized back to JSON and parsed again to turn
                        // it into an AddressBookModel.
                        addressBook = gson.fromJson(gson.toJson(data), AddressBookModel.class);
                        List<FriendModel> list = addressBook.getList();
                        // 更新标题
                        binding.includedBar.titleView.setText(String.format(Locale.getDefault(), "聊天成员(%s)", addressBook.getList().size()));
                        // The full list is shown with the flag false, while filtered results from
                        // the search paths pass true.
                        adapter.updateFriends(list, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Both the search key and live typing run the same nickname filter over addressBook. Either
     * path does nothing until the first load has set addressBook.
     */
    public final void setupListeners() {
        // 输入框监听 当按下软键盘"搜索"按钮时触发过滤
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; any other action returns false,
                // so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed here but not in the live-typing path below.
                    String query = binding.searchInput.getText().toString().trim();
                    if (addressBook == null) {
                        return true;
                    }
                    List<FriendModel> mList = addressBook.getList();
                    // An empty query or an empty member list restores the full list instead of
                    // filtering.
                    if (TextUtils.isEmpty(query) || AndroidUtil.isListEmpty(mList)) {
                        adapter.updateFriends(mList, false);
                    } else {
                        List<FriendModel> resultList = new ArrayList<>();
                        for (FriendModel friendModel : mList) {
                            // Case-sensitive substring match: the query "an" matches the nick
                            // "Dan" but not "DAN".
                            if (friendModel.getNick().contains(query)) {
                                resultList.add(friendModel);
                            }
                        }
                        // 用过滤结果更新适配器的数据集
                        adapter.updateFriends(resultList, true);
                    }
                    // The keyboard is hidden after each search, whether or not anything was
                    // filtered.
                    AndroidUtil.hideKeyboard(AllGroupPeopleActivity.this, binding.searchInput);
                    return true;
                }
                return false;
            }
        });
        // 监听输入框文本变化
        RxTextView.textChanges(binding.searchInput).skip(1)
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(new Function<CharSequence, ObservableSource<List<FriendModel>>>() {
                    // textChanges emits the current text on subscription, and skip(1) drops that
                    // value. debounce then waits until 200 ms pass with no typing, so each pause
                    // gives one filter run on the main thread.
                    @Override
                    public ObservableSource<List<FriendModel>> apply(@io.reactivex.annotations.NonNull CharSequence charSequence) {
                        // Not trimmed, so "an " with a trailing space only matches nicks that
                        // contain "an ".
                        String query = charSequence.toString();
                        if (addressBook == null) {
                            return Observable.just(new ArrayList<>());
                        }
                        List<FriendModel> mList = addressBook.getList();
                        // 输入框中有内容，则执行过滤操作
                        if (TextUtils.isEmpty(query) || AndroidUtil.isListEmpty(mList)) {
                            adapter.updateFriends(mList, false);
                        } else {
                            List<FriendModel> resultList = new ArrayList<>();
                            for (FriendModel friendModel : mList) {
                                if (friendModel.getNick().contains(query)) {
                                    resultList.add(friendModel);
                                }
                            }
                            // 用过滤结果更新适配器的数据集
                            adapter.updateFriends(resultList, true);
                        }
                        // The filtering is a side effect inside switchMap; the emitted list is
                        // always empty and is ignored by the subscriber.
                        return Observable.just(new ArrayList<>());
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 切换回主线程
                .subscribe(new Consumer<List<FriendModel>>() {
                    @Override
                    public void accept(List<FriendModel> listModel) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接收到刷新群信息事件，重新获取群成员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent eventModel) {
        // Any other event type is ignored.
        if ("REFRESH_GROUP_INFO".equals(eventModel.getType())) {
            loadGroupMembers();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        // Placeholder title, kept until the member count arrives from the load.
        binding.includedBar.titleView.setText(getString(R.string.B));
        binding.includedBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 隐藏键盘
                AndroidUtil.hideKeyboard(AllGroupPeopleActivity.this, binding.searchInput);
                finish();
            }
        });
        // With no extras, groupId and adapter stay unset and no load starts, but the listeners are
        // still attached below.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            groupId = bundle.getString("group");
            boolean isGroupManager = bundle.getBoolean("isGroupManager");
            adapter = new FriendListAdapter(this, isGroupManager);
            binding.gridView.setAdapter(adapter);
            // 获取群成员
            loadGroupMembers();
        }

        setupListeners();
    }
}
