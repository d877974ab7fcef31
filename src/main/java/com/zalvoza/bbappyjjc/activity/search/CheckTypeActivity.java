/*
 * Runs a category filter screen. bodyMethod fills four sort tabs and requests the category list.
 * onTypeListLoaded marks the selected category and calls refreshFilters, which builds the option
 * groups and calls requestVideoList. requestVideoList sends a paged query built from the category,
 * the selected options and the sort tab. onVideoListLoaded appends each page through DiffUtil and
 * ends paging on a short page. LoadSir's ErrorStatePage covers errors only until the first page
 * succeeds; later errors leave the list in place. bodyMethod uses hotAdapter, which initView
 * creates, so initView has to run first.
 */
package com.zalvoza.bbappyjjc.activity.search;

import android.os.Bundle;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.CheckTypeHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.home.CheckTypeGroupAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.CheckTypeVideoAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.CheckTypePageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.OtherTopBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChecktypeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CheckTypeActivity extends BaseActivity<AcChecktypeBinding> {

    /**
     * Starting value of selectedTypeIndex, so the first category is selected when the list
     * arrives.
     */
    public static final int defaultIndex = 0;
    /**
     * Server category list, with each element cast to CheckTypeBack. It stays null until
     * onTypeListLoaded succeeds, and refreshFilters and requestVideoList index into it.
     */
    public List typeList;
    public int selectedTypeIndex = defaultIndex;
    public CheckTypeHolder topAdapter;
    public CheckTypeGroupAdapter typeAdapter;
    public CheckTypeHolder hotAdapter;
    /**
     * Accumulates records across all loaded pages. The same instance is handed to videoAdapter, so
     * it is changed in place and the adapter is told through DiffUtil.
     */
    public final ArrayList videoList = new ArrayList();
    public CheckTypeVideoAdapter videoAdapter;
    /**
     * Appended below the list when a page returns fewer than pageSize records.
     */
    public View footView;
    /**
     * Index into topTabs. Its default 0 matches tab1, the only tab created with setSelected(true).
     */
    public int selectedTopIndex;
    public final ArrayList topTabs = new ArrayList();
    public LoadService loadingManager;


    /**
     * A page with fewer than 40 records is taken as the last one.
     */
    public final int pageSize = 40;
    /**
     * One ChildrenDTO per option group of the selected category. Each group's option list starts
     * with a synthetic entry made by refreshFilters.
     */
    public final ArrayList filterGroups = new ArrayList();
    /**
     * True until the first page loads successfully. While true, failures show ErrorStatePage and
     * the page-1 loading dialog is skipped.
     */
    public boolean firstLoad = true;

    /**
     * Rows are the same item when their VideoBack ids compare equal, and they are unchanged when
     * VideoBack.equals holds. oldList and newList must be set before DiffUtil.calculateDiff uses
     * this callback.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List newList;
        public List oldList;

        MyDiffCallback() {
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int i, int i2) {
            return ((VideoBack) oldList.get(i)).id == ((VideoBack) newList.get(i2)).id;
        }

        @Override
        public boolean areContentsTheSame(int i, int i2) {
            return ((VideoBack) oldList.get(i)).equals(newList.get(i2));
        }
    }

    @Override
    public final void bodyMethod() {
        // Clearing first keeps a repeated call from doubling the four tabs.
        topTabs.clear();
        OtherTopBean tab1 = new OtherTopBean();
        tab1.setType("最新");
        // The classify value, not the label, is what requestVideoList sends as sreecnTypeEnum.
        tab1.setClassify("NEWEST");
        tab1.setSelected(true);
        OtherTopBean tab2 = new OtherTopBean();
        tab2.setType("人气");
        tab2.setClassify("POPULARITY");
        tab2.setSelected(false);
        OtherTopBean tab3 = new OtherTopBean();
        tab3.setType("口碑");
        tab3.setSelected(false);
        tab3.setClassify("COLLECT");
        OtherTopBean tab4 = new OtherTopBean();
        tab4.setType("热搜");
        tab4.setSelected(false);
        tab4.setClassify("HOT");
        topTabs.add(tab1);
        topTabs.add(tab2);
        topTabs.add(tab3);
        topTabs.add(tab4);
        hotAdapter.setList(topTabs);
        // Codes 0 and 1 route the category response and error to their consumers.
        getApiService().checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckTypeResultConsumer(this,0), new CheckTypeResultConsumer(this,1)).isDisposed();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(),false);

    }

    @Override
    public final void initView() {
        // Wraps refreshLayout so LoadSir can swap it for ErrorStatePage or for content.
        // ReloadDispatcher is built with code 10.
        loadingManager = LoadSir.getDefault().register(mViewBinding.refreshLayout, new ReloadDispatcher(this,10));
        mViewBinding.titleLayout.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeClickListener(this,0));
        mViewBinding.titleLayout.title.setText("分类筛选");
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_recommend_search);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeClickListener(this,1));

        /**
         * 顶部所有分类
         */
        topAdapter = new CheckTypeHolder(this, 1);
        mViewBinding.topRecyvlerview.setLayoutManager(new LinearLayoutManager(this.mContext, OrientationHelper.HORIZONTAL, false));
        mViewBinding.topRecyvlerview.setAdapter(topAdapter);

        /**
         * 类型列表
         */
        typeAdapter = new CheckTypeGroupAdapter(this);
        mViewBinding.typeRecyvlerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.typeRecyvlerview.setAdapter(typeAdapter);

        /**
         * 人气
         */
        hotAdapter = new CheckTypeHolder(this, 0);
        mViewBinding.hotRecyvlerview.setLayoutManager(new LinearLayoutManager(this.mContext, OrientationHelper.HORIZONTAL, false));
        mViewBinding.hotRecyvlerview.setAdapter(hotAdapter);


        /**
         * 影片列表
         */
        videoAdapter = new CheckTypeVideoAdapter(this,videoList);
        footView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_footview, null);
        videoAdapter.setOnItemClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeListListener(this));
        TaskHelper.setupGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(videoAdapter);
        videoAdapter.setEmptyView(R.layout.view_common_empty);

        this.mViewBinding.refreshLayout.setEnableLoadMore(true);

        // Refresh, load-more and item clicks each get their own CheckTypeListListener instance.
        this.mViewBinding.refreshLayout.setOnRefreshListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeListListener(this));
        this.mViewBinding.refreshLayout.setOnLoadMoreListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeListListener(this));

                final CheckTypeActivity checkTypeActivity = this;
                mViewBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when expanded and falls to minus the bar's height when fully
                // collapsed. For a 600px bar at offset -600, 600 + (-600) == 0 shows llTag. Any
                // other offset hides it. Both branches set the same decor setting.
                if (appBarLayout.getHeight() + i == 0) {
                    mViewBinding.llTag.setVisibility(View.VISIBLE);
                    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(checkTypeActivity.getWindow(),false);
                } else {
                    mViewBinding.llTag.setVisibility(View.INVISIBLE);
                    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(checkTypeActivity.getWindow(),false);
                }

            }
        });

        mViewBinding.llTag.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.CheckTypeClickListener(this,2));
    }

    /**
     * Clears every category's select flag and then flags selectedTypeIndex, so the list must hold
     * more entries than that index. refreshFilters then rebuilds the option groups and issues the
     * first video request.
     */
    public static void onTypeListLoaded(CheckTypeActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            ((List)response.getData()).toString();
            activity.typeList = (List) response.getData();
            for (int i = 0; i < activity.typeList.size(); i++) {
                ((CheckTypeBack) activity.typeList.get(i)).setSelect(false);
            }
            ((CheckTypeBack) activity.typeList.get(activity.selectedTypeIndex)).setSelect(true);
            activity.topAdapter.setList(activity.typeList);
            activity.refreshFilters();
        } else {
            // On failure the page is replaced by ErrorStatePage and the server error is shown.
            activity.loadingManager.showCallback(ErrorStatePage.class);
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
    }

    public static void onTypeListError(CheckTypeActivity activity, Throwable e1) {
        e1.printStackTrace();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
        activity.loadingManager.showCallback(ErrorStatePage.class);
    }

    public final void requestVideoList(){
        // The dialog appears only when page 1 is requested again after the first successful load.
        // The first load and load-more pages run without it.
        if(pageIndex == 1 && !firstLoad){
            LoadingUtils.show(mContext,true);
        }
        CheckTypePageBean beans = new CheckTypePageBean();
        beans.pageNum = pageIndex;
        beans.pageSize = pageSize;
        CheckTypePageBean.ConditionBean condition = new CheckTypePageBean.ConditionBean();
        condition.typeId = ((CheckTypeBack)(typeList.get(selectedTypeIndex))).id;
        condition.sreecnTypeEnum = ((OtherTopBean)topTabs.get(selectedTopIndex)).getClassify();
        // Builds the summary shown in tvTag: the category name and " · ", then each selected
        // option name, then the sort tab label. " · " follows an option unless it is the last
        // option in its group.
        StringBuffer sb = new StringBuffer();
        sb.append(((CheckTypeBack)typeList.get(selectedTypeIndex)).name+" · ");
        // For these three categories, the name of any selected option past index 0 becomes
        // classify. Index 0 is the synthetic whole-group entry, so choosing it leaves classify
        // unset. With several groups, the last matching group wins.
        if (((CheckTypeBack) typeList.get(selectedTypeIndex)).name.equals("短剧") || ((CheckTypeBack) typeList.get(selectedTypeIndex)).name.equals("小说") || ((CheckTypeBack) typeList.get(selectedTypeIndex)).name.equals("漫画")) {
            for (int i = 0; i < filterGroups.size(); i++) {
                for (int j = 0; j < ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.size(); j++) {
                    if (((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(j).isSelect) {
                        if (j == ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.size() - 1) {
                            sb.append(((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(j).name);
                        } else {
                            sb.append(((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(j).name + " · ");
                        }
                        if (j != 0) {
                            condition.classify = ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(j).name;
                        }
                    }
                }
            }
        } else {
            // For other categories only the groups named "地区" and "年份" set a condition, region or
            // year, with "" for the synthetic index-0 entry. Options in other groups only add to
            // the summary text.
            for (int i = 0; i < filterGroups.size(); i++) {
                for (int k = 0; k < ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.size(); k++) {
                    if (((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(k).isSelect) {
                        if (k == ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.size() - 1) {
                            sb.append(((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(k).name);
                        } else {
                            sb.append(((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(k).name + " · ");
                        }
                        if (((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).name.equals("地区")) {
                            if (k == 0) {
                                condition.region = "";
                            } else {
                                condition.region = ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(k).name;
                            }
                        } else if (((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).name.equals("年份")) {
                            if (k == 0) {
                                condition.year = "";
                            } else {
                                condition.year = ((CheckTypeBack.ChildrenDTO)filterGroups.get(i)).children.get(k).name;
                            }
                        }
                    }
                }
            }
        }
        sb.append(((OtherTopBean)topTabs.get(selectedTopIndex)).getType());
        this.mViewBinding.tvTag.setText(sb.toString());
        beans.condition = condition;
        beans.toString();
        // Codes 2 and 3 route the page response and error to onVideoListLoaded and
        // onVideoListError.
        getApiService().checkList(beans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckTypeResultConsumer(this,2), new CheckTypeResultConsumer(this,3));

    }

    public static void onVideoListLoaded(CheckTypeActivity activity, BaseResponse response) {
        // Both refresh and load-more are finished first, so the spinner stops whatever the
        // outcome.
        activity.mViewBinding.refreshLayout.finishRefresh();
        activity.mViewBinding.refreshLayout.finishLoadMore();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            ListBack data = (ListBack) response.getData();
            // Page 1 starts the list over, and the adapter is told at once so the diff below
            // starts from an empty list.
            if (activity.pageIndex == 1) {
                activity.videoList.clear();
                activity.videoAdapter.notifyDataSetChanged();
            }
            // 已加载的数据放在新一页前面，再按差异刷新列表
            int pageCount = data.records.size();
            data.records.addAll(0, activity.videoList);
            List records = data.records;
            MyDiffCallback callback = activity.new MyDiffCallback();
            callback.oldList = activity.videoList;
            callback.newList = records;
            // The diff has to be computed before videoList is cleared, because oldList is that
            // same list. Clearing it first would diff against an empty list.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
            activity.videoList.clear();
            activity.videoList.addAll(records);
            result.dispatchUpdatesTo(activity.videoAdapter);
            if (pageCount < activity.pageSize) {
                // A view can have only one parent, so the footer is detached from any earlier
                // parent before it is added again.
                if (activity.footView.getParent() != null) {
                    ((ViewGroup) activity.footView.getParent()).removeView(activity.footView);
                }
                activity.videoAdapter.addFooterView(activity.footView);
                activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The first success swaps out the LoadSir state for the content and queues
            // IdleTaskDispatcher (code 3) to run when the main looper is idle.
            if (activity.firstLoad) {
                activity.loadingManager.showSuccess();
                Looper.myQueue().addIdleHandler(new com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher(activity, 3));
            }
            activity.firstLoad = false;
        } else {
            if (activity.firstLoad) {
                activity.loadingManager.showCallback(ErrorStatePage.class);
            }
            // On failure pageIndex is stepped back with pageIndexMinus, and the error page is
            // shown only if nothing has loaded yet.
            activity.pageIndexMinus();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Same recovery as the failed-response branch, but with a network toast in place of the server
     * message.
     */
    public static void onVideoListError(CheckTypeActivity activity, Throwable e1) {
        e1.printStackTrace();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
        if (activity.firstLoad) {
            activity.loadingManager.showCallback(ErrorStatePage.class);
        }
        activity.pageIndexMinus();
        LoadingUtils.dismiss();
    }

    /**
     * Clears the footer and the no-more-data state before going back to the first page, so that
     * paging can continue after a reload.
     */
    public static void refreshVideoList(CheckTypeActivity activity) {
        activity.videoAdapter.removeFooterView(activity.footView);
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.resetPageIndex();
        activity.requestVideoList();
    }

    public static void updateRecyclerItems(CheckTypeActivity activity) {
        RecyclerView recyclerview = activity.mViewBinding.recyclerview;
        if (recyclerview != null) {
            TaskHelper.postAdapterUpdate(24, recyclerview, activity.videoAdapter);
        }
    }

    /**
     * position indexes videoList directly.
     */
    public static void openVideo(CheckTypeActivity activity, int position) {
        TaskHelper.openDetail(activity.mContext, (VideoBack) activity.videoList.get(position));
    }


    /**
     * For each option group of the selected category, a new list is built with a synthetic first
     * entry that copies the group's name, id and parentId and is selected, followed by the group's
     * real options. A group "地区" with options X and Y becomes [地区(selected), X, Y]. The request is
     * sent with the current pageIndex.
     */
    public final void refreshFilters() {
        List<CheckTypeBack.ChildrenDTO> children = ((CheckTypeBack) typeList.get(selectedTypeIndex)).children;
        filterGroups.clear();
        for (int i = 0; i < children.size(); i++) {
            ArrayList<CheckTypeBack.ChildrenDTO.ChildrenBean> list = new ArrayList<>();
            CheckTypeBack.ChildrenDTO.ChildrenBean children1 = new CheckTypeBack.ChildrenDTO.ChildrenBean();
            children1.name = children.get(i).name;
            children1.id = children.get(i).id;
            children1.parentId = children.get(i).parentId;
            children1.setSelect(true);
            list.add(children1);
            list.addAll(children.get(i).children);
            CheckTypeBack.ChildrenDTO children2 = new CheckTypeBack.ChildrenDTO();
            children2.children = list;
            children2.name = children.get(i).name;
            filterGroups.add(children2);
        }
        typeAdapter.setList(filterGroups);
        requestVideoList();
    }





}
