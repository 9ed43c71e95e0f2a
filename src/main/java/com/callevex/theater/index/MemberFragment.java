/*
 * Shows a membership recharge screen with two tabs of purchase options, the signed-in user's
 * profile, agreement links and a horizontal list of upcoming author dramas. Loading starts in
 * onLazyInit: loadRechargeOptions fills both option adapters and the agreement URLs, then calls
 * loadComingSoon on both success and error, and loadComingSoon ends the loading dialog and
 * pull-to-refresh. Tapping recharge runs a chain of requests: payment methods, a popup, order
 * creation, then either a balance payment or a web payment page whose order number the popup keeps
 * for a later status check. Responses arrive untyped and are turned into models by a Gson round
 * trip, while profile updates arrive through EventBus, registered in initView and removed in
 * onDestroy.
 */
package com.callevex.theater.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.OrderUrlModel;
import com.callevex.theater.bean.PayMethodModel;
import com.callevex.theater.bean.RechargeOptionModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.dialog.PayMethodPopup;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.main.BillWebActivity;
import com.callevex.theater.widget.CenterLayoutManager;

import app.base.BaseAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import event.AnalyticsEvent;

import app.listener.CallbackListener;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.AuthorDramaCardAdapter;
import app.adapter.RechargeOptionAdapter;
import app.adapter.RechargeOptionAdapter2;

import binding.MemberFragmentBinding;

import app.picture.RecyclerDividerDecoration;

import com.lxj.xpopup.XPopup;

import com.trello.rxlifecycle2.android.FragmentEvent;

import config.AppRegionConfig;

