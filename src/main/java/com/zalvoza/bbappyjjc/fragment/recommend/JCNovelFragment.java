/*
 * A lazily loaded ViewPager2 page that shows a novel home feed: one vertical list whose header
 * holds a banner carousel, a horizontal row of ranking types and a four-column ranking grid, with
 * the main story list below. initView hands the four shared ArrayLists to their adapters and
 * attaches the header to the main adapter. lazyLoad sends one request for the first page of six
 * items, runs it through two chained NovelRequestFunction stages, and delivers the result or the
 * error on the main thread to NovelResponseConsumer. A "vip_success" event resets the paging state
 * and calls lazyLoad again. onCreateView wraps the content in a LoadSir layout so the page can
 * switch between loading, error and content states.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.graphics.Color;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.home.NovelFragmentListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.NovelHeaderClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.NovelRequestFunction;
import com.bytedance.sdk.commonsdk.biz.proguard.home.NovelResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryPhbAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.kingja.loadsir.core.LoadLayout;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.PhbTypeListBean;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.LazyViewPager2BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import android.util.Log;
import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JCNovelFragment extends LazyViewPager2BaseFragment<FmHomeNovelBinding> {
    public static final Logger LOGGER = LoggerFactory.getLogger(JCNovelFragment.class);

    /**
     * The three list adapters are created in initView; rankAdapter and the banner adapter live
     * inside headerView, so they scroll away with the header.
     */
    public NovelBannerAdapter bannerAdapter;
    public StoryPhbAdapter rankAdapter;
    public StoryAdapter mainAdapter;

    public boolean hasMore = true;
    public final int pageSize = 40;
    public View footView;
    public View headerView;

    public LoadService loadService;

    /**
     * Backing lists handed to the adapters in initView, kept final so the same objects stay bound
     * for the fragment's lifetime.
     */
    public final ArrayList<VideoBack> bannerList = new ArrayList<>();
    public final ArrayList<PhbTypeListBean> typeList = new ArrayList<>();
    public final ArrayList<VideoBack> rankList = new ArrayList<>();
    public final ArrayList<VideoBack> mainList = new ArrayList<>();

    public Banner banner;
    public RecyclerView typeRecyclerView;
    public MultiTypeAdapter typeAdapter;

    public RecyclerView rankRecyclerView;

    public Disposable requestDisposable;

    @Override
    public final void initView() {
        // The main adapter is built first because the header built below is attached to it.
        mainAdapter = new StoryAdapter(this, mainList);
        TaskHelper.setupLinearRecycler(binding.recyvlerview);

        // Inflated with a null parent, so the header gets its layout params when addHeaderView
        // attaches it rather than from a container.
        headerView = LayoutInflater.from(requireContext()).inflate(R.layout.fm_home_novel_header, null, false);

        banner = headerView.findViewById(R.id.banner);
        bannerAdapter = new NovelBannerAdapter(bannerList);
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle; the indicator
        // is 6dp circles with 16dp right and bottom margins, as IndicatorConfig.Margins takes
        // left, top, right, bottom.
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext())).setIndicatorGravity(2)
                .setIndicatorNormalColor(Color.parseColor("#D8D8D8"))
                .setIndicatorSelectedColor(Color.parseColor("#FE2C49"))
                .setIndicatorWidth(DensityUtils.dp2px(getContext(), 6.0F)
                        , DensityUtils.dp2px(getContext(), 6.0F))
                .setIndicatorHeight(DensityUtils.dp2px(getContext(), 6.0F))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, DensityUtils.dp2px(getContext(), 16.0F)
                        , DensityUtils.dp2px(getContext(), 16.0F)));
        // Each NovelFragmentListener gets this fragment and its own code, 0 to 5, one per
        // attachment point in this method.
        banner.setOnBannerListener(new NovelFragmentListener(this, 0));

        headerView.findViewById(R.id.allPhb).setOnClickListener(new NovelHeaderClickListener(this, 0));
        headerView.findViewById(R.id.allLike).setOnClickListener(new NovelHeaderClickListener(this, 1));

        typeRecyclerView = headerView.findViewById(R.id.phbType);
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        typeAdapter = new MultiTypeAdapter(this,typeList);
        typeAdapter.setOnItemClickListener(new NovelFragmentListener(this, 1));
        typeRecyclerView.setAdapter(typeAdapter);

        rankRecyclerView = headerView.findViewById(R.id.phbRv);
        // The ranking grid lays its items out four per row.
        rankRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rankAdapter = new StoryPhbAdapter(this, rankList);
        rankAdapter.setOnItemClickListener(new NovelFragmentListener(this, 2));
        rankRecyclerView.setAdapter(rankAdapter);

        // With index -1 the header is appended after any existing headers, so it sits above every
        // mainList item.
        mainAdapter.addHeaderView(headerView, -1, RecyclerView.VERTICAL);
        mainAdapter.setEmptyView(R.layout.view_common_empty);
        mainAdapter.setOnItemClickListener(new NovelFragmentListener(this, 3));
        binding.recyvlerview.setAdapter(mainAdapter);
        // footView is only inflated here; lazyLoad and vipSuccess remove it before reloading, so a
        // footer from an earlier load is not left in place.
        footView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_white_footview, null);
        // post queues the runnable on the UI thread, so it runs after initView returns and the
        // RecyclerView has been attached.
        binding.recyvlerview.post(new RunnableDispatcher(this, 20));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new NovelFragmentListener(this, 4));
        binding.refreshLayout.setOnLoadMoreListener(new NovelFragmentListener(this, 5));
    }

    @Override
    public final void lazyLoad() {
        // 请求banner列表
        BaseHistoryPageBean baseBean = new BaseHistoryPageBean();
        // The request asks for the first page with six entries.
        baseBean.pageNum = 1;
        baseBean.pageSize = 6;
        mainAdapter.removeFooterView(footView);

        Log.e("jcNovel", "jcNovel  banner req bean:"+baseBean);
        // The request runs on the io scheduler and each flatMap stage can swap in a further
        // request. Only the final result or error reaches the main thread: consumer 0 gets the
        // value and consumer 1 gets the throwable.
        Disposable disposable = getApiService().indexNovel(baseBean)
                .subscribeOn(Schedulers.io())
                .flatMap(new NovelRequestFunction(this, 0))
                .flatMap(new NovelRequestFunction(this, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NovelResponseConsumer(this, 0), new NovelResponseConsumer(this, 1));
        disposable.isDisposed();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // register wraps the base view in a LoadLayout; returning that layout makes it the
        // fragment's root, and ReloadHandler with code 6 handles retries from the error state.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        loadService = LoadSir.getDefault().register(contentView, new ReloadHandler(this, 6));
        return loadService.getLoadLayout();
    }

    /**
    * 读取vip状态后开始执行，刷新列表
    */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String event) {
        // Runs for EventBus posts tagged "vip_success". The footer is cleared and load-more
        // re-enabled so paging can restart, and pageIndex is set back to 1 before the reload so
        // the first page is fetched again.
        mainAdapter.removeFooterView(footView);
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        lazyLoad();
    }

    /**
     * Binds each VideoBack in bannerList to one banner page, using the holder views found in
     * MyBannerImageAdapter.onCreateHolder.
     */
    public class NovelBannerAdapter extends MyBannerImageAdapter {

        public NovelBannerAdapter(ArrayList datas) {
            super(datas);
        }

        @Override
        public final void onBindView(Object holder, Object data, int position, int size) {
            // The casts require every banner item to be a VideoBack and every holder a
            // RecommendViewHolder.
            RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
            VideoBack video = (VideoBack) data;

            // 300 is the fade-in duration used when loading the cover
            ImageLoader.loadInto(300, Glide.with(context).load(video.cover)
                    .override(viewHolder.cover.getWidth(), viewHolder.cover.getHeight())
                    .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    .placeholder(R.drawable.shape_default_6dp)
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 6.0F))),
                    viewHolder.cover);
            // name must be non-null here because trim is called on it.
            String title = video.name.trim();
            viewHolder.title.setText(title);
            // The score is shown with the suffix "分", so a score of 8.5 reads "8.5分".
            String markStr = new StringBuilder().append(video.score).append("分").toString();
            viewHolder.subtitle.setText(markStr);
            viewHolder.author.setText(video.introduce);

            // Only the first category is shown: "A,B" gives "A", and a full-width comma is also
            // checked, so "A，B" gives "A" too; a null or empty classify clears the text.
            if (TextUtils.isEmpty(video.classify)) {
                viewHolder.count.setText("");
            } else {
                if (video.classify.contains(",")) {
                    viewHolder.count.setText(video.classify.split(",")[0]);
                } else if (video.classify.contains("，")) {
                    viewHolder.count.setText(video.classify.split("，")[0]);
                } else {
                    viewHolder.count.setText(video.classify);
                }
            }

            // Picks the label with the highest weight; because the comparison is strict, ties keep
            // the earlier label, so weights 1, 3, 3 select the second one.
            List<VideoBack.LabelListBean> labelList = video.labelList;
            if (labelList != null && !labelList.isEmpty()) {
                VideoBack.LabelListBean labelListBean = labelList.get(0);
                for (VideoBack.LabelListBean labels : video.labelList) {
                    if (labels.weight > labelListBean.weight) {
                        labelListBean = labels;
                    }
                }
                viewHolder.time.setVisibility(View.VISIBLE);
                // flag must be non-null. "VIP" gets a yellow tag, "NEW" a green one, and any other
                // flag a red one.
                if (labelListBean.flag.equals("VIP")) {
                    viewHolder.time.setBackgroundResource(R.drawable.shape_tag_yellow);
                } else if (labelListBean.flag.equals("NEW")) {
                    viewHolder.time.setBackgroundResource(R.drawable.shape_tag_green);
                } else {
                    viewHolder.time.setBackgroundResource(R.drawable.shape_tag_red);
                }
                viewHolder.time.setText(labelListBean.name);
            } else {
                // GONE rather than INVISIBLE, so a page without labels reserves no room for the
                // tag.
                viewHolder.time.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates item_other_type_story for each banner page and caches its six child views in the
     * holder so onBindView can fill them without lookups.
     */
    public abstract class MyBannerImageAdapter<T> extends BannerAdapter<T, RecommendViewHolder> {

        public MyBannerImageAdapter(List<T> datas) {
            super(datas);
        }

        @Override
        public final RecommendViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_type_story, parent, false);
            // ViewPager2, which the banner pages through, requires each page to fill its parent,
            // so MATCH_PARENT is forced over whatever the inflated layout declared.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            RecommendViewHolder holder = new RecommendViewHolder(view);
            holder.cover = view.findViewById(R.id.iv_video);
            holder.title = view.findViewById(R.id.tv_name);
            holder.subtitle = view.findViewById(R.id.tv_mark);
            holder.author = view.findViewById(R.id.tv_desc);
            holder.count = view.findViewById(R.id.tv_type);
            holder.time = view.findViewById(R.id.tag);
            return holder;
        }
    }

    /**
     * oldList and newList must be set before the diff runs, and both must hold VideoBack items
     * because every callback casts to that type.
     */
    public class MyDiffCallback extends DiffUtil.Callback {
        public List oldList;
        public List newList;

        @Override
        public final int getOldListSize() {
            return oldList.size();
        }

        @Override
        public final int getNewListSize() {
            return newList.size();
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            VideoBack oldItem = (VideoBack) oldList.get(oldItemPosition);
            VideoBack newItem = (VideoBack) newList.get(newItemPosition);
            // Items count as the same entry when their ids match, even if other fields differ.
            return oldItem.id == newItem.id;
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            VideoBack oldItem = (VideoBack) oldList.get(oldItemPosition);
            Object newItem = newList.get(newItemPosition);
            // Contents are compared with equals, so a changed item is redrawn only when equals
            // reports a difference.
            return oldItem.equals(newItem);
        }
    }
}
