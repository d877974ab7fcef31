/*
 * Turns a tap on one of the share-video dialog's buttons into the action picked by clickType. It
 * can close the dialog, or load the share image as a Bitmap and hand it to a BitmapTarget in one
 * of two modes, or request an ad through AdManager with an AdCallback. It overrides
 * onThrottledClick of ThrottledClickListener. Each button gets its own instance with a fixed type,
 * and the owner dialog supplies the activity, the context and the image URL.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import android.graphics.Bitmap;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;

/**
 * Handles the ShareVideoDialog buttons; clickType picks the action and the base class throttles
 * repeated taps.
 */
public final class ShareVideoClickListener extends ThrottledClickListener {

    /**
     * Fixed at construction and read by the switch on every tap, so one instance always performs
     * the same action.
     */
    public final int clickType;
    /**
     * The dialog this listener acts on: it supplies the activity for the loading indicator and the
     * ad request, the Glide context, and shareInfo.imageUrl.
     */
    public final ShareVideoDialog owner;

    public ShareVideoClickListener(ShareVideoDialog shareVideoDialog, int type) {
        clickType = type;
        owner = shareVideoDialog;
    }

    @Override
    public final void onThrottledClick(View v) {
        // Glide answers the bitmap loads below on the main thread.
        switch (clickType) {
            case 0:
                // Type 0 closes the dialog, which also clears the PopupManager's pending item.
                owner.dismiss();
                return;
            case 1: {
                // A loading indicator is shown before the image load; BitmapTarget hides it on
                // failure or after saving.
                LoadingUtils.show(owner.activity, false);
                // Types 1 and 2 build the same request, loading shareInfo.imageUrl as a Bitmap
                // scaled with fitCenter; only the BitmapTarget mode passed to into() differs.
                RequestBuilder<Bitmap> request = Glide.with(owner.getContext()).asBitmap()
                        .load(owner.shareInfo.imageUrl)
                        .fitCenter();
                // Target mode 0 handles the type 1 button and mode 1 handles the type 2 button.
                request.into(new BitmapTarget(this, 0));
                break;
            }
            case 2: {
                LoadingUtils.show(owner.activity, false);
                RequestBuilder<Bitmap> request = Glide.with(owner.getContext()).asBitmap()
                        .load(owner.shareInfo.imageUrl)
                        .fitCenter();
                request.into(new BitmapTarget(this, 1));
                break;
            }
            // Every other type, including 3, shows an ad first and gets its result through
            // AdCallback with code 11.
            default:
                AdManager adManager = AdManager.getInstance();
                // The AdCallback is bound to the owner dialog, not to this listener, so the ad
                // result goes back to the dialog.
                AdCallback callback = new AdCallback(owner, 11);
                adManager.requestPermission(owner.activity, callback);
                break;
        }
    }

}
