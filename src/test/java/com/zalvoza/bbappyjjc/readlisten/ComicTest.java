/*
 * Robolectric tests of the comic tab, run against a local Backend after ReadListen.visit. The
 * first test goes from the first item on JCComicFragment, through ComicDetailActivity and its
 * collect label, into ReadComicActivity. There it reads the loaded episode from EditorSettings'
 * static chapter state. The second test checks that the tab's paging recovers from one failed page
 * request. Each step that follows a click takes the started intent with ReadListen.next and opens
 * it with ReadListen.open.
 */
package com.zalvoza.bbappyjjc.readlisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment;
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 25: the comic tab, a comic's detail with its collect state and its first episode's pictures in the comic reader. */
@RunWith(RobolectricTestRunner.class)
public class ComicTest {
    /**
     * Started before and stopped after each test. FreshStart.reset follows the stop in tearDown.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        // Runs after the server is up, so the visit's requests reach this test's backend.
        ReadListen.visit();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void browseAComicAndReadItsFirstEpisode() throws Exception {
        // Adds comic 401 to the collections of every user in the backend state, so whichever
        // visitor visit() set up sees it as collected.
        backend.state.users.values().forEach(visitor -> visitor.collections.add(401));
        JCComicFragment tab = ReadListen.show(new JCComicFragment());
        ReadListen.settle(() -> !tab.items.isEmpty());
        assertEquals("机甲少女", ((VideoBack) tab.items.get(0)).name);

        // Calls the adapter's click listener directly for position 0, the comic "机甲少女".
        tab.adapter.getOnItemClickListener().onItemClick(tab.adapter, tab.binding.recyvlerview, 0);
        Intent detailIntent = ReadListen.next(tab.requireActivity());
        assertEquals(ComicDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        ComicDetailActivity detail = ReadListen.open(ComicDetailActivity.class, detailIntent);
        // Waits for both the video detail's url and the title bar's right text, because the
        // collect state arrives separately from the detail.
        ReadListen.settle(() -> detail.videoDetail.url != null && detail.mViewBinding.titleLayout.rightTitle.length() > 0);
        assertEquals("已收藏", detail.mViewBinding.titleLayout.rightTitle.getText().toString());

        // The watch button starts the reader. Its intent is checked and then opened as a real
        // activity.
        detail.mViewBinding.tvWatch.performClick();
        Intent readIntent = ReadListen.next(detail);
        assertEquals(ReadComicActivity.class.getName(), readIntent.getComponent().getClassName());
        ReadComicActivity reader = ReadListen.open(ReadComicActivity.class, readIntent);
        // The reader's chapter data lives in EditorSettings' static state, so the wait polls there
        // rather than on the activity.
        ReadListen.settle(() -> EditorSettings.getCurrentChapter() != null && EditorSettings.getChapterSize() == 3);

        // The episode's three pictures are its pages, the first one shown first.
        assertEquals(3, EditorSettings.getChapterSize());
        assertEquals(0, EditorSettings.getDurChapterIndex());
        assertNotNull(EditorSettings.getCurrentChapter().getPages().get(0).getImage());
        // The reader opens the same comic id that was collected above.
        assertEquals(401, reader.videoId);
    }

    /** A page of the comic tab that fails to load comes with the next push at the list's end, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        // Adds titles to the backend so the tab needs more than one page.
        FreshStart.copyTitle(backend, 9, 4000, 44);
        JCComicFragment tab = ReadListen.show(new JCComicFragment());
        ReadListen.settle(() -> tab.items.size() == 40);
        // The helper fails one push and then pushes again. The test expects 45 items once the page
        // that failed has arrived.
        FreshStart.pushAgainAfterAFailedPush(backend, tab.binding.refreshLayout, () -> tab.items.size(), 45);
        assertEquals(45, tab.items.size());
    }
}
