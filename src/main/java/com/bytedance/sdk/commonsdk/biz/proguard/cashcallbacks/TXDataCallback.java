/*
 * Receives request results for the withdrawal screen, with a type code fixed at construction: code
 * 0 fills the rules text from a ProtocolBack, and any other code handles a UserInfoBean, storing
 * its balance and binding state on the activity and wiring the binding row's click handler. Errors
 * only dismiss the loading indicator, and only for the non-zero code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.text.Html;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;
import com.zalvoza.bbappyjjc.databinding.AcTxBinding;

public final class TXDataCallback implements RequestCallback {
    public final int type;
    public final TXActivity activity;

    public TXDataCallback(TXActivity tXActivity, int i) {
        this.type = i;
        this.activity = tXActivity;
    }

    @Override
    public final void onError2(Exception exc) {
        switch (this.type) {
            case 0:
                break;
            default:
                LoadingUtils.dismiss();
                break;
        }
    }

    @Override
    public final void onResult(Object obj, boolean z) {
        TXActivity activity = this.activity;
        switch (this.type) {
            case 0:
                {
                    ProtocolBack protocolBack = (ProtocolBack) obj;
                    // Flag 63 is Html.FROM_HTML_MODE_COMPACT, so block elements are separated by
                    // single line breaks.
                    activity.mViewBinding.tvRule.setText(Html.fromHtml(protocolBack.content, 63));
                    return;
                }
            default:
                {
                    UserInfoBean userInfoBean = (UserInfoBean) obj;
                    // selectedType holds the balance string that TXClickListener later parses with
                    // BigDecimal; a null or empty value becomes "0" so that parse cannot fail.
                    activity.selectedType = userInfoBean.balance;
                    if (TextUtils.isEmpty(activity.selectedType)) {
                        activity.selectedType = "0";
                    }
                    activity.mViewBinding.tvBalance.setText(activity.selectedType);
                    if (userInfoBean.isBindAli) {
                        // Setting isLoading here is what lets TXClickListener move past its first
                        // popup to the amount checks.
                        activity.isLoading = true;
                        activity.mViewBinding.bangding.setText("已绑定");
                        // AliBindClickListener receives this callback with code 0 for the bound
                        // state and code 1 for the unbound state.
                        activity.mViewBinding.llAli.setOnClickListener(new AliBindClickListener(this, 0));
                    } else {
                        activity.mViewBinding.bangding.setText("绑定");
                        activity.mViewBinding.llAli.setOnClickListener(new AliBindClickListener(this, 1));
                    }
                    LoadingUtils.dismiss();
                    return;
                }
        }
    }
}
