/*
 * Robolectric tests of the story tab: it loads categories and a feed, opens a story in a reader
 * dialog, and puts some chapters behind reward ads. Each test starts a local backend and visits
 * before it runs, and stops and resets both afterwards. Three private helpers read the screen:
 * texts gathers every TextView's text depth-first, click taps each TextView whose text matches,
 * and reader finds the showing dialog whose class is named NovReader. The ad tests read
 * TaskHelper.requesting to see whether a reward ad is pending, and LoadingUtils.loadingFragment to
 * check that no loading overlay is left.
 */
package com.zalvoza.bbappyjjc.readlisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.activity.HomeStoryActivity;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Job 26: the story tab's categories and feed through the story SDK, and a story opened in its reader. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        ReadListen.visit();
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /**
     * Walks depth-first and appends in child order, so the list follows the layout's order; a
     * Button counts as a TextView, an empty text adds an empty string, and any other non-group
     * view is skipped.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void click(View view, String text) {
        // contentEquals compares the characters of the view's CharSequence, so styled text still
        // matches; every matching view is clicked, not only the first, because the walk goes on
        // after a hit.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The story SDK's reader, once shown. */
    private static Dialog reader() {
        // Dialogs that were shown and have since closed are skipped, so this returns null until a
        // reader is actually showing, which is what the settle calls poll for.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getClass().getSimpleName().equals("NovReader") && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void pickACategoryAndReadAStory() throws Exception {
        JCStoryFragment tab = ReadListen.show(new JCStoryFragment());
        // Both the categories and the feed must be in before the first count check; the feed holds
        // five stories here.
        ReadListen.settle(() -> tab.typeList.size() > 1 && !tab.storyList.isEmpty());
        assertEquals(5, tab.storyList.size());
        // The card's cover, decoded from the backend (fading in, or straight from Glide's memory cache).
        ImageView cover = tab.binding.recyvlerview.getChildAt(0).findViewById(R.id.ic);
        ReadListen.settle(() -> cover.getDrawable() != null);
        Drawable picture = FreshStart.shown(cover);
        assertTrue(picture instanceof BitmapDrawable);
        // The shelf link reads the title of the screen it opens.
        assertEquals("我的书架", tab.binding.goToStory.getText().toString());
        tab.binding.goToStory.performClick();
        // getNextStartedActivity takes the intent that Robolectric recorded from the click; the
        // shelf screen itself is never built, only its target class is checked.
        assertEquals(HomeStoryActivity.class.getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());

        // Searches by name instead of by a fixed index; if no category is called 悬疑, get throws
        // past the end and the test fails.
        int mystery = 0;
        while (!"悬疑".equals(tab.typeList.get(mystery).name)) {
            mystery++;
        }
        tab.typeTabAdapter.getOnItemClickListener().onItemClick(tab.typeTabAdapter, tab.binding.topRecyvlerview, mystery);
        // Choosing the category reloads the feed, and a size of exactly one marks the reload as
        // done.
        ReadListen.settle(() -> tab.storyList.size() == 1);
        assertEquals("第七个房客", tab.storyList.get(0).getTitle());

        tab.storyAdapter.getOnItemClickListener().onItemClick(tab.storyAdapter, tab.binding.recyvlerview, 0);
        ReadListen.settle(() -> reader() != null);
        Dialog reader = reader();
        List<String> shown = new ArrayList<>();
        // The reader's text is read from its window's decor view; passing the list as the
        // assertion message shows what was on screen when an assertion fails.
        texts(reader.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("第七个房客"));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("第1章")));
    }

    /** Every third chapter (the task config's EVERY_GUSHI_AD) opens only after a reward ad; the others open at once. */
    @Test
    public void theThirdChapterOpensAfterARewardAd() throws Exception {
        JCStoryFragment tab = ReadListen.show(new JCStoryFragment());
        ReadListen.settle(() -> !tab.storyList.isEmpty());
        tab.storyAdapter.getOnItemClickListener().onItemClick(tab.storyAdapter, tab.binding.recyvlerview, 0);
        ReadListen.settle(() -> reader() != null);
        // The decor view is taken once, and later clicks and reads all act on this same window.
        View decor = reader().getWindow().getDecorView();
        List<String> shown = new ArrayList<>();

        click(decor, "下一章");
        // The list is cleared on each poll, so text from an earlier poll cannot satisfy the check.
        ReadListen.settle(() -> {
            shown.clear();
            texts(decor, shown);
            return shown.stream().anyMatch(text -> text.startsWith("第2章"));
        });
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("第2章")));
        // Moving to chapter two asks for no ad.
        assertFalse(TaskHelper.requesting);
        // The third chapter waits for the reward ad that the click asked for.
        click(decor, "下一章");
        // This is read straight after the click, without settling, so the flag is seen while the
        // ad request is still pending.
        assertTrue(TaskHelper.requesting);
        ReadListen.settle(() -> !TaskHelper.requesting);
        shown.clear();
        texts(decor, shown);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("第3章")));
    }

    /** The third chapter's reward ad fails to load (no slot id on the server): the chapter stays shut and no loading is left over the reader. */
    @Test
    public void aRewardAdThatFailsToLoadLeavesTheThirdChapterShut() throws Exception {
        // The backend loses the GUSHI slot, and visit runs again so that the app's visit reaches
        // the changed backend before the tab is shown.
        FreshStart.noAdSlot(backend, "GUSHI");
        ReadListen.visit();
        JCStoryFragment tab = ReadListen.show(new JCStoryFragment());
        ReadListen.settle(() -> !tab.storyList.isEmpty());
        tab.storyAdapter.getOnItemClickListener().onItemClick(tab.storyAdapter, tab.binding.recyvlerview, 0);
        ReadListen.settle(() -> reader() != null);
        View decor = reader().getWindow().getDecorView();

        click(decor, "下一章");
        // Two taps in a row: the first reaches chapter two, and the second asks for the ad that
        // fails to load.
        click(decor, "下一章");
        ReadListen.settle(() -> !TaskHelper.requesting);
        List<String> shown = new ArrayList<>();
        texts(decor, shown);
        // Still showing 第2章 means chapter three never opened, and a null loading fragment means no
        // overlay was left behind.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("第2章")));
        assertNull(LoadingUtils.loadingFragment);
    }
}
