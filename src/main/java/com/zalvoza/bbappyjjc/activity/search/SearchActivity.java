/*
 * Drives a search screen made of a text field, saved search history, hot-search terms from the
 * API, type-ahead tips and a banner ad. initHeadView wires click, IME and text listeners plus a
 * debounced text stream, and initView loads history and hot terms, picks either an ad-SDK express
 * banner or an image banner from configuration, and builds the tip list over filteredTips. The
 * static helpers take the activity explicitly and work through its public fields and view binding.
 * Each result handler dismisses the shared loading indicator on every path, and history is reread
 * from mSetting on every resume.
 */
package com.zalvoza.bbappyjjc.activity.search;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SearchTipsConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.BannerClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.SearchActivityClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.SearchAdLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners4.ActionClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.HotSearchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SearchImeActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SearchBannerInteractionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SearchBannerDislikeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.PicParamsBean;
import com.library.net.bean.SearchTipsBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.adapter.RcAdapterWholeChange;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSearchBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


public class SearchActivity extends BaseActivity<AcSearchBinding> {
    /**
     * Null until an express banner is assigned; bindExpressAd and onDestroy both check it before
     * use.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Replaced wholesale by each successful hot-search response rather than appended to.
     */
    public List<HotSearchBack> hotList = new ArrayList<>();
    /**
     * Cleared by onTipSelected before it sets the text, so the flag is already false when setText
     * fires the text-change listeners.
     */
    public boolean autoSearch = true;
    public ArrayList<SearchTipsBack> allTips = new ArrayList<>();
    /**
     * Final and mutated in place because initView hands this exact list to the tip adapter;
     * replacing the reference would leave the adapter showing a stale list.
     */
    public final ArrayList<SearchTipsBack> filteredTips = new ArrayList();
    private List<VideoBack> dataList = new ArrayList<>();

