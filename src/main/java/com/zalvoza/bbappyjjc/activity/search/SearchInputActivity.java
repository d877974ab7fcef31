/*
 * Runs a search screen: an input field whose text, after a short pause, refreshes a list of
 * suggestion tips, and a tab strip with a pager of result fragments. It builds one tab and one
 * fragment for each category the server returns. initView prefills the field and requests the
 * category list. handleCheckTypes then builds tabs and fragments in the same order, so a tab's
 * index, its category and its fragment always line up. handleSearchTips keeps the full server tip
 * list in searchTips and the filtered list shown by the adapter in tipsList. The public static
 * helpers hand the inherited binding and context to listener objects created with this activity.
 */
package com.zalvoza.bbappyjjc.activity.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SearchEditorActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SearchTipsConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.SearchInputClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.SearchInputResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.SearchInputTabListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.SearchTipsBack;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.adapter.RcAdapterWholeChange;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSearchinputBinding;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;
import com.zalvoza.bbappyjjc.fragment.SearchStoryFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;


public class SearchInputActivity extends BaseActivity<AcSearchinputBinding> {

    /**
     * Pages for the pager, rebuilt by handleCheckTypes in the same order as checkTypes.
     */
    public ArrayList fragments = new ArrayList ( );
    /**
     * searchTips holds the last successful server tip list unfiltered; tipsList is the filtered
     * subset the tips adapter renders, so the two must not be swapped.
     */
    public ArrayList searchTips = new ArrayList ( );
    public final ArrayList tipsList = new ArrayList ( );
    /**
     * Categories backing the tabs: a leading entry with an empty id, then the server's entries,
     * then an optional story entry.
     */
    public final ArrayList checkTypes = new ArrayList ( );
    public Fragment currentFragment;
    public int currentTabIndex;

    public RcAdapterWholeChange tipsAdapter;
    public boolean tipsEnabled = true;
    public boolean hasSearched;

    public String keyword;
    public String initialWord;

