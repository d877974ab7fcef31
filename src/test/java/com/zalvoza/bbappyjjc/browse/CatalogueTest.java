/*
 * Checks the categories tab of the home screen, the filter screen and the rankings screen against
 * a local Backend that setUp starts and tearDown stops. Each test opens its screen with
 * Browse.open and calls Browse.settle, which waits until the list it checks has filled. Taps are
 * given either by clicking views or by calling an adapter's click listener with a position. After
 * each method, FreshStart.reset clears the popup queue and event-bus subscribers, which would
 * otherwise carry into the next method in the same process.
 */
package com.zalvoza.bbappyjjc.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment;
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBCommonFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Categories, the filter, the rankings and a topic list, each from the screen where it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend is started and the app pointed at it before any screen opens, because every
        // screen below loads from it when it is created.
        backend = new Backend().start().pointAppHere();
        Browse.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Stopping the backend first means no late reply reaches the screens while the shared
        // statics are being cleared.
        FreshStart.reset();
    }

    /**
     * Each element is cast to VideoBack, so a list holding any other type fails the test with a
     * ClassCastException.
     */
    private static List<String> names(List<?> videos) {
        List<String> names = new ArrayList<>();
        for (Object video : videos) {
            names.add(((VideoBack) video).name);
        }
        return names;
    }

    /** Job 12: tab 3 has one page per type; a page lists its type's titles, newest first, and its type tabs filter it. */
    @Test
    public void categoriesListTitlesByType() throws Exception {
        HomeActivity home = Browse.open(HomeActivity.class);
        // Waiting for the featured titles ensures the home screen has finished its first load
        // before tab 3 is tapped.
        Browse.settle(() -> !home.jcFragment.titles.isEmpty());
        ((ViewGroup) home.findViewById(R.id.ll_tabHost)).getChildAt(3).performClick();
        // Slot 3 of the home fragments is the page behind the fourth tab child tapped above.
        ClassifyFragment classify = (ClassifyFragment) home.fragments[3];
        Browse.settle(() -> !classify.fragments.isEmpty());
        assertEquals(Arrays.asList("短剧", "电影", "小说", "漫画", "听书"), classify.tabTitles);

        // Page 1 is the second entry of tabTitles, "电影"; setting the current item is what makes it
        // load.
        ClassifyCommonFragment page = (ClassifyCommonFragment) classify.fragments.get(1);
        classify.binding.viewPagerList.setCurrentItem(1);
        Browse.settle(() -> page.listItems.size() == 2);
        assertEquals(Arrays.asList("星河尽头", "笑到最后"), names(page.listItems));

        // The click position is the index of the "喜剧" tab in topTabs; if no such tab exists, get()
        // throws NoSuchElementException.
        page.topAdapter.getOnItemClickListener().onItemClick(page.topAdapter, page.binding.getRoot(), page.topTabs.indexOf(page.topTabs.stream()
                .filter(tab -> "喜剧".equals(tab.name)).findFirst().get()));
        Browse.settle(() -> page.listItems.size() == 1);
        assertEquals("笑到最后", page.listItems.get(0).name);
    }

    /** Job 13: the filter screen lists a type's titles by the conditions chosen. */
    @Test
    public void filterByTypeAndYear() throws Exception {
        CheckTypeActivity activity = Browse.open(CheckTypeActivity.class);
        Browse.settle(() -> !activity.videoList.isEmpty());
        // Picking the second type in the top row should give three filter groups, and the test
        // waits for that.
        activity.mViewBinding.topRecyvlerview.getLayoutManager().findViewByPosition(1).performClick();
        Browse.settle(() -> activity.filterGroups.size() == 3);

        CheckTypeBack.ChildrenDTO years = (CheckTypeBack.ChildrenDTO) activity.filterGroups.get(2);
        assertEquals("年份", years.name);
        int year2021 = 0;
        // This scans the year chips for "2021"; if it is missing, the scan runs past the end and
        // get throws IndexOutOfBoundsException.
        while (!"2021".equals(years.children.get(year2021).name)) {
            year2021++;
        }
        // The chips come from row 2 of the filter list, the same group as filterGroups.get(2), so
        // year2021 is a valid position in that adapter.
        BaseQuickAdapter<?, ?> chips = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.mViewBinding.typeRecyvlerview
                .getLayoutManager().findViewByPosition(2).findViewById(R.id.list)).getAdapter();
        chips.getOnItemClickListener().onItemClick(chips, activity.mViewBinding.getRoot(), year2021);
        Browse.settle(() -> activity.videoList.size() == 1);

        assertEquals("笑到最后", ((VideoBack) activity.videoList.get(0)).name);
    }

    /** Job 14: one ranking page per type, ranked by plays; the new-titles ranking orders by year. */
    @Test
    public void rankingsRankTitles() throws Exception {
        JCPHBActivity activity = Browse.open(JCPHBActivity.class);
        Browse.settle(() -> !activity.fragments.isEmpty());
        assertEquals(Arrays.asList("短剧", "电影", "小说", "漫画", "听书"), activity.titles);
        JCPHBCommonFragment page = (JCPHBCommonFragment) activity.fragments.get(0);
        Browse.settle(() -> !page.items.isEmpty());
        assertEquals("逆风归来", page.items.get(0).name);

        // Tapping the ranking already shown loads nothing, so no loading dialog stays over it.
        page.topAdapter.getOnItemClickListener().onItemClick(page.topAdapter, page.binding.getRoot(), 0);
        // Nothing is expected to load here, so one idle of the main looper is enough for a dialog
        // to appear if one were shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));

        page.topAdapter.getOnItemClickListener().onItemClick(page.topAdapter, page.binding.getRoot(), 2);
        // The list counts as reloaded only once its second row's year reads "2024"; its size alone
        // would still match the plays ranking.
        Browse.settle(() -> page.items.size() > 1 && "2024".equals(page.items.get(1).year));
        for (int i = 1; i < page.items.size(); i++) {
            // Comparing years as strings works for four-digit years: for example,
            // "2024".compareTo("2021") is positive, so the check requires a non-increasing order.
            assertTrue(page.items.get(i - 1).year.compareTo(page.items.get(i).year) >= 0);
        }
    }

    /** Jobs 12 and 13: a page of the categories or the filter that fails to load comes with the next push, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        // Adding 44 copies of title 0 under ids 7001 to 7044 gives that type 49 titles, which is a
        // full page of 40 and then a second page of 9.
        FreshStart.copyTitle(backend, 0, 7000, 44);
        HomeActivity home = Browse.open(HomeActivity.class);
        Browse.settle(() -> !home.jcFragment.titles.isEmpty());
        ((ViewGroup) home.findViewById(R.id.ll_tabHost)).getChildAt(3).performClick();
        ClassifyFragment classify = (ClassifyFragment) home.fragments[3];
        Browse.settle(() -> !classify.fragments.isEmpty());
        ClassifyCommonFragment page = (ClassifyCommonFragment) classify.fragments.get(0);
        Browse.settle(() -> page.listItems.size() == 40);
        CheckTypeActivity filter = Browse.open(CheckTypeActivity.class);
        Browse.settle(() -> filter.videoList.size() == 40);

        backend.stop();
        FreshStart.loadMore(page.binding.refreshLayout);
        // With the backend down, each push fails with one toast, so each wait lets one screen's
        // failure finish before the next push.
        Browse.settle(() -> ShadowToast.shownToastCount() == 1);
        FreshStart.loadMore(filter.mViewBinding.refreshLayout);
        Browse.settle(() -> ShadowToast.shownToastCount() == 2);
        backend.start();
        FreshStart.loadMore(page.binding.refreshLayout);
        FreshStart.loadMore(filter.mViewBinding.refreshLayout);
        // Reaching 49 proves the failed page of 9 was fetched again; if the screens had moved on
        // to the page after it, they would stay at 40.
        Browse.settle(() -> page.listItems.size() == 49 && filter.videoList.size() == 49);

        assertEquals(49, page.listItems.size());
        assertEquals(49, filter.videoList.size());
    }
}
