/*
 * Builds the home screen's header and a ViewPager of content tabs, using labels from a server
 * config request. initView wires the header buttons and then calls loadInitConfig. Both the
 * success and error paths of that request end in setupTabs, which picks one fragment per label and
 * attaches the pager to the tab strip. When the app's version name is "1.0.2", setupTabs also
 * fills an empty local short-play table from a fixed list. The field currentTab holds the selected
 * page, and each change of it goes through updateTabStyle, which restyles the header for page 1
 * and posts that state on EventBus.
 */
package com.callevex.theater.index;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.ConfigModel;
import com.callevex.theater.bean.ConfigUrlModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.main.CaptureActivity;
import com.callevex.theater.mine.VideoHistoryActivity;
import com.callevex.theater.short_play.LocalFocusFragment;
import com.callevex.theater.short_play.LocalSearchVideoActivity;
import com.callevex.theater.short_play.ShortPlayFragment;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.FragmentEvent;

import app.adapter.FragmentTabAdapter;

import app.binding.MainTabsBinding;

import config.AppRegionConfig;

/**
 * Header screen whose layout comes from MainTabsBinding. The base class supplies binding,
 * openActivity, the Rx transformers and setStatusBarMode, all used below.
 */
public class IndexFragment extends BaseFragment<MainTabsBinding> {


