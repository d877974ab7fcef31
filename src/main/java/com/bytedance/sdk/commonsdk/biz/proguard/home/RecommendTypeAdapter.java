/*
 * Binds one recommend category per row: its title, a nested three-column grid of that category's
 * videos, and a preload of the category cover into Glide's cache.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.RecommendListBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;

import java.util.List;

// ==================== 推荐类型Adapter ====================

public final class RecommendTypeAdapter extends BaseQuickAdapter<RecommendListBack, BaseViewHolder> {

    public final OldHomeRecommendFragment fragment;

    public RecommendTypeAdapter(OldHomeRecommendFragment fragment) {
        // The null data list starts the adapter empty; rows arrive later through setList, as the
        // recommend list handler does.
        super(R.layout.item_home_type_list, null);
        this.fragment = fragment;
    }

    @Override
    public final void convert(BaseViewHolder helper, RecommendListBack obj) {
        RecommendListBack item = obj;
        helper.setText(R.id.tv_type, item.title);

        RecyclerView recycler = (RecyclerView) helper.getView(R.id.recyclerview);

        // A new grid manager and a new RecommendVideoAdapter are created on every bind, so a
        // recycled row never keeps the previous category's videos, even when subList is null.
        recycler.setLayoutManager(new GridLayoutManager(fragment.context, 3));
        RecommendVideoAdapter adapter = new RecommendVideoAdapter(fragment);
        recycler.setAdapter(adapter);

        List<RecommendListBack.RecommendSubListBack> subList = item.recommendSubList;
        if (subList != null) {
            adapter.setList((List) subList);
        }

        // 预加载封面图
        RequestBuilder request = Glide.with(fragment.context).load(item.cover);
        // preload fetches the cover into the cache without a target view, so a later load of the
        // same URL can be served from it.
        request.preload();
    }
}
