package com.zalvoza.bbappyjjc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalvoza.bbappyjjc.database.VideoRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The play positions the app keeps on the device, written and read back the way its screens do
 * (StartChainTest runs them through a screen); a plain Application is enough here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStorageTest {

    @Test
    public void playPositionIsUpdatedInPlaceByVideoId() {
        // LitePal needs the application before any save. Each test gets a fresh application from
        // Robolectric.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        VideoRecord first = new VideoRecord();
        first.setVideoId(7);
        first.setDuration(1200L);
        first.save();
        // The screens update the row of a video they already have rather than adding another.
        VideoRecord later = new VideoRecord();
        later.setVideoId(7);
        later.setDuration(4500L);
        // updateAll returns the number of rows changed. 1 shows it matched the existing row
        // instead of inserting one.
        assertEquals(1, later.updateAll("videoId = ?", "7"));
        // A record that only names the video, as VideoDetailActivity writes, keeps the position.
        VideoRecord idOnly = new VideoRecord();
        idOnly.setVideoId(7);
        // As the checks below show, an unset duration does not overwrite the stored one.
        idOnly.updateAll("videoId = ?", "7");

        List<VideoRecord> all = LitePal.findAll(VideoRecord.class);
        // Neither update inserted a row.
        assertEquals(1, all.size());
        assertEquals(4500L, all.get(0).getDuration());
    }
}
