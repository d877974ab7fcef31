/*
 * Exercises collecting, the history, collection and likes lists, and deleting from them against a
 * local Backend whose per-user State the tests seed beforehand and read back afterwards. Each test
 * opens screens through the Accounts helpers and waits with Accounts.settle until the screen shows
 * what the server answered. It then asserts both on the screen's fields and on user.collections,
 * user.history and user.likes. setUp runs in a fixed order: server up and the app pointed at it,
 * the agreement flag stored, SoLoader in test mode and the SDKs started, and only then the
 * sign-in.
 */
package com.zalvoza.bbappyjjc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings;
import com.facebook.soloader.SoLoader;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.data.AppDatabaseKt;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectActivity;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;

/**
 * Jobs 29 to 31: collecting a title and taking it out again on each screen that offers it, the
 * collection, history and likes lists, and deleting from them.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    /**
     * Started for each test method and stopped in tearDown, so no server outlives its method.
     */
    private Backend backend;
    /**
     * The server's record for the signed-in user: tests add ids to its lists before opening a
     * screen and check the same lists after a tap.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        // Stores agree_agreement as true before the SDKs start and before any screen opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        // Set before initSdks, which is the next step.
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        // The returned State.User is what the server changes, so assertions on user.collections or
        // user.history see the effect of a tap.
        user = Accounts.signIn(backend, "13800000029");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Clears the popup queue and event-bus subscribers this method's screens left in the
        // process.
        FreshStart.reset();
    }

    /**
     * Keeps each item's id in list order, so assertEquals on the result also checks the order; an
     * item that is not a VideoBack throws ClassCastException.
     */
    private static List<Integer> ids(List<?> items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((VideoBack) item).id);
        }
        return ids;
    }

    /** The screen TaskHelper.openDetail opens for the title, as a list item opens it. */
    private static <T extends Activity> T detail(Activity from, int id, String typeId, Class<T> type) throws InterruptedException {
        // Only id and typeId are set, the two values the caller varies to reach each detail
        // screen.
        VideoBack video = new VideoBack();
        video.id = id;
        video.typeId = typeId;
        TaskHelper.openDetail(from, video);
        // Takes the intent openDetail started from the given screen and opens it as the expected
        // activity type.
        return Accounts.open(type, Accounts.nextScreen(from));
    }

    /** Taps the screen's collect label and confirms its dialog (tagged "collect" or "cancelcollect"). */
    private static void confirm(AppCompatActivity screen, TextView label, String tag) throws InterruptedException {
        // The tag picks the dialog: "collect" while the title is out, "cancelcollect" once it is
        // in.
        label.performClick();
        // A dialog fragment's view exists only after its transaction has run, so its OK button is
        // looked up only once both the fragment and its view are there.
        Accounts.settle(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView() != null);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getView().findViewById(R.id.btn_ok).performClick();
    }

    /** Collects the title and takes it out again, checking what the label shows after each. */
    private void collectAndUncollect(AppCompatActivity screen, TextView label, int id, String notCollected) throws Exception {
        // Waits for the starting text before the first assertion, since the label may be set after
        // the screen opens.
        Accounts.settle(() -> notCollected.equals(label.getText().toString()));
        assertEquals(notCollected, label.getText().toString());
        confirm(screen, label, "collect");
        Accounts.settle(() -> "已收藏".equals(label.getText().toString()));
        assertEquals("已收藏", label.getText().toString());
        // The server's record changes as well, not just the label.
        assertTrue(user.collections.contains(id));

        // Lets 1.3 s of wall-clock time pass before the second tap on the same label.
        Thread.sleep(1300);
        confirm(screen, label, "cancelcollect");
        Accounts.settle(() -> notCollected.equals(label.getText().toString()));
        assertEquals(notCollected, label.getText().toString());
        assertFalse(user.collections.contains(id));
    }

    @Test
    public void collectsAndUncollectsOnEachScreen() throws Exception {
        // Sets up the app database; only this test calls it, before any screen opens.
        AppDatabaseKt.initAppDb(RuntimeEnvironment.getApplication());
        // The collection screen serves only as the activity the detail screens are started from.
        Activity from = Accounts.open(CollectActivity.class);
        // The typeId picks the screen: 301 with N1 opens BookDetailActivity, 401 with C1
        // ComicDetailActivity, 501 with L1 ListenerDetailActivity.
        BookDetailActivity book = detail(from, 301, "N1", BookDetailActivity.class);
        collectAndUncollect(book, book.mViewBinding.titleLayout.rightTitle, 301, "加入收藏");
        ComicDetailActivity comic = detail(from, 401, "C1", ComicDetailActivity.class);
        collectAndUncollect(comic, comic.mViewBinding.titleLayout.rightTitle, 401, "加入收藏");
        ListenerDetailActivity listen = detail(from, 501, "L1", ListenerDetailActivity.class);
        collectAndUncollect(listen, listen.mViewBinding.titleLayout.rightTitle, 501, "加入收藏");

        // The player is started from the listen detail screen and checked against the same title,
        // 501.
        listen.mViewBinding.tvWatch.performClick();
        ListenerPlayActivity player = Accounts.open(ListenerPlayActivity.class, Accounts.nextScreen(listen));
        collectAndUncollect(player, player.mViewBinding.titleLayout.rightTitle, 501, "加入收藏");
        book.mViewBinding.tvWatch.performClick();
        // The downloaded book goes to the reader after a delay: the looper's clock goes on meanwhile.
        Accounts.settle(() -> {
            // Each pass moves the looper's clock on by 50 ms, so a start posted with a delay
            // eventually runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // peek leaves the started intent in place for Accounts.nextScreen to take next.
            return shadowOf(book).peekNextStartedActivity() != null;
        });
        ReadBookActivity reader = Accounts.open(ReadBookActivity.class, Accounts.nextScreen(book));
        // Waits until the reader has a current chapter before its menu's collect label is used.
        Accounts.settle(() -> EditorSettings.getCurrentChapter() != null);
        // The reader's label reads 收藏 rather than 加入收藏, and it collects the book's id, 301.
        collectAndUncollect(reader, reader.getBinding().readMenu.getTvCollect(), 301, "收藏");
    }

    @Test
    public void listsHistoryCollectionAndLikes() throws Exception {
        // Stored as 102 then 101, the order the history list is expected to show.
        user.history.addAll(Arrays.asList(102, 101));
        user.collections.add(111);
        user.likes.add(112);
        CollectActivity screen = Accounts.open(CollectActivity.class);
        // All three pages load together; the test waits for every count before reading any of
        // them.
        Accounts.settle(() -> screen.historyFragment.items.size() == 2 && screen.collectFragment.items.size() == 1
                && screen.dzFragment.items.size() == 1);

        assertEquals(Arrays.asList(102, 101), ids(screen.historyFragment.items));
        assertEquals(Arrays.asList(111), ids(screen.collectFragment.items));
        assertEquals(Arrays.asList(112), ids(screen.dzFragment.items));
        // The tabs show the words of the lists they open.
        assertEquals("收藏", screen.mViewBinding.tvCollect.getText().toString());
        // A positive width means the tab was laid out with room for its text, not merely given it.
        assertTrue(screen.mViewBinding.tvCollect.getWidth() > 0);
    }

    @Test
    public void tappingTheSelectedTypeTabLeavesNoLoading() throws Exception {
        // One item per list, so each page has a type tab bar to tap.
        user.history.add(101);
        user.collections.add(111);
        user.likes.add(112);
        CollectActivity screen = Accounts.open(CollectActivity.class);
        Accounts.settle(() -> screen.historyFragment.items.size() == 1 && screen.collectFragment.items.size() == 1
                && screen.dzFragment.items.size() == 1);

        // The history, collection and likes pages: each tab bar's first tab is the selected one.
        View[] pages = {screen.mViewBinding.tvHistory, screen.mViewBinding.tvCollect, screen.mViewBinding.tvDianzan};
        FmCollectBinding[] bindings = {screen.historyFragment.binding, screen.collectFragment.binding, screen.dzFragment.binding};
        for (int i = 0; i < pages.length; i++) {
            pages[i].performClick();
            RecyclerView tabs = bindings[i].typeListRecycler;
            // The tab bar's rows exist only once the page's data has arrived.
            Accounts.settle(() -> tabs.getChildCount() > 0);
            // The first tab is the selected one, so this taps the tab already in use.
            tabs.getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Tapping the current tab must not leave a loading dialog behind.
            assertNull(screen.getSupportFragmentManager().findFragmentByTag("loading"));
        }
    }

    @Test
    public void deletingHistoryItemsLeavesTheOthers() throws Exception {
        // Rows 0, 1 and 2 hold 101, 102 and 111.
        user.history.addAll(Arrays.asList(101, 102, 111));
        // The extras the edit screen is opened with here; the list it edits turns out to be
        // user.history.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCollectActivity.class)
                .putExtra("type", 0x01).putExtra("listType", "S1");
        EditCollectActivity edit = Accounts.open(EditCollectActivity.class, intent);
        // Waits for at least three laid-out rows as well as three items, because getChildAt(1)
        // needs a view and not just data.
        Accounts.settle(() -> edit.items.size() == 3 && edit.mViewBinding.recyclerview.getChildCount() >= 3);

        // The row at position 1, id 102.
        View second = edit.mViewBinding.recyclerview.getChildAt(1);
        // The row's box stays in its own cell, off the next cell's picture.
        assertTrue(second.findViewById(R.id.ck_box).getRight() <= second.getWidth());
        // Tapping the content selects the row for the delete that follows.
        second.findViewById(R.id.ll_content).performClick();
        edit.mViewBinding.llDelete.performClick();
        Accounts.settle(() -> edit.items.size() == 2);

        // 102 is gone from the server's history, and 101 and 111 keep their order.
        assertEquals(Arrays.asList(101, 111), user.history);
        assertEquals(Arrays.asList(101, 111), ids(edit.items));
    }

    /** On the history, collection, likes and edit lists, a page that fails to load comes with the next push, not the page after it. */
    @Test
    public void aPageThatFailedLoadsOnTheNextPush() throws Exception {
        // Copies of the first title with ids 2001 to 2045 make 45 entries in each list: a first
        // page of 40 and a second page of 5.
        JsonArray titles = backend.data.getAsJsonArray("titles");
        for (int id = 2001; id <= 2045; id++) {
            JsonObject drama = titles.get(0).getAsJsonObject().deepCopy();
            drama.addProperty("id", id);
            titles.add(drama);
            user.history.add(id);
            user.collections.add(id);
            user.likes.add(id);
        }
        // The history's second page is its last five; the sets answer latest first, so theirs are the first five.
        List<Integer> historyPage2 = Arrays.asList(2041, 2042, 2043, 2044, 2045);
        List<Integer> setPage2 = Arrays.asList(2005, 2004, 2003, 2002, 2001);
        CollectActivity screen = Accounts.open(CollectActivity.class);
        // Each list holds a full first page of 40 before any push.
        Accounts.settle(() -> screen.historyFragment.items.size() == 40 && screen.collectFragment.items.size() == 40
                && screen.dzFragment.items.size() == 40);
        // The history page's edit button opens the edit screen, the fourth list under test.
        screen.historyFragment.binding.llEdit.performClick();
        EditCollectActivity edit = Accounts.open(EditCollectActivity.class, Accounts.nextScreen(screen));
        Accounts.settle(() -> edit.items.size() == 40);

        // With the server down, all four pushes fail.
        backend.stop();
        FreshStart.loadMore(screen.historyFragment.binding.refreshLayout);
        FreshStart.loadMore(screen.collectFragment.binding.refreshLayout);
        FreshStart.loadMore(screen.dzFragment.binding.refreshLayout);
        FreshStart.loadMore(edit.mViewBinding.refreshLayout);
        // The three fragments are checked through their disposables; the edit screen has no such
        // field, so the shared toast stands for its failure.
        Accounts.settle(() -> screen.historyFragment.historyDisposable.isDisposed() && screen.collectFragment.disposable.isDisposed()
                && screen.dzFragment.disposable.isDisposed() && "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        // The same four pushes again with the server back. If a list had moved past the failed
        // page, it would ask for a third page, which is empty, and page two's ids would never
        // appear.
        backend.start();
        FreshStart.loadMore(screen.historyFragment.binding.refreshLayout);
        FreshStart.loadMore(screen.collectFragment.binding.refreshLayout);
        FreshStart.loadMore(screen.dzFragment.binding.refreshLayout);
        FreshStart.loadMore(edit.mViewBinding.refreshLayout);
        // containsAll, because each list also keeps its first 40 items.
        Accounts.settle(() -> ids(screen.historyFragment.items).containsAll(historyPage2) && ids(screen.collectFragment.items).containsAll(setPage2)
                && ids(screen.dzFragment.items).containsAll(setPage2) && ids(edit.items).containsAll(historyPage2));
        assertTrue(ids(screen.historyFragment.items).containsAll(historyPage2));
        assertTrue(ids(screen.collectFragment.items).containsAll(setPage2));
        assertTrue(ids(screen.dzFragment.items).containsAll(setPage2));
        assertTrue(ids(edit.items).containsAll(historyPage2));
    }
}
