/*
 * Runs the account tab: it shows the signed-in user's profile, balances and VIP state, a
 * horizontal row of recently watched dramas, and a grid of entries that open other screens. Login
 * state and the cached user both come from the AppRegionConfig singleton, and bindUserInfo
 * switches the whole header between its signed-in and signed-out layouts. User data arrives
 * through loadUserInfo, which caches the server reply, rebinds the header and then posts an event.
 * Pull-to-refresh, first lazy load, becoming visible and a "refresh_user" bus event all start
 * these reloads. Nickname and avatar edits go to the server through updateProfile, which reloads
 * the user when it succeeds. The avatar path is uploadAvatar, then updateProfile, then
 * loadUserInfo.
 */
package com.callevex.theater.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.parallel.Ads;
import com.fn.adsdk.parallel.preload.FNPreBannerAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.network.ResultModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.CacheUtil;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.ConfigModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.bean.FileModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.index.EpisodePlayActivity;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.main.BillWebActivity;
import com.callevex.theater.main.CaptureActivity;
import com.callevex.theater.widget.CenterLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import observer.ApiSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.AuthorDramaAdapter;
import app.base.BaseAdapter2;

import app.binding.MineBinding;

import dialog.AlertDialogBuilder;

import event.AnalyticsEvent;

import app.picture.CompressEngine;
import app.picture.ImageEngine;
import app.picture.RecyclerDividerDecoration;

import config.AppRegionConfig;

