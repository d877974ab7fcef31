/*
 * Bottom popup for sharing a video: shows its title, a rounded thumbnail and, when a share link
 * exists, a QR code for it. Close, the two share buttons and download go to
 * ShareVideoClickListener with type codes 0 to 3, and the QR long-press goes to
 * ShareQrLongClickListener with code 8. onCreate also prefixes the title on the shared
 * RequestContext, so later share calls that read that object use the prefixed title. Dismissing
 * clears the PopupManager's pendingItem.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;

public final class ShareVideoDialog extends BottomPopupView {

    public static final int defaultType = 0;

    /**
     * The popup manager whose pendingItem is reset whenever this dialog is dismissed.
     */
    public final PopupManager callback;
    public final RequestContext shareInfo;
    public TextView titleView;
    public ImageView thumbView;
    public ImageView codeView;
    public LinearLayout llContent;
    public final Activity activity;

    public ShareVideoDialog(FragmentActivity activity, FragmentActivity context, RequestContext shareInfo, PopupManager callback) {
        super(context);
        this.callback = callback;
        this.activity = activity;
        this.shareInfo = shareInfo;
    }


    @Override
    public final void dismiss() {
        super.dismiss();
        callback.pendingItem = null;
    }


    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_video_sharetask;
    }

    @Override
    public final void onCreate() {
        llContent = findViewById(R.id.ll_content);
        thumbView = findViewById(R.id.iv_thumb);
        codeView = findViewById(R.id.iv_code);
        titleView = findViewById(R.id.title);
        // Type 0 closes the dialog; types 1 to 3 are the share and download buttons handled by
        // ShareVideoClickListener.
        findViewById(R.id.iv_close).setOnClickListener(new ShareVideoClickListener(this, defaultType));
        findViewById(R.id.iv_code).setOnLongClickListener(new ShareQrLongClickListener(this, 8));
        findViewById(R.id.wxCircle).setOnClickListener(new ShareVideoClickListener(this, 1));
        findViewById(R.id.wxFriend).setOnClickListener(new ShareVideoClickListener(this, 2));
        findViewById(R.id.downloadImg).setOnClickListener(new ShareVideoClickListener(this, 3));
        // Set before the prefix is added below, so the dialog shows the unprefixed title.
        titleView.setText(shareInfo.title);
        Glide.with(getContext())
                .load(shareInfo.imageUrl)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(activity, 10.0F)))
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(thumbView);
        // The shared title gets a fixed prefix after it was shown
        shareInfo.title = "天啊！太好看了！！"+shareInfo.title;
        if (!TextUtils.isEmpty(shareInfo.shareUrl)) {
            String url = shareInfo.shareUrl;
            // Same 90 dp QR code as in ShareTaskDialog, skipped when shareUrl is null or empty.
            Bitmap bitmap = WxApiProvider.createQrCode(DensityUtils.dp2px(getContext(), 90.0F), url);
            Glide.with(getContext()).load(bitmap).into(codeView);
        }
    }

}