    /**
     * These static accessors return the inherited view binding or context, so code outside this
     * class can reach them through an instance.
     */
    public static ViewBinding bindingForTabSelect(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForClearShown(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForClearHidden(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForSearch(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTipText(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static Context contextForKeyboard(SearchInputActivity activity) {
        return activity.mContext;
    }

    public static ViewBinding bindingForTipSelection(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTipList(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForPagerAdapter(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForPagerLimit(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTabSetup(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTabCount(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static Context contextForTabs(SearchInputActivity activity) {
        return activity.mContext;
    }

    public static ViewBinding bindingForPagerSetup(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForTabListener(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    // Only reads the tag; produces no output.
    public static void logTipsRequest(SearchInputActivity activity) {
    }

    // Only reads the tag; produces no output.
    public static void logInputCleared(SearchInputActivity activity) {
    }

    @Override
    public final void bodyMethod() {}

    @Override
    public final void initView() {
        // The "word" extra is optional; when present the field is prefilled and the caret placed
        // after its last character.
        initialWord = getIntent ( ).getStringExtra ( "word" );
        if (!TextUtils.isEmpty ( initialWord )) {
            mViewBinding.etContent.setText ( initialWord );
            mViewBinding.etContent.setSelection ( initialWord.length () );
        }

        mViewBinding.recyclerview.setVisibility ( View.GONE );

        // RxJava's two-argument subscribe routes the list to the first consumer and any error to
        // the second; observeOn returns both to the main thread so they can touch views.
        getApiService ().checkTypeList ()
                .subscribeOn ( Schedulers.io () )
                .observeOn ( AndroidSchedulers.mainThread () )
                .subscribe ( new SearchInputResultConsumer ( this, 0 ),
                        new SearchInputResultConsumer ( this, 1 ) );

        tipsAdapter = new RcAdapterWholeChange ( tipsList );
        // The tip adapter reads tipsList itself, so later handlers only mutate that list and call
        // notifyDataSetChanged.
        tipsAdapter.setOnItemClickListener ( new ListenerAdapter ( this, 14 ) );
        tipsAdapter.setEmptyView( R.layout.view_common_empty );
        TaskHelper.setupLinearRecycler ( mViewBinding.recyclerview );
        mViewBinding.recyclerview.setAdapter ( tipsAdapter );
    }

    /**
     * Shows a fixed error toast and dismisses the loading indicator so it does not stay on screen
     * after a failed request.
     */
    public static void handleCheckTypeError(SearchInputActivity activity, Throwable throwable) {
        throwable.printStackTrace ();
        ToastUtils.show ( activity.mContext, "网络异常，请稍后再试" );
        LoadingUtils.dismiss ();
    }

    /**
     * Copies the tapped tip into the field and hides the tip list. tipsEnabled is cleared before
     * setText because TextView runs text-change listeners synchronously inside setText, so they
     * already see false.
     */
    public static void onSearchTipClick(SearchInputActivity activity, int position) {
        DensityUtils.hideSoftInput ( (Activity) activity.mContext );
        activity.tipsEnabled = false;
        TextView etContent = activity.mViewBinding.etContent;
        ArrayList tipsList = activity.tipsList;
        etContent.setText ( ((SearchTipsBack) tipsList.get ( position )).value );
        activity.mViewBinding.etContent.setSelection ( ((SearchTipsBack) tipsList.get ( position )).value.length () );
        activity.mViewBinding.recyclerview.setVisibility ( View.GONE );
    }

    /**
     * Builds the category tabs. Example: the server returns two categories and story is enabled,
     * which gives four tabs: index 0 with an empty id, indexes 1 and 2 from the server, and index
     * 3 with the story id.
     */
    public static void handleCheckTypes(SearchInputActivity activity, BaseResponse baseResponse) {
        if (ResponseUtils.isSuccess ( baseResponse )) {
            ((List) baseResponse.getData ()).toString ();

            CheckTypeBack checkTypeBack = new CheckTypeBack ();
            checkTypeBack.name = "综合";
            checkTypeBack.id = "";
            ArrayList checkTypes = activity.checkTypes;
            checkTypes.add ( checkTypeBack );
            checkTypes.addAll ( (Collection) baseResponse.getData () );
            SwitchConfig filterSwitch = RepositoryHolder.repository.switchConfig;

            // A missing switch config counts as disabled, so the story tab is added only when the
            // config exists and storyEnabled is true.
            if (filterSwitch == null ? false : filterSwitch.storyEnabled) {
                checkTypeBack = new CheckTypeBack ();
                checkTypeBack.name = "故事";
                checkTypeBack.id = "111111";
                checkTypes.add ( checkTypeBack );
            }
            activity.fragments = new ArrayList ( );

            // The marker id "111111" selects the story fragment. Every other entry gets a search
            // fragment whose "type" argument is the category id; the leading entry passes an empty
            // string.
            for (int i = 0; i < checkTypes.size (); i++) {
                if (((CheckTypeBack) checkTypes.get ( i )).id.equals ( "111111" )) {
                    SearchStoryFragment fragment = new SearchStoryFragment ();
                    activity.fragments.add ( fragment );
                } else {
                    SearchFragment fragment = new SearchFragment ();
                    Bundle bundle = new Bundle ();
                    bundle.putString ( "type", ((CheckTypeBack) checkTypes.get ( i )).id );
                    fragment.setArguments ( bundle );
                    activity.fragments.add ( fragment );
                }
            }

            FragmentManager supportFragmentManager = activity.getSupportFragmentManager ();
            ArrayList fragments = activity.fragments;
            // SearchInputFragmentAdapter is an inner class, so it is created through the activity
            // instance. Behavior 1 is the androidx mode that resumes only the visible page.
            // fragmentList must be assigned before setAdapter, because getCount reads it.
            SearchInputFragmentAdapter adapter = activity.new SearchInputFragmentAdapter ( supportFragmentManager, 1 );
            adapter.fragmentList = fragments;
            activity.mViewBinding.viewPagerList.setAdapter ( adapter );
            activity.mViewBinding.viewPagerList.setOffscreenPageLimit ( 1 );
            // setupWithViewPager creates one tab per adapter page, so the tab count equals
            // checkTypes.size() and checkTypes.get(i) in the loop below always matches tab i.
            activity.mViewBinding.tabLayout.setupWithViewPager ( activity.mViewBinding.viewPagerList );
            activity.mViewBinding.tabLayout.addOnTabSelectedListener ( new SearchInputTabListener ( activity ) );
            activity.currentTabIndex = 0;
            // The list is never empty because the leading category is always added, so index 0
            // exists.
            activity.currentFragment = (Fragment) activity.fragments.get ( 0 );

            // Tab 0 is selected before the custom views are built, so only it gets the highlight
            // colour and a visible underline.
            activity.mViewBinding.tabLayout.getTabAt ( 0 ).select ();

            // Each tab gets an inflated custom view. The unselected underline is INVISIBLE rather
            // than GONE, so it keeps its space and the labels do not shift when selection changes.
            for (int i = 0; i < activity.mViewBinding.tabLayout.getTabCount (); i++) {
                TabLayout.Tab tab = activity.mViewBinding.tabLayout.getTabAt ( i );
                if (tab != null) {
                    View topTabView = LayoutInflater.from ( activity.mContext ).inflate ( R.layout.item_rank_tablayout, null );
                    TextView topTabName = (TextView) topTabView.findViewById ( R.id.tab_title );
                    View topBottomLine = topTabView.findViewById ( R.id.vw_tag );
                    topTabName.setText ( ((CheckTypeBack) checkTypes.get ( i )).name );
                    if (tab.isSelected ()) {
                        topTabName.setTextColor ( activity.getColor ( R.color.main_important_color ) );
                        topBottomLine.setVisibility ( View.VISIBLE );
                    } else {
                        topTabName.setTextColor ( activity.getColor ( R.color.main_text_color_night ) );
                        topBottomLine.setVisibility ( View.INVISIBLE );
                    }
                    tab.setCustomView ( topTabView );
                }
            }
        } else {
            ResponseUtils.showError ( baseResponse );
        }
        LoadingUtils.dismiss ();
    }

    public static void handleSearchError(SearchInputActivity activity, Throwable it) {
        it.printStackTrace ();
        ToastUtils.show ( activity.mContext, "网络异常，请稍后再试" );
        LoadingUtils.dismiss ();
    }

    /**
     * The filter is a case-sensitive substring match on each tip's value. Example: tips "abc",
     * "xbc" and "zz" with text "bc" leave "abc" and "xbc" in tipsList, and the adapter keyword
     * becomes "bc". An empty text shows all tips and clears the keyword. text must be non-null.
     */
    public static void handleSearchTips(SearchInputActivity activity, String text, BaseResponse baseResponse) {
        if (ResponseUtils.isSuccess ( baseResponse )) {
            // Each successful response replaces the contents of searchTips. Filtering below runs
            // over the latest response.
            activity.searchTips.clear ();
            activity.searchTips.addAll ( (Collection) baseResponse.getData () );
            ArrayList tipsList = activity.tipsList;
            // tipsList is cleared on success before refilling, so it never mixes old and new
            // results; on failure both lists keep their previous contents.
            tipsList.clear ();

            if (text.equals ( "" )) {
                tipsList.addAll ( activity.searchTips );

                RcAdapterWholeChange tipsAdapter = activity.tipsAdapter;
                tipsAdapter.keyword = null;
                tipsAdapter.notifyDataSetChanged ();
            } else {
                ArrayList list = activity.searchTips;

                for (int i = 0; i < list.size (); i++) {
                    if (((SearchTipsBack) list.get ( i )).value.contains ( text )) {
                        tipsList.add ( list.get ( i ) );
                    }
                }
                RcAdapterWholeChange tipsAdapter = activity.tipsAdapter;
                tipsAdapter.keyword = text;
                tipsAdapter.notifyDataSetChanged ();
            }
        } else {
            ResponseUtils.showError ( baseResponse );
        }
        LoadingUtils.dismiss ();
    }

    public final String getSearchText() {
        return mViewBinding.etContent.getText ().toString ();
    }

    /**
     * History is one semicolon-separated string stored under "union_search_history". Example:
     * stored "cat;dog" with "dog" returns without writing; "fox" is passed on to addSearchHistory.
     * An empty stored value skips the duplicate check. The match is exact, so "Dog" is not a
     * duplicate of "dog".
     */
    public static void saveSearchHistory(SearchInputActivity activity, String it) {
        String searchHistory = activity.mSetting.getString ( "union_search_history", "" );
        if (!TextUtils.isEmpty ( searchHistory )) {
            String[] historyList = searchHistory.split ( ";" );

            for (int i = 0; i < historyList.length; i++) {
                if (it.equals ( historyList[i] )) {
                    return;
                }
            }
        }

        com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.addSearchHistory ( activity.mSetting, it );
    }

    @Override
    public final void initHeadView(Bundle bundle) {
        // Turns off system-window fitting so the layout draws behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows ( getWindow (), false );
        mViewBinding.ivBack.setOnClickListener ( new SearchInputClickListener ( this, 0 ) );

        mViewBinding.tvSearch.setOnClickListener ( new SearchInputClickListener ( this, 1 ) );
        // The back, search and clear controls share one listener class, told apart by the integer
        // passed with this.
        mViewBinding.etContent.setOnEditorActionListener ( new SearchEditorActionListener ( this, 1 ) );
        mViewBinding.ivClear.setOnClickListener ( new SearchInputClickListener ( this, 2 ) );
        mViewBinding.etContent.addTextChangedListener ( new InputTextWatcher ( this, 3 ) );
        EditText etContent = mViewBinding.etContent;
        if (etContent == null) {
            throw new NullPointerException ( "view == null" );
        }
        // RxBinding emits the current text as soon as it subscribes. debounce emits only after 300
        // ms without a change and delivers off the main thread, hence observeOn. skip(1) drops the
        // first value to survive the debounce, which is that initial text unless typing starts
        // within 300 ms.
        RxTextView.textChanges ( etContent ).debounce ( 300L, TimeUnit.MILLISECONDS ).skip ( 1L ).observeOn ( AndroidSchedulers.mainThread () ).subscribe ( new SearchTipsConsumer ( this, 3 ) );

    }

    /**
     * Serves pages straight from fragmentList, so getCount and getItem index the same list that
     * handleCheckTypes filled in category order.
     */
    public class SearchInputFragmentAdapter extends FragmentStatePagerAdapter {
        public List fragmentList;

        public SearchInputFragmentAdapter(FragmentManager fm, int behavior) {
            super ( fm, behavior );
        }

        @Override
        public final int getCount() {
            return fragmentList.size ();
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {}

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragmentList.get ( position );
        }
    }
}
