package com.zalvoza.bbappyjjc.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.library.net.bean.CheckTypeBack;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VipBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.JCVipActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.HomeJCFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment;
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.State;

/**
 * The featured home (the start tab) and its sub-tabs, from HomeActivity with the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedHomeTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    private HomeJCFragment home() throws InterruptedException {
        HomeJCFragment fragment = Browse.open(HomeActivity.class).jcFragment;
        Browse.settle(() -> !fragment.titles.isEmpty() && fragment.hotSearchList != null);
        return fragment;
    }

    /** A visitor's VIP zone, shown once its first column has its titles. */
    private JCVipFragment vipZone() throws InterruptedException {
        Browse.visitor(backend);
        HomeJCFragment home = home();
        JCVipFragment fragment = (JCVipFragment) home.fragments.get(home.titles.indexOf("VIP专享"));
        ((FmRecommendBinding) home.binding).viewPagerList.setCurrentItem(home.titles.indexOf("VIP专享"));
        Browse.settle(() -> !fragment.vipList.isEmpty() && !((VipBean) fragment.vipList.get(0)).videoList.isEmpty());
        return fragment;
    }

    /** Job 7: the sub-tabs as the switch config and the server's columns give them, and the hot-search hint. */
    @Test
    public void featuredHomeShowsItsTabsAndTheHotSearchHint() throws Exception {
        Browse.visitor(backend);
        HomeJCFragment fragment = home();

        assertEquals(Arrays.asList("短剧", "听书", "小说", "漫画", "故事", "VIP专享", "热门短剧", "精选电影", "好书推荐"), fragment.titles);
        assertEquals("逆风归来", ((FmRecommendBinding) fragment.binding).keyWords.getText().toString());
    }

    /** The switch config adds or hides the optional sub-tabs; VIP and the columns stay. */
    @Test
    public void switchConfigHidesSubTabs() throws Exception {
        backend.data.getAsJsonObject("config").getAsJsonObject("switchConfig").addProperty("listenEnabled", false);
        backend.data.getAsJsonObject("config").getAsJsonObject("switchConfig").addProperty("storyEnabled", false);
        Browse.visitor(backend);
        HomeJCFragment fragment = home();

        assertEquals(Arrays.asList("短剧", "小说", "漫画", "VIP专享", "热门短剧", "精选电影", "好书推荐"), fragment.titles);
    }

    /** Job 7: the popups the switch config enables, one after the other: the system notice, then the daily tip. */
    @Test
    public void homePopupsShowOneAfterTheOther() throws Exception {
        JsonObject switches = backend.data.getAsJsonObject("config").getAsJsonObject("switchConfig");
        switches.addProperty("indexPopupEnabled", true);
        switches.addProperty("indexTipEnabled", true);
        Browse.visitor(backend);
        Browse.open(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // Each popup shows in a window of its own: the one shown last is on top.
        Browse.settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tip) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip)).length() > 0);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        assertEquals("新剧每日更新。", ((TextView) notice.findViewById(R.id.tip)).getText().toString().trim());
        assertNull(notice.findViewById(R.id.ivTip));
        notice.findViewById(R.id.close).performClick();
        Browse.settle(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ivTip) != null
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.ivTip)).getDrawable() instanceof BitmapDrawable
                && ShadowDialog.getLatestDialog().findViewById(R.id.ivTip).getWidth() > 0);
        ImageView tip = ShadowDialog.getLatestDialog().findViewById(R.id.ivTip);
        // The operator's tip picture, as wide as its popup.
        assertTrue(tip.getDrawable() instanceof BitmapDrawable);
        assertEquals(((View) tip.getParent()).getWidth(), tip.getWidth());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.tip));
        assertFalse(notice.isShown());
        assertTrue(PopupManager.isSameDay(MMKV.defaultMMKV().getLong("HOME_SING_DIALOG", 0L), System.currentTimeMillis()));
    }

    /** Job 8: the last title watched, with its episode; tapping it opens the title. */
    @Test
    public void continueWatchingOpensTheLastTitle() throws Exception {
        State.User user = Browse.visitor(backend);
        user.history.add(0, 102);
        user.lastEpisodes.put(102, "2");
        HomeJCFragment fragment = home();
        FmRecommendBinding binding = (FmRecommendBinding) fragment.binding;
        Browse.settle(() -> fragment.watchRecord != null);

        assertEquals(View.VISIBLE, binding.llBottom.getVisibility());
        assertEquals("宫墙春深", binding.tvName.getText().toString());
        assertEquals("2/6集", binding.tvCount.getText().toString());
        binding.tvLook.performClick();
        assertEquals(LocalVipShortVideoActivity.class.getName(), Browse.next(fragment.getActivity()).getComponent().getClassName());
    }

    /** Job 9: the short-drama tab's type tabs filter its list. */
    @Test
    public void shortDramaTabFiltersByType() throws Exception {
        Browse.visitor(backend);
        JCDJFragment fragment = (JCDJFragment) home().fragments.get(0);
        Browse.settle(() -> !fragment.videoList.isEmpty());
        assertEquals("全部", ((CheckTypeBack.ChildrenDTO.ChildrenBean) fragment.typeList.get(0)).name);

        fragment.typeAdapter.getOnItemClickListener().onItemClick(fragment.typeAdapter, fragment.binding.getRoot(), 2);
        // The two costume dramas of the five.
        Browse.settle(() -> fragment.videoList.size() == 2);

        assertEquals(2, fragment.videoList.size());
        assertEquals("古装", ((CheckTypeBack.ChildrenDTO.ChildrenBean) fragment.typeList.get(2)).name);
        assertEquals("宫墙春深", ((VideoBack) fragment.videoList.get(0)).name);
        assertEquals(View.GONE, fragment.binding.goToStory.getVisibility());
    }

    /** The short-drama tab's rows: each cover decodes from the backend into its view, with the drama's episode count. */
    @Test
    public void shortDramaRowsShowTheirCoversAndEpisodeCounts() throws Exception {
        Browse.visitor(backend);
        JCDJFragment fragment = (JCDJFragment) home().fragments.get(0);
        Browse.settle(() -> fragment.videoList.size() == 5);
        View row = fragment.binding.recyvlerview.getLayoutManager().findViewByPosition(2);
        RecyclerView rows = fragment.binding.recyvlerview;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView cover = rows.getChildAt(i).findViewById(R.id.iv_video);
            Browse.settle(() -> !(cover.getDrawable() instanceof GradientDrawable));

            // Each decoded cover in place of the placeholder, fading in or straight from Glide's memory cache.
            Drawable shown = FreshStart.shown(cover);
            assertTrue(shown instanceof BitmapDrawable);
        }
        assertEquals("归乡的千金", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("30集", ((TextView) row.findViewById(R.id.playNum)).getText().toString());
    }

    /** Job 10 and paging: a column lists its titles; a page shorter than 40 ends paging with the footer. */
    @Test
    public void columnListsItsTitlesAndEndsPaging() throws Exception {
        Browse.visitor(backend);
        HomeJCFragment home = home();
        JCCommonFragment fragment = (JCCommonFragment) home.fragments.get(home.titles.indexOf("精选电影"));
        ((FmRecommendBinding) home.binding).viewPagerList.setCurrentItem(home.titles.indexOf("精选电影"));
        Browse.settle(() -> !fragment.items.isEmpty());

        List<String> names = Arrays.asList(((VideoBack) fragment.items.get(0)).name, ((VideoBack) fragment.items.get(1)).name);
        assertEquals(Arrays.asList("星河尽头", "笑到最后"), names);
        assertTrue(fragment.adapter.hasFooterLayout());
        assertEquals(View.GONE, fragment.binding.goToStory.getVisibility());
    }

    /** Jobs 9 and 10: a page of the short-drama tab or a column that fails to load comes with the next push, and a failed refresh keeps the list shown. */
    @Test
    public void aPageOfAHomeTabThatFailedLoadsOnTheNextPush() throws Exception {
        FreshStart.copyTitle(backend, 1, 7100, 44);
        FreshStart.copyTitle(backend, 5, 7500, 44);
        Browse.visitor(backend);
        HomeJCFragment home = home();
        JCDJFragment drama = (JCDJFragment) home.fragments.get(0);
        JCCommonFragment column = (JCCommonFragment) home.fragments.get(home.titles.indexOf("精选电影"));
        Browse.settle(() -> drama.videoList.size() == 40);
        FreshStart.pushAgainAfterAFailedPush(backend, drama.binding.refreshLayout, () -> drama.videoList.size(), 49);
        ((FmRecommendBinding) home.binding).viewPagerList.setCurrentItem(home.titles.indexOf("精选电影"));
        Browse.settle(() -> column.items.size() == 40);
        FreshStart.pushAgainAfterAFailedPush(backend, column.binding.refreshLayout, () -> column.items.size(), 46);

        backend.stop();
        for (SmartRefreshLayout layout : new SmartRefreshLayout[] {drama.binding.refreshLayout, column.binding.refreshLayout}) {
            ShadowToast.reset();
            ((OnRefreshListener) ReflectionHelpers.getField(layout, "mRefreshListener")).onRefresh(layout);
            Browse.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        }
        assertEquals(Arrays.asList(49, 46), Arrays.asList(drama.videoList.size(), column.items.size()));
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE), Arrays.asList(drama.binding.getRoot().getVisibility(), column.binding.getRoot().getVisibility()));
    }

    /** Job 11: the VIP zone lists its columns with their titles; "all" opens the column's page. */
    @Test
    public void vipZoneListsColumnsAndOpensOne() throws Exception {
        JCVipFragment fragment = vipZone();

        VipBean column = (VipBean) fragment.vipList.get(0);
        assertEquals("VIP短剧", column.title);
        assertEquals("宫墙春深", column.videoList.get(0).name);
        fragment.binding.recyvlerview.findViewById(R.id.all).performClick();
        Intent intent = Browse.next(fragment.getActivity());
        assertEquals(JCVipActivity.class.getName(), intent.getComponent().getClassName());

        JCVipActivity page = Browse.open(JCVipActivity.class, intent);
        Browse.settle(() -> !page.items.isEmpty());
        assertEquals("宫墙春深", ((VideoBack) page.items.get(0)).name);
        // The title bar sits above the list, off its first row.
        int[] title = new int[2];
        int[] list = new int[2];
        page.mViewBinding.titleLl.getRoot().getLocationInWindow(title);
        page.mViewBinding.recyvlerview.getLocationInWindow(list);
        assertTrue(list[1] >= title[1] + page.mViewBinding.titleLl.getRoot().getHeight());
    }

    /** Job 11: after scrolling, a reused row's card and buttons open its own column's title and page. */
    @Test
    public void vipZoneRowsOpenTheirOwnColumnAfterScrolling() throws Exception {
        // Twelve more VIP columns, a movie each: more rows than the list keeps for their positions.
        JsonArray titles = backend.data.getAsJsonArray("titles");
        for (int k = 1; k <= 12; k++) {
            JsonObject type = new JsonObject();
            type.addProperty("id", "T" + k);
            type.addProperty("name", "片单" + k);
            backend.data.getAsJsonArray("types").add(type);
            JsonObject movie = titles.get(5).getAsJsonObject().deepCopy();
            movie.addProperty("id", 900 + k);
            movie.addProperty("typeId", "T" + k);
            movie.addProperty("label", "VIP");
            titles.add(movie);
        }
        JCVipFragment fragment = vipZone();
        RecyclerView rows = fragment.binding.recyvlerview;

        // Down to the last column and back: the rows' views are reused for other columns.
        for (int step : new int[] {400, -400}) {
            for (int i = 0; i < 20; i++) {
                rows.scrollBy(0, step);
                Browse.settle(() -> !((VipBean) fragment.vipList.get(rows.getChildAdapterPosition(rows.getChildAt(0)))).videoList.isEmpty());
            }
        }
        View top = rows.getChildAt(0);
        assertEquals(0, rows.getChildAdapterPosition(top));
        top.findViewById(R.id.all).performClick();
        assertEquals("VIP短剧", Browse.next(fragment.getActivity()).getStringExtra("title"));
        ((RecyclerView) top.findViewById(R.id.listRv)).getChildAt(0).performClick();
        assertEquals(LocalVipShortVideoActivity.class.getName(), Browse.next(fragment.getActivity()).getComponent().getClassName());
    }

    /** Job 11: a page of a VIP column's page that fails to load comes with the next push, not the page after it. */
    @Test
    public void aPageOfAVipColumnThatFailedLoadsOnTheNextPush() throws Exception {
        FreshStart.copyTitle(backend, 1, 7000, 44);
        JCVipFragment fragment = vipZone();
        fragment.binding.recyvlerview.findViewById(R.id.all).performClick();
        JCVipActivity page = Browse.open(JCVipActivity.class, Browse.next(fragment.getActivity()));
        Browse.settle(() -> page.items.size() == 40);
        FreshStart.pushAgainAfterAFailedPush(backend, page.mViewBinding.refreshLayout, () -> page.items.size(), 45);
        assertEquals(45, page.items.size());
    }
}