    /**
     * Index of the selected pager page. setupTabs overwrites it before the adapter is attached,
     * and onPageSelected updates it on every swipe, so the initial value of 2 is only seen before
     * the tabs are built.
     */
    public int currentTab = 2;
    /**
     * Registered in a field initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires. The scan button in bindClickListeners starts
     * CaptureActivity through it, and results are routed to onScanResult.
     */
    public ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            IndexFragment.this::onScanResult
    );

    /**
     * Receives the result of the scan activity. Only the result code 161 is examined; every other
     * code, including a cancelled scan, is dropped without reading the Intent.
     */
    private void onScanResult(ActivityResult result) {
        if (result.getResultCode() == 161) {
            Intent data = result.getData();
            BaseBundle bundle = data.getExtras();
            if (bundle != null) {
                // The scanned text is read from the "qr_scan_result" extra. An absent key yields
                // null, which TextUtils.isEmpty treats the same as an empty string.
                String scannedText = bundle.getString("qr_scan_result");
                if (!TextUtils.isEmpty(scannedText)) {
                    // the scanned result is currently not handled
                }
            }
        }
    }

    @Override
    public MainTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MainTabsBinding.inflate(inflater, container, false);
    }

    /**
     * Shows the given text as the hint of the search box in the header.
     */
    public void setSearchHint(String short_videoName) {
        binding.badgeText.setHint(short_videoName);
    }

    /**
     * Wires the three header controls. It runs once from initView, before the config request, so
     * the buttons respond even while the tabs are still loading.
     */
    public final void bindClickListeners() {
        binding.badgeText.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("search_type", 1);
            // Both search screens receive search_type 1. The version name only decides which
            // search activity opens.
            if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                openActivityWithBundle(LocalSearchVideoActivity.class, bundle);
            } else {
                openActivityWithBundle(SearchVideoActivity.class, bundle);
            }

        });

        // The scan goes through scanLauncher rather than startActivity, so its result can come
        // back to onScanResult.
        binding.thirdIcon.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), CaptureActivity.class);
            scanLauncher.launch(intent);

        });

        // Opens the viewing history screen with no extras.
        binding.fourthIcon.setOnClickListener(view -> {
            openActivity(VideoHistoryActivity.class);
        });

    }

    /**
     * Builds the label list and the fragment list in parallel, so index n of datas is the title of
     * fragments.get(n). Then it optionally seeds the local database, picks the start page and
     * attaches the pager with its listener.
     */
    public final void setupTabs(List<ConfigUrlModel> types) {
        List<String> datas = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // With a non-empty server list, each entry gives its label and a numeric value that
        // selects the fragment. Values 0, 1, 2 and 4 have their own cases, and every other value,
        // including 3, gets TestFragment.
        if (!AndroidUtil.isListEmpty(types)) {
            for (ConfigUrlModel type : types) {
                datas.add(type.getLabel());
                // intValue drops any fraction, so a value of 1.7 becomes 1 and selects
                // RecommendFragment.
                BigDecimal type_id = new BigDecimal(type.getValue());
                if (type_id.intValue() == 0) {
                    if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                        fragments.add(new LocalFocusFragment());
                    } else {
                        fragments.add(new FocusFragment());
                    }
                } else if (type_id.intValue() == 1) {
                    fragments.add(new RecommendFragment());
                } else if (type_id.intValue() == 2) {
                    fragments.add(new SkitFragment());
                } else if (type_id.intValue() == 4) {
                    if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                        fragments.add(new ShortPlayFragment());
                    } else {
                        fragments.add(new TestFragment());
                    }

                } else {
                    fragments.add(new TestFragment());
                }
            }
        } else {
            // Fallback used when the server list is empty, for example after onError passes null.
            // Under version "1.0.2" it yields two labels; otherwise it yields six.
            datas.add(getResources().getString(R.string.n0));
            if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                datas.add(getString(R.string.I2));
            } else {
                datas.add(getResources().getString(R.string.l2));
                datas.add(getResources().getString(R.string.K2));
                datas.add(getResources().getString(R.string.U0));
                datas.add(getString(R.string.I2));
                datas.add(getString(R.string.o1));
            }

            // Fragments are chosen by comparing each label with the same string resources used
            // above. The first matching branch wins, and labels with no branch of their own get
            // TestFragment.
            for (CharSequence name : datas) {
                if (name.equals(getString(R.string.n0))) {

                    if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                        fragments.add(new LocalFocusFragment());
                    } else {
                        fragments.add(new FocusFragment());
                    }

                } else if (name.equals(getString(R.string.l2))) {
                    fragments.add(new RecommendFragment());
                } else if (name.equals(getString(R.string.K2))) {
                    fragments.add(new SkitFragment());
                } else if (name.equals(getString(R.string.I2))) {
                    if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                        fragments.add(new ShortPlayFragment());
                    } else {
                        fragments.add(new TestFragment());
                    }

                } else {
                    fragments.add(new TestFragment());
                }
            }
        }

        // Under version "1.0.2", the short-play table is filled with sample episodes only when
        // queryAll returns an empty list. Later launches therefore keep whatever rows are stored.
        if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
            List<?> shortPlays = DBUtil.getShortPlayService().queryAll();
            if (AndroidUtil.isListEmpty(shortPlays)) {
                List<String> short_videos = new ArrayList<>();
                short_videos.add("重启我的人生&&https://v.video-cdn.example/vod-55b5c6/sv/1c4a7e2b-1904e440555/1c4a7e2b-1904e440555.mp4&&https://v.video-cdn.example/vod-55b5c6/f025a45432c371efb1945017f1e90102/snapshots/2d4d3178183542d5b0d448dd873c69fd-00001.jpg");
                short_videos.add("心驰之旅&&https://v.video-cdn.example/vod-55b5c6/sv/13cebbf1-1904e440537/13cebbf1-1904e440537.mp4&&https://v.video-cdn.example/vod-55b5c6/20489d5432c371efbfcd6732b68f0102/snapshots/7f9d4de2d41c4054a03b95866cfc32a3-00001.jpg");
                short_videos.add("在沉默和发疯之间选择了&&https://v.video-cdn.example/vod-55b5c6/sv/4ca62bf3-1904e440549/4ca62bf3-1904e440549.mp4&&https://v.video-cdn.example/vod-55b5c6/90599e5432c371efb23a4531859c0102/snapshots/795660444c054c1da60a2b2ce0cadd37-00001.jpg");
                short_videos.add("以韦斯安德森风格在上海漫步&&https://v.video-cdn.example/vod-55b5c6/sv/4fc9e6ae-1904e441501/4fc9e6ae-1904e441501.mp4&&https://v.video-cdn.example/vod-55b5c6/a0bc055732c371ef992f5420848d0102/snapshots/2b832f2497c54e80bf4733fb3e91b64e-00001.jpg");
                short_videos.add("窗｜清晨微光•享受此刻&&https://v.video-cdn.example/vod-55b5c6/sv/521ca659-1904e4418a7/521ca659-1904e4418a7.mp4&&https://v.video-cdn.example/vod-55b5c6/10868f5732c371efa57b5017f1e80102/snapshots/63ebf1b39533442fa01cd46249a23d21-00001.jpg");
                short_videos.add("年前上班的你《精神状态 be like 》&&https://v.video-cdn.example/vod-55b5c6/sv/2e1bbfdc-1904e442094/2e1bbfdc-1904e442094.mp4&&https://v.video-cdn.example/vod-55b5c6/a083c45832c371efbfcd6732b68f0102/snapshots/6dd270b908da4b6597799ba3659f326b-00001.jpg");
                short_videos.add("世界渲染大赛《无尽阶梯》！好多大佬&&https://v.video-cdn.example/vod-55b5c6/sv/460dbe9c-1904e4421d4/460dbe9c-1904e4421d4.mp4&&https://v.video-cdn.example/vod-55b5c6/10daf85832c371efbf9e6732b78e0102/snapshots/c5a0aa9ce3fe41aeaac786e155b5e78c-00001.jpg");
                short_videos.add("小修小补 人间烟火&&https://v.video-cdn.example/vod-55b5c6/sv/346e7fa-1904e4427fe/346e7fa-1904e4427fe.mp4&&https://v.video-cdn.example/vod-55b5c6/80bce65932c371efbf1c4531948c0102/snapshots/f90c3c1ec22545d5ae5ec9f0b6e6e50c-00001.jpg");
                short_videos.add("发请柬啦！用电影来官宣我们的婚礼&&https://v.video-cdn.example/vod-55b5c6/sv/19df149e-1904e442c54/19df149e-1904e442c54.mp4&&https://v.video-cdn.example/vod-55b5c6/207c9a5a32c371efbf1c4531948c0102/snapshots/f570cf02e9914bd49a6f305dd81cd6c1-00001.jpg");
                short_videos.add("微风起伏&&https://v.video-cdn.example/vod-55b5c6/sv/624fa671-1904e443022/624fa671-1904e443022.mp4&&https://v.video-cdn.example/vod-55b5c6/b093245b32c371efbfbc4531959c0102/snapshots/a3bcc3ae80da44608d124d9585cd2d90-00001.jpg");
                short_videos.add("创意静物视频| 野兽派tbh都市野兽黑豹系列&&https://v.video-cdn.example/vod-55b5c6/sv/178a1caa-1904e443911/178a1caa-1904e443911.mp4&&https://v.video-cdn.example/vod-55b5c6/5039835c32c371efbfbf5107e0c90102/snapshots/be9174c7cb234dbd82ad2d26c22abce1-00001.jpg");
                short_videos.add("三人行，必有我伤焉&&https://v.video-cdn.example/vod-55b5c6/sv/5a61a05b-1904e443978/5a61a05b-1904e443978.mp4&&https://v.video-cdn.example/vod-55b5c6/60ca9b5c32c371efbfb66733a68f0102/snapshots/b58d2f8d6e02405a809e2c7730ca70c4-00001.jpg");
                short_videos.add("哪里不香点哪里，Coco蚊.香哪儿！&&https://v.video-cdn.example/vod-55b5c6/sv/4ac914f2-1904e44399d/4ac914f2-1904e44399d.mp4&&https://v.video-cdn.example/vod-55b5c6/5050945c32c371ef80045017f0f80102/snapshots/b2829b535d654610947aef705460d80f-00001.jpg");
                short_videos.add("汉服 - 古风&&https://v.video-cdn.example/vod-55b5c6/sv/3ed49225-1904e443eb3/3ed49225-1904e443eb3.mp4&&https://v.video-cdn.example/vod-55b5c6/0012635d32c371efb5356723b78e0102/snapshots/63991efa9c5e4d29989c8dd4b6f7c74d-00001.jpg");
                short_videos.add("热气球飞行家｜目光所及之处皆是我此生向往&&https://v.video-cdn.example/vod-55b5c6/sv/532a5579-1904e444e74/532a5579-1904e444e74.mp4&&https://v.video-cdn.example/vod-55b5c6/10e6cc5f32c371ef9e140675b3ed0102/snapshots/92c6fdd2b81a44dfb843b296eab4fd09-00001.jpg");
                short_videos.add("魏晋南北朝妆造&&https://v.video-cdn.example/vod-55b5c6/sv/5f74cea-1904e4468f9/5f74cea-1904e4468f9.mp4&&https://v.video-cdn.example/vod-55b5c6/b094d96332c371ef80045017f0f80102/snapshots/092984e74ddc49989532f5e28bc79091-00001.jpg");
                short_videos.add("叁扒.《关怀女性心灵健康，让她们内心洁白灿烂》&&https://v.video-cdn.example/vod-55b5c6/sv/3c5d915c-1904e4469c8/3c5d915c-1904e4469c8.mp4&&https://v.video-cdn.example/vod-55b5c6/a09bfb6332c371efa16c5017f0e90102/snapshots/d0782500df314f69b218b1079a5b3923-00001.jpg");
                short_videos.add("搞笑视频《飞起来了》&&https://v.video-cdn.example/vod-55b5c6/sv/4e319dbe-1904e446dc9/4e319dbe-1904e446dc9.mp4&&https://v.video-cdn.example/vod-55b5c6/107c966432c371efbfcb5420848c0102/snapshots/6b688032744c458580d75e8a9e1bc52e-00001.jpg");
                short_videos.add("创意搞怪视频《去游玩》&&https://v.video-cdn.example/vod-55b5c6/sv/2afbcdc2-1904e440542/2afbcdc2-1904e440542.mp4&&https://v.video-cdn.example/vod-55b5c6/30fe9a5432c371ef800a5017f0f90102/snapshots/107ec592456d4d15a065b5c3767e695b-00001.jpg");
                short_videos.add("搞怪视频《如何化解尴尬》&&https://v.video-cdn.example/vod-55b5c6/sv/281123b2-1904e44054b/281123b2-1904e44054b.mp4&&https://v.video-cdn.example/vod-55b5c6/90aca55432c371efbf1c4531948c0102/snapshots/ba364a935abe466c9a501f7ccb359cad-00001.jpg");
                // Each entry has the form title&&videoUrl&&coverUrl. After the split, index 0 is
                // the name, index 1 is the video URL and index 2 is the cover image.
                List<EpisodeDetailModel> lists = new ArrayList<>();

                for (int i = 0; i < short_videos.size(); i++) {
                    String[] sources = short_videos.get(i).split("&&");
                    final String url = sources[1];
                    final String name = sources[0];
                    final String avatar = sources[2];
                    // The position picks one of eight sample accounts: 0–2 get account 1, 3–4 get
                    // 2, 5–7 get 3, 8–9 get 4, 10–11 get 5, 12–14 get 6, 15 gets 7, and 16 onward
                    // gets 8. For example, index 13 fails every test up to i < 15, so it belongs
                    // to account 6.
                    if (i < 3) {
                        lists.add(buildEpisodeModel(i, name, url, 1, "示例用户1", "https://q7.itc.cn/q_70/images03/20240423/6d236fae5c8f44ed9b60d977f32debb7.jpeg", avatar));
                    } else if (i < 5) {
                        lists.add(buildEpisodeModel(i, name, url, 2, "示例用户2", "https://q4.itc.cn/q_70/images03/20240528/298d4abda5e4469d98fa77e7cde46525.jpeg", avatar));
                    } else if (i < 8) {
                        lists.add(buildEpisodeModel(i, name, url, 3, "示例用户3", "https://q4.itc.cn/q_70/images03/20240515/18f3c7131e344b6888f3d13c6570931a.jpeg", avatar));
                    } else if (i < 10) {
                        lists.add(buildEpisodeModel(i, name, url, 4, "示例用户4", "https://img2.woyaogexing.com/2019/07/31/00cdbe2b9cd44328b0cc54146f5fd81d%21400x400.jpeg", avatar));
                    } else if (i < 12) {
                        lists.add(buildEpisodeModel(i, name, url, 5, "示例用户5", "https://img1.baidu.com/it/u=3995643348,1848098846&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", avatar));
                    } else if (i < 15) {
                        lists.add(buildEpisodeModel(i, name, url, 6, "示例用户6", "http://img0.baidu.com/it/u=2021086209,1595692453&fm=253&app=138&f=JPEG?w=800&h=800", avatar));
                    } else if (i < 16) {
                        lists.add(buildEpisodeModel(i, name, url, 7, "示例用户7", "http://img1.baidu.com/it/u=4198464254,1720960932&fm=253&app=138&f=JPEG?w=800&h=800", avatar));
                    } else {
                        lists.add(buildEpisodeModel(i, name, url, 8, "示例用户8", "https://img2.baidu.com/it/u=2456949853,1760194717&fm=253&fmt=auto&app=138&f=JPEG?w=400&h=400", avatar));
                    }

                    DBUtil.getShortPlayService().insertOrUpdate(lists);

                }

            }
        }


        // The start page depends only on the version name. Under "1.0.2" the two-label fallback
        // puts page 1 on its second tab, while the six-label fallback starts on its third.
        if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
            currentTab = 1;
        } else {
            currentTab = 2;
        }


        // The child fragment manager ties the tab fragments' lifecycle to this fragment. Binding
        // the tab strip after setting the adapter lets it read the titles from the adapter.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, datas));
        binding.tabLayout.setViewPager(binding.viewPager);
        // Restyles the header for the start page, because setCurrentTab alone does not trigger
        // onPageSelected on this listener. The listener is only added afterwards.
        binding.tabLayout.setCurrentTab(currentTab);
        updateTabStyle(currentTab == 1);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes keep currentTab, the tab strip and the header style in step. The header
                // gets its page-1 style only while page 1 is showing.
                currentTab = i;

                binding.tabLayout.setCurrentTab(currentTab);
                updateTabStyle(currentTab == 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds one episode record from the given identity fields plus random counters. The cover URL
     * is used for both the snapshot and the cover image.
     */
    public final EpisodeDetailModel buildEpisodeModel(long id, String name, String url, int accountId, String short_videoName, String headImg, String frontCover) {
        EpisodeDetailModel episodeDetailModel = new EpisodeDetailModel();
        Random random = new Random();
        episodeDetailModel.setEpisodeId(id);
        episodeDetailModel.setAvatar(headImg);
        episodeDetailModel.setAccountId(accountId);
        episodeDetailModel.setAccountName(short_videoName);
        episodeDetailModel.setName(name);
        episodeDetailModel.setUrl(url);
        episodeDetailModel.setFrontSnap(frontCover);
        episodeDetailModel.setFrontCover(frontCover);
        // The price lies between 500 and 999 inclusive, and totalPrice copies it. For example,
        // nextInt returning 120 gives "620".
        episodeDetailModel.setPrice(String.valueOf(500 + random.nextInt(500)));
        episodeDetailModel.setTotalPrice(episodeDetailModel.getPrice());
        episodeDetailModel.setIsLike(0);
        episodeDetailModel.setIsFavorite(0);
        // Odd ids start unlocked and even ids start locked: id 3 gives 1 and id 4 gives 0.
        episodeDetailModel.setUnlocked((int) (id % 2));
        // Likes and favorites fall in 1000–19999, and shares in 100–59099. A fresh Random is
        // created on each call, so records built in one loop get independent values.
        episodeDetailModel.setLikes(1000 + random.nextInt(19000));
        episodeDetailModel.setFavorite(1000 + random.nextInt(19000));
        episodeDetailModel.setShares(100 + random.nextInt(59000));
        episodeDetailModel.setAdvertiseApi(String.valueOf(1000 + random.nextInt(59000)));
        return episodeDetailModel;

    }

    /**
     * Requests the init config with an empty parameter map. The bindUntilEvent step ends the
     * subscription when the fragment reaches DESTROY, so no callback touches the binding after
     * that.
     */
    public final void loadInitConfig() {
        HashMap<String, Object> params = new HashMap<>();
        ApiService.createUserService().getInitConfig(params).compose(bindUntilEvent(FragmentEvent.DESTROY)).compose(getThreadTransformer()).compose(transformResult(false)).subscribe(new ApiSubscriber<Object>(IndexFragment.this) {

            @Override
            public void onNext(@NonNull Object list) {
                Gson gson = new Gson();
                // The untyped response is turned into JSON and parsed back, which converts the
                // generic object Gson produced into a typed ConfigModel.
                String json = gson.toJson(list);
                ConfigModel configModel = gson.fromJson(json, ConfigModel.class);
                AppRegionConfig.getInstance().setConfig(configModel);
                // The config is stored in AppRegionConfig before the tabs are built, so it is
                // already set when setupTabs runs.
                setupTabs(configModel.getAndroidColumnsList());

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed request still builds the screen. With null as the column list,
                // setupTabs uses its built-in labels.
                setupTabs(null);
            }
        });
    }

    /**
     * Switches the header between two looks: the page-1 style when the flag is true, and the
     * normal style otherwise. The flag also sets the status bar mode and is posted on EventBus for
     * other subscribers.
     */
    public final void updateTabStyle(boolean isCvia) {
        setStatusBarMode(isCvia);
        // The search box background has 20 dp corners and pressed colours. It is almost
        // transparent (alpha 0.11) in the page-1 style and fully opaque otherwise.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(ApiSigner.dp2px(getContext(), 20.0F))
                .setPressedSolidColor(
                        AndroidUtil.getColor(getContext(), R.color.s),
                        AndroidUtil.getColor(getContext(), R.color.j)
                )
                .setShapeAlpha(isCvia ? 0.11F : 1)
                .build();
        binding.badgeText.setBackground(drawable);
        // The page-1 style always uses icon Q. The normal style uses Q in dark mode and R in light
        // mode.
        binding.firstIcon.setImageResource(isCvia ? R.drawable.Q : AndroidUtil.isDarkMode(getContext()) ? R.drawable.Q : R.drawable.R);
        binding.fourthIcon.setImageResource(isCvia ? R.drawable.F0 : R.drawable.E0);
        binding.thirdIcon.setImageResource(isCvia ? R.drawable.i0 : R.drawable.h0);
        binding.secondIcon.setImageResource(isCvia ? R.drawable.T : R.drawable.S);
        // The same colour is passed for both text arguments of the tab strip, so selected and
        // unselected titles look alike in each style.
        binding.tabLayout.setTextColors(
                AndroidUtil.getColor(getContext(), isCvia ? R.color.l : R.color.o),
                AndroidUtil.getColor(getContext(), isCvia ? R.color.l : R.color.o)
        );

        // Other components can follow the header style by subscribing to AnalyticsEvent and
        // reading the "tabViewStatus" boolean.
        Bundle bundle = new Bundle();
        bundle.putBoolean("tabViewStatus", isCvia);
        EventBus.getDefault().post(new AnalyticsEvent(bundle, "tabViewStatus"));
    }

    /**
     * Buttons are wired before the network request, so they work while the tabs are still loading.
     */
    @Override
    public void initView() {
        bindClickListeners();
        loadInitConfig();
    }
}
