/*
 * Runs the app's four-tab main screen, keeping a tab bar and a swipeable pager in step, and serves
 * as the hub for work started from the tab fragments. On start-up it builds the pages, quietly
 * checks for a newer app version, copies the friend and chat-group lists into the local database
 * when the user is logged in, and registers lookups that the chat library calls for user or group
 * ids. Fragments reach this activity through EventBus AnalyticsEvent messages, which switch tabs,
 * restyle the bar, re-check the version, record playback progress or restart the screen. The
 * shared fields currentTab and IS_TAB_SHOW decide how refreshTabBar styles the bar. Each network
 * call is bound to the DESTROY lifecycle event, so its stream ends when the activity is destroyed.
 */
package com.callevex.theater.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.fn.adsdk.parallel.Ads;
import com.google.gson.Gson;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.bean.TabEntity;
import com.callevex.theater.bean.VersionModel;
import com.callevex.theater.chat.ChatFragment;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.index.IndexFragment;
import com.callevex.theater.index.MemberFragment;
import com.callevex.theater.mine.MineFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.FragmentTabAdapter;

import app.binding.TabPagerBinding;

import dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.AnalyticsEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;
import config.AppRegionConfig;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainActivity extends BaseActivity<TabPagerBinding> {


    /**
     * Index of the shown page, 0 to 3. Both the tab listener and the pager listener set it, and
     * refreshTabBar reads it to choose status-bar styling.
     */
    public int currentTab;
    /**
     * Built on the first update offer and kept, so later offers reuse one dialog and only change
     * its text and force code.
     */
    public UpdateDialog updateDialog;
    /**
     * Last value received in a "tabViewStatus" event. It only takes effect while tab 0 is shown;
     * every other tab passes false to refreshTabBar.
     */
    public boolean IS_TAB_SHOW = false;
    /**
     * Time of the previous back or home press, which handleBackNavigation uses to decide whether a
     * press is a second one.
     */
    public long lastBackPressTime = 0;
    public int backCount = 0;


    @Override
    public TabPagerBinding createBinding(LayoutInflater inflater) {
        return TabPagerBinding.inflate(inflater);
    }



    /**
     * Sends the installed versionName with type "1" to the server. A response code of 0 opens the
     * update dialog; any other code shows a toast only when isToast is true, so the start-up check
     * stays silent while a "check_version" event reports the result. getPackageInfo can throw
     * NameNotFoundException, and both callers wrap it in a RuntimeException.
     */
    public final void checkVersion(boolean isToast) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        String version = String.valueOf(packageInfo.versionName);
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("number", version);
        ApiService.createUserService()
                .checkVersion(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(this.getThreadTransformer())
                .compose(this.transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    private void handleVersion(VersionModel versionModel) {
                        if(versionModel.getCode() == 0){
                            showUpdateDialog(versionModel.getForcecode(), versionModel.getUrl(), versionModel.getDesc(), versionModel.getNumber());

                        }else{
                            if(isToast){
                                ToastUtil.showToast(MainActivity.this, getString(R.string.n));
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object result) {
                        handleVersion((VersionModel) result);
                    }
                });
    }


    /**
     * Runs once to wire up the screen. Both listeners must be attached before the pager's current
     * item is set, and the chat lookups are registered last.
     */
    @Override
    public void initData() {
        // The base class's own EventBus handling is switched off and the activity registers itself
        // directly. The matching unregister happens in onDestroy.
        setEventBusEnabled(false);
        EventBus.getDefault().register(this);

        Ads.init(this, "YOUR_APP_ID", "YOUR_APP_KEY");

        // Tab titles, in the same order as fragList, so index i of each list describes one tab.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.G0));
        list.add(getResources().getString(R.string.b1));
        list.add(getResources().getString(R.string.z));
        list.add(getResources().getString(R.string.j1));

        // Page order matters elsewhere: the event handler treats index 0 as the video page and 1
        // as the member centre, and refreshTabBar singles out index 3 in dark mode.
        ArrayList fragList = new ArrayList();
        fragList.add(new IndexFragment());
        fragList.add(new MemberFragment());
        fragList.add(new ChatFragment());
        fragList.add(new MineFragment());
        binding.viewPager.setPagingEnabled(true);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragList, list);
        binding.viewPager.setAdapter(fragmentTabAdapter);
        // On a new instance currentTab and IS_TAB_SHOW still hold their defaults, so this first
        // call styles the bar for tab 0 with isTabShow false.
        refreshTabBar(currentTab == 0 ? IS_TAB_SHOW :false);
        // A tap and a swipe lead to the same state, because each listener updates currentTab,
        // pushes the index to the other widget and restyles the bar.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AndroidUtil.hideKeyboard(MainActivity.this);
                currentTab = position;
                binding.viewPager.setCurrentItem(position);
                // Only tab 0 honours IS_TAB_SHOW. Any other tab always gets the default colours
                // and icons.
                refreshTabBar(position == 0 ? IS_TAB_SHOW :false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                AndroidUtil.hideKeyboard(MainActivity.this);
                currentTab = position;
                binding.tabLayout.setCurrentTab(position);
                refreshTabBar(position == 0 ? IS_TAB_SHOW :false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The starting page is set only after both listeners are attached.
        binding.viewPager.setCurrentItem(currentTab);
        // With four pages, a limit of 4 keeps every fragment's view alive, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        activity.getWindow().setNavigationBarColor(AndroidUtil.getColor(this, R.color.s));
        try {
            // Passing false keeps the start-up check silent unless an update is offered.
            checkVersion(false);
        } catch (Exception e){
            throw new RuntimeException(e);
        }

        // Friend and group lists are only fetched for a logged-in user.
        if (AppRegionConfig.getInstance().isLogin()) {
            syncAddressBook();
            syncChatGroups();
        }

        // The provider returns null at once and starts a request. The answer reaches the chat
        // library later, when requestUserInfo calls refreshUserInfoCache. An empty id starts no
        // request.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserDataProvider.UserInfoProvider(){
            @Override
            public UserInfo getUserInfo(String s) {
                if(!TextUtils.isEmpty(s)) {
                    requestUserInfo(s);
                }
                return null;
            }
        }, true);

        // Works like the user lookup above: null is returned now, and requestGroupInfo fills the
        // group cache when the response arrives.
        RongUserInfoManager.getInstance().setGroupInfoProvider(new UserDataProvider.GroupInfoProvider(){
            @Override
            public Group getGroupInfo(String s) {
                if(!TextUtils.isEmpty(s)) {
                    requestGroupInfo(s);
                }
                return null;
            }
        }, true);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back and home presses are both consumed here and never reach the default handling. Every
        // other key does.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            handleBackNavigation();
            return true;
        } else {
            return super.onKeyDown(keyCode, keyEvent);
        }
    }


    // A second press within one second closes the app and kills its process.
    public final void handleBackNavigation() {
        // Example: a first press at t=0 takes backCount from 0 to 1 and shows the toast. A press
        // at t=700 ms is within the window, so backCount becomes 2 and the app closes. A press at
        // t=1500 ms instead resets the count to 1 and shows the toast again.
        backCount++;
        // Math.abs treats a clock jump in either direction as a gap. Any gap over 1000 ms starts a
        // new sequence.
        if (Math.abs(System.currentTimeMillis() - lastBackPressTime) > 1000) {
            backCount = 1;
        }
        lastBackPressTime = System.currentTimeMillis();
        if (backCount == 1) {
            ToastUtil.showToast(MainActivity.this, getResources().getString(R.string.w2));
        } else if (backCount == 2) {
            finish();
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Opens the address in an app that can handle browsable links, then finishes this activity, so
     * choosing to update leaves the main screen.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }





    /**
     * Replaces the local friend table with the server's list. The untyped result is turned back
     * into JSON and parsed as AddressBookModel to get typed friends. The deleteAll call runs only
     * in onNext, so a failed request leaves the stored friends as they were. Errors are ignored.
     */
    public final void syncAddressBook() {
        ApiService.createUserService()
                .getAddressBook()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(this.getThreadTransformer())
                .compose(this.transformResult(false))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        AddressBookModel addressBookModel = gson.fromJson(json, AddressBookModel.class);

                        List<FriendModel> addressBkList = addressBookModel.getList();
                        // Clearing before inserting removes friends the server no longer returns,
                        // instead of only adding and updating.
                        DBUtil.getFriendService().deleteAll();
                        DBUtil.getFriendService().insertOrUpdate(addressBkList);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Fetches one group and updates both the chat library's group cache and the local group table.
     * Errors are ignored.
     */
    public final void requestGroupInfo(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        ApiService.createUserService()
                .getChatGroupInfo(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(this.getThreadTransformer())
                .compose(this.transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        GroupModel groupModel = gson.fromJson(json, GroupModel.class);
                        // The cache entry uses the requested groupId, not an id from the response.
                        // A null image stays a null Uri rather than being parsed.
                        RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupModel.getName(), groupModel.getImage() == null ? null : Uri.parse(groupModel.getImage())));
                        DBUtil.getGroupService().insertOrUpdate(groupModel);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });

    }

    /**
     * Fetches one user, stores it in the friend table, then gives the chat library the uid,
     * nickname and avatar Uri from that record. Errors are ignored.
     */
    public final void requestUserInfo(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        ApiService.createUserService()
                .getChatUserInfo(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(this.getThreadTransformer())
                .compose(this.transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        FriendModel friendModel = gson.fromJson(json, FriendModel.class);

                        DBUtil.getFriendService().insertOrUpdate(friendModel);
                        UserInfo userInfo = new UserInfo(friendModel.getUid(), friendModel.getNick(), Uri.parse(friendModel.getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    /**
     * Replaces the local group table. The response is parsed as a GroupModel whose getList holds
     * the groups, and deleteAll runs first so groups missing from the response are removed.
     */
    public final void syncChatGroups() {
        ApiService.createUserService()
                .getChatGroupList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(this.getThreadTransformer())
                .compose(this.transformResult(false))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        String json = gson.toJson(result);
                        GroupModel groupModel = gson.fromJson(json, GroupModel.class);
                        DBUtil.getGroupService().deleteAll();
                        DBUtil.getGroupService().insertOrUpdate(groupModel.getList());
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    /**
     * Examples: in light mode, tab 0 with isTabShow true calls applyStatusBar(true, false), and
     * tab 0 with false calls (false, true). Other tabs always receive false from their callers, so
     * they also get (false, true). Dark mode ignores isTabShow for the first argument and sets the
     * second only on tab 3.
     */
    public final void refreshTabBar(boolean isTabShow) {
        if (AndroidUtil.isDarkMode(this)) {
            this.applyStatusBar(true, currentTab == 3 ? true : false);
        } else {
            this.applyStatusBar(isTabShow, currentTab != 0 || !isTabShow ? true : false);
        }

        // When isTabShow is true the bar uses colours k and l; otherwise it uses s and o for the
        // background and the unselected text.
        binding.tabLayout.setBackgroundColor(AndroidUtil.getColor(this, isTabShow ? R.color.k: R.color.s));
        binding.tabLayout.setTextUnselectColor(AndroidUtil.getColor(this, isTabShow ? R.color.l : R.color.o));
        // The tab data is rebuilt on every call because the icons change with isTabShow.
        String[] tabList = new String[]{this.getResources().getString(R.string.G0),
                this.getResources().getString(R.string.b1),
                this.getResources().getString(R.string.z),
                this.getResources().getString(R.string.j1)};
        binding.tabLayout.setTabData(this.buildTabEntities(tabList, isTabShow));
    }

    /**
     * Builds one TabEntity per title by walking three icon arrays in parallel. The second icon
     * argument always comes from iconUnselectIds2, and the third is taken from the light set or
     * the select set depending on isTabShow. More than four titles would run past the arrays.
     */
    public ArrayList buildTabEntities(String[] tabList, boolean isTabShow) {
        int[] iconSelectIds = new int[]{R.drawable.r0, R.drawable.x0, R.drawable.u0, R.drawable.o0};
        int[] iconLightUnselectIds = new int[]{R.drawable.t0, R.drawable.z0, R.drawable.w0, R.drawable.q0};
        int[] iconUnselectIds2 = new int[]{R.drawable.s0, R.drawable.y0, R.drawable.v0, R.drawable.p0};

        ArrayList tabEntities = new ArrayList();

        for (int index = 0; index < tabList.length; index++) {
            tabEntities.add(new TabEntity(tabList[index], iconUnselectIds2[index], isTabShow ? iconLightUnselectIds[index] : iconSelectIds[index]));
        }

        return tabEntities;
    }

    /**
     * The first call creates the dialog and its listener, which captures that call's url. Later
     * calls only update the text, version number and force code, so the listener from the first
     * call, with its url, stays in place.
     */
    public void showUpdateDialog(int forceCode, String url, String desc,String number) {
        if (this.updateDialog == null) {
            // An empty or null description falls back to the string resource m0.
            this.updateDialog = new UpdateDialog(this).init().setContent(TextUtils.isEmpty(desc) ? getResources().getString(R.string.m0) : desc, number).setForceCode(forceCode).setListener(new UpdateDialog.UpdateListener() {
                @Override
                public void onUpdate() {
                    // An empty url does nothing when the update is chosen.
                    if (!TextUtils.isEmpty(url)) {
                        openUrl(url);
                    }

                }
            });
        } else {
            this.updateDialog.setContent(TextUtils.isEmpty(desc) ? this.getResources().getString(R.string.m0) : desc, number).setForceCode(forceCode);
        }

        this.updateDialog.show();
    }


    /**
     * Reports the playback position of an episode, in seconds, when the user is logged in.
     */
    public final void reportVideoPlay(long episodeId, long currentPosition) {
        // Nothing is sent when logged out. The position arrives in milliseconds and integer
        // division truncates it, so 65,432 becomes 65 seconds.
        if (AppRegionConfig.getInstance().isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("episodeId", episodeId);
            params.put("second", currentPosition  / 1000);
            ApiService.createUserService()
                    .videoPlaySecond(params)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(this.getThreadTransformer())
                    .compose(this.transformResult(false))
                    .subscribe(new ApiSubscriber(this) {
                        @Override
                        public void onNext(Object result) {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent analyticsEvent) {

        if ("update_userInfo".equals(analyticsEvent.getType())) {
            // NEW_TASK together with CLEAR_TASK clears the task and starts a fresh MainActivity,
            // which runs initData again.
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        if ("tabViewStatus".equals(analyticsEvent.getType())) {
            BaseBundle bundle = analyticsEvent.getBundle();
            // With no bundle, the "tabViewStatus" case falls through to the remaining checks. None
            // of them match that type, so nothing happens.
            if (bundle != null) {

                // A missing key reads as false, which gives tab 0 the default style.
                IS_TAB_SHOW = bundle.getBoolean("tabViewStatus");

                refreshTabBar(currentTab == 0 ? IS_TAB_SHOW : false);
                return;
            }

        }


        if ("to_member_center".equals(analyticsEvent.getType())) {
            // Both widgets are set explicitly. The pager's page-change listener then updates
            // currentTab and restyles the bar.
            binding.tabLayout.setCurrentTab(1);
            binding.viewPager.setCurrentItem(1);
            return;
        }

        if ("to_video".equals(analyticsEvent.getType())) {
            binding.tabLayout.setCurrentTab(0);
            binding.viewPager.setCurrentItem(0);
            return;
        }

        if ("check_version".equals(analyticsEvent.getType())) {
            try {
                // A user-triggered check passes true, so a response that offers no update still
                // shows a toast.
                checkVersion(true);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }

        if ("video_play".equals(analyticsEvent.getType())) {

            BaseBundle bundle = analyticsEvent.getBundle();

            if (bundle != null) {

                // Missing keys read as 0.
                long episodeId = bundle.getLong("episodeId");

                long currentPosition = bundle.getLong("currentPosition");

                // When versionName is exactly "1.0.2", progress is written into the local episode
                // record's chasing-drama field instead of being reported to the server.
                if(AndroidUtil.getAppVersionName(this).equals("1.0.2")){
                    EpisodeDetailModel episodeDetailModel = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.EpisodeId.eq(episodeId)).unique();
                    episodeDetailModel.setIsChasingDrama((int) currentPosition / 1000);

                    DBUtil.getShortPlayService().insertOrUpdate(episodeDetailModel);
                } else {
                    reportVideoPlay(episodeId, currentPosition);
                }


            }

            return;
        }


        // Unlike "video_play", a pause always reports to the server, whatever the app version.
        if ("video_paused".equals(analyticsEvent.getType())) {
            BaseBundle bundle = analyticsEvent.getBundle();
            if (bundle != null) {
                long episodeId = bundle.getLong("episodeId");
                long currentPosition = bundle.getLong("currentPosition");
                reportVideoPlay(episodeId, currentPosition);
            }

            return;
        }


        if ("ADD_FRIEND".equals(analyticsEvent.getType())) {
            // Adding a friend triggers a full reload of the address book rather than inserting one
            // record.
            syncAddressBook();
            return;
        }


    }



}
