package com.zalvoza.bbappyjjc.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.nov.api.model.NovStory;
import com.facebook.soloader.SoLoader;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeStoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The story shelf: the story SDK's history and favourites pages, and a story leaving the
 * favourites.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryShelfTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("agree_agreement", true).commit();
        SoLoader.setInTestMode();
        ((App) app).initSdks();
        // Written after initSdks and before the shelf opens. History holds one id; favourites hold
        // two, comma-separated, and 502 is shown first as listed.
        app.getSharedPreferences("novsdk_story", Context.MODE_PRIVATE).edit()
                .putString("history", "503").putString("favorite", "502,501").commit();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    @Test
    public void showsHistoryAndFavouritesAndCancelsAFavourite() throws Exception {
        HomeStoryActivity shelf = Accounts.open(HomeStoryActivity.class);
        // Both lists load on their own, so the wait covers both sizes.
        Accounts.settle(() -> shelf.historyFragment.items.size() == 1 && shelf.collectFragment.items.size() == 2);
        assertEquals(503, ((NovStory) shelf.historyFragment.items.get(0)).id);
        assertEquals(502, ((NovStory) shelf.collectFragment.items.get(0)).id);
        // The cover is the backend's picture (solid #5D6D7E), not the error picture.
        ImageView cover = shelf.collectFragment.binding.recyclerview.getChildAt(0).findViewById(R.id.iv_thumb);
        // The wait ends once the GradientDrawable is replaced by something else.
        Accounts.settle(() -> !(cover.getDrawable() instanceof GradientDrawable));
        Drawable shown = FreshStart.shown(cover);
        Bitmap picture = ((BitmapDrawable) shown).getBitmap();
        // Masks out the alpha and compares only RGB, at the centre pixel.
        assertEquals(0x5D6D7E, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) & 0xFFFFFF);
        // The two tabs sit side by side, each with the word of its list.
        assertEquals("收藏", shelf.mViewBinding.tvCollect.getText().toString());
        assertEquals(shelf.mViewBinding.tvHistory.getTop(), shelf.mViewBinding.tvCollect.getTop());

        // Leaves 502, the first favourite; once confirmed, only 501 remains.
        shelf.collectFragment.binding.recyclerview.getChildAt(0).findViewById(R.id.disCollect).performClick();
        // The confirm dialog lives in the fragment's child manager, not the activity's.
        FragmentManager dialogs = shelf.collectFragment.getChildFragmentManager();
        Accounts.settle(() -> dialogs.findFragmentByTag("cancelcollect") != null && dialogs.findFragmentByTag("cancelcollect").getView() != null);
        dialogs.findFragmentByTag("cancelcollect").getView().findViewById(R.id.btn_ok).performClick();
        Accounts.settle(() -> shelf.collectFragment.items.size() == 1);
        assertEquals(501, ((NovStory) shelf.collectFragment.items.get(0)).id);
    }
}
