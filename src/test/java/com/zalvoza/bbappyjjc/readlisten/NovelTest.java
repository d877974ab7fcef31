/*
 * Robolectric tests that drive the novel tab against a local backend, which is started and pointed
 * at before each test and stopped after it, with app state reset. The first test follows the tab's
 * first item into its detail screen and then into the reader. At each step it takes the intent the
 * screen started with ReadListen.next, builds the target activity from it with ReadListen.open,
 * and waits on ReadListen.settle until the loaded data is in. The second test seeds extra titles
 * and checks that paging recovers after a failed load, both on the tab and on the list that the
 * tab's header link opens.
 */
package com.zalvoza.bbappyjjc.readlisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.JCNovelActivity;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 24: the novel tab, a novel's detail and its first chapter in the reader. */
@RunWith(RobolectricTestRunner.class)
public class NovelTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend is running and the app points at it before ReadListen.visit, so whatever
        // visit asks for goes to this test's server.
        backend = new Backend().start().pointAppHere();
        ReadListen.visit();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void browseANovelAndReadItsFirstChapter() throws Exception {
        JCNovelFragment tab = ReadListen.show(new JCNovelFragment());
        // Both lists must be filled before anything is asserted, because the main list can arrive
        // while the rank list is still empty.
        ReadListen.settle(() -> !tab.mainList.isEmpty() && !tab.rankList.isEmpty());
        assertEquals("山海旧梦", ((VideoBack) tab.mainList.get(0)).name);

        tab.mainAdapter.getOnItemClickListener().onItemClick(tab.mainAdapter, tab.binding.recyvlerview, 0);
        Intent detailIntent = ReadListen.next(tab.requireActivity());
        assertEquals(BookDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        BookDetailActivity detail = ReadListen.open(BookDetailActivity.class, detailIntent);
        // The detail counts as loaded only once its url is set, and the name is checked after
        // that.
        ReadListen.settle(() -> detail.detailBack.url != null);
        assertEquals("山海旧梦", detail.detailBack.name);

        detail.mViewBinding.tvWatch.performClick();
        Intent readIntent = ReadListen.next(detail);
        assertEquals(ReadBookActivity.class.getName(), readIntent.getComponent().getClassName());
        ReadBookActivity reader = ReadListen.open(ReadBookActivity.class, readIntent);
        ReadListen.settle(() -> EditorSettings.getCurrentChapter() != null);

        // A chapter count of three and a first chapter with pages show that the reader split the
        // book into chapters and pages; the id it reports is 301.
        assertEquals(3, EditorSettings.getChapterSize());
        assertTrue(EditorSettings.getCurrentChapter().getTitle().startsWith("第一章"));
        assertFalse(EditorSettings.getCurrentChapter().getPages().isEmpty());
        assertEquals(301, reader.getVideoId());
    }

    /** A page of the novel tab, and of the list its "guess you like" opens, that fails to load comes with the next push at the list's end, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        // Seeds the backend with more titles than fit on one page: the first settle waits for 40
        // items, and the recovered push brings the count to 46.
        FreshStart.copyTitle(backend, 7, 3000, 44);
        JCNovelFragment tab = ReadListen.show(new JCNovelFragment());
        ReadListen.settle(() -> tab.mainList.size() == 40);
        // The count is read through a supplier because the list is refilled as the helper pushes;
        // 46 means the page after 40 arrived and none was skipped.
        FreshStart.pushAgainAfterAFailedPush(backend, tab.binding.refreshLayout, () -> tab.mainList.size(), 46);
        assertEquals(46, tab.mainList.size());

        // The same on the list the tab's "guess you like" opens.
        tab.headerView.findViewById(R.id.allLike).performClick();
        // The header link starts an activity from the tab's host; that intent builds
        // JCNovelActivity, which keeps its own items and refresh layout.
        JCNovelActivity list = ReadListen.open(JCNovelActivity.class, ReadListen.next(tab.requireActivity()));
        ReadListen.settle(() -> list.items.size() == 40);
        FreshStart.pushAgainAfterAFailedPush(backend, list.mViewBinding.refreshLayout, () -> list.items.size(), 46);
        assertEquals(46, list.items.size());
    }
}
