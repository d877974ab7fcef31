/*
 * Receives the result of a novel-category request for a JCStoryFragment and turns it into the
 * fragment's tab list. On error it switches the fragment's load service to the error page and
 * shows a toast. On success it rebuilds typeList from the second level of the category tree and
 * puts a preselected "全部" entry at index 0. It then refreshes the tab adapter and calls
 * loadStories, so the story request follows a finished tab rebuild.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.bytedance.sdk.nov.api.model.NovCategory;
import com.library.net.bean.CheckTypeBack;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;

import java.util.List;

/**
 * 分类回调类，用于处理小说分类数据的加载结果
 * 实现INovCallback接口，处理成功和错误回调
 */
public final class CategoryCallback implements INovCallback {

    public final JCStoryFragment fragment; // 关联的故事Fragment

    /**
     * 构造函数
     * @param fragment 关联的Fragment
     */
    public CategoryCallback(JCStoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(DJXError djxError) {
        // 处理分类数据加载错误
        fragment.loadService.showCallback(ErrorStatePage.class);
        ToastUtils.show(fragment.context, "网络异常，请稍后再试");
    }

    @Override
    public void onSuccess(Object o, DJXOthers djxOthers) {
        // 处理分类数据加载成功
        List<NovCategory> categories = (List<NovCategory>) o;
        // 清除现有分类数据
        fragment.typeList.clear();
        // 遍历所有分类并添加到列表
        for (NovCategory categoryItem : categories) {
            // Only the children of each top-level category become tabs; the top-level entries
            // themselves are never added, so a top level with no children adds nothing.
            for (NovCategory category : categoryItem.getChildren()) {
                CheckTypeBack.ChildrenDTO.ChildrenBean bean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
                // id and parentId both take the child's own id as a string, so id 12 gives "12"
                // for both; novCategory keeps the SDK object itself on the bean.
                bean.id = category.getId() + "";
                bean.parentId = category.getId() + "";
                bean.name = category.getName();
                bean.novCategory = category;
                fragment.typeList.add(bean);
            }
        }
        // 添加"全部"分类项
        CheckTypeBack.ChildrenDTO.ChildrenBean bean = new CheckTypeBack.ChildrenDTO.ChildrenBean();
        // The fixed id marks this entry, which is inserted at index 0 after the loop so it stays
        // first and starts selected.
        bean.id = "111111";
        bean.name = "全部";
        bean.isSelect = true;
        fragment.typeList.add(0, bean);
        // 更新分类导航适配器
        fragment.typeTabAdapter.notifyDataSetChanged();
        // 加载故事数据
        fragment.loadStories();
    }
}
