package com.zalvoza.bbappyjjc.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.fragment.SearchFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Search by keyword from the search screen: results per type tab, the empty search, a search that
 * finds nothing, and the local history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Browse.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /** Types the keyword and submits it; returns the results screen it opens, loaded. */
    private SearchFragment search(SearchActivity activity, String keyword) throws InterruptedException {
        activity.mViewBinding.etText.setText(keyword);
        activity.mViewBinding.tvSearch.performClick();
        Intent intent = Browse.next(activity);
        assertEquals(keyword, intent.getStringExtra("word"));
        SearchInputActivity results = Browse.open(SearchInputActivity.class, intent);
        Browse.settle(() -> results.currentFragment != null);
        SearchFragment tab = (SearchFragment) results.currentFragment;
        Browse.settle(() -> !tab.items.isEmpty());
        return tab;
    }

    /** Job 15: a keyword finds its title; opening it records the search, which moves it up the hot list. */
    @Test
    public void searchFindsTitlesAndRecordsTheOpenedOne() throws Exception {
        SearchActivity activity = Browse.open(SearchActivity.class);
        SearchFragment tab = search(activity, "笑到");

        assertEquals("笑到最后", ((VideoBack) tab.items.get(0)).name);
        tab.adapter.getOnItemClickListener().onItemClick(tab.adapter, tab.binding.getRoot(), 0);
        assertEquals(VideoDetailActivity.class.getName(), Browse.next(tab.getActivity()).getComponent().getClassName());
        Browse.settle(() -> "笑到最后".equals(hotFirst()));
        assertEquals("笑到最后", hotFirst());
    }

    private String hotFirst() {
        return RepositoryHolder.repository.getApiService().hotSearch().blockingFirst().getData().get(0).value;
    }

    /** An empty search with no hint only asks for a keyword. */
    @Test
    public void emptySearchAsksForAKeyword() throws Exception {
        SearchActivity activity = Browse.open(SearchActivity.class);
        activity.mViewBinding.etText.setText("  ");
        activity.mViewBinding.tvSearch.performClick();

        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** A keyword that finds nothing leaves the results empty and ends paging. */
    @Test
    public void searchWithNoResults() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchInputActivity.class);
        intent.putExtra("word", "没有这部剧");
        SearchInputActivity results = Browse.open(SearchInputActivity.class, intent);
        Browse.settle(() -> results.currentFragment != null);
        SearchFragment tab = (SearchFragment) results.currentFragment;
        Browse.settle(() -> tab.adapter.hasFooterLayout());

        assertTrue(tab.items.isEmpty());
        assertTrue(tab.adapter.hasFooterLayout());
        assertEquals(View.GONE, tab.binding.getRoot().getVisibility());
    }

    /** Typing on lists each suggestion for the latest text once. */
    @Test
    public void suggestionsFollowTheTyping() throws Exception {
        SearchActivity activity = Browse.open(SearchActivity.class);
        Thread.sleep(500);
        for (String text : new String[] {"逆风", "逆风归"}) {
            activity.mViewBinding.etText.setText(text);
            Browse.settle(() -> text.equals(activity.adapter.keyword));
        }

        assertEquals(1, activity.filteredTips.size());
        assertEquals("逆风归来", activity.filteredTips.get(0).value);
    }

    /** The history lists the latest keyword first and keeps each keyword once. */
    @Test
    public void historyIsLatestFirstWithoutRepeats() throws Exception {
        SearchActivity activity = Browse.open(SearchActivity.class);
        for (String keyword : new String[] {"星河", "笑到", "星河"}) {
            SearchActivity.saveSearchHistory(activity, keyword);
        }
        activity.refreshSearchHistory();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.mViewBinding.searchContainer.getChildCount(); i++) {
            shown.add(((TextView) activity.mViewBinding.searchContainer.getChildAt(i).findViewById(R.id.txtSearchKey)).getText().toString());
        }
        assertEquals(Arrays.asList("笑到", "星河"), shown);
    }

    /** A search that fails shows its page; a tap on that page searches again and shows what it finds. */
    @Test
    public void aFailedSearchSearchesAgainOnTap() throws Exception {
        SearchFragment tab = search(Browse.open(SearchActivity.class), "笑到");
        SearchInputActivity results = (SearchInputActivity) tab.getActivity();
        backend.stop();
        results.mViewBinding.etContent.setText("星河");
        results.mViewBinding.tvSearch.performClick();
        Browse.settle(() -> tab.binding.getRoot().getVisibility() == View.GONE);

        backend.start();
        ViewGroup pages = tab.loadService.getLoadLayout();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                pages.getChildAt(i).performClick();
                break;
            }
        }
        Browse.settle(() -> "星河尽头".equals(((VideoBack) tab.items.get(0)).name));
        assertEquals("星河尽头", ((VideoBack) tab.items.get(0)).name);
        assertEquals(View.VISIBLE, tab.binding.getRoot().getVisibility());
    }

    /** A page of results that fails to load comes with the next push at the list's end, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        FreshStart.copyTitle(backend, 6, 2000, 44);
        SearchFragment tab = search(Browse.open(SearchActivity.class), "笑到");
        Browse.settle(() -> tab.items.size() == 40);
        FreshStart.pushAgainAfterAFailedPush(backend, tab.binding.refreshLayout, () -> tab.items.size(), 45);
        assertEquals(45, tab.items.size());
    }
}
