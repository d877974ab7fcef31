/*
 * Bottom popup for sharing: shows the share image and, when a share link exists, a QR code built
 * from it. onCreate finds the views and wires the close, two share and download buttons to
 * ShareClickListener with type codes 0 to 3. Long-pressing the QR image goes to
 * ShareQrLongClickListener with code 7.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;

public final class ShareTaskDialog extends BottomPopupView {

    /**
     * Type code given to the close button's ShareClickListener.
     */
    public static final int defaultType = 0;
    public final RequestContext shareInfo;
    public ImageView thumbView;
    public ImageView codeView;
    public LinearLayout llContent;
    public final Activity activity;

    /**
     * The popup is built on context, while activity is kept separately in the field.
     */
    public ShareTaskDialog(FragmentActivity activity, FragmentActivity context, RequestContext shareInfo) {
        super(context);
        this.shareInfo = shareInfo;
        this.activity = activity;
    }


    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_sharetask;
    }

    @Override
    public final void onCreate() {
        llContent = findViewById(R.id.ll_content);
        thumbView = findViewById(R.id.iv_thumb);
        codeView = findViewById(R.id.iv_code);

        findViewById(R.id.iv_close).setOnClickListener(new ShareClickListener(this, defaultType));
        // Code 7 distinguishes this dialog's QR long-press; ShareVideoDialog uses 8 for the same
        // view.
        findViewById(R.id.iv_code).setOnLongClickListener(new ShareQrLongClickListener(this, 7));
        findViewById(R.id.wxCircle).setOnClickListener(new ShareClickListener(this, 1));
        findViewById(R.id.wxFriend).setOnClickListener(new ShareClickListener(this, 2));
        findViewById(R.id.downloadImg).setOnClickListener(new ShareClickListener(this, 3));

        Glide.with(getContext()).load(shareInfo.imageUrl).into(thumbView);
        // With a null or empty shareUrl no QR code is loaded, and codeView keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(shareInfo.shareUrl)) {
            String url = shareInfo.shareUrl;
            // QR code for the share link
            Bitmap bitmap = WxApiProvider.createQrCode(DensityUtils.dp2px(getContext(), 90.0F), url);
            Glide.with(getContext()).load(bitmap).into(codeView);
        }

    }

}
