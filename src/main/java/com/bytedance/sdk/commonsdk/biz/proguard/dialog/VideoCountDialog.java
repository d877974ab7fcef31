/*
 * Bottom popup that shows one video's details (cover, name, description, episode count, up to two
 * category tags) above a four-column grid of episode items. onCreate copies the caller's items
 * into countList, marks only the entry at selectIindex as selected, hands countList to a
 * MultiTypeAdapter and scrolls to that entry. The close button goes through ClickHandler code 28
 * to onClick, and the ll_dao row goes to a ClickDispatcher with the original items list, the
 * selected index and code 3.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.DispatchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jiaoay.expandabletextview.widget.ExpandableTextView;
import com.library.net.bean.CountBean;
import com.library.net.bean.VideoBack;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;

import java.util.ArrayList;
import java.util.List;

public final class VideoCountDialog extends BottomPopupView {

    /**
     * The caller's list; only its references are copied into countList, so setSelect calls in
     * onCreate also change the CountBean objects seen through this list.
     */
    public final List items;
    /**
     * Must be a valid index into items, or countList.get throws IndexOutOfBoundsException in
     * onCreate.
     */
    public final int selectIindex;
    public RecyclerView countRecycler;
    public MultiTypeAdapter countAdapter;
    /**
     * Backing list of countAdapter; it is refilled from items in onCreate.
     */
    public final ArrayList countList = new ArrayList();
    public boolean pending = false;
    public ImageView daoIcon;
    public TextView daoText;
    public ImageView coverView;

    public TextView titleView;
    public TextView totleNumView;
    public TextView typeView;
    public TextView typeView2;
    public ExpandableTextView descView;
    
    public final VideoBack video;
    /**
     * Separate from the context given to the popup; used for the cover image load and its corner
     * radius.
     */
    public final Context context;
    public final DispatchCallback listener;

    public VideoCountDialog(Context context, List items, int selectIindex, Context context1, VideoBack video, DispatchCallback listener) {
        super(context);
        this.items = items;
        this.selectIindex = selectIindex;
        this.context = context1;
        this.video = video;
        this.listener = listener;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_video_count;
    }

    /** The close button (ClickHandler 28). */
    public final void onClick() {
        dismiss();
    }

    @Override
    public final void onCreate() {
        // Clearing first keeps a repeated onCreate from adding the items twice.
        countList.clear();
        countList.addAll(items);

        // Every element must be a CountBean or the loop throws ClassCastException. Resetting all
        // flags first leaves exactly one selected: with 10 items and selectIindex 3, only item 3
        // ends up selected.
        for (CountBean countBean : (ArrayList<CountBean>) countList) {
            countBean.setSelect(false);
        }
        ((CountBean) countList.get(selectIindex)).setSelect(true);


        daoIcon = (ImageView) findViewById(R.id.iv_dao);
        daoText = (TextView) findViewById(R.id.tv_dao);

        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ClickHandler(this, 28));

        coverView = (ImageView) findViewById(R.id.img);
        titleView = (TextView) findViewById(R.id.title);
        totleNumView = (TextView) findViewById(R.id.totleNum);
        typeView = (TextView) findViewById(R.id.type);
        typeView2 = (TextView) findViewById(R.id.type2);
        descView = (ExpandableTextView) findViewById(R.id.desc);
        Glide.with(context)
                .load(video.cover).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 6.0F)))
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(coverView);
        titleView.setText(video.name);
        // A null or empty description is replaced by a fixed placeholder text.
        if(TextUtils.isEmpty(video.desc)){
            descView.setText("暂无简介");
        } else {
            descView.setText(video.desc);
        }
        // The count is shown with a fixed suffix, e.g. totalEpisode 40 becomes "40" followed by
        // that suffix.
        totleNumView.setText(video.totalEpisode + "集");
        // A null or empty category hides both tag views.
        if (TextUtils.isEmpty(video.classify)) {
            typeView.setVisibility(View.GONE);
            typeView2.setVisibility(View.GONE);
        } else {
            typeView.setVisibility(View.VISIBLE);
            // Categories may be separated by an ASCII or a full-width comma
            if (video.classify.contains(",")) {
                String[] split = video.classify.split(",");
                typeView.setText(split[0]);
                if (split.length > 1) {
                    typeView2.setVisibility(View.VISIBLE);
                    typeView2.setText(split[1]);
                } else {
                    typeView2.setVisibility(View.GONE);
                }
            } else if (video.classify.contains("，")) {
                String[] split = video.classify.split("，");
                typeView.setText(split[0]);
                if (split.length > 1) {
                    typeView2.setVisibility(View.VISIBLE);
                    typeView2.setText(split[1]);
                } else {
                    typeView2.setVisibility(View.GONE);
                }
            } else {
                // This branch does not set typeView2's visibility, so it keeps its previous state
                // from the layout.
                typeView.setText(video.classify);
            }
        }

        countRecycler = (RecyclerView) findViewById(R.id.dialogcountRecyclerview);
        countAdapter = new MultiTypeAdapter(this);
        countRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        countRecycler.setAdapter(countAdapter);
        countAdapter.setList(countList);
        // Brings the selected episode into view in the grid.
        countRecycler.scrollToPosition(selectIindex);

        // Passes the original items list rather than countList; both hold the same CountBean
        // objects.
        findViewById(R.id.ll_dao).setOnClickListener(new ClickDispatcher(this, this.items, selectIindex, 3));


    }

}
