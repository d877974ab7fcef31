/*
 * Centered popup that shows an HTML tip and, when created, asks the API for again-coin data, with
 * the request running on the io scheduler and results delivered on the main thread. Success goes
 * to RequestConsumer mode 7 and errors to ErrorLogConsumer mode 24. The ok button runs
 * ClickHandler mode 18, whose response later reaches CoinResponseConsumer, and the close button
 * runs ViewClickListener mode 12.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.AgainCoinBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CoinRewardDialog extends CenterPopupView {
    /**
     * Not set in this class; CoinResponseConsumer reads its reward, so it must be filled in before
     * a successful claim response arrives.
     */
    public AgainCoinBean coinBean;
    public final MoneyFragment fragment;
    public final String text;
    public TextView okButton;
    public static final int DEFAULT_VALUE = 0;

    public CoinRewardDialog(MoneyFragment fragment, Context context, String str) {
        super(context);
        this.fragment = fragment;
        this.text = str;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_money_ok;
    }

    @Override
    public final void onCreate() {
        ((TextView) findViewById(R.id.tip)).setText(Html.fromHtml(this.text));
        this.okButton = (TextView) findViewById(R.id.ok);
        // The returned Disposable is not stored, so the request cannot be cancelled from this
        // dialog.
        RepositoryHolder.repository
                .getApiService()
                .againCoin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestConsumer(this, 7),
                        new ErrorLogConsumer(24)).isDisposed();
        this.okButton.setOnClickListener(new ClickHandler(this, 18));
        findViewById(R.id.close).setOnClickListener(new ViewClickListener(this, 12));
    }
}
