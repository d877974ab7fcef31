/*
 * Adapter that lists discovered cast devices by friendly name in the TP popup. Each bind compares
 * its device with the activity's current selection and styles only that row with a red background
 * and important-text colour.
 */
package com.zalvoza.bbappyjjc.activity.video;

import android.content.Context;

import org.jupnp.model.meta.Device;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;
import java.util.Objects;

public final class TpDeviceAdapter extends BaseQuickAdapter {

    public final VideoDetailActivity.MovieTPFullScreenPopupView popupView;

    public TpDeviceAdapter(VideoDetailActivity.MovieTPFullScreenPopupView popupView, ArrayList arrayList) {
        // Each row inflates item_tp_device, which must contain the name and ll_content views used
        // below.
        super(R.layout.item_tp_device, arrayList);
        this.popupView = popupView;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        final Device device1 = (Device) item;
        baseViewHolder.setText(R.id.name, device1.getDetails().getFriendlyName());
        // The selection is read at bind time, so a change in selection only shows after the rows
        // are rebound.
        final Device selected = popupView.activity.device;
        final Context context = popupView.activity;
        // Highlight the device that is currently selected
        if (selected != null && selected.equals(device1)) {
            // Both branches set the background and the text colour, so a recycled row never keeps
            // a stale highlight.
            baseViewHolder.setBackgroundResource(R.id.ll_content, R.drawable.shape_r8_red);
            baseViewHolder.setTextColor(R.id.name, context.getColor(R.color.main_important_text_color));
        } else {
            baseViewHolder.setBackgroundResource(R.id.ll_content, R.drawable.shape_r8_line_35);
            // All unselected rows, and every row while nothing is selected, get the outlined
            // background and detail colour.
            baseViewHolder.setTextColor(R.id.name, context.getColor(R.color.main_text_detail_color_night));
        }
    }
}
