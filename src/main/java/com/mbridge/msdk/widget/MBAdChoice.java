/*
 * A clickable image view that shows an ad-choice icon for a campaign. setCampaign resolves a
 * privacy URL, an image URL and a target URL, preferring the campaign's own values and falling
 * back to an app-wide setting. It then stores the image URL on the view and, only when all three
 * URLs are non-empty, fetches the bitmap asynchronously and displays it. performClick passes the
 * stored campaign and a feedback listener to a helper, so setCampaign should run before any click.
 */
package com.mbridge.msdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.fn.adsdk.bridge.SettingBridge;
import com.mbridge.msdk.c.b_2;
import com.mbridge.msdk.c.h_2;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.d.a_2;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.same.c.b;
import com.mbridge.msdk.foundation.same.net.g.d;
import com.mbridge.msdk.foundation.tools.aj;
import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends MBImageView {
   private CampaignEx campaignEx;
   private a_2 feedbackListener;
   private String imageUrl = "";
   private String privacyUrl = "";
   private String targetUrl = "";
   /**
    * Kept so setCampaign can skip the icon download when no context is available.
    */
   private final Context context;

   public MBAdChoice(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.context = context;
      this.initView();
   }

   public MBAdChoice(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      this.initView();
   }

   public MBAdChoice(Context context) {
      super(context);
      this.context = context;
      this.initView();
   }

   /**
    * Shared by all three constructors so inflated and code-created instances both scale the icon
    * to fit inside the bounds and accept clicks.
    */
   private void initView() {
      this.setScaleType(ImageView.ScaleType.FIT_CENTER);
      this.setClickable(true);
   }

   @Override
   public boolean performClick() {
      // Creating a listener whose callbacks do nothing means the call below never receives a null
      // listener when none was registered; setFeedbackDialogEventListener can still replace it
      // later.
      if (this.feedbackListener == null) {
         this.feedbackListener = new a_2() {
            @Override
            public final void a() {
            }

            @Override
            public final void a(String message) {
            }

            @Override
            public final void b() {
            }
         };
      }

      // Reports the click as handled even when campaignEx is null because no CampaignEx was set.
      aj.a(this.campaignEx, this.feedbackListener, 4, "");
      return true;
   }

   public void setCampaign(Campaign campaign) {
      if (campaign instanceof CampaignEx) {
         CampaignEx adCampaign = (CampaignEx)campaign;
         this.campaignEx = adCampaign;
         // Looked up once and reused for all three URLs; when it is null, only values from the
         // campaign are used, apart from the privacy URL's final default.
         b_2 setting = SettingBridge.getSetting(h_2.a());
         // Privacy URL: campaign first, then its AdChoice, then the app setting, then the default
         if (adCampaign != null) {
            this.privacyUrl = adCampaign.getPrivacyUrl();
            if (TextUtils.isEmpty(this.privacyUrl)) {
               CampaignEx.a_2 adChoice = adCampaign.getAdchoice();
               if (adChoice != null) {
                  this.privacyUrl = adChoice.c();
               }

               // Example: the campaign and its AdChoice both give an empty privacy URL but a
               // setting exists, so the setting's value is used; if that is empty too, the default
               // below applies.
               if (TextUtils.isEmpty(this.privacyUrl) && setting != null) {
                  this.privacyUrl = setting.g();
               }

               if (TextUtils.isEmpty(this.privacyUrl)) {
                  this.privacyUrl = d.f().f;
               }
            }
         } else if (setting != null) {
            this.privacyUrl = setting.g();
         }

         if (adCampaign != null) {
            CampaignEx.a_2 adChoice = adCampaign.getAdchoice();
            if (adChoice != null) {
               this.imageUrl = adChoice.b();
            }

            // The image and target URLs have only two fallbacks and no built-in default, so either
            // can stay empty.
            if (TextUtils.isEmpty(this.imageUrl) && setting != null) {
               this.imageUrl = setting.f();
            }
         } else if (setting != null) {
            this.imageUrl = setting.f();
         }

         if (adCampaign != null) {
            CampaignEx.a_2 adChoice = adCampaign.getAdchoice();
            if (adChoice != null) {
               this.targetUrl = adChoice.d();
            }

            if (TextUtils.isEmpty(this.targetUrl) && setting != null) {
               this.targetUrl = setting.h();
            }
         } else if (setting != null) {
            this.targetUrl = setting.h();
         }

         // The icon is only loaded when all three URLs are known
         boolean allUrlsPresent;
         // Example: the image and privacy URLs are found but the target URL is empty, so the
         // result is false and no download starts, though setImageUrl below still receives the
         // image URL.
         if (!TextUtils.isEmpty(this.imageUrl) && !TextUtils.isEmpty(this.privacyUrl) && !TextUtils.isEmpty(this.targetUrl)) {
            allUrlsPresent = true;
         } else {
            allUrlsPresent = false;
         }

         this.setImageUrl(this.imageUrl);
         if (allUrlsPresent && this.context != null) {
            b.a(c.l().c()).a(this.imageUrl, new com.mbridge.msdk.foundation.same.c.c() {
               @Override
               public final void b_(String message) {
               }

               @Override
               public final void a_(String url, Bitmap bitmap) {
                  // A null bitmap is ignored, so the view keeps what it already showed; the
                  // failure callback above also does nothing.
                  if (bitmap != null) {
                     MBAdChoice.this.setImageBitmapCenterCrop(bitmap);
                  }

               }
            });
         }
      } else {
         // The URLs and icon resolved for an earlier campaign are left as they were.
         this.campaignEx = null;
      }

   }

   /**
    * Call this before the first click to receive feedback events instead of the no-op listener.
    */
   public void setFeedbackDialogEventListener(a_2 listener) {
      this.feedbackListener = listener;
   }
}
