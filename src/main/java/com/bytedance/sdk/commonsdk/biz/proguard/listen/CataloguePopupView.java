/*
 * Bottom popup that lists the current video's episodes for the listening player and wires a close
 * button, item clicks and a sort control to helper listeners. The adapter is handed the activity's
 * own videoDetail.episodeList, and no copy is made here, so the popup and the activity work on one
 * list. The ascending flag starts true; onDestroy reverses that shared list once when the flag is
 * false at close.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.CoinItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PostRunnable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.VideoDetailBack;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.CatalogueAdapter;

import java.util.Collections;

public final class CataloguePopupView extends BottomPopupView {

  public final ListenerPlayActivity activity;
  /**
   * Starts true in the constructor. onDestroy reverses the episode list only when this is false,
   * so whatever code flips it must keep it in step with the list's real order.
   */
  public boolean ascending;
  public ImageView sortIcon;
  public TextView sortText;

  /**
   * The first argument is the activity whose data is shown; the second is the popup's context for
   * BottomPopupView. PlayClickListener passes the same activity for both.
   */
  public CataloguePopupView(ListenerPlayActivity listenerPlayActivity, ListenerPlayActivity listenerPlayActivity2) {
    super(listenerPlayActivity2);
    this.ascending = true;
    this.activity = listenerPlayActivity;
  }

  @Override // com.lxj.xpopup.core.BasePopupView
  public final int getImplLayoutId() {
    return R.layout.dialog_txt_menu_list;
  }

  @Override // com.lxj.xpopup.core.BasePopupView
  public final void onCreate() {
    this.sortText = (TextView) findViewById(R.id.tv_sort);
    this.sortIcon = (ImageView) findViewById(R.id.ic_sort);
    findViewById(R.id.iv_close).setOnClickListener(new ClickHandler(this, 24));
    RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    // The list is the activity's videoDetail.episodeList itself, so videoDetail must be non-null
    // before the popup is created.
    BaseQuickAdapter<VideoDetailBack.EpisodeListDTO, BaseViewHolder> catalogueAdapter =
        new CatalogueAdapter(this, this.activity.videoDetail.episodeList);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(catalogueAdapter);
    // post queues the runnable on the main thread, so it runs after the layout manager and adapter
    // set above are in place.
    recyclerView.post(new PostRunnable(5, this, recyclerView));
    catalogueAdapter.setOnItemClickListener(new CoinItemClickListener(26, this, catalogueAdapter));
    findViewById(R.id.sort).setOnClickListener(new ActionClickListener(6, this, catalogueAdapter));
  }

  @Override // com.lxj.xpopup.core.BasePopupView
  public final void onDestroy() {
    super.onDestroy();
    // Restore the original episode order if the list was left reversed.
    if (this.ascending) {
      return;
    }
    Collections.reverse(this.activity.videoDetail.episodeList);
  }
}
