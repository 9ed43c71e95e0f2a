/*
 * Searches friends and groups loaded from the local database, plus chat messages from
 * RongIMClient, for one keyword, and lists the results as titled sections. A search can be started
 * by the keyboard search action, by the submit button while in search mode, or by text changes
 * after a 500 ms pause. Each search cancels the previous one, clears the list and runs three
 * observables one after another. Every non-empty result adds a title string and then the bean
 * itself. searchMode follows whether the input is empty, and switches the submit button between
 * searching and closing the screen.
 */
package com.callevex.theater.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.SearchChatBean;
import com.callevex.theater.bean.SearchFriendBean;
import com.callevex.theater.bean.SearchGroupBean;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.SearchBarBinding3;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class SearchChatActivity extends BaseLoadActivity<SearchBarBinding3> {

    /**
     * True while the input has text. It decides whether the submit button searches or closes the
     * screen.
     */
    private boolean searchMode;

    /**
     * Disposed when a new search starts, so late results for an old keyword are not added to the
     * new list.
     */
    private Disposable searchDisposable;

    /**
     * Loaded once in initData; searches filter this snapshot, so database changes made after the
     * screen opens are not seen.
     */
    private List<GroupModel> groupList = new ArrayList<>();

    private List<FriendModel> friendList = new ArrayList<>();

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(s.toString())) {
                searchMode = true;
                binding.submitText.setText(getString(R.string.search));
            } else {
                //把搜索的结果列表清空
                adapter.clear();
                hideEmptyView();
                searchMode = false;
                binding.submitText.setText(getString(R.string.cancel));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public SearchBarBinding3 createContentBinding(LayoutInflater inflater) {
        return SearchBarBinding3.inflate(inflater);
    }

    private void search(String keyword) {

        // The order of these titles matches the order of the concatenated sources: friends,
        // groups, chat records.
        String[] titles = new String[]{getString(R.string.friends), getString(R.string.groups), getString(R.string.chat_records)};


        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        adapter.clear();
        Observable<SearchFriendBean> friendObservable = searchFriends(keyword);
        Observable<SearchGroupBean> groupObservable = searchGroups(keyword);
        Observable<SearchChatBean> recentChatObservable = searchChats(keyword);
        // concat subscribes to each source only after the one before it completes, so the sections
        // always appear in the same order, whichever search would finish first.
        searchDisposable = Observable.concat(friendObservable, groupObservable, recentChatObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    public void accept(Object searchResult) {
                        hideEmptyView();
                        // View holders read this extra; SearchChatViewHolder passes it to its
                        // nested adapter and to MoreSearchActivity.
                        adapter.putExtra("keyword", keyword);
                        if (searchResult instanceof SearchFriendBean && !AndroidUtil.isListEmpty(((SearchFriendBean) searchResult).getFriendDtoList())) {

                            adapter.add(titles[0]);//用于标题展示
                            adapter.add(searchResult);//用于内容
                        } else if (searchResult instanceof SearchGroupBean && !AndroidUtil.isListEmpty(((SearchGroupBean) searchResult).getGroupDtoList())) {

                            adapter.add(titles[1]);//用于标题展示
                            adapter.add(searchResult);
                        } else if (searchResult instanceof SearchChatBean && !AndroidUtil.isListEmpty(((SearchChatBean) searchResult).getResultList())) {

                            adapter.add(titles[2]);//用于标题展示
                            adapter.add(searchResult);
                        }

                        // This runs after each emission, so the empty view can show between
                        // sources. The next non-empty result hides it again through hideEmptyView.
                        if (adapter.getItemCount() == 0) {

                            showDefaultEmptyView();

                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped and the list keeps whatever was added so far.
                    public void accept(Throwable throwable) {
                    }
                });

    }

    /**
     * Matching is a case-sensitive substring test on the nickname. Example: "an" matches "Dan" but
     * not "ANNA".
     */
    private Observable<SearchFriendBean> searchFriends(String keyword) {
        return Observable.create(new ObservableOnSubscribe<SearchFriendBean>() {
            @Override
            public void subscribe(ObservableEmitter<SearchFriendBean> emitter) {
                List<FriendModel> resultList = new ArrayList<>();

                for (FriendModel friend : friendList) {
                    if (friend.getNick().contains(keyword)) {
                        resultList.add(friend);
                    }
                }


                SearchFriendBean searchFriendBean = new SearchFriendBean();
                searchFriendBean.setFriendDtoList(resultList);
                // One bean is always emitted, even when its list is empty, and then completes so
                // concat moves on to the next source.
                emitter.onNext(searchFriendBean);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<SearchGroupBean> searchGroups(String keyword) {
        return Observable.create(new ObservableOnSubscribe<SearchGroupBean>() {
            @Override
            public void subscribe(ObservableEmitter<SearchGroupBean> emitter) {

                List<GroupModel> resultList = new ArrayList<>();
                for (GroupModel group : groupList) {
                    // Groups are matched the same way, by a case-sensitive substring of the group
                    // name.
                    if (group.getName().contains(keyword)) {
                        resultList.add(group);
                    }
                }

                SearchGroupBean searchGroupBean = new SearchGroupBean();
                searchGroupBean.setGroupDtoList(resultList);
                emitter.onNext(searchGroupBean);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());

    }


    public Observable<SearchChatBean> searchChats(String keyword) {
        return Observable.create(new ObservableOnSubscribe<SearchChatBean>() {
            @Override
            public void subscribe(ObservableEmitter<SearchChatBean> emitter) {
                // 所有会话中搜索指定关键字的消息
                RongIMClient.getInstance().searchConversations(keyword, new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP}, new String[]{"RC:TxtMsg", "RC:ImgTextMsg", "RC:FileMsg"}, new RongIMClient.ResultCallback<List<SearchConversationResult>>() {

                    @Override
                    public void onSuccess(List<SearchConversationResult> searchConversationResults) {
                        SearchChatBean searchChatBean = new SearchChatBean();
                        searchChatBean.setResultList(searchConversationResults);
                        // Completing here lets the concatenated stream finish after the
                        // chat-record section.
                        emitter.onNext(searchChatBean);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
            }
        }).subscribeOn(Schedulers.io());
    }

    private void bindListeners() {
        binding.searchInput.addTextChangedListener(textWatcher);

        //也可以监听 enter 按钮
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. It returns true even when the
                // trimmed keyword is blank, so the action counts as consumed without a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        search(keyword);
                    }
                    return true;
                }
                return false;
            }
        });

        //监听文本的变化
        RxTextView.textChanges(binding.searchInput)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(new Function<CharSequence, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@io.reactivex.annotations.NonNull CharSequence charSequence) {
                        //每次文本变化需要发送请求然后更新列表

                        String keyword = charSequence.toString();
                        // Empty text starts no search here, because textWatcher already cleared
                        // the list. This keyword is not trimmed, unlike the other two paths.
                        if (!TextUtils.isEmpty(keyword)) {
                            search(keyword);
                        }
                        // The search runs as a side effect inside apply; the returned items only
                        // satisfy switchMap, and the subscriber ignores them.
                        return Observable.just(adapter.getItems());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object items) {
                    }
                });

    }

    @Override
    public void initData() {

        bindListeners();

        // Each item class maps to a view holder: String titles go to the title holder, and each
        // result bean goes to its own section holder.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(String.class, SearchTitleViewHolder.class)
                .addType(SearchFriendBean.class, SearchFriendViewHolder.class)
                .addType(SearchGroupBean.class, SearchGroupViewHolder.class)
                .addType(SearchChatBean.class, SearchChatViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());
        initRefresh();
        initRecyclerView();
        setLoadMoreEnabled(false);

        groupList = DBUtil.getGroupService().queryAll();
        friendList = DBUtil.getFriendService().queryAll();


        // Tells the section holders to show only the first few results plus a view-more row.
        adapter.putExtra("more", true);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.hideKeyboard(SearchChatActivity.this, binding.searchInput);
                finish();
            }
        });

        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only reached in search mode; it searches with the trimmed text, and a blank
                // result does nothing.
                if (searchMode == true) {
                    String keyword = binding.searchInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        search(keyword);
                    }
                } else {
                    AndroidUtil.hideKeyboard(SearchChatActivity.this, binding.searchInput);
                    finish();
                }
            }
        });
    }


}
