/*
 * One centered popup class serves seven dialogs, chosen by the type passed to the constructor.
 * getImplLayoutId picks the layout, onCreate fills it and attaches click listeners, and onDismiss
 * flushes a store for types 5 and 6. The host is cast to a different class per type:
 * SplashActivity for 0, LoginPhoneActivity for 2 and PopupOpenTask for 5 and 6. A host that does
 * not match its type ends in a ClassCastException. Listeners and callbacks receive the popup
 * itself and read type-specific data back through host.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.SplashActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.view.IntentSpan;


import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.CallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.PopupClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupCloseListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupOpenTask;
import com.bytedance.sdk.commonsdk.biz.proguard.login.PhoneLoginClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.PhonePrivacyLinkListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.PrivacyDialogClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.UpdateDialogClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.BaseStore;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;

public final class PrivacyPopup extends CenterPopupView {
   /**
    * Type 0 is the splash privacy-consent dialog.
    */
   public static final int DEFAULT_TYPE = 0;

   public final int type;

   /**
    * Kept as Object so one class can serve several owners; each branch casts it to what that type
    * needs.
    */
   public final Object host;

   public PrivacyPopup(Object obj, Context context, int i) {
      super(context);
      this.type = i;
      this.host = obj;
   }

   @Override
   public final int getImplLayoutId() {
      // Types 0 and 2 share the privacy-tips layout. Any value outside 0 to 5, including 6 and
      // negatives, gets the home sign-tip layout.
      switch (this.type) {
         case 0:
            return R.layout.dialog_privacytips;
         case 1:
            return R.layout.dialog_vip_sign_tip;
         case 2:
            return R.layout.dialog_privacytips;
         case 3:
            return R.layout.dialog_bind_tip;
         case 4:
            return R.layout.dialog_yj_update;
         case 5:
            return R.layout.dialog_home_tip;
         default:
            return R.layout.dialog_home_sign_tip;
      }
   }

   @Override
   public final void onDismiss() {
      int i = this.type;
      Object obj = this.host;
      // Only types 5 and 6 flush on dismiss, through different handlers of the PopupOpenTask
      // owner. Each handler's delegate must be a BaseStore.
      switch (i) {
         case 5:
            ((BaseStore) ((PopupOpenTask) obj).owner.recommendHandler.delegate).flush();
            return;
         case 6:
            ((BaseStore) ((PopupOpenTask) obj).owner.timeHandler.delegate).flush();
            return;
         default:
            return;
      }
   }

   @Override
   public final void onCreate() {
      int i = this.type;
      Object obj = this.host;
      switch (i) {
         case 0:
            TextView contentView = (TextView) findViewById(R.id.tv_content);
            // Span range 0 to 6 covers all six characters of 《用户协议》, brackets included, so both
            // the color and the link apply to the whole title.
            SpannableString spannableString = new SpannableString("《用户协议》");
            SplashActivity splashActivity = (SplashActivity) obj;
            spannableString.setSpan(new ForegroundColorSpan(splashActivity.mContext.getResources().getColor(R.color.main_important_color)), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Link kind 0 opens the user agreement; kind 1, used just below, opens the privacy
            // policy.
            spannableString.setSpan(new IntentSpan(new SplashLinkClickListener(this, 0)), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableString2 = new SpannableString("《隐私政策》");
            spannableString2.setSpan(new ForegroundColorSpan(splashActivity.mContext.getResources().getColor(R.color.main_important_color)), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new IntentSpan(new SplashLinkClickListener(this, 1)), 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The pieces are appended in order so the two link spans sit inline between the plain
            // sentences.
            contentView.append("1、为切实保护星禾用户的个人信息，未经你同意，我们不会从第三方获取、共享或对外提供你的信息。\n2、为了更好地为你提供服务、保障你的账号设备安全，我们会根据你使用功能的具体场景收集必要的信息(账号、设备信息等)。\n3、摄像头、电话、位置、三方SDK等敏感权限均不会默认开启，你有权拒绝或取消这类授权。\n4、你可阅读");
            contentView.append(spannableString);
            contentView.append("和");
            contentView.append(spannableString2);
            contentView.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
            // Without LinkMovementMethod the TextView would not pass touches to the clickable
            // spans, and the links would do nothing.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            // Action 0 accepts. Action 1 on the cancel button falls to the exit branch of
            // PrivacyButtonListener.
            findViewById(R.id.tv_sure).setOnClickListener(new PrivacyButtonListener(this, 0));
            findViewById(R.id.tv_cancle).setOnClickListener(new PrivacyButtonListener(this, 1));
            return;
         case 1:
            findViewById(R.id.close).setOnClickListener(new PopupClickListener(this, 0));
            findViewById(R.id.tv_sure).setOnClickListener(new PopupClickListener(this, 1));
            // The font size is set before the VIPKONW protocol text is requested. CallbackHandler
            // mode 0 gets the response along with this WebView.
            WebView webView = (WebView) findViewById(R.id.tip);
            webView.getSettings().setDefaultFontSize(14);
            RepositoryHolder.repository.getProtocol2("VIPKONW", new CallbackHandler(0, this, webView), false);
            return;
         case 2:
            ((TextView) findViewById(R.id.txt_Title)).setText("服务协议及隐私政策");
            TextView loginContentView = (TextView) findViewById(R.id.tv_content);
            // The 14 dp bottom padding is converted to pixels for the screen density, for example
            // roughly 42 px at density 3.0.
            loginContentView.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 14.0f));
            // These titles have no brackets, so the spans cover only characters 0 to 4.
            SpannableString spannableString3 = new SpannableString("用户协议");
            LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity) obj;
            // The link colors come from the contexts returned by LoginPhoneActivity's static
            // getAgreementContext and getPrivacyContext.
            spannableString3.setSpan(new ForegroundColorSpan(LoginPhoneActivity.getAgreementContext(loginPhoneActivity).getResources().getColor(R.color.main_important_color)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new IntentSpan(new PhonePrivacyLinkListener(this, 0)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString spannableString4 = new SpannableString("隐私政策");
            spannableString4.setSpan(new ForegroundColorSpan(LoginPhoneActivity.getPrivacyContext(loginPhoneActivity).getResources().getColor(R.color.main_important_color)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString4.setSpan(new IntentSpan(new PhonePrivacyLinkListener(this, 1)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginContentView.append("请阅读并同意");
            loginContentView.append(spannableString3);
            loginContentView.append("和");
            loginContentView.append(spannableString4);
            loginContentView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView sureView = (TextView) findViewById(R.id.tv_sure);
            sureView.setText("同意并登录");
            TextView cancelView = (TextView) findViewById(R.id.tv_cancle);
            cancelView.setText("放弃登录");
            // Mode 0 is the agree-and-log-in button and mode 1 the give-up-login button, matching
            // the labels just set.
            sureView.setOnClickListener(new PhoneLoginClickListener(this, 0));
            cancelView.setOnClickListener(new PhoneLoginClickListener(this, 1));
            return;
         case 3:
            findViewById(R.id.btn_cancel).setOnClickListener(new PrivacyDialogClickListener(this, 0));
            findViewById(R.id.btn_ok).setOnClickListener(new PrivacyDialogClickListener(this, 1));
            return;
         case 4:
            ((TextView) findViewById(R.id.title)).setText("当前版本已是最新版本！");
            findViewById(R.id.btn_cancel).setOnClickListener(new UpdateDialogClickListener(this, 0));
            ((TextView) findViewById(R.id.btn_ok)).setText("知道了");
            findViewById(R.id.btn_ok).setOnClickListener(new UpdateDialogClickListener(this, 1));
            return;
         case 5:
            // The notice text for key SYS_NOTICE is fetched into tipView through CallbackHandler
            // mode 3.
            findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 27));
            TextView tipView = (TextView) findViewById(R.id.tip);
            RepositoryHolder.repository.getProtocol2("SYS_NOTICE", new CallbackHandler(3, this, tipView), false);
            return;
         default:
            // Type 6 and any unlisted type land here. The close icon and the tip image get
            // PopupCloseListener modes 0 and 1, and the switch config fetch receives the image
            // view through CallbackHandler mode 4.
            findViewById(R.id.close).setOnClickListener(new PopupCloseListener(this, 0));
            View view = (ImageView) findViewById(R.id.ivTip);
            view.setOnClickListener(new PopupCloseListener(this, 1));
            RepositoryHolder.repository.fetchSwitchConfig(new CallbackHandler(4, this, view), false);
            return;
      }
   }
}