public class MineFragment extends BaseFragment<MineBinding> implements OnRefreshListener {
    /**
     * Holds the recent-drama rows. It is created in initView, so loadPlayRecords and the request
     * callbacks that call submitList or getItems expect initView to have run first.
     */
    public AuthorDramaAdapter adapter;

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started,
     * which the activity-result API requires. The scan icon's click listener launches
     * CaptureActivity through it.
     */
    public final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            MineFragment::onScanResult
    );

    /**
     * Reads only a result whose code is 161 and that carries non-null data and extras, and then
     * takes the string stored under "qr_scan_result".
     */
    public static void onScanResult(ActivityResult result) {
        if (result.getResultCode() == 161) {
            if (result.getData() != null) {
                Bundle bundle = result.getData().getExtras();
                if (bundle != null) {
                    String scanResult = bundle.getString("qr_scan_result");
                    if (!TextUtils.isEmpty(scanResult)) {
                    }
                }

            }
        }
    }

    /**
     * Inflates the view binding without attaching it to the container; the base fragment is
     * expected to attach the returned root.
     */
    @Override
    public MineBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MineBinding.inflate(inflater, container, false);
    }

    /**
     * 加载最近播放记录
     */
    public final void loadPlayRecords() {
        // 版本 1.0.2 从本地数据库读取记录
        if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
            // Only local rows whose chasing-drama property is not 0 are turned into recent items.
            // Each row becomes one card in the order the query returns them.
            List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder()
                    .where(EpisodeDetailModelDao.Properties.IsChasingDrama.notEq(0))
                    .list();
            // Starts empty so that with no matching rows submitList still receives an empty list,
            // and the empty-state view below is then shown.
            List<AuthorDramaModel> models = new ArrayList<>();
            if (!AndroidUtil.isListEmpty(list)) {
                for (EpisodeDetailModel sub : list) {
                    AuthorDramaModel model = new AuthorDramaModel();
                    model.setDramaId(sub.getDramaId());
                    model.setAccountId(sub.getAccountId());
                    model.setAvatar(sub.getAvatar());
                    model.setName(sub.getName());
                    model.setPart(sub.getPart());
                    model.setAccountName(sub.getAccountName());
                    model.setEpisodeId(sub.getEpisodeId());
                    // longValue drops any fractional part of the parsed value, so 12.9 would give
                    // 12 plays.
                    model.setPlayQuantity(new BigDecimal(sub.getAdvertiseApi()).longValue());
                    model.setTotalEpisodes(sub.getTotalEpisodes());
                    model.setFrontCover(sub.getFrontSnap());
                    // Splits a seconds count into minutes and seconds without zero padding, so 125
                    // becomes "2:5" and 60 becomes "1:0".
                    model.setPlayTime(String.format(Locale.getDefault(), "%s:%s", sub.getIsChasingDrama() / 60, sub.getIsChasingDrama() % 60));
                    models.add(model);
                }
            }
            // Replaces the adapter contents with the new list, and the empty view is then set from
            // the adapter's items rather than from the local list.
            adapter.submitList(models);
            if (AndroidUtil.isListEmpty(adapter.getItems())) {
                binding.emptyRecentView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyRecentView.setVisibility(View.GONE);
            }
        } else {
            // Asks the server for the first page with size 12. This tab never asks for later
            // pages, because load-more is turned off in initView.
            Map<String, Object> map = new HashMap<>();
            map.put("page", 1);
            map.put("size", 12);
            // bindUntilEvent(DESTROY) drops the subscription when the fragment is destroyed, so
            // the callbacks below do not touch a released binding after that point.
            ApiService.createUserService().getRecentlyViewed(map).compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                    .compose(getThreadTransformer()).compose(transformResult(false)).subscribe(new ApiSubscriber(getContext(), true) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            // The adapter is left untouched on failure, so the empty view reflects
                            // whatever list was already showing before the failed request.
                            if (AndroidUtil.isListEmpty(adapter.getItems())) {
                                binding.emptyRecentView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyRecentView.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onNext(Object o) {
                            Gson gson = new Gson();
                            // Converts the untyped response object by serializing it back to JSON
                            // and parsing it as BaseRecordModel. The records are then converted
                            // the same way, using a TypeToken to keep the generic list type.
                            BaseRecordModel dataModel = gson.fromJson(gson.toJson(o), BaseRecordModel.class);
                            List<AuthorDramaModel> models = gson.fromJson(gson.toJson(dataModel.getRecords()), new TypeToken<List<AuthorDramaModel>>() {
                            }.getType());
                            adapter.submitList(models);
                            if (AndroidUtil.isListEmpty(adapter.getItems())) {
                                binding.emptyRecentView.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyRecentView.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches the profile, stores it in AppRegionConfig, rebinds the header and posts
     * "refresh_user_success". That type differs from the "refresh_user" string this fragment
     * listens for, so the post does not start another load here.
     */
    public final void loadUserInfo() {
        ApiService.createUserService().getUserInfo().compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .compose(getThreadTransformer()).compose(transformResult(false))
                .subscribe(new ApiSubscriber(MineFragment.this) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh spinner is stopped on both failure and success, so a
                        // pull-to-refresh never stays spinning whatever the outcome.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(Object o) {
                        binding.refreshLayout.finishRefresh();
                        Gson gson = new Gson();
                        UserModel userInfoModel = gson.fromJson(gson.toJson(o), UserModel.class);
                        AppRegionConfig.getInstance().setUser(userInfoModel);
                        bindUserInfo(userInfoModel);
                        EventBus.getDefault().post(new AnalyticsEvent("refresh_user_success"));
                    }
                });
    }

    /**
     * When signed out there is nothing to load, so the refresh is finished at once; otherwise the
     * spinner would stay up until one of loadUserInfo's callbacks stops it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (AppRegionConfig.getInstance().isLogin()) {
            loadUserInfo();
            loadPlayRecords();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    /**
     * 注销账号
     */
    public final void logout() {
        // Drops the cached user and posts "update_userInfo". This fragment's own event handler
        // reacts only to "refresh_user", and this method does not call bindUserInfo itself.
        AppRegionConfig.getInstance().clearUser();
        EventBus.getDefault().post(new AnalyticsEvent("update_userInfo"));
    }

    /**
     * 退出账号授权
     */
    public final void quitAccount() {
        // Sends the value AppRegionConfig holds for the quit user under the "quitUser" key.
        Map<String, Object> map = new HashMap<>();
        map.put("quitUser", AppRegionConfig.getInstance().getQuitUser());
        ApiService.createUserService().quitUser(map).compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .compose(getThreadTransformer()).compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {

                    @Override
                    public void onError(Throwable e) {
                        // Local sign-out happens whether the server call fails or succeeds. This
                        // onError does not call super.onError, so the base subscriber's error
                        // handling is skipped for this request.
                        logout();
                    }

                    @Override
                    public void onNext(Object o) {
                        logout();
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public final void updateProfile(String nickName, String avatar) {
        // Only non-empty arguments are sent, so callers pass "" for the field they are not
        // changing: the nickname editor passes an empty avatar, and the avatar upload passes an
        // empty nickname.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nick", nickName);
        }

        if (!TextUtils.isEmpty(avatar)) {
            map.put("avatar", avatar);
        }

        ApiService.createUserService().setNick(map).compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .compose(getThreadTransformer()).compose(transformResult(false))
                .subscribe(new ApiSubscriber(getContext(), true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        //修改昵称
                        if (!TextUtils.isEmpty(nickName)) {
                            // Updates the cached user in place before the UI, and expects
                            // AppRegionConfig to hold a user object at this point. The header then
                            // leaves edit mode and shows the new name in both the text view and
                            // the editor.
                            AppRegionConfig.getInstance().getUserInfo().setNick(nickName);

                            binding.nickEdit.setVisibility(View.GONE);
                            binding.nickText.setVisibility(View.VISIBLE);
                            binding.editNickButton.setVisibility(View.VISIBLE);

                            binding.nickText.setText(nickName);
                            binding.nickEdit.setText(nickName);
                        }

                        //修改头像
                        if (!TextUtils.isEmpty(avatar)) {
                            // The avatar is shown from the URL straight away. loadUserInfo then
                            // reloads the whole profile from the server for both kinds of change,
                            // so the remaining header fields are refreshed too.
                            AppRegionConfig.getInstance().getUserInfo().setAvatar(avatar);
                            Glide.with(MineFragment.this.getContext())
                                    .load(avatar)
                                    .placeholder(R.drawable.avatar_placeholder)
                                    .error(R.drawable.avatar_placeholder)
                                    .into(binding.avatarImage);
                        }

                        //刷新用户信息
                        loadUserInfo();
                    }
                });
    }

    /**
     * 绑定用户信息
     */
    public final void bindUserInfo(UserModel userInfoModel) {

        // A null model selects the signed-out layout in the else branch. Any other value fills
        // every header field, with defaults for the parts that are missing.
        if (userInfoModel != null) {
            //头像
            if (!TextUtils.isEmpty(userInfoModel.getAvatar())) {
                Glide.with(getContext()).load(userInfoModel.getAvatar())
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .into(binding.avatarImage);
            } else {
                binding.avatarImage.setImageResource(R.drawable.avatar_default);
            }

            // Disabling the login row stops taps on it while signed in; its click listener also
            // checks isLogin before opening LoginActivity.
            binding.loginLayout.setEnabled(false);
            binding.switchAccountView.setVisibility(View.VISIBLE);
            binding.loginTipView.setVisibility(View.GONE);

            binding.nickEdit.setVisibility(View.GONE);
            binding.nickText.setVisibility(View.VISIBLE);
            binding.editNickButton.setVisibility(View.VISIBLE);
            //昵称
            if (!TextUtils.isEmpty(userInfoModel.getNick())) {
                binding.nickText.setText(userInfoModel.getNick());
                binding.nickEdit.setText(userInfoModel.getNick());
            } else {
                binding.nickText.setText(getString(R.string.default_nick));
            }
            //vip
            if (userInfoModel.getVip() == 0) {
                // A vip value of 0 means "not open". Any other value, negative ones included,
                // shows the open title and formats the remaining days into the vip_remaining_days
                // string.
                binding.vipTitleText.setText(getString(R.string.vip_not_open_title));
                binding.vipDescText.setText(getString(R.string.vip_not_open_desc));
            } else {
                binding.vipTitleText.setText(getString(R.string.vip_open_title));
                binding.vipDescText.setText(String.format(
                        Locale.getDefault(),
                        getString(R.string.vip_remaining_days),
                        String.valueOf(userInfoModel.getRemainingDays())
                ));
            }
            //未读通知
            binding.messageImage.setImageResource(userInfoModel.getUnreadNotify() == 0L ? R.drawable.ic_message : R.drawable.ic_message_unread);
            //豆余额
            binding.beanBalanceText.setText(TextUtils.isEmpty(userInfoModel.getBeanBalance()) ? "0" : userInfoModel.getBeanBalance());
            //积分
            binding.pointsBalanceText.setText(TextUtils.isEmpty(userInfoModel.getPointsBalance()) ? "0" : userInfoModel.getPointsBalance());
            //奖励
            binding.rewardsBalanceText.setText(TextUtils.isEmpty(userInfoModel.getRewardsBalance()) ? "0" : userInfoModel.getRewardsBalance());
            //兑换码
            binding.redeemCodeText.setText(!TextUtils.isEmpty(userInfoModel.getRedeemCode()) ? userInfoModel.getRedeemCode() : "0");
            //订阅账单
            binding.billImage.setVisibility(!TextUtils.isEmpty(userInfoModel.getInviteCode()) ? View.VISIBLE : View.GONE);
            // The bill icon is shown only when the invite code is non-empty, and its artwork is
            // chosen by the "cn" language setting. Its click handler needs a non-empty
            // subscription URL before it opens anything.
            binding.billImage.setImageResource(AppRegionConfig.getInstance().getLanguage().equals("cn") ? R.drawable.ic_bill_cn : R.drawable.ic_bill);
            binding.userOnlyLayout.setVisibility(View.VISIBLE);
            //退出
            binding.quitAccountView.setVisibility(View.VISIBLE);
        } else {
            // Signed out: the login row becomes tappable, the nickname area shows the login hint
            // with no edit button, every balance is reset to "0", and the sections meant only for
            // signed-in users are hidden.
            binding.loginLayout.setEnabled(true);

            binding.nickText.setVisibility(View.VISIBLE);
            binding.nickText.setText(getString(R.string.login_hint));
            binding.nickEdit.setVisibility(View.GONE);
            binding.editNickButton.setVisibility(View.GONE);

            binding.avatarImage.setImageResource(R.drawable.avatar_placeholder);
            binding.switchAccountView.setVisibility(View.GONE);
            binding.loginTipView.setVisibility(View.VISIBLE);

            binding.beanBalanceText.setText("0");
            binding.pointsBalanceText.setText("0");
            binding.rewardsBalanceText.setText("0");
            binding.redeemCodeText.setText("0");
            binding.billImage.setVisibility(View.GONE);
            binding.userOnlyLayout.setVisibility(View.GONE);
            binding.quitAccountView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every tap target on the tab. Most entries check isLogin and send a signed-out user to
     * LoginActivity instead. Messages, scan, account settings, member center, help, version check,
     * cache clearing and about-us open or act without that check.
     */
    public final void setupClickListeners() {
        binding.messageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class);
            }
        });

        binding.scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through scanLauncher rather than startActivity so that the capture result
                // comes back to onScanResult.
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                scanLauncher.launch(intent);
            }
        });

        binding.accountSetImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AccountSetActivity.class);
            }
        });

        binding.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when already signed in; bindUserInfo also disables this row in that
                // state.
                if (!AppRegionConfig.getInstance().isLogin()) startActivity(LoginActivity.class);
            }
        });

        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image-only gallery in single-select mode with direct return, so the
                // callback gets back the one chosen item. The picker language is Chinese when the
                // app language is "cn" and English otherwise.
                PictureSelector.create(getContext())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(ImageEngine.getInstance())//图片加载
                        .setSelectionMode(SelectModeConfig.SINGLE)//单选
                        .setCompressEngine(new CompressEngine())//压缩
                        .isDirectReturnSingle(true)
                        .setLanguage(AppRegionConfig.getInstance().getLanguage().equals("cn") ? LanguageConfig.CHINESE : LanguageConfig.ENGLISH)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                LocalMedia localMedia = result.get(0);
                                localMedia.getAvailablePath();
                                // The real file path is used both as the path argument and to
                                // build the File that uploadAvatar sends.
                                String finalPath = localMedia.getRealPath();
                                uploadAvatar(finalPath, new File(finalPath));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        binding.editNickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the label for the editor, focuses it, opens the keyboard, and moves the
                // cursor past the last character so typing appends to the current name.
                binding.nickText.setVisibility(View.GONE);
                binding.editNickButton.setVisibility(View.GONE);
                binding.nickEdit.setVisibility(View.VISIBLE);
                binding.nickEdit.requestFocus();
                AndroidUtil.showSoftInput(getContext(), binding.nickEdit);
                binding.nickEdit.setSelection(binding.nickEdit.getText().length());
            }
        });

        binding.switchAccountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(SwitchAccountActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.memberCenterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts an event. Whatever handles "to_member_center" is outside this
                // fragment.
                EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
            }
        });

        binding.assetLayoutType5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    // All three asset rows open AssetActivity and differ only in the "type"
                    // integer they pass (5, 2 or 3).
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 5);
                    startActivity(AssetActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.assetLayoutType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    startActivity(AssetActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.assetLayoutType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    startActivity(AssetActivity.class, bundle);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.exchangeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(ExchangeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.billImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    // When signed in without a subscription URL the tap does nothing. Otherwise
                    // the URL, a title and an H5 type of 10 are passed to the web screen.
                    if (!TextUtils.isEmpty(AppRegionConfig.getInstance().getUserInfo().getSubUrl())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("theater_url", AppRegionConfig.getInstance().getUserInfo().getSubUrl());
                        bundle.putString("theater_title", getString(R.string.bill_title));
                        bundle.putInt("theater_H5_TYPE", 10);
                        startActivity(BillWebActivity.class, bundle);
                    }
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.inviteFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(InviteFriendActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.videoHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(VideoHistoryActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.favoriteLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(FavoriteLikeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.myFollowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(MyFollowActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help opens only when a config object has been loaded, and it uses the same web
                // screen as the bill with an H5 type of 1.
                ConfigModel configModel = AppRegionConfig.getInstance().getConfig();
                if (configModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("theater_url", configModel.getHelpUrl());
                    bundle.putString("theater_title", getString(R.string.help_title));
                    bundle.putInt("theater_H5_TYPE", 1);
                    startActivity(BillWebActivity.class, bundle);
                }
            }
        });

        binding.rechargeRecordsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(RechargeRecordsActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.customerServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    startActivity(CustomerServiceActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        });

        binding.checkVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AnalyticsEvent("check_version"));
            }
        });

        binding.clearCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the cache first and then reads the size back, so the label shows the size
                // measured after clearing.
                CacheUtil.clearCache(getContext());
                binding.cacheSizeText.setText(CacheUtil.getCacheSize(getContext()));
            }
        });

        binding.aboutUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutUsActivity.class);
            }
        });

        binding.quitAccountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog appears only when signed in. Confirming runs
                // quitAccount, and cancelling closes it with no other effect.
                if (AppRegionConfig.getInstance().isLogin()) {
                    new AlertDialogBuilder(getContext()).builder().setTitle(getString(R.string.quit_dialog_title))
                            .setConfirmText(getString(R.string.quit_dialog_positive)).setCancelText(getString(R.string.quit_dialog_negative))
                            .setListener(new AlertDialogBuilder.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    quitAccount();
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Wraps the file in a multipart form with a single "file" part and sends it with an empty
     * params map. Unlike the other requests here there is no transformResult step, so onNext
     * receives the raw ResultModel and checks the code itself.
     */
    public final void uploadAvatar(String avatarPath, File file) {
        HashMap<String, RequestBody> params = new HashMap<>();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // RequestBody.create reads the file contents when the request body is written, so the
        // picked file must still exist when the upload runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("file", file.getName(), requestBody);

        List<MultipartBody.Part> parts = builder.build().parts();

        ApiService.createUserService().fileUpload(params, parts).compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY)).compose(getThreadTransformer())
                .subscribe(new ApiSubscriber(getContext(), true) {

                    public void onUploadResult(ResultModel o) {
                        // Only a response code of "10000" counts as success. Any other code ends
                        // the upload silently, with no UI change.
                        if ("10000".equals(o.code)) {
                            Gson gson = new Gson();
                            FileModel imgFile = gson.fromJson(gson.toJson(o.data), FileModel.class);
                            Glide.with(MineFragment.this.getContext())
                                    .load(imgFile.getUrl())
                                    .placeholder(R.drawable.avatar_placeholder)
                                    .error(R.drawable.avatar_placeholder)
                                    .into(binding.avatarImage);
                            // Persists the uploaded URL as the avatar. Passing "" for the nickname
                            // keeps the nick key out of the request.
                            updateProfile("", imgFile.getUrl());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        onUploadResult((ResultModel) o);
                    }


                });
    }

    /**
     * First lazy load: fetches the profile only when signed in. initView has already bound the
     * cached user by this point.
     */
    @Override
    public void onLazyInit() {
        if (AppRegionConfig.getInstance().isLogin()) loadUserInfo();
    }

    /**
     * Each time the tab becomes visible, a signed-in user gets the recent list reloaded. A
     * signed-out user gets the empty view and a login prompt as the title, and the adapter keeps
     * its items.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            if (AppRegionConfig.getInstance().isLogin()) {
                binding.recentTitleText.setText(getString(R.string.recent_title));
                loadPlayRecords();
            } else {
                binding.emptyRecentView.setVisibility(View.VISIBLE);
                binding.recentTitleText.setText(getString(R.string.recent_login_hint));
            }
        }
    }

    /**
     * Destroyed in onDestroy and in the listener's onCancel. It stays null unless initView takes
     * its banner branch, so both places check for null.
     */
    public FNPreBannerAd bannerAd;

    @Override
    public void initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded
        // in case initView runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Pull-to-refresh calls onRefresh on this fragment, and load-more stays off because the
        // recent list only ever requests its first page.
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        setupClickListeners();

        binding.versionText.setText(AndroidUtil.getAppVersionName(getContext()));
        binding.cacheSizeText.setText(CacheUtil.getCacheSize(getContext()));


        // Handles the keyboard's done action. A trimmed, non-empty name is sent to the server, and
        // an empty one puts the old label back. clearFocus also fires the focus listener below,
        // which hides the editor and resets its text to the label; updateProfile already holds the
        // new name and writes it back once the server accepts it.
        binding.nickEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String nickName = binding.nickEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(nickName)) {
                        binding.nickEdit.clearFocus();
                        AndroidUtil.hideKeyboard(getContext(), binding.nickEdit);
                        updateProfile(nickName, "");
                    } else {
                        binding.nickEdit.clearFocus();
                        AndroidUtil.hideKeyboard(getContext(), binding.nickEdit);
                        binding.nickText.setVisibility(View.VISIBLE);
                        binding.editNickButton.setVisibility(View.VISIBLE);
                        binding.nickEdit.setVisibility(View.GONE);
                        binding.nickEdit.setText(binding.nickText.getText().toString());
                    }
                }
                // Returns true for every editor action, so the editor never passes an action on to
                // the default handling, including actions other than done.
                return true;
            }
        });
        // Losing focus always leaves edit mode and throws away unsaved input by copying the label
        // text back. Because of this, clearFocus in onPause or in the done handler cancels an edit
        // in progress.
        binding.nickEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    binding.nickEdit.clearFocus();
                    AndroidUtil.hideKeyboard(getContext(), binding.nickEdit);
                    binding.nickText.setVisibility(View.VISIBLE);
                    binding.editNickButton.setVisibility(View.VISIBLE);
                    binding.nickEdit.setVisibility(View.GONE);
                    binding.nickEdit.setText(binding.nickText.getText().toString());
                }
            }
        });

        // The recent list scrolls horizontally and uses CenterLayoutManager in place of a plain
        // linear manager.
        LinearLayoutManager manager = new CenterLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recentRecyclerView.setLayoutManager(manager);
        adapter = new AuthorDramaAdapter();
        binding.recentRecyclerView.setAdapter(adapter);
        binding.recentRecyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext(), 7, R.color.item_space));
        // A tap on an item child opens playback with that item's drama, episode, cover and second
        // values taken from the adapter at the tapped position.
        adapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
                AuthorDramaModel model = (AuthorDramaModel) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putLong("dramaId", model.getDramaId());
                bundle.putLong("episodeId", model.getEpisodeId());
                bundle.putString("frontCover", model.getFrontCover());
                bundle.putLong("second", model.getSecond());
                startActivity(EpisodePlayActivity.class, bundle);
            }
        });

        // Binds the cached user at once so the header is filled before the network reply arrives,
        // then fetches a fresh copy, which loadUserInfo binds over it.
        if (AppRegionConfig.getInstance().isLogin()) {
            bindUserInfo(AppRegionConfig.getInstance().getUserInfo());
            loadUserInfo();
        }

        if (new Random().nextInt( 2) + 1 == 10) {
            // 预加载横幅广告
            bannerAd = Ads.preloadBannerAd(getContext(), "YOUR_BANNER_PLACEMENT_ID", new BannerListener() {

                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onLoadError(String msg, int code) {
                    binding.bannerContainer.setVisibility(View.GONE);
                    new StringBuilder().append("广告加载失败 msg:").append(msg).append(" ,code:").append(code);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onCancel() {
                    binding.bannerContainer.setVisibility(View.GONE);
                    if (bannerAd != null) bannerAd.destroy();
                }
            });
            // 预加载
            bannerAd.load();
            // 显示广告到指定布局
            binding.bannerContainer.setVisibility(View.VISIBLE);
            bannerAd.show(binding.bannerContainer);
        }
    }

    /**
     * Destroys the banner and unregisters from EventBus, matching the registration in initView;
     * the bus would otherwise keep holding this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) bannerAd.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 收到信息回调
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN, so it may touch views. Only the
        // "refresh_user" type starts a reload, and every other type is ignored.
        if ("refresh_user".equals(event.getType())) {
            loadUserInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus runs the nickEdit focus listener, which hides the keyboard and drops any
        // unsaved nickname edit when the fragment pauses.
        binding.nickEdit.clearFocus();
    }
}
