package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.bean.DefStateModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.AuthorActivity;
import com.callevex.theater.short_play.LocalAuthorActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.IncludeBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that displays a paginated list of users the current user follows.
 * Supports pagination, and follow/unfollow actions with UI updates.
 */
public class MyFollowActivity extends BaseLoadActivity<IncludeBarBinding> {

    // Current page number for pagination
    public int page = 1;

    /**
     * The activity registers with EventBus here and unregisters in onDestroy; both must stay
     * paired, or the bus keeps a reference to a destroyed activity.
     */
    @Override
    public void initData() {
        // Register this activity for EventBus events
        EventBus.getDefault().register(this);

        // Set toolbar title and back button listener
        this.binding.toolbar.titleView.setText(this.getString(R.string.t1));
        this.binding.toolbar.backButton.setOnClickListener((v) -> {
            // Back simply closes the screen, and any request still running is tied to DESTROY.
            this.finish();
        });

        // Configure the RecyclerView for AuthorInfoModel items
        this.applyLoadConfig((new RecyclerConfig.Builder()).addType(AuthorInfoModel.class, MyFollowViewHolder.class).layoutManager(new LinearLayoutManager(this)).enabled(true).build());
        // Refresh and recycler setup must happen before the first load, which uses the adapter.
        this.initRefresh();
        this.initRecyclerView();
        this.setLoadMoreEnabled(true);

        // Start with first page
        this.page = 1;
        // The first load always asks for page 1.
        this.loadFollows();
    }

