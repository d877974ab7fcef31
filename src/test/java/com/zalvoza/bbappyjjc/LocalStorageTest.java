package com.zalvoza.bbappyjjc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.database.VideoRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The play positions and settings the app keeps on the device, written and read back the way its
 * screens do. App itself can't start here yet, so a plain Application stands in for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStorageTest {

    @Test
    public void playPositionIsUpdatedInPlaceByVideoId() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        VideoRecord first = new VideoRecord();
        first.setVideoId(7);
        first.setDuration(1200L);
        first.save();
        // The screens update the row of a video they already have rather than adding another.
        VideoRecord later = new VideoRecord();
        later.setVideoId(7);
        later.setDuration(4500L);
        assertEquals(1, later.updateAll("videoId = ?", "7"));
        // A record that only names the video, as VideoDetailActivity writes, keeps the position.
        VideoRecord idOnly = new VideoRecord();
        idOnly.setVideoId(7);
        idOnly.updateAll("videoId = ?", "7");

        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
        assertEquals(1, all.size());
        assertEquals(4500L, all.get(0).getDuration());
    }

    @Test
    public void mmkvValuesSurviveARestart() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 1800);
        MMKV.defaultMMKV().putString("UUID_KEY", "device-1");
        // A new process initializes MMKV again over the same files.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals(1800, MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0));
        assertEquals("device-1", MMKV.defaultMMKV().getString("UUID_KEY", ""));
    }
}
