/*
 * Shows a centered XPopup dialog in one of two forms fixed at construction. The context-only
 * constructor gives kind 0, a loading spinner with optional tips text, and the fragment
 * constructor gives kind 1, an HTML message with ok and close buttons. getImplLayoutId, onCreate
 * and onDestroy all switch on kind, and the loading animation started in onCreate is stopped in
 * onDestroy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners3;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.DialogDismissClick;
import com.library.net.R;
import com.library.net.view.DYLoadingView;
import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

public final class PopupDialog extends CenterPopupView {

    public final String message;
    /**
     * In kind 0 this is the loading tips text; in kind 1 it is the ok button.
     */
    public TextView  tipsView;
    /**
     * Holds the MoneyFragment for kind 1; for kind 0 onCreate replaces it with the DYLoadingView
     * found in the layout.
     */
    public Object target;

    public static final int DEFAULT_KIND = 0;

    public final int kind;
    public PopupDialog(MoneyFragment moneyFragment, Context context, String title) {
        super(context);
        this.message = title;
        target = moneyFragment;
        kind = DEFAULT_KIND + 1;
    }

    public PopupDialog(Context context) {
        super(context);
        this.message = "";
        kind = DEFAULT_KIND;
    }

    @Override
    public final int getImplLayoutId() {
        switch (kind){
            case DEFAULT_KIND:
                return R.layout.custom_loading_dialog;
            default:
                return com.zalvoza.bbappyjjc.R.layout.dialog_money_ok;
        }
    }

    @Override
    public final void onCreate() {
        switch (kind){
            case DEFAULT_KIND:
                target = findViewById(R.id.dy);
                tipsView = findViewById(R.id.txt_loading_tips);
                // The context-only constructor always sets message to empty, so this branch keeps
                // the layout's own tips text.
                if (!TextUtils.isEmpty(message)) {
                    tipsView.setText(message);
                }
                ((DYLoadingView) target).startAnimation();
                break;
            default:
                TextView textView = findViewById(com.zalvoza.bbappyjjc.R.id.tip);
                textView.setText(Html.fromHtml(message));
                tipsView = findViewById(com.zalvoza.bbappyjjc.R.id.ok);
                tipsView.setText("知道了");
                // The ok and close buttons both get DialogDismissClick listeners on this dialog,
                // with type values 0 and 1 respectively.
                tipsView.setOnClickListener(new DialogDismissClick(this, 0));
                findViewById(com.zalvoza.bbappyjjc.R.id.close).setOnClickListener(new DialogDismissClick(this, 1));
                break;
        }
    }

    @Override
    public final void onDestroy() {
        switch (kind){
            case DEFAULT_KIND:
                super.onDestroy();
                DYLoadingView nocard_dy = (DYLoadingView) target;
                // target is still null if onCreate never ran, because the context-only constructor
                // does not set it.
                if (nocard_dy != null) {
                    nocard_dy.stopAnimation();
                }
                break;
            default:
                super.onDestroy();
        }
    }
}
