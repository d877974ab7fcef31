/*
 * Loading dialog that shows a tip text and an animated DYLoadingView on a transparent background,
 * cancellable by back or outside touch, and stops the view's animator when destroyed.
 */
package com.library.net.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingAnimationStarter;
import com.zalvoza.bbappyjjc.R;
import com.library.net.util.BaseDialogFragmentCompat;

/**
 * <pre>
 *   desc   : 加载动画
 * </pre>
 */
public class CustomLoadingFragment extends BaseDialogFragmentCompat {
    public String loadingTips;
    public DYLoadingView loadingView;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // requestWindowFeature must run before the dialog content is set, which is why it comes
        // first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getContext();
        View root = inflater.inflate(R.layout.custom_loading_dialog, container);
        loadingView = root.findViewById(R.id.dy);
        TextView loadingTipsTv = root.findViewById(R.id.txt_loading_tips);
        // loadingTips must be set before the view is created; null or empty falls back to the
        // default text.
        if (TextUtils.isEmpty(loadingTips)) {
            loadingTips = "正在加载中";
        }
        loadingTipsTv.setText(loadingTips);
        // Posting runs the starter later on the UI thread, after this method returns.
        loadingView.post(new LoadingAnimationStarter(this, 16));
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // loadingView is null if onCreateView never ran.
        if (loadingView != null) {
            loadingView.stopAnimation();
        }
    }
}