    /**
     * Loads the follow list from the local database or the API and displays it in the RecyclerView.
     */
    public final void loadFollows() {
        // Check app version to decide data source (local DB or remote API)
        if (AndroidUtil.getAppVersionName(this).equals("1.0.2")) {
            // For specific app version, load from local database
            this.finishRefresh();
            // The local path finishes at once, so both indicators are stopped before the query
            // runs.
            this.finishLoadMore();

            // Followed authors come from episode rows marked as followed, so one author can appear
            // in many rows.
            List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder()
                    .where(EpisodeDetailModelDao.Properties.IsFocusOn.eq(1))
                    .list();

            // Results are built here; the ids list holds account ids already added.
            List<AuthorInfoModel> list2 = new ArrayList<>();
            List<Long> ids = new ArrayList<>();

            if (!AndroidUtil.isListEmpty(list)) {
                // Convert EpisodeDetailModel list to AuthorInfoModel list, one per account
                for (EpisodeDetailModel episodeDetailModel : list) {
                    // Only the first episode per account is kept. Its fields stand for that
                    // author, and later rows of the same author are skipped.
                    if (!ids.contains(episodeDetailModel.getAccountId())) {
                        AuthorInfoModel authorInfoModel = new AuthorInfoModel();
                        authorInfoModel.setAccountId(episodeDetailModel.getAccountId());
                        authorInfoModel.setAccountName(episodeDetailModel.getAccountName());
                        authorInfoModel.setIsFocus(episodeDetailModel.getIsFocusOn());
                        // The author's follow count is taken from the episode's shares field;
                        // toggleFollow changes that same field by one.
                        authorInfoModel.setFocus(episodeDetailModel.getShares());
                        authorInfoModel.setAvatar(episodeDetailModel.getAvatar());
                        authorInfoModel.setLikes(episodeDetailModel.getLikes());
                        list2.add(authorInfoModel);
                        ids.add(episodeDetailModel.getAccountId());
                    }
                }
            }
            // The local path replaces the whole list and does not use the page number, so load
            // more just reloads the same rows.
            this.adapter.replaceItems(list2);
            if (AndroidUtil.isListEmpty(this.adapter.getItems())) {
                this.showDefaultEmptyView();
            } else {
                this.hideEmptyView();
            }
        } else {
            // For other app versions, fetch data from remote API
            Map<String, Object> args = new HashMap<>();
            // The remote path pages with page and a size of 12, like the other list screens.
            args.put("page", this.page);
            args.put("size", 12);

            // Requests are tied to DESTROY, so callbacks stop after the activity is gone.
            ApiService.createUserService().getFocusList(args)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(getThreadTransformer())
                    .compose(transformResult(false))
                    .subscribe(new ApiSubscriber(this) {
                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);

                                       // Both indicators are stopped, because refresh and load
                                       // more share this handler.
                                       finishRefresh();
                                       finishLoadMore();

                                       // Revert page number if request failed
                                       boolean laterPage = page > 1;
                                       if (laterPage) {
                                           // A failed page is given back, so the next load-more
                                           // asks for it again.
                                           page--;
                                       }

                                       // Show empty view if no data and first page
                                       if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                                           // The empty view is shown only when page 1 failed and
                                           // nothing was on screen before.
                                           showDefaultEmptyView();
                                       } else {
                                           hideEmptyView();
                                       }
                                       // A failed later page keeps load-more on, so that page is asked for again; a
                                       // failed first page turns it off.
                                       setLoadMoreEnabled(laterPage);
                                   }

                                   @Override
                                   public void onNext(Object baseResult) {
                                       // The indicators are stopped before parsing, so they end
                                       // even if parsing throws an error.
                                       finishRefresh();
                                       finishLoadMore();

                                       Gson gson = new Gson();
                                       // The result goes back to JSON and is read into
                                       // BaseRecordModel to get the records and the total.
                                       BaseRecordModel model = gson.fromJson(gson.toJson(baseResult), BaseRecordModel.class);
                                       // Records are converted again with a TypeToken into
                                       // AuthorInfoModel elements.
                                       List<AuthorInfoModel> list = gson.fromJson(gson.toJson(model.getRecords()), new TypeToken<List<AuthorInfoModel>>() {
                                       }.getType());

                                       // Update adapter with new items (replace if first page, else append)
                                       adapter.updateItems(list, page == 1);
                                       // The empty state is judged from all shown items, so an
                                       // empty later page keeps the earlier items shown.
                                       if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                                           showDefaultEmptyView();
                                       } else {
                                           hideEmptyView();
                                       }

                                       // Handle load more availability based on total count
                                       if (AndroidUtil.isListEmpty(list)) {
                                           // An empty page always ends paging, whatever total the
                                           // server reports.
                                           setNoMoreData(true);
                                           setLoadMoreEnabled(false);
                                       } else {
                                           // Paging continues while fewer items are shown than the
                                           // total; for example, 12 shown out of 20 allows one
                                           // more page.
                                           if (adapter.getItemCount() < model.getTotal()) {
                                               setNoMoreData(false);
                                               setLoadMoreEnabled(true);
                                           } else {
                                               setNoMoreData(true);
                                               setLoadMoreEnabled(false);
                                           }
                                       }
                                   }
                               }
                    );
        }
    }

    /**
     * Called when more results are requested (load next page).
     */
    @Override
    public void onResult(RefreshLayout refreshLayout) {
        // The page is moved forward before loading, and the error handler moves it back on
        // failure.
        ++this.page;
        this.loadFollows();
    }

    /**
     * Called on refresh; resets page to 1 and reloads data.
     */
    @Override
    public void onError(RefreshLayout refreshLayout) {
        // Refresh resets to page 1, so the adapter replaces the list.
        this.page = 1;
        this.loadFollows();
    }

    /**
     * Toggles the follow/unfollow state for an author.
     * Updates the local DB or calls the API, notifies the adapter, and posts an event.
     *
     * @param authorInfo AuthorInfoModel object
     * @param position   Position of the item in the list
     */
    public final void toggleFollow(AuthorInfoModel authorInfo, int position) {
        // Use different follow/unfollow logic depending on app version
        if (AndroidUtil.getAppVersionName(this).equals("1.0.2")) {
            // Toggle follow state and update related episodes in local database
            int isFocus = (authorInfo.getIsFocus() == 0) ? 1 : 0;
            // Every stored episode of this account is changed, so the local follow list, which is
            // built from these rows, stays consistent.
            List<EpisodeDetailModel> list2 = DBUtil.getShortPlayService().queryBuilder()
                    .where(EpisodeDetailModelDao.Properties.AccountId.eq(authorInfo.getAccountId()))
                    .list();

            // With no matching rows, nothing is changed, but the adapter and the event below still
            // show the new state.
            if (!AndroidUtil.isListEmpty(list2)) {
                for (EpisodeDetailModel episodeDetailModel : list2) {
                    // The new state is worked out once from the author model and written to every
                    // row, not toggled row by row.
                    episodeDetailModel.setIsFocusOn(isFocus);
                    // Shares holds the follow count here, and it changes by one in the direction
                    // of the new state.
                    long shares = episodeDetailModel.getShares();

                    // Following adds 1 and unfollowing takes 1 away; there is no floor at zero.
                    if (isFocus == 1) {
                        // Increment shares
                        episodeDetailModel.setShares(shares + 1L);
                    } else {
                        // Decrement shares
                        episodeDetailModel.setShares(shares - 1L);
                    }
                }
            }

            // Save changes to local DB
            DBUtil.getShortPlayService().insertOrUpdate(list2);

            // Update the author's follow state in the adapter
            authorInfo.setIsFocus(isFocus);
            // The row is redrawn at the clicked position with the new state.
            this.adapter.notifyItemChanged(position);

            // Notify other screens of the follow change
            Bundle bundle = new Bundle();
            // Other screens get the account id and the new state under the name my_focus; this
            // screen only reacts to author_focus.
            bundle.putLong("accountId", authorInfo.getAccountId());
            bundle.putInt("isFocus", isFocus);
            // The same event is posted on the remote path, so listeners see one format on both
            // paths.
            EventBus.getDefault().post(new AnalyticsEvent(bundle, "my_focus"));

        } else {
            // For other app versions, toggle follow via API
            Map<String, Object> args = new HashMap<>();
            // Only the account id is sent, and the server decides and returns the new follow
            // state.
            args.put("accountId", authorInfo.getAccountId());

            // transformResult(true) is used here, unlike false on the list loads.
            ApiService.createIndexService().toFocusOn(args)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(getThreadTransformer())
                    .compose(transformResult(true))
                    .subscribe(new ApiSubscriber(this) {
                                   @Override
                                   public void onError(Throwable e) {
                                       // On failure nothing changes locally, so the button keeps
                                       // its old state.
                                       super.onError(e);
                                   }

                                   @Override
                                   public void onNext(Object baseResult) {
                                       // The reply is read as DefStateModel, and its state becomes
                                       // the author's follow flag.
                                       Gson gson = new Gson();

                                       // Parse follow toggle response and update adapter
                                       DefStateModel model = gson.fromJson(gson.toJson(baseResult), DefStateModel.class);
                                       // The local state follows the server's answer instead of
                                       // flipping the old value.
                                       authorInfo.setIsFocus(model.getState());
                                       // Only this row is redrawn; the item stays in the list even
                                       // when unfollowed.
                                       adapter.notifyItemChanged(position);

                                       // Notify other screens of the follow change
                                       Bundle bundle = new Bundle();
                                       // Listeners get the state the server confirmed.
                                       bundle.putLong("accountId", authorInfo.getAccountId());
                                       bundle.putInt("isFocus", model.getState());
                                       // This name differs from author_focus, so this screen does
                                       // not reload itself from its own event.
                                       EventBus.getDefault().post(new AnalyticsEvent(bundle, "my_focus"));
                                   }
                               }
                    );
        }
    }

    /**
     * Handles item click events from the adapter.
     *
     * @param position Position of the item in the list
     * @param view     View that was clicked
     */
    @Override
    public void onItemClick(int position, View view) {
        // Only AuthorInfoModel items react to clicks.
        Object object = this.adapter.getItem(position);
        if (object instanceof AuthorInfoModel) {
            final AuthorInfoModel authorInfo = (AuthorInfoModel) object;
            // Clicks on the follow button arrive here through the holder's listener and toggle the
            // follow state; any other click opens the profile.
            if (view.getId() == R.id.A4) {
                // Toggle follow state when follow button is clicked
                this.toggleFollow(authorInfo, position);
            } else {
                // Open author profile activity for viewing details
                Bundle bundle = new Bundle();
                // The profile gets its id, avatar and name from the list item.
                bundle.putLong("accountId", authorInfo.getAccountId());
                bundle.putString("avatar", authorInfo.getAvatar());
                bundle.putString("accountName", authorInfo.getAccountName());
                // The profile always opens as followed, because every item in this list comes from
                // the follow list.
                bundle.putInt("isFocusOn", 1);

                // The 1.0.2 build uses the local profile screen, matching its local data source.
                Class<?> targetClass = AndroidUtil.getAppVersionName(this).equals("1.0.2") ?
                        LocalAuthorActivity.class : AuthorActivity.class;
                // Any other version opens the profile screen that is backed by the server.
                this.openActivityWithBundle(targetClass, bundle);
            }
        }
    }

    /**
     * Initializes content view binding.
     */
    @Override
    public IncludeBarBinding createContentBinding(LayoutInflater layoutInflater) {
        // The content binding is created by the base activity.
        return IncludeBarBinding.inflate(layoutInflater);
    }

    /**
     * Unregisters this activity from EventBus.
     */
    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the bus registration from initData is removed.
        super.onDestroy();
        // Unregistering must match the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles events posted via EventBus on the main thread.
     * Triggers data reload if author focus state changes elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        // A follow change made on another screen under author_focus reloads the list from page 1;
        // a null name never matches.
        if ("author_focus".equals(event.getType())) {
            this.page = 1;
            this.loadFollows();
        }
    }
}
