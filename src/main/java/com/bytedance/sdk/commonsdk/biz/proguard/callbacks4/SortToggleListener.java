/*
 * Serves two buttons of the episode popup. Kind 0 closes the popup after undoing the window dim,
 * and any other kind flips the displayed episode order. The flip does not sort: it reverses the
 * items list in place and hands it back to the adapter, while the ascending flag only picks the
 * icon and label.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.zalvoza.bbappyjjc.R;

import java.util.Collections;

/**
 * kind 0: 恢复窗口透明度并关闭popup
 * 其他: 反转集数列表并切换排序标签
 */
public final class SortToggleListener implements View.OnClickListener {
    public final int kind;
    public final EpisodePopupWindow popup;

    public SortToggleListener(EpisodePopupWindow popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // 关闭popup
                EpisodePopupWindow popupWindow = this.popup;
                popupWindow.setWindowAlpha(1.0f);
                popupWindow.dismiss();
                break;
            default:
                // 排序切换
                EpisodePopupWindow popupWindow2 = this.popup;
                // Example: items [1, 2, 3] with ascending true become [3, 2, 1], the label reads
                // 倒序 and the flag turns false. The next click reverses the list back to [1, 2, 3]
                // and shows 正序.
                if (popupWindow2.ascending) {
                    Collections.reverse(popupWindow2.items);
                    // The same list object is passed back, so the adapter shows the reversed
                    // order. popup.episodes is not touched, so index lookups in that list are
                    // unaffected.
                    popupWindow2.adapter.setList(popupWindow2.items);
                    popupWindow2.adapter.notifyDataSetChanged();
                    popupWindow2.sortIcon.setImageResource(R.drawable.icon_count_dao);
                    popupWindow2.sortLabel.setText("倒序");
                    popupWindow2.ascending = false;
                } else {
                    popupWindow2.sortIcon.setImageResource(R.drawable.icon_count_zheng);
                    Collections.reverse(popupWindow2.items);
                    popupWindow2.adapter.setList(popupWindow2.items);
                    popupWindow2.adapter.notifyDataSetChanged();
                    popupWindow2.sortLabel.setText("正序");
                    popupWindow2.ascending = true;
                }
                break;
        }
    }
}
