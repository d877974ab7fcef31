/*
 * Centre popup on LoginCenterActivity that asks the user to accept the user agreement and privacy
 * policy before logging in. onCreate fills the layout's title, a content line with two tappable
 * coloured links, and the two button labels. The links use PrivacyLinkListener indices 0 and 1,
 * and the buttons use LoginOptionClickListener indices 0 and 1.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.view.IntentSpan;

public final class PrivacyTipsPopup extends CenterPopupView {
    public final LoginCenterActivity activity;
    public final int mode;

    /**
     * The first argument becomes the activity the listeners use, and the second goes to the popup
     * base class. Mode is fixed at 1 here, which makes the accept button start WeChat
     * authorisation.
     */
    public PrivacyTipsPopup(LoginCenterActivity context, LoginCenterActivity baseContext) {
        super(baseContext);
        activity = context;
        mode = 1;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_privacytips;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.txt_Title)).setText("服务协议及隐私政策");
        TextView tv_content = (TextView) findViewById(R.id.tv_content);
        // A bottom padding of 14 dp is converted to pixels for the current display.
        tv_content.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 14.0f));
        SpannableString spannableString1 = new SpannableString("用户协议");
        // The span range 0 to 4 covers exactly the four characters of each label.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on the colour or the
        // link.
        spannableString1.setSpan(new ForegroundColorSpan(LoginCenterActivity.getContextForAgreementSpan(activity).getResources().getColor(R.color.main_important_color)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new IntentSpan(new PrivacyLinkListener(this, 0)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("隐私政策");
        spannableString2.setSpan(new ForegroundColorSpan(LoginCenterActivity.getContextForPrivacySpan(activity).getResources().getColor(R.color.main_important_color)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new IntentSpan(new PrivacyLinkListener(this, 1)), 0, 4, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_content.append("请阅读并同意");
        tv_content.append(spannableString1);
        tv_content.append("和");
        tv_content.append(spannableString2);
        // LinkMovementMethod is what lets a TextView pass taps to the clickable spans in its text;
        // without it the labels would only be coloured.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_sure.setText("同意并登录");
        TextView tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_cancle.setText("放弃登录");
        // Index 0 runs the login route chosen by mode, while index 1 falls to
        // LoginOptionClickListener's default and only dismisses the popup.
        tv_sure.setOnClickListener(new LoginOptionClickListener(this, 0));
        tv_cancle.setOnClickListener(new LoginOptionClickListener(this, 1));
    }

}