    public static final int DEFAULT_VIEW_TYPE = 0x00000000;

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // With decor fitting turned off, content is laid out behind the system bars instead of
        // being inset by them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.ivBack.setOnClickListener(new SearchActivityClickListener(this, 0));
        mViewBinding.tvSearch.setOnClickListener(new SearchActivityClickListener(this, 1));
        mViewBinding.ivSearchClear.setOnClickListener(new SearchActivityClickListener(this, 2));
        mViewBinding.etText.setOnEditorActionListener(new SearchImeActionListener(this));
        mViewBinding.ivClear.setOnClickListener(new SearchActivityClickListener(this, 3));
        mViewBinding.ivClosead.setOnClickListener(new SearchActivityClickListener(this, 4));
        // The optional "key" extra only becomes the hint, not the text, so an empty or missing
        // extra leaves the layout's hint in place.
        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) {
            mViewBinding.etText.setHint(key);
        }
        // post defers the runnable until the UI thread's queue reaches it, after initHeadView has
        // returned.
        mViewBinding.etText.post(new RunnableDispatcher(this, 6));
        mViewBinding.etText.addTextChangedListener(new InputTextWatcher(this, 2));
        EditText etText = mViewBinding.etText;
        if (etText == null) {
            throw new NullPointerException("view == null");
        }
        // textChanges emits the current text as soon as it is subscribed, so skip(1) drops that
        // first value, and debounce passes a value only after 300 ms without typing, so a burst of
        // keystrokes yields one tip lookup.
        RxTextView.textChanges(etText
        ).debounce(300, TimeUnit.MILLISECONDS
        ).skip(1
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new SearchTipsConsumer(this, 2));
    }

    @Override
    public final void initView() {
        // History is rendered here and again in onResume, so entries saved while another screen
        // was open appear on return.
        refreshSearchHistory();
        // The request runs on the IO scheduler and both outcomes are delivered on the main thread,
        // because the handlers modify views.
        getApiService().hotSearch()
                .subscribeOn(Schedulers.io())//子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())//回到主线程去处理请求结果
                .subscribe(new HotSearchConsumer(this, 0), new HotSearchConsumer(this, 1));

        RemoteRepository repository = RepositoryHolder.repository;
        // When the BANNER/SEARCH config value is "1" the ad SDK banner is used; any other value,
        // including null, falls back to the configured image banner.
        if (!"1".equals(com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(repository.userInfo, "BANNER", "SEARCH", com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskConfig(mSetting)))) {
            PicParamsBean picParamsBean = com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader.getPicParams("SREACH_PAGE", com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getPicConfigIds(mSetting));
            if (picParamsBean != null) {
                mViewBinding.rlBanner.setVisibility(View.VISIBLE);
                mViewBinding.ivClosead.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mViewBinding.content.getLayoutParams();
                // Fixes the banner container's aspect ratio at 792:304, so its height follows the
                // available width.
                layoutParams.dimensionRatio = "792:304";
                mViewBinding.content.setLayoutParams(layoutParams);
                ImageView bannerImage = new ImageView(this);
                bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bannerImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                bannerImage.setOnClickListener(new BannerClickListener(this, picParamsBean));
                // The watch report is sent as soon as the banner view is built, before the image
                // finishes loading.
                repository.reportAdWatch(0, picParamsBean.ad.id);
                com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader.loadInto(300, Glide.with(this).load(picParamsBean.ad.url).downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp).transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(mContext, 6.0F))), bannerImage);
                // Clearing first keeps repeated initView calls from stacking banner images.
                mViewBinding.content.removeAllViews();
                mViewBinding.content.addView(bannerImage);
            } else {
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.rlBanner.setVisibility(View.VISIBLE);
            // Requests a banner as wide as the screen minus 32 dp and 60 dp tall; on a 1080 px
            // screen at density 3 that is 1080 − 96 = 984 by 180 px.
            TTAdSdk.getAdManager().createAdNative(mContext).loadBannerExpressAd(new AdSlot.Builder().setCodeId(AdCodeReader.getCodeId("BANNER", "SERACH_BANNER_AD_ID", com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.getTaskIds(mSetting))).setSupportDeepLink(true).setImageAcceptedSize(DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 32.0F), DensityUtils.dp2px(mContext, 60.0F)).build(), new SearchAdLoadListener(this));
        }
        // The adapter must exist before any tip response arrives, because onSearchTipsResult
        // writes adapter.keyword without a null check.
        adapter = new RcAdapterWholeChange(filteredTips);
        adapter.setOnItemClickListener(new ListenerAdapter(this, 13));
        com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.setupLinearRecycler(mViewBinding.recyclerview);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_empty, null));
        mViewBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Making the field focusable in touch mode lets requestFocus succeed from code, and the
     * keyboard is requested only after focus is granted.
     */
    public static void focusSearchInput(SearchActivity activity) {
        activity.mViewBinding.etText.setFocusable(true);
        activity.mViewBinding.etText.setFocusableInTouchMode(true);
        activity.mViewBinding.etText.requestFocus();
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(activity.mViewBinding.etText, 0);
    }

    /**
     * Hides the list and the keyboard, writes the chosen tip into the field with the cursor at its
     * end, then reuses the search button's click path so a tip search behaves exactly like a typed
     * one.
     */
    public static void onTipSelected(SearchActivity activity, int position) {
        activity.mViewBinding.recyclerview.setVisibility(View.GONE);
        DensityUtils.hideSoftInput((Activity) activity.mContext);
        activity.autoSearch = false;
        activity.mViewBinding.etText.setText(activity.filteredTips.get(position).value);
        activity.mViewBinding.etText.setSelection(activity.filteredTips.get(position).value.length());
        activity.mViewBinding.tvSearch.performClick();
    }

    /**
     * Returning true consumes only the search action; any other IME action returns false and keeps
     * the platform's default handling.
     */
    public static boolean onImeSearch(SearchActivity activity, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.mViewBinding.tvSearch.performClick();
            return true;
        }
        return false;
    }

    /**
     * A response can pass isSuccess yet still hide the hot section unless its code is exactly 200
     * and its list is non-empty; a failed check shows the error and leaves the section untouched.
     */
    public static void onHotSearchResult(SearchActivity activity, BaseResponse<List<HotSearchBack>> response) {
        if (ResponseUtils.isSuccess(response)) {
            activity.hotList = response.getData();
            if (response.getCode() == 200) {
                if (activity.hotList.size() > 0) {
                    activity.mViewBinding.layoutHot.setVisibility(View.VISIBLE);
                    // Rows are rebuilt from scratch each time, and every hot term uses the same
                    // row layout and click action as a history entry.
                    activity.mViewBinding.hotContainer.removeAllViews();
                    for (int i = 0; i < activity.hotList.size(); i++) {
                        String name = activity.hotList.get(i).value;
                        View v = View.inflate(activity.mContext, R.layout.item_search_history, null);
                        TextView txtName = v.findViewById(R.id.txtSearchKey);
                        txtName.setText(name);
                        txtName.setOnClickListener(new ActionClickListener(3, activity, name));
                        activity.mViewBinding.hotContainer.addView(v);
                    }
                } else {
                    activity.mViewBinding.layoutHot.setVisibility(View.GONE);
                }
            } else {
                activity.mViewBinding.layoutHot.setVisibility(View.GONE);
            }
        } else {
            ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Network or parsing failure of the hot-search request logs the error, shows a network-error
     * toast and still dismisses loading.
     */
    public static void onHotSearchFailure(SearchActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void onSearchTipsFailure(SearchActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public RcAdapterWholeChange adapter;

    /**
     * 获得搜索提示词汇条响应
     */
    public static void onSearchTipsResult(SearchActivity activity, String content, BaseResponse<List<SearchTipsBack>> response) {
        if (ResponseUtils.isSuccess(response)) {
            // allTips is replaced with the tips of each response, and filtering runs over them.
            activity.allTips.clear();
            activity.allTips.addAll(response.getData());
            activity.filteredTips.clear();

            // An empty query shows every tip with no keyword set; otherwise tips are kept by
            // case-sensitive substring match, e.g. the query "app" on "apple", "pineapple" and
            // "App" keeps the first two.
            if (content.equals("")) {
                activity.filteredTips.addAll(activity.allTips);
                activity.adapter.keyword = null;
                activity.adapter.notifyDataSetChanged();
            } else {
                for (SearchTipsBack tips : activity.allTips) {
                    if (tips.value.contains(content)) {
                        activity.filteredTips.add(tips);
                    }
                }
                activity.adapter.keyword = content;
                activity.adapter.notifyDataSetChanged();
            }


        } else {
            ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();

    }


    /**
     * History is one semicolon-separated string; an empty value hides the section, otherwise
     * entries are listed from last to first, so "a;b;c" shows c, b, a.
     */
    public final void refreshSearchHistory() {
        String history = mSetting.getString("union_search_history", "");

        if (TextUtils.isEmpty(history)) {
            mViewBinding.layoutSearchHistory.setVisibility(View.GONE);
            mViewBinding.searchContainer.removeAllViews();
        } else {
            mViewBinding.layoutSearchHistory.setVisibility(View.VISIBLE);
            // String.split drops trailing empty pieces, so a value ending in ";" adds no blank
            // row, though an empty piece between separators still does.
            String[] historys = history.split(";");
            mViewBinding.searchContainer.removeAllViews();
            for (int i = historys.length - 1; i >= 0; i--) {
                String name = historys[i];
                View v = View.inflate(mContext, R.layout.item_search_history, null);
                TextView txtName = v.findViewById(R.id.txtSearchKey);
                txtName.setText(name);
                txtName.setOnClickListener(new ActionClickListener(3, this, name));
                mViewBinding.searchContainer.addView(v);
            }
        }
    }

    /**
     * An exact match against any stored entry returns early, so history "cat;dog" with keyword
     * "dog" is unchanged; only new keywords reach addSearchHistory.
     */
    public static void saveSearchHistory(SearchActivity activity, String keyWord) {
        String history = activity.mSetting.getString("union_search_history", "");
        if (!TextUtils.isEmpty(history)) {
            String[] search_histroys = history.split(";");
            for (int i = 0; i < search_histroys.length; i++) {
                if (keyWord.equals(search_histroys[i])) {
                    return;
                }
            }
        }
        com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.addSearchHistory(activity.mSetting, keyWord);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroying the express ad releases the SDK's view and listeners along with the screen;
        // it stays null when no banner was ever bound.
        if (expressAd != null) {
            expressAd.destroy();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshSearchHistory();
    }

    /**
     * Listeners are attached before the ad view is added to the container, and the container is
     * emptied first so only one banner view is shown.
     */
    public static void bindExpressAd(SearchActivity activity) {
        if (activity.expressAd != null) {
            activity.expressAd.setExpressInteractionListener(new SearchBannerInteractionListener(activity));
            // 使用默认个性化模板中默认dislike弹出样式
            activity.expressAd.setDislikeCallback(activity, new SearchBannerDislikeCallback(activity));

            View adView = activity.expressAd.getExpressAdView();
            // getExpressAdView can return null, in which case the listeners stay attached but
            // nothing is added to the container.
            if (adView != null && activity.mViewBinding.content != null) {
                activity.mViewBinding.content.removeAllViews();
                activity.mViewBinding.content.addView(adView);
            }
        }
    }

    /**
     * Item layout id 0 and a null list are passed to the base adapter, so items must be supplied
     * later.
     */
    public class HotItemAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {

        @Override
        public final void convert(BaseViewHolder helper, VideoBack item) {
            TextView tv_num = (TextView) helper.getView(R.id.tv_num);
            ImageView iv_video = (ImageView) helper.getView(R.id.iv_video);
            // binding an item always fails here
            throw null;
        }

        protected HotItemAdapter() {
            super(0, null);
        }

    }

    /**
     * Built the same way as HotItemAdapter, and also binds only the video image view before
     * throwing.
     */
    public class HotAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {


        @Override
        public final void convert(BaseViewHolder helper, VideoBack item) {
            ImageView iv_video = (ImageView) helper.getView(R.id.iv_video);
            // binding an item always fails here
            throw null;
        }

        protected HotAdapter() {
            super(0, null);
        }
    }


}
