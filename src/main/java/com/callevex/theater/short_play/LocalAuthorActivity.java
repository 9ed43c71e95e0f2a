/*
 * Shows an author's profile page built entirely from local episode rows whose AccountId matches
 * the author, with a follow button that writes back to those rows. initData fills the header from
 * intent extras. loadAuthorInfo then rereads the database, takes the header counts from the first
 * matching row and hands all rows to showEpisodes for the grid. handleFocusClick flips the shared
 * isFocusOn flag, updates the follow state and follower count stored on each row, saves them and
 * posts an "author_focus" analytics event. Refresh repeats loadAuthorInfo, while load-more has
 * nothing further to fetch.
 */
package com.callevex.theater.short_play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseLoadOtherActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.AuthorEpisodeModel;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.AuthorVideoViewHolder;
import com.callevex.theater.login.LoginActivity;

import config.AppRegionConfig;
import app.binding.HomeFragmentBinding;
import app.picture.RecyclerDividerDecoration;
import event.AnalyticsEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class LocalAuthorActivity extends BaseLoadOtherActivity<HomeFragmentBinding> {
    /**
     * Author whose rows are queried. It is set only from the "accountId" extra, so without extras
     * it stays 0 and nothing is loaded.
     */
    public long accountId;
    /**
     * Follow state shared by the button handlers. loadAuthorInfo overwrites it with the value
     * stored on the first row, so the database takes precedence over the intent extra.
     */
    public int isFocusOn; // 0 未关注, 1已关注

    @Override
    public HomeFragmentBinding inflateBinding(LayoutInflater inflater) {
        return HomeFragmentBinding.inflate(inflater);
    }

    /**
     * Following requires a login: a logged-out tap opens LoginActivity and leaves the follow state
     * unchanged.
     */
    public final void bindClickListeners() {
        binding.backButton.setOnClickListener(view -> {
            finish();
        });
        binding.secondaryTitle.setOnClickListener(view -> {
            if (AppRegionConfig.getInstance().isLogin()) {
                handleFocusClick();
            } else {
                openActivity(LoginActivity.class);
            }
        });
    }

    public final void handleFocusClick() {
        // The new state is computed once and applied to every row, so all of the author's rows end
        // with the same flag even if they differed before.
        int focusOnInt = isFocusOn == 0 ? 1 : 0;
        isFocusOn = focusOnInt;
        //查询本地含有作者的所有集数
        List<EpisodeDetailModel> allRecords = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(accountId)).list();
        if (!AndroidUtil.isListEmpty(allRecords)) {
            for (EpisodeDetailModel episodeDetailModel : allRecords) {
                //修改为关注/取消收藏
                episodeDetailModel.setIsFocusOn(focusOnInt);
                //修改收藏数量
                long shares = episodeDetailModel.getShares();
                // Shares serves as the follower count stored on each row. It moves by one per tap,
                // starting from that row's own previous value.
                if (focusOnInt == 1) {
                    episodeDetailModel.setShares(shares + 1);
                } else {
                    episodeDetailModel.setShares(shares - 1);
                }
                // This runs for each row, so the header ends up showing the last row's count.
                // Above 10000 the count is divided by 10000 and rounded toward zero to one place:
                // 12345 shows "1.2万", 20000 gives 2.0, which strips to "2万", and exactly 10000
                // stays "10000". Unlike in loadAuthorInfo, this unit does not depend on the
                // region.
                if (episodeDetailModel.getShares() > 10000) {
                    BigDecimal shares2 = new BigDecimal(episodeDetailModel.getShares()).divide(new BigDecimal(10000), 1, BigDecimal.ROUND_DOWN);
                    binding.primaryTitle.setText(shares2.stripTrailingZeros().toPlainString() + "万");
                } else {
                    binding.primaryTitle.setText(String.valueOf(episodeDetailModel.getShares()));
                }
            }
        }
        // The changed rows are saved together after the loop. With no matching rows the header
        // count is left as it was, but the button and the event still switch.
        DBUtil.getShortPlayService().insertOrUpdate(allRecords);
        binding.secondaryTitle.setSelected(focusOnInt == 1);
        binding.secondaryTitle.setText(getString(focusOnInt == 1 ? R.string.followed : R.string.follow));
        Bundle bundle=new Bundle();
        bundle.putLong("accountId",accountId);
        bundle.putInt("isFocus",focusOnInt);
        // The event carries the author id and the new state under the keys "accountId" and
        // "isFocus".
        org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent(bundle, "author_focus"));

    }

    /**
     * Load-more has nothing to load here because all episodes come from one local query, so it
     * only ends the load-more indicator.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reads the database again and rebuilds both header and grid, so follow changes
        // saved earlier appear.
        loadAuthorInfo();
    }

    @Override
    public void onItemClick(int position, View view) {
        Object object = adapter.getItem(position);
        // Only AuthorEpisodeModel items open, each in LocalEpisodePlayActivity. The cover passed
        // on is the row's FrontSnap, which showEpisodes stored as titlePage.
        if (object instanceof AuthorEpisodeModel) {
            AuthorEpisodeModel data = (AuthorEpisodeModel) object;
            Bundle bundle = new Bundle();
            bundle.putLong("dramaId", data.getDramaId());
            bundle.putLong("episodeId", data.getEpisodeId());
            bundle.putString("frontCover", data.getTitlePage());
            openActivityWithBundle(LocalEpisodePlayActivity.class, bundle);
        }
    }

    @Override
    public void initData() {
        bindClickListeners();
        // Three-column grid of AuthorEpisodeModel items drawn by AuthorVideoViewHolder, with a
        // divider argument of 3.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AuthorEpisodeModel.class, AuthorVideoViewHolder.class)
                .layoutManager(new GridLayoutManager(this, 3))
                .itemDecoration(new RecyclerDividerDecoration(this, 3, R.color.divider))
                .enabled(true)
                .build());

        setupRefresh();
        setupRecyclerView();

        setLoadMoreEnabled(Boolean.TRUE);
        binding.gridList.setVisibility(View.INVISIBLE);

        Bundle bundle = getIntent().getExtras();
        // The header is filled from the extras first, so it shows before the database read.
        // loadAuthorInfo then replaces these values with the stored ones when matching rows exist.
        if (bundle != null) {
            accountId = bundle.getLong("accountId");
            String avatar = bundle.getString("avatar");
            String accountName = bundle.getString("accountName");
            // 0 未关注, 1已关注
            isFocusOn = bundle.getInt("isFocusOn");
            Glide.with(this)
                    .load(avatar)
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .into(binding.avatarImage);
            binding.quaternaryTitle.setText(accountName);
            binding.secondaryTitle.setText(getString(isFocusOn == 1 ? R.string.followed : R.string.follow));
            binding.secondaryTitle.setSelected(isFocusOn == 1);
            loadAuthorInfo();
        }
    }

    public final void loadAuthorInfo() {
        // The loading view is shown here and dismissed by showEpisodes, which runs whether or not
        // any rows were found.
        showLoading();
        //查询本地含有作者的所有集数
        List<EpisodeDetailModel> allRecords = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(accountId)).list();
        if (!AndroidUtil.isListEmpty(allRecords)) {
            // Header values are taken from the first matching row alone.
            EpisodeDetailModel episodeDetailModel = allRecords.get(0);
            //处理作者以及数量
            AuthorInfoModel authorInfoModel = new AuthorInfoModel();
            authorInfoModel.setAccountId(episodeDetailModel.getAccountId());
            authorInfoModel.setAccountName(episodeDetailModel.getAccountName());
            authorInfoModel.setIsFocus(episodeDetailModel.getIsFocusOn());
            isFocusOn = episodeDetailModel.getIsFocusOn();

            authorInfoModel.setFocus(episodeDetailModel.getShares());
            authorInfoModel.setAvatar(episodeDetailModel.getAvatar());
            authorInfoModel.setLikes(episodeDetailModel.getLikes());
            //处理剧名以及播放量
            authorInfoModel.setDramaList(buildDramaList(allRecords));
            // The latest-update figure is a random number from 1 to 11 inserted into the format
            // string, not read from the rows.
            authorInfoModel.setLatestUpdate(String.format(Locale.getDefault(), getString(R.string.latest_update_format), "" + (new Random().nextInt(11) + 1)));
            binding.secondaryTitle.setText(getString(authorInfoModel.getIsFocus() == 1 ? R.string.followed : R.string.follow));
            binding.secondaryTitle.setSelected(authorInfoModel.getIsFocus() == 1);


            Glide.with(this)
                    .load(authorInfoModel.getAvatar())
                    .placeholder(R.drawable.avatar_placeholder)
                    .error(R.drawable.avatar_placeholder)
                    .into(binding.avatarImage);

            binding.quaternaryTitle.setText(authorInfoModel.getAccountName());
            binding.secondarySubtitle.setText(authorInfoModel.getSlogan());

            // Unit divisor: 10000 for region "cn", otherwise one million. Counts above the divisor
            // are shown in that unit, rounded toward zero to one decimal place.
            BigDecimal countUnit;
            if (AppRegionConfig.getInstance().getRegion().equals("cn")) {
                countUnit = new BigDecimal("10000");
            } else {
                countUnit = new BigDecimal("1000000");
            }

            // Example with 1234567 likes: in region "cn" the label is "123.4" plus the unit
            // string, elsewhere "1.2" plus the unit string. A count of exactly 10000 in "cn" stays
            // "10000", because the test is strictly greater.
            if (authorInfoModel.getLikes() > countUnit.longValue()) {
                BigDecimal likes = new BigDecimal(authorInfoModel.getLikes()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                binding.tertiaryTitle.setText(likes.stripTrailingZeros().toPlainString() + AndroidUtil.getString(this, R.string.count_unit));
            } else {
                binding.tertiaryTitle.setText(String.valueOf(authorInfoModel.getLikes()));
            }

            if (authorInfoModel.getFocus() > countUnit.longValue()) {
                BigDecimal followers = new BigDecimal(authorInfoModel.getFocus()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                binding.primaryTitle.setText(followers.stripTrailingZeros().toPlainString() + AndroidUtil.getString(this, R.string.count_unit));
            } else {
                binding.primaryTitle.setText(String.valueOf(authorInfoModel.getFocus()));
            }

        }
        showEpisodes(allRecords);
    }

    /**
     * Copies each row into an AuthorDramaModel for the drama list. Play counts are random values
     * from 100 to 15099 rather than stored ones, so each call produces different numbers.
     */
    public final List<AuthorDramaModel> buildDramaList(List<EpisodeDetailModel> list) {
        List<AuthorDramaModel> dramaList = new ArrayList<>();
        Random random = new Random();
        if (!AndroidUtil.isListEmpty(list)) {
            for (EpisodeDetailModel episodeDetailModel : list) {
                AuthorDramaModel dramaModel = new AuthorDramaModel();
                dramaModel.setDramaId(episodeDetailModel.getDramaId());
                dramaModel.setAccountId(episodeDetailModel.getAccountId());
                dramaModel.setAvatar(episodeDetailModel.getAvatar());
                dramaModel.setName(episodeDetailModel.getName());
                dramaModel.setPart(episodeDetailModel.getPart());
                dramaModel.setAccountName(episodeDetailModel.getAccountName());
                dramaModel.setEpisodeId(episodeDetailModel.getEpisodeId());
                dramaModel.setPlayQuantity(random.nextInt(15000) + 100);
                dramaModel.setTotalEpisodes(episodeDetailModel.getTotalEpisodes());
                dramaList.add(dramaModel);
            }
        }
        return dramaList;

    }


    /**
     * Converts rows into grid items, replaces the adapter's contents and ends the loading, refresh
     * and load-more indicators. An empty list leaves the grid empty and shows the empty view.
     */
    public final void showEpisodes(List<EpisodeDetailModel> list) {
        List<AuthorEpisodeModel> episodeModelList = new ArrayList<>();
        if (!AndroidUtil.isListEmpty(list)) {
            for (EpisodeDetailModel episodeDetailModel : list) {
                // PaidEpisodes is set to the inverse of Unlocked: a row with Unlocked 1 gets 0,
                // and any other value gets 1.
                AuthorEpisodeModel episodeModel = new AuthorEpisodeModel();
                episodeModel.setDramaId(episodeDetailModel.getDramaId());
                episodeModel.setEpisodeId(episodeDetailModel.getEpisodeId());
                episodeModel.setPart(episodeDetailModel.getPart());
                //是否上锁
                episodeModel.setPaidEpisodes(episodeDetailModel.getUnlocked() == 1 ? 0 : 1);
                episodeModel.setTitlePage(episodeDetailModel.getFrontSnap());
                episodeModelList.add(episodeModel);
            }
        }
        adapter.replaceItems(episodeModelList);
        dismissLoading();
        finishRefresh();
        finishLoadMore();
        if (AndroidUtil.isListEmpty(adapter.getItems())) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }
}
