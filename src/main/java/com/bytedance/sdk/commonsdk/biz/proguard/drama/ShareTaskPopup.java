/*
 * Shows a bottom popup with a share image, a QR code for a share link, and close, copy and share
 * buttons. The target is a VideoTypeListActivity for type 0 and a RankContentFragment for any
 * other type. Its platform data supplies the image and the link. onCreate looks up the views,
 * attaches listeners that depend on the type, and then calls loadShareImage, which writes into
 * those views.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareQrLongClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ShareActionClick;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;
import com.zalvoza.bbappyjjc.fragment.RankContentFragment;

public final class ShareTaskPopup extends BottomPopupView {
    /**
     * Type whose target is a VideoTypeListActivity; every other value treats the target as a
     * RankContentFragment.
     */
    public static final int DEFAULT_TYPE = 0;
    /**
     * These view fields are set in onCreate and stay null until then.
     */
    public LinearLayout contentLayout;
    public ImageView thumbImage;
    public ImageView codeImage;
    public final int type;
    /**
     * Cast to the class that matches type each time it is read; a wrong pairing throws
     * ClassCastException.
     */
    public final Object target;

    public ShareTaskPopup(Object target, Context context, int type) {
        super(context);
        this.type = type;
        this.target = target;
    }

    @Override
    public int getImplLayoutId() {
        switch (type) {
            case DEFAULT_TYPE:
            default:
                return R.layout.dialog_sharetask;
        }
    }

    /**
     * Must run after onCreate has set thumbImage and codeImage. The share image always loads. The
     * QR code is drawn only when the share link is non-empty; otherwise codeImage keeps whatever
     * the layout gives it.
     */
    public void loadShareImage() {
        switch (type) {
            case DEFAULT_TYPE: {
                Glide.with(getContext()).load(((VideoTypeListActivity) target).platformResult.shareImg).into(thumbImage);
                thumbImage.requestLayout();
                if (!TextUtils.isEmpty(((VideoTypeListActivity) target).platformResult.shareUrl)) {
                    // The QR bitmap side is 90 dp converted with DensityUtils.dp2px, so it matches
                    // the code view's size in dp on any screen density.
                    int widthSize = DensityUtils.dp2px(getContext(), 90f);
                    Bitmap bitmap = WxApiProvider.createQrCode(widthSize, ((VideoTypeListActivity) target).platformResult.shareUrl);
                    // The generated bitmap goes through Glide like the thumbnail, rather than
                    // being set on the view directly.
                    Glide.with(getContext())
                            .load(bitmap)
                            .into(codeImage);
                }
                break;
            }
            default: {
                // Same steps as type 0, with the image and link read from the fragment's
                // platformInfo.
                Glide.with(getContext()).load(((RankContentFragment) target).platformInfo.shareImg).into(thumbImage);
                thumbImage.requestLayout();
                if (!TextUtils.isEmpty(((RankContentFragment) target).platformInfo.shareUrl)) {
                    Bitmap bitmap = WxApiProvider.createQrCode(DensityUtils.dp2px(getContext(), 90f), ((RankContentFragment) target).platformInfo.shareUrl);
                    Glide.with(getContext())
                            .load(bitmap)
                            .into(codeImage);
                }
                break;
            }
        }
    }

    @Override
    public void onCreate() {
        switch (type) {
            case DEFAULT_TYPE: {
                contentLayout = (LinearLayout) findViewById(R.id.ll_content);
                thumbImage = (ImageView) findViewById(R.id.iv_thumb);
                codeImage = (ImageView) findViewById(R.id.iv_code);
                // Type 0 uses ShareMenuClickListener codes 0, 1 and 2 for close, copy and share,
                // with long-press code 0 on the QR image.
                findViewById(R.id.iv_close).setOnClickListener(new ShareMenuClickListener(this, DEFAULT_TYPE));
                findViewById(R.id.iv_code).setOnLongClickListener(new ShareQrLongClickListener(this, DEFAULT_TYPE));
                findViewById(R.id.tv_copy).setOnClickListener(new ShareMenuClickListener(this, 1));
                findViewById(R.id.tv_share).setOnClickListener(new ShareMenuClickListener(this, 2));
                // Called last because it writes into the views looked up just above.
                loadShareImage();
                break;
            }
            default: {
                contentLayout = (LinearLayout) findViewById(R.id.ll_content);
                thumbImage = (ImageView) findViewById(R.id.iv_thumb);
                codeImage = (ImageView) findViewById(R.id.iv_code);
                // Other types use ShareActionClick with the same codes 0, 1 and 2, and long-press
                // code 1.
                findViewById(R.id.iv_close).setOnClickListener(new ShareActionClick(this, 0));
                findViewById(R.id.iv_code).setOnLongClickListener(new ShareQrLongClickListener(this, 1));
                findViewById(R.id.tv_copy).setOnClickListener(new ShareActionClick(this, 1));
                findViewById(R.id.tv_share).setOnClickListener(new ShareActionClick(this, 2));
                loadShareImage();
                break;
            }
        }
    }

}
