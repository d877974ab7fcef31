/*
 * Supplies a custom overlay view for the drama player. If the hosting DramaDetailActivity was
 * started with the boolean extra key_drama_insert_custom_view, createCustomView builds a full-size
 * FrameLayout holding one centred title label read from the extra map. Otherwise it returns
 * whatever the base IDJXDramaListener returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.zalvoza.bbappyjjc.activity.video.DramaDetailActivity;

import java.util.Map;

/**
 * 插入自定义 View 监听
 */
public final class DramaCustomViewListener extends IDJXDramaListener {
    /**
     * Activity whose launch intent decides, on every call, whether the custom view is built.
     */
    public final DramaDetailActivity activity;

    public DramaCustomViewListener(DramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View createCustomView(ViewGroup parentView, Map extraMap) {
        // The extra is read again on each call and defaults to false, so an activity started
        // without it always falls through to the base implementation at the end.
        if (activity.getIntent().getBooleanExtra("key_drama_insert_custom_view", false)) {
            // A null parent or a null map yields null here instead of the base result; the parent
            // is needed because its Context creates both views.
            if (parentView == null) {
                return null;
            }

            if (extraMap == null) {
                return null;
            }
            extraMap.toString();
            TextView titleTextView = new TextView(parentView.getContext());
            // 设置文本内容
            Object title = extraMap.get("title");
            String titleText;
            // A missing title entry becomes an empty string, so the label is still created and
            // added when the map has no title.
            if (title == null || (titleText = title.toString()) == null) {
                titleText = "";
            }
            titleTextView.setText(titleText);

            // 设置文本颜色
            titleTextView.setTextColor(Color.parseColor("#f1f1f1"));

            // 设置文本大小（单位：sp）
            titleTextView.setTextSize(20);


            // 使用 FrameLayout.LayoutParams
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // 设置边距（单位：像素）
            params.topMargin = 300;

            // 设置相对位置（在 FrameLayout 中控制位置）
            params.gravity = Gravity.CENTER_HORIZONTAL;

            // 应用布局参数
            titleTextView.setLayoutParams(params);
            FrameLayout frameLayout = new FrameLayout(parentView.getContext());
            // The wrapper fills its parent, so the label's CENTER_HORIZONTAL gravity and 300 px
            // top margin are measured against the whole parent area.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frameLayout.addView(titleTextView);
            return frameLayout;
        }
        return super.createCustomView(parentView, extraMap);
    }
}
