/*
 * Shows or hides a tip row on one of several screens when an agreement checkbox changes, or turns
 * push on and off. The mode picks the screen, and the activity passed in must be of the class that
 * mode casts to, or the cast throws ClassCastException. On the login screens, checking the box
 * also loads the device identifier: modes 1 and 2 store it in ApiFactory.deviceIdOrMac, and mode 3
 * hands it to App.loadDeviceId. Any mode outside 0 to 3 takes the push branch, which never uses
 * the activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.library.net.http.ApiFactory;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountRegistActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargevipBinding;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountRegistBinding;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhoneBinding;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhonenewBinding;
import com.umeng.message.PushAgent;

/**
 * Each instance is bound to one screen and one behaviour; both fields are fixed at construction
 * and read on every check change.
 */
public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    /**
     * 0 is the vip charge screen, 1 account registration, 2 phone login, 3 new phone login, and
     * any other value the push toggle.
     */
    public final int mode;

    public AgreementCheckListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int mode = this.mode;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The tip row is visible exactly while the box is unchecked.
                if (isChecked) {
                    ((ChargeVipActivity) activity).mViewBinding.llTip.setVisibility(View.GONE);
                } else {
                    ((ChargeVipActivity) activity).mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (isChecked) {
                    LoginAccountRegistActivity loginAccountRegistActivity = (LoginAccountRegistActivity) activity;
                    ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getBindingS(loginAccountRegistActivity)).llTip.setVisibility(View.GONE);
                    // The device id is fetched only when the box becomes checked, so unchecking
                    // leaves the stored value in place.
                    ApiFactory.deviceIdOrMac = WxApiProvider.getDeviceId(loginAccountRegistActivity);
                    return;
                }
                ((AcLoginAccountRegistBinding) LoginAccountRegistActivity.getBindingT((LoginAccountRegistActivity) activity)).llTip.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (isChecked) {
                    LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity) activity;
                    ((AcLoginPhoneBinding) LoginPhoneActivity.getBindingE(loginPhoneActivity)).llTip.setVisibility(View.GONE);
                    ApiFactory.deviceIdOrMac = WxApiProvider.getDeviceId(loginPhoneActivity);
                    return;
                }
                ((AcLoginPhoneBinding) LoginPhoneActivity.getBindingF((LoginPhoneActivity) activity)).llTip.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (isChecked) {
                    NewLoginPhoneActivity newLoginPhoneActivity = (NewLoginPhoneActivity) activity;
                    newLoginPhoneActivity.mViewBinding.llTip.setVisibility(View.GONE);
                    App app = App.instance;
                    Context someContext = newLoginPhoneActivity.mContext;
                    app.getClass();
                    // Unlike modes 1 and 2, the id is not written to ApiFactory here but handed to
                    // the application class with the activity's context.
                    App.loadDeviceId(someContext);
                } else {
                    ((NewLoginPhoneActivity) activity).mViewBinding.llTip.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // The box shows whether push is on: checking it enables push, unchecking disables it.
                if (isChecked) {
                    PushAgent.getInstance(App.instance).enable(new CallbackAdapter(this, 1));
                    return;
                } else {
                    PushAgent.getInstance(App.instance).disable(new MultiCallbackHandler(this, 26));
                    return;
                }
        }
    }
}