public class MemberFragment extends BaseFragment<MemberFragmentBinding>
        implements CallbackListener {

  /**
   * Tab ids compared against selectedTab; these two are the only values ever assigned to it.
   */
  private static final int TAB_VIP = 0;
  private static final int TAB_BEAN = 1;

  /**
   * Starts on the VIP tab and is changed only by the two tab click listeners; refreshTabs and the
   * recharge button read it to choose which adapter is shown and which option is bought.
   */
  private int selectedTab = TAB_VIP;
  // 会员充值选项适配器
  private RechargeOptionAdapter2 vipAdapter;
  // 热豆充值选项适配器
  private RechargeOptionAdapter beanAdapter;
  // 作者短剧(Coming Soon)
  private AuthorDramaCardAdapter authorAdapter;

  //会员服务协议url
  private String vipUrl;
  //隐私协议url
  private String privacyUrl;

  @Override
  public MemberFragmentBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    return MemberFragmentBinding.inflate(inflater, parent, false);
  }

  /**
   * Runs both loads: recharge options, which go on to load the Coming Soon list, and the profile
   * header, which reads local user state without a request.
   */
  @Override
  public void onLazyInit() {
    loadRechargeOptions();
    refreshUserInfo();
  }

  @Override
  public void initView() {

    // Guarded because greenrobot EventBus throws if the same subscriber registers twice, so a
    // repeated initView stays harmless.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    bindClickListeners();

    // The fragment itself is the refresh listener; a pull calls onRefreshRequested, which reloads
    // options but not the profile header.
    binding.refreshLayout.setOnRefreshListener(this);
    binding.refreshLayout.setEnableLoadMore(false);

    // The agreement sentence must contain both link strings, since buildAgreementText finds them
    // by substring search.
    String vip = getString(R.string.c1);
    String privacy = getString(R.string.d2);
    String text = getString(R.string.N1);
    binding.agreementText.setText(buildAgreementText(text, vip, privacy));
    // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
    binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    vipAdapter = new RechargeOptionAdapter2();
    beanAdapter = new RechargeOptionAdapter();
    // The VIP adapter is attached first; refreshTabs below then sets whichever adapter matches
    // selectedTab.
    binding.recyclerView.setAdapter(vipAdapter);

    vipAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
        // Selection is set on this adapter only; the recharge button later reads it back from the
        // adapter of the current tab.
        vipAdapter.setSelectedPosition(position);
      }
    });

    // Called after both adapters exist because it may swap in beanAdapter.
    refreshTabs();
    beanAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
        beanAdapter.setSelectedPosition(position);
      }
    });

    LinearLayoutManager manager = new CenterLayoutManager(getContext());
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.authorRecyclerView.setLayoutManager(manager);
    authorAdapter = new AuthorDramaCardAdapter();
    binding.authorRecyclerView.setAdapter(authorAdapter);
    binding.authorRecyclerView.addItemDecoration(new RecyclerDividerDecoration(getContext(), 7,
        R.color.p));

    authorAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseAdapter2 baseQuickAdapter, View view, int position) {
        // Passes the author's account id, avatar and name to AuthorActivity under fixed bundle
        // keys.
        AuthorDramaModel drama = (AuthorDramaModel) baseQuickAdapter.getItem (position);
        Bundle bundle = new Bundle();
        bundle.putLong("accountId", drama.getAccountId());
        bundle.putString("avatar", drama.getAvatar());
        bundle.putString("accountName", drama.getAccountName());
        openActivityWithBundle(AuthorActivity.class, bundle);
      }
    });

  }


  /**
   * Reloads only the recharge options; the refresh indicator is finished later inside
   * loadComingSoon, in its success and error callbacks or at once in its hidden-section branch.
   */
  @Override
  public void onRefreshRequested(RefreshLayout refreshLayout) {
    loadRechargeOptions();
  }

  //加载ComingSoon作者短剧
  private void loadComingSoon() {

    // 1.0.2 版本隐藏 Coming Soon 区域
    if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2") ) {
      // This branch sends no request, so it must end the refresh and loading state itself, because
      // loadRechargeOptions leaves both open.
      binding.refreshLayout.finishRefresh();
      dismissLoading();
      binding.comingSoonTitle.setVisibility(View.GONE);
      binding.authorRecyclerView.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.GONE);

    } else {
      Map<String, Object> reqParams = new HashMap<>();
      // Requests only the first page of up to 12 entries; there is no paging, since load-more is
      // disabled in initView.
      reqParams.put("page", 1);
      reqParams.put("size", 12);

      ApiService.createIndexService().getComingSoon(reqParams)
          .compose(bindUntilEvent(FragmentEvent.DESTROY))
          .compose(getThreadTransformer())
          .compose(transformResult(false))
          .subscribe(new ApiSubscriber(this) {
            @Override
            public void onError(Throwable ex) {
              super.onError(ex);
              dismissLoading();
              binding.refreshLayout.finishRefresh();
              // Cards already shown are kept on error; the empty view appears only if nothing was
              // loaded before.
              if (AndroidUtil.isListEmpty(authorAdapter.getItems())) {
                binding.emptyView.setVisibility(View.VISIBLE);
              } else {
                binding.emptyView.setVisibility(View.GONE);
              }
            }

            @Override
            public void onNext(Object data) {
              dismissLoading();
              binding.refreshLayout.finishRefresh();
              Gson gson = new Gson();
              // Gson round trip: the untyped response is written back to JSON and read as a page
              // record, and its records are then converted again with a TypeToken, because a
              // generic list type needs the explicit type.
              BaseRecordModel base =
                  gson.fromJson(gson.toJson(data), BaseRecordModel.class);
              List<AuthorDramaModel> models = gson.fromJson(
                  gson.toJson(base.getRecords()), new TypeToken<List<AuthorDramaModel>>() {
                  }.getType());

              authorAdapter.submitList(models);
              if (AndroidUtil.isListEmpty(authorAdapter.getItems())) {
                binding.emptyView.setVisibility(View.VISIBLE);
              } else {
                binding.emptyView.setVisibility(View.GONE);
              }
            }
          });

    }
  }


  //加载付款方式
  private void loadPayMethod(RechargeOptionModel rechargeOption) {
    // Fetches the payment kinds for the chosen option and opens the popup only on success; on
    // error only the base subscriber's handling runs.
    ApiService.createIndexService().getPayMethod()
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .compose(getThreadTransformer())
        .compose(transformResult(false))
        .subscribe(new ApiSubscriber(getContext()) {
          @Override
          public void onError(Throwable ex) {
            super.onError(ex);
          }

          @Override
          public void onNext(Object data) {

            Gson gson = new Gson();
            PayMethodModel payMethodModel = gson.fromJson(gson.toJson(data), PayMethodModel.class);
            showPayMethodPopup(payMethodModel, rechargeOption);
          }
        });

  }

  /**
   * 查询订单状态
   */
  private void checkPayOrderState(String payOrderNo) {
    Map<String, Object> reqParams = new HashMap<>();
    reqParams.put("payOrderNo", payOrderNo);

    ApiService.createIndexService().getPayOrderState(reqParams)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .compose(getThreadTransformer())
        .compose(transformResult(false))
        .subscribe(new ApiSubscriber(getContext()) {
          @Override
          public void onError(Throwable ex) {
            super.onError(ex);
          }

          @Override
          public void onNext(Object data) {

            Gson gson = new Gson();
            OrderUrlModel orderUrlModel = gson.fromJson(gson.toJson(data), OrderUrlModel.class);
            // State 2 counts as paid: it shows the success toast and posts refresh_user; any other
            // state shows the other toast, with no retry.
            if (orderUrlModel.getState() == 2) {
              ToastUtil.showToast(MemberFragment.this.getContext(),
                  MemberFragment.this.getString(R.string.W1));
              // The posted type differs from the refresh_user_success type handled below, so this
              // post does not refresh this fragment's header directly.
              EventBus.getDefault().post(new AnalyticsEvent("refresh_user"));
            } else {
              ToastUtil.showToast(MemberFragment.this.getContext(),
                  MemberFragment.this.getString(R.string.V1));
            }
          }
        });
  }

  //获取充值套餐列表
  private void loadRechargeOptions() {
    // The loading dialog opened here is closed only inside loadComingSoon, which both callbacks
    // below call.
    showLoading();
    ApiService.createIndexService().getRechargeOption()
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .compose(getThreadTransformer())
        .compose(transformResult(false))
        .subscribe(new ApiSubscriber(this) {
          @Override
          public void onError(Throwable ex) {
            super.onError(ex);
            loadComingSoon();

          }

          @Override
          public void onNext(Object data) {
            Gson gson = new Gson();
            RechargeOptionModel record = gson.fromJson(gson.toJson(data), RechargeOptionModel.class);
            // These URLs back the agreement links; until this response arrives, tapping the links
            // does nothing.
            vipUrl = record.getVipUrl();
            privacyUrl = record.getPrivacyUrl();

            beanAdapter.submitList(record.getBeanList());
            vipAdapter.submitList(record.getVipList());

            loadComingSoon();
          }
        });

  }

  /**
   * Creates an order for the option's configId with the given kind. A nonzero balancePay means
   * payment finished without a web step: a profile refresh is posted and the popup closed.
   * Otherwise a non-empty url opens the payment page and hands payOrderNo to the popup, which
   * later returns it through onPaymentConfirmed for checkPayOrderState; an empty url leaves the
   * popup open with no feedback.
   */
  private void createOrder(PayMethodPopup popup, int kind, long configId) {

    Map<String, Object> reqParams = new HashMap<>();
    reqParams.put("configId", configId);
    reqParams.put("kind", kind);

    ApiService.createIndexService().createOrder(reqParams)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .compose(getThreadTransformer())
        .compose(transformResult(kind == 1))
        .subscribe(new ApiSubscriber(getContext()) {
          @Override
          public void onError(Throwable ex) {
            super.onError(ex);
          }

          @Override
          public void onNext(Object data) {
            Gson gson = new Gson();
            OrderUrlModel orderUrlModel = gson.fromJson(gson.toJson(data), OrderUrlModel.class);
            if(orderUrlModel.getBalancePay() != 0){
              EventBus.getDefault().post(new AnalyticsEvent("refresh_user"));
              popup.dismiss();
            } else {
              if (!TextUtils.isEmpty(orderUrlModel.getUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("theater_url", orderUrlModel.getUrl());
                openActivityWithBundle(BillWebActivity.class, bundle);
                popup.setPayState(orderUrlModel.getPayOrderNo());
              }
            }
          }
        });

  }

  /**
   * Styles and links two substrings of text. Precondition: both occur in text, because indexOf
   * returns -1 for a missing one and setSpan rejects a negative start. Only the first occurrence
   * of each is linked. Example: with textVip of length 6 found at index 10, every VIP span covers
   * 10 to 16.
   */
  public SpannableString buildAgreementText(String text, String textVip,
      String textPrivacy) {
    // 查找需要设置点击事件的文本在字符串中的起始索引
    int startVip = text.indexOf(textVip);
    int startPrivacy = text.indexOf(textPrivacy);
    SpannableString spannableString = new SpannableString(text);
    // Color and 12dp size spans use EXCLUSIVE_INCLUSIVE, so text inserted right at a span's end
    // would take the style; the underline spans use EXCLUSIVE_EXCLUSIVE and would not.
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8000")), startVip,
        startVip + textVip.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8000")), startPrivacy,
        startPrivacy + textPrivacy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new AbsoluteSizeSpan(12, true), startVip,
        startVip + textVip.length(),
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    spannableString.setSpan(new UnderlineSpan(), startVip, startVip + textVip.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    spannableString.setSpan(new AbsoluteSizeSpan(12, true), startPrivacy,
        startPrivacy + textPrivacy.length(),
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    spannableString.setSpan(new UnderlineSpan(), startPrivacy,
        startPrivacy + textPrivacy.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ClickableSpan clickableSpanVip = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        // Sets the tapped TextView's highlight color before the page opens.
        if (view instanceof TextView) {
          ((TextView) view).setHighlightColor(AndroidUtil.getColor(getContext(),R.color.p));
        }
        // vipUrl is read at tap time, so a value loaded after the text was built is still used;
        // while it is empty the tap is ignored.
        if(!TextUtils.isEmpty(vipUrl)){
          Bundle bundle = new Bundle();
          bundle.putString("theater_url", vipUrl);
          bundle.putString("theater_title", textVip);
          openActivityWithBundle(BillWebActivity.class, bundle);
        }
      }

      // Left empty so ClickableSpan's default link color and underline are not applied; the
      // explicit spans above set the look.
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {

      }
    };

    ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
      @Override
      public void onClick(@NonNull View view) {
        if (view instanceof TextView) {
          ((TextView) view).setHighlightColor(AndroidUtil.getColor(getContext(),R.color.p));
        }
        // Same rule as the VIP link: privacyUrl is read at tap time and an empty value ignores the
        // tap.
        if(!TextUtils.isEmpty(privacyUrl)) {
          Bundle bundle = new Bundle();
          bundle.putString("theater_url", privacyUrl);
          bundle.putString("theater_title", textPrivacy);
          openActivityWithBundle(BillWebActivity.class, bundle);
        }
      }

      @Override
      public void updateDrawState(@NonNull TextPaint ds) {

      }
    };

    // Clickable spans are added last; all four spans of each link share the same start and end.
    spannableString.setSpan(clickableSpanVip, startVip, startVip + textVip.length(),
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    spannableString.setSpan(clickableSpanPrivacy, startPrivacy,
        startPrivacy + textPrivacy.length(),
        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

    return spannableString;
  }

  /**
   * Rebuilds the whole tab state from selectedTab: text colors, indicators, button label and list
   * adapter. Each tab has its own adapter object, so switching keeps the items and selection
   * already loaded and needs no reload.
   */
  private void refreshTabs() {
    binding.vipTabText.setTextColor(AndroidUtil.getColor(getContext(),
        selectedTab == TAB_VIP ? R.color.o : R.color.m));
    binding.beanTabText.setTextColor(AndroidUtil.getColor(getContext(),
        selectedTab == TAB_BEAN ? R.color.o : R.color.m));

    binding.vipIndicator.setVisibility(selectedTab == TAB_VIP ? View.VISIBLE : View.GONE);
    binding.beanIndicator.setVisibility(selectedTab == TAB_BEAN ? View.VISIBLE : View.GONE);

    binding.rechargeButton.setText(getString(selectedTab == TAB_VIP ? R.string.r : R.string.u0));

    binding.recyclerView.setAdapter(selectedTab == TAB_VIP ? vipAdapter : beanAdapter);
  }


  private void bindClickListeners() {

    binding.vipTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Taps on the tab already shown are ignored, so the adapter is not set again.
        if (selectedTab != TAB_VIP) {
          selectedTab = TAB_VIP;
          refreshTabs();

        }
      }
    });

    binding.beanTab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (selectedTab != TAB_BEAN) {
          selectedTab = TAB_BEAN;
          refreshTabs();
        }
      }
    });

    binding.rechargeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Guests go to login instead; for a logged-in user with nothing selected in the current
        // tab, the tap does nothing.
        if(AppRegionConfig.getInstance().isLogin()) {
          RechargeOptionModel rechargeOptionModel = null;
          if (selectedTab == TAB_VIP) {
            rechargeOptionModel = vipAdapter.getSelectedOption();
          } else {
            rechargeOptionModel = beanAdapter.getSelectedItem();
          }
          if (rechargeOptionModel != null) {
            loadPayMethod(rechargeOptionModel);

          }
        }else{
          openActivity(LoginActivity.class);

        }
      }
    });

    binding.signView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The sign page needs a login; guests are sent to LoginActivity.
        if(AppRegionConfig.getInstance().isLogin()) {
          openActivity(SignActivity.class);
        }else{
          openActivity(LoginActivity.class);
        }

      }
    });

    binding.customerServiceView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only shows a toast; no page is opened.
        ToastUtil.showToast(getContext(), getString(R.string.J1));
      }
    });

  }


  //刷新用户信息
  private void refreshUserInfo() {
    // The profile block needs a login and a nonzero vip value; a logged-in user whose vip is 0
    // sees the same login hint and button as a guest.
    if (AppRegionConfig.getInstance().isLogin() && AppRegionConfig.getInstance().getUserInfo().getVip() != 0) {
      binding.loginHint.setVisibility(View.GONE);
      binding.loginButton.setVisibility(View.GONE);
      binding.avatarImage.setVisibility(View.VISIBLE);
      binding.nickNameText.setVisibility(View.VISIBLE);
      binding.remainingDaysText.setVisibility(View.VISIBLE);

      UserModel user = AppRegionConfig.getInstance().getUserInfo();
      Glide.with(getContext()).load(user.getAvatar())
          .placeholder(R.drawable.Z)
          .error(R.drawable.Z)
          .into(binding.avatarImage);
      binding.nickNameText.setText((user.getNick()));
      // The string resource acts as a format, with the remaining days passed in as a string
      // argument.
      binding.remainingDaysText.setText(
          String.format(Locale.getDefault(), getString(R.string.h1),
              String.valueOf(user.getRemainingDays())));
    } else {
      binding.loginHint.setVisibility(View.VISIBLE);
      binding.loginButton.setVisibility(View.VISIBLE);
      binding.avatarImage.setVisibility(View.GONE);
      binding.nickNameText.setVisibility(View.GONE);
      binding.remainingDaysText.setVisibility(View.GONE);
    }

  }

  /**
   * Builds the payment popup for the option. Its listener ties into the order flow: choosing a
   * method calls createOrder with the position as the kind and the option's configId, and
   * confirming calls checkPayOrderState with the order number the popup received from createOrder.
   */
  private void showPayMethodPopup(PayMethodModel payMethodModel, RechargeOptionModel rechargeOption){
    // 创建XPopup.Builder实例来构建弹出窗口
    new XPopup.Builder(getContext())
        .dismissOnBackPressed(false)
        .navigationBarColor(AndroidUtil.getColor(getContext(), R.color.s))
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .hasShadowBg(true)
        .enableDrag(false)
        .asCustom(new PayMethodPopup(getContext(), rechargeOption, payMethodModel.getKindList())
            .setListener(new PayMethodPopup.PayMethodListener() {
          @Override
          public void onMethodSelected(PayMethodPopup popup, int position) {
            createOrder(popup, position, rechargeOption.getConfigId());
          }

          @Override
          public void onPaymentConfirmed(String orderNo) {
            checkPayOrderState(orderNo);
          }
        }))
        .show();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Matches the guarded registration in initView; unregistering here stops events from reaching
    // a destroyed fragment.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Delivered on the main thread because the handler updates views; only the refresh_user_success
   * type is acted on and every other type is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(AnalyticsEvent event) {
    if ("refresh_user_success".equals(event.getType())) {
      refreshUserInfo();
    }
  }

}
