package com.zalvoza.bbappyjjc.browse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * TaskHelper.openDetail routes a tapped title by its typeId to the screen that shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenDetailTest {
    private Backend backend;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Browse.visitor(backend);
        // Every route starts from the search screen.
        from = Browse.open(SearchActivity.class);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /**
     * A bare VideoBack with only id and typeId set; returns the intent openDetail starts.
     */
    private Intent open(int id, String typeId) throws InterruptedException {
        VideoBack video = new VideoBack();
        video.id = id;
        video.typeId = typeId;
        TaskHelper.openDetail(from, video);
        return Browse.next(from);
    }

    @Test
    public void routesByTypeId() throws Exception {
        // The typeId letter picks the screen; the id travels as a string, under "id" here.
        Intent listen = open(501, "L1");
        assertEquals(ListenerDetailActivity.class.getName(), listen.getComponent().getClassName());
        assertEquals("501", listen.getStringExtra("id"));
        assertEquals(BookDetailActivity.class.getName(), open(301, "N1").getComponent().getClassName());
        assertEquals(ComicDetailActivity.class.getName(), open(401, "C1").getComponent().getClassName());
        Intent movie = open(201, "M1");
        assertEquals(VideoDetailActivity.class.getName(), movie.getComponent().getClassName());
        // Movies take the id under "vid" instead.
        assertEquals("201", movie.getStringExtra("vid"));
    }

    /** Short dramas (an S typeId, or none) go through videoDetail: the VIP label picks the VIP player. */
    @Test
    public void shortDramasOpenTheirPlayer() throws Exception {
        assertEquals(LocalShortVideoActivity.class.getName(), open(101, "S1").getComponent().getClassName());
        // This VideoBack carries no label, so the VIP player for 102 follows from the data for
        // that id.
        assertEquals(LocalVipShortVideoActivity.class.getName(), open(102, "").getComponent().getClassName());
    }
}
