/*
 * HomeActivity hosts five tab fragments in one container and moves between them by hiding the
 * current fragment and then showing or adding the target. A row of tab views is kept in step
 * through selectTab. Event-bus subscribers jump to a tab, or to a sub-tab inside it. When the
 * activity is not resumed, the "watch_task" and "fuli_task" handlers relaunch it with a "type"
 * extra, and onNewIntent replays that extra after 600 ms. initView must run before initFragments,
 * because initFragments reads tabViews.
 */
package com.zalvoza.bbappyjjc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.commonsdk.biz.proguard.AppConfig.DelayedTask;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.setting.YoungActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcHomeBinding;
import com.zalvoza.bbappyjjc.databinding.FmHomeClassifyBinding;
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding;
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;
import com.zalvoza.bbappyjjc.fragment.MineFragment;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;
import com.zalvoza.bbappyjjc.view.HomeTabItemView;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class HomeActivity extends BaseActivity<AcHomeBinding> {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Set true in onResume and false in onPause. onChooseClick and onFuliClick switch tabs
     * directly only while it is true, and otherwise relaunch this activity through an Intent.
     */
    public boolean resumed = false;
    public long lastBackPressTime = 0L;
    /**
     * Indexed like tabViews: 0 HomeLocalFragment, 1 jcFragment, 2 MoneyFragment, 3
     * classifyFragment, 4 MineFragment.
     */
    public Fragment[] fragments;
    /**
     * The fragment that showFragment hides next, so it must be non-null before any tab switch;
     * initFragments sets it to jcFragment.
     */
    public Fragment currentFragment;
    public HomeJCFragment jcFragment;
    public ClassifyFragment classifyFragment;
    public HomeTabItemView[] tabViews;

    public final BackPressHandler backCallback = new BackPressHandler(this, 0);

    /**
     * Creates all five fragments but puts only index 1 into the container. The rest are added
     * lazily by showFragment the first time they are chosen. It marks tab 1 selected without
     * calling selectTab, so other tabs keep whatever state they had.
     */
    public static void initFragments(HomeActivity activity) {
        activity.jcFragment = new HomeJCFragment();
        activity.classifyFragment = new ClassifyFragment();
        activity.fragments = new Fragment[]{new HomeLocalFragment(), activity.jcFragment, new MoneyFragment(),
                activity.classifyFragment, new MineFragment()};
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.homeTabContainer, activity.fragments[1]).commit();
        activity.currentFragment = activity.jcFragment;
        activity.tabViews[1].setSelectStatus(true);
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
    }

    @Override
    public void bodyMethod() {
        // Runs DelayedTask 1200 ms after the body is set up, posted on the flFl view.
        mViewBinding.flFl.postDelayed(new DelayedTask(this, 29), 1200L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the back callback added in initView and stops the shared ListenPlayerHolder
        // player, which would otherwise outlive this screen.
        backCallback.remove();
        ListenPlayerHolder.INSTANCE.stop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the fragment manager's saved state too, so a recreated
        // activity starts without restored fragments next to the ones it creates again.
        outState.clear();
    }

    @Subscriber(tag = "goto_collect")
    private void gotoCollect(int page) {
        tabViews[3].setSelectStatus(true);
        selectTab(3);
        showFragment(3);
    }

    /**
     * For "News:2" the name becomes "News". The first equal entry in jcFragment.titles picks that
     * sub-tab. With no match, tab 1 is shown and its current sub-tab stays.
     */
    @Subscriber(tag = "watch_task")
    public void onChooseClick(String name) {
        if (resumed) {
            tabViews[1].setSelectStatus(true);
            selectTab(1);
            showFragment(1);
            HomeJCFragment fragment = jcFragment;
            // Only the part before ":" names the tab
            if (name.contains(":")) {
                // For "a:b" only "a" is kept. A name ending in ":" keeps an empty second part.
                String[] parts = name.split(":", -1);
                String first = parts[0];
                String second = parts[1];
                name = first;
            }
            // Comparison uses equals, so the match is exact and case-sensitive; the loop returns
            // on the first hit.
            ArrayList titles = fragment.titles;
            for (int i = 0; i < titles.size(); i++) {
                if (name.equals(titles.get(i))) {
                    fragment.binding.tabLayout.getTabAt(i).select();
                    return;
                }
            }
        } else {
            // The name travels as the "type" extra and is handled again in onNewIntent.
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.putExtra("type", name);
            startActivity(intent);
        }
    }

    /**
     * Unlike the other handlers this one does not check resumed. If tabTitles is still empty,
     * currentType is left set on the fragment. Otherwise the pager moves to the matching title, if
     * there is one, and currentType is cleared.
     */
    @Subscriber(tag = "classify_task")
    private void onClassifyClick(String name) {
        selectTab(3);
        showFragment(3);
        ClassifyFragment fragment = classifyFragment;
        fragment.currentType = name;
        ArrayList types = fragment.tabTitles;
        if (types.size() != 0) {
            int index = types.indexOf(name);
            if (index != -1) {
                fragment.binding.viewPagerList.setCurrentItem(index);
            }
            fragment.currentType = null;
        }
    }

    @Subscriber(tag = "fuli_task")
    public void onFuliClick(String fuliPos) {
        if (resumed) {
            selectTab(2);
            showFragment(2);
        } else {
            Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
            intent.putExtra("type", "fuli");
            startActivity(intent);
        }
    }

    /**
     * onNewIntent runs before onResume, so a direct call would still see resumed false and
     * relaunch again. The 600 ms post gives onResume time to run first. "fuli" goes to
     * onFuliClick, any other non-empty type to onChooseClick, and a null or empty type does
     * nothing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("fuli")) {
                getWindow().getDecorView().postDelayed(() -> HomeActivity.this.onFuliClick(type), 600L);
            } else {
                getWindow().getDecorView().postDelayed(() -> HomeActivity.this.onChooseClick(type), 600L);
            }
        }
    }

    @Override
    public final void initView() {
        // A non-empty "YOUNG_PASS" in the default MMKV store redirects to YoungActivity. finish()
        // does not return, so the setup below still runs for this instance.
        boolean youngModeEnabled = !TextUtils.isEmpty(MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
        if (youngModeEnabled) {
            startActivity(new Intent(HomeActivity.this, YoungActivity.class));
            finish();
        }

        getOnBackPressedDispatcher().addCallback(this, backCallback);

        // Array position is the tab index that ClickDispatcher, selectTab and the fragments array
        // all share, so this order must match the fragments order.
        tabViews = new HomeTabItemView[]{
            mViewBinding.tab1,
            mViewBinding.tab2,
            mViewBinding.tabFl,
            mViewBinding.tab3,
            mViewBinding.tab4
        };

        int colorSelect = ContextCompat.getColor(mContext, R.color.main_important_color);
        int colorUnselect = ContextCompat.getColor(mContext, R.color.main_text_detail_color_night);

        for (int i = 0; i < tabViews.length; i++) {
            HomeTabItemView tabView = tabViews[i];
            tabView.setTextColor(colorSelect, colorUnselect);
            tabView.setOnClickListener(new ClickDispatcher(this, tabView, i, 0));
        }

        RepositoryHolder.repository.fetchSwitchConfig(new MultiCallbackHandler(this, 0), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * The commit is asynchronous, but currentFragment is updated at once, so the next call hides
     * the right fragment. For example, showFragment(3) on first use adds classifyFragment and
     * later only shows it.
     */
    public final void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(currentFragment);

        Fragment target = fragments[index];
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.homeTabContainer, target);
        }
        transaction.commit();

        currentFragment = target;

        // Tab 0 gets a dark tab host and bars with light icons; every other tab gets white with
        // dark icons.
        if (index == 0) {
            mViewBinding.llTabHost.setBackgroundColor(Color.parseColor("#141414"));
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(false);
            immersionBar.navigationBarDarkIcon(false);
            immersionBar.navigationBarColorInt(ContextCompat.getColor(this, R.color.main_default_bottom_color_night));
            immersionBar.init();
        } else {
            mViewBinding.llTabHost.setBackgroundColor(Color.WHITE);
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarDarkFont(true);
            immersionBar.navigationBarDarkIcon(true);
            immersionBar.navigationBarColorInt(ContextCompat.getColor(this, R.color.white));
            immersionBar.init();
        }
    }

    /**
     * Exactly one tab ends up selected; an index outside 0 to 4 deselects them all.
     */
    public final void selectTab(int index) {
        for (int i = 0; i < tabViews.length; i++) {
            if (i != index) {
                tabViews[i].setSelectStatus(false);
            } else {
                tabViews[i].setSelectStatus(true);
            }
        }
    }
}
