/*
 * Robolectric tests of the movie detail screen, run against a local backend with a visitor user.
 * tap() opens the screen the way the app does: TaskHelper.openDetail starts it from a plain
 * activity, and the recorded intent is replayed. open() adds a wait for the play URL. Tests then
 * drive the screen's views and popups, polling with Watch.settle, and check both the screen's
 * fields and what the backend stored. The cast tests build the panel with showTpPopup; the last
 * one runs a small local HTTP server as the renderer, reports it to the panel's device listener
 * and reads the UPnP action bodies the server receives.
 */
package com.zalvoza.bbappyjjc.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.VideoSettingBottomPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.model.meta.RemoteDeviceIdentity;
import org.jupnp.model.meta.RemoteService;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDAServiceId;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UDN;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpServer;

import backend.Backend;
import backend.State;

/**
 * The movie screen (job 20) against the backend stand-in: its detail, sources and episodes, the stream
 * it plays, the skip times it stores, the history it writes on leaving, its share sheet (job 23) and its
 * cast panel (job 21).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        user = Watch.visitor(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /** Opens the movie as a tapped list item does, and waits for its stream. */
    private ActivityController<VideoDetailActivity> open(int vid) throws InterruptedException {
        // playUrl stays null on the failure path, which is why the error page test uses tap
        // directly instead of open.
        ActivityController<VideoDetailActivity> controller = tap(vid);
        Watch.settle(() -> controller.get().playUrl != null);
        return controller;
    }

    /** Opens the movie as a tapped list item does. */
    private static ActivityController<VideoDetailActivity> tap(int vid) {
        // Only id and typeId are set; type M1 is the same type the skip test uses in its
        // preference key, id:202-movieType:M1.
        VideoBack movie = new VideoBack();
        movie.id = vid;
        movie.typeId = "M1";
        // The throwaway caller's startActivity is recorded by Robolectric instead of launching
        // anything, and getNextStartedActivity takes that intent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TaskHelper.openDetail(caller, movie);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
    }

    /** The page of the screen's LoadSir layout in view: the loading page, the error page or the content. */
    private static View shownPage(ViewGroup pages) {
        // Returns the first visible child, and throws when every child is hidden.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /** A detail that fails to come, by a failed reply or with no network, shows the error page, whose tap asks again. */
    @Test
    public void aFailedDetailShowsTheErrorPageWhoseTapAsksAgain() throws Exception {
        // The movieDetails call fails once, so the first load lands on the error page while later
        // calls succeed.
        FreshStart.failOnce(backend, "v1/app/play/movieDetails");
        VideoDetailActivity activity = tap(202).get();
        ViewGroup pages = activity.getLoadService().getLoadLayout();
        // The loading page is the one holding R.id.dy; once the shown page lacks it, loading is
        // over, and the error page is known by R.id.img.
        Watch.settle(() -> shownPage(pages).findViewById(R.id.dy) == null);
        View error = shownPage(pages);
        assertNotNull(error.findViewById(R.id.img));

        // With the backend stopped, the retry fails for lack of a server, and assertSame checks
        // that the very same error view comes back.
        backend.stop();
        error.performClick();
        Watch.settle(() -> shownPage(pages).findViewById(R.id.dy) == null);
        assertSame(error, shownPage(pages));

        // After the restart the retry succeeds, and the content page, scrollContent, becomes the
        // visible child.
        backend.start();
        error.performClick();
        Watch.settle(() -> activity.playUrl != null);
        assertSame(activity.mViewBinding.scrollContent, shownPage(pages));
        assertEquals("笑到最后", activity.mViewBinding.tvName.getText().toString());
    }

    @Test
    public void detailShowsTheTitleItsEpisodesPlaysCollectsAndGuessesLikes() throws Exception {
        VideoDetailActivity activity = open(202).get();

        assertEquals("笑到最后", activity.mViewBinding.tvName.getText().toString());
        assertEquals("2集", activity.mViewBinding.tvCount.getText().toString());
        assertEquals(2, activity.episodeList.size());
        // Episodes count from 1 here: the first episode plays and its stream is a1.
        assertEquals(1, activity.getCurrentEpisode());
        assertTrue(activity.playUrl.contains("/media/202/a1.mp4"));
        RecyclerView episodes = activity.mViewBinding.recyclerview;
        // The list must lay out both items before their right edges can be compared with its
        // width.
        Watch.settle(() -> episodes.getChildCount() == 2);
        // Each episode is as wide as its word: the second is in view beside the first.
        assertTrue(episodes.getChildCount() == 2 && episodes.getChildAt(1).getRight() <= episodes.getWidth());
        Watch.assertPlays(activity.mViewBinding.player);
        RecyclerView guesses = activity.mViewBinding.recommendRecyclerview;
        Watch.settle(() -> guesses.getAdapter().getItemCount() >= 2);
        // A measure with both specs 0 (unspecified) and a fixed 1080 by 1920 layout lay the list
        // out by hand, so getChildAt(0) returns a bound row.
        guesses.measure(0, 0);
        guesses.layout(0, 0, 1080, 1920);
        assertEquals("星河尽头", ((TextView) guesses.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        activity.mViewBinding.llCollect.performClick();
        // The collect dialog's view is waited on before OK is tapped; the screen's flag and then
        // the server's collections are checked.
        Watch.settle(() -> activity.collectDialog != null && activity.collectDialog.getView() != null);
        activity.collectDialog.getView().findViewById(R.id.btn_ok).performClick();
        Watch.settle(() -> activity.collected);
        assertTrue(user.collections.contains(202));
    }

    @Test
    public void switchingTheSourceKeepsTheEpisode() throws Exception {
        VideoDetailActivity activity = open(201).get();
        // Movie 201 has two sources, 2011 and 2012, with 2011 first.
        assertEquals(2011, activity.sourceList.get(0).id);
        RecyclerView sources = activity.mViewBinding.source;
        Watch.settle(() -> sources.getChildCount() == 2);
        // Each source is as wide as its word: the second is in view beside the first.
        assertTrue(sources.getChildCount() == 2 && sources.getChildAt(1).getRight() <= sources.getWidth());

        // Picks the second source directly; its streams are the b files, so b1 shows that episode
        // 1 was kept under source 2012.
        activity.selectSource(activity.sourceList.get(1));
        Watch.settle(() -> activity.playUrl.contains("/b1.mp4"));

        assertEquals(2012, activity.getPlayerId());
        assertEquals(1, activity.getCurrentEpisode());
        assertTrue(activity.playUrl.contains("/media/201/b1.mp4"));
    }

    /** The episode sheet turns to each episode tapped on it, the second tap too. */
    @Test
    public void episodeSheetTurnsToEachTappedEpisode() throws Exception {
        VideoDetailActivity activity = open(202).get();
        activity.mViewBinding.llCount.performClick();
        Watch.settle(() -> Watch.popup(VideoDetailActivity.SourceBottomPopupView.class) != null);
        RecyclerView list = Watch.popup(VideoDetailActivity.SourceBottomPopupView.class).findViewById(R.id.dialogcountRecyclerview);
        // findViewHolderForAdapterPosition is null until the row is bound, so the settle waits for
        // it.
        Watch.settle(() -> list.findViewHolderForAdapterPosition(1) != null);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Watch.settle(() -> activity.playUrl.contains("/a2.mp4"));
        // Adapter position 0 plays a1 and position 1 plays a2, so a row's position is its episode
        // number minus one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Watch.settle(() -> activity.playUrl.contains("/a1.mp4"));

        assertEquals(1, activity.getCurrentEpisode());
    }

    /** The settings sheet shows the chosen speed in the theme's colours, and the one tapped after it. */
    @Test
    public void settingsSheetColoursTheChosenSpeed() throws Exception {
        VideoDetailActivity activity = open(202).get();
        activity.mViewBinding.player.findViewById(R.id.speedSetting).performClick();
        Watch.settle(() -> Watch.popup(VideoSettingBottomPopup.class) != null);
        VideoSettingBottomPopup sheet = Watch.popup(VideoSettingBottomPopup.class);
        // Both colours are resolved from the activity's resources; speedButton2 starts as the
        // chosen speed.
        int on = activity.getColor(R.color.main_important_color);
        int off = activity.getColor(R.color.main_text_detail_color_night);
        assertEquals(on, sheet.speedButton2.getCurrentTextColor());
        assertEquals(off, sheet.speedButton3.getCurrentTextColor());

        // After the tap the colours swap, so only one speed is shown as chosen.
        sheet.speedButton3.performClick();

        assertEquals(on, sheet.speedButton3.getCurrentTextColor());
        assertEquals(off, sheet.speedButton2.getCurrentTextColor());
    }

    @Test
    public void storedSkipTimesSkipTheOutroToTheNextEpisode() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Stored as start&end under id:<vid>-movieType:<type>; commit writes synchronously, so the
        // value is there before the screen reads 30 and 20 from it.
        prefs.edit().putString("id:202-movieType:M1", "30&20").commit();
        VideoDetailActivity activity = open(202).get();
        assertEquals(30, activity.startMinute);
        assertEquals(20, activity.endMinute);

        // 20 s before the end of a 100 s episode the next one starts.
        VideoDetailActivity.onPlayProgress(activity, 100000, 85000);
        Watch.settle(() -> activity.playUrl.contains("/a2.mp4"));

        assertEquals(2, activity.getCurrentEpisode());
        assertTrue(activity.playUrl.contains("/media/202/a2.mp4"));
    }

    @Test
    public void leavingWritesTheHistory() throws Exception {
        ActivityController<VideoDetailActivity> controller = open(202);

        // pause, stop and destroy act out leaving the screen, and the history is written on the
        // way out.
        controller.pause().stop().destroy();
        BaseHistoryPageBean page = new BaseHistoryPageBean();
        page.pageNum = 1;
        page.pageSize = 10;
        // Polls up to 600 times, 50 ms apart (about 30 s), idling the main looper each round and
        // asking the history API through the app's repository; blockingFirst makes each call
        // synchronous. If no record ever comes, get(0) below throws.
        ListBack<VideoBack> history = null;
        for (int i = 0; i < 600; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            history = RepositoryHolder.repository.getApiService().historyList(page).blockingFirst().getData();
            if (!history.records.isEmpty()) {
                break;
            }
        }

        assertEquals(202, history.records.get(0).id);
    }

    @Test
    public void shareOpensTheSheetWithTheTitleAndItsLink() throws Exception {
        VideoDetailActivity activity = open(202).get();
        // The share sheet reads the screen's videoBean, so it must be loaded before the tap.
        Watch.settle(() -> activity.videoBean != null);

        activity.mViewBinding.llShare.performClick();
        Watch.settle(() -> Watch.popup(ShareVideoDialog.class) != null);

        ShareVideoDialog sheet = Watch.popup(ShareVideoDialog.class);
        assertEquals("笑到最后", sheet.titleView.getText().toString());
        assertTrue(sheet.shareInfo.shareUrl.startsWith("http"));
    }

    @Test
    public void castPanelSearchesAndFindsNoRenderer() throws Exception {
        VideoDetailActivity activity = open(202).get();

        // Idling the main looper runs the posted work that shows the panel; no renderer is
        // reported here, so the list stays empty and nothing is cast.
        activity.showTpPopup();
        shadowOf(Looper.getMainLooper()).idle();
        VideoDetailActivity.MovieTPFullScreenPopupView panel = Watch.popup(VideoDetailActivity.MovieTPFullScreenPopupView.class);

        assertEquals("投屏", ((TextView) panel.findViewById(R.id.title)).getText().toString());
        assertTrue(panel.devices.isEmpty());
        assertEquals(0, panel.deviceAdapter.getItemCount());
        assertFalse(activity.getInTp());
    }

    /** The test plays the renderer: an HTTP server that takes the UPnP actions on its AVTransport control URL. */
    @Test
    public void aRendererTheSearchReportsIsListedOnceByNameAndTheStreamIsCastToIt() throws Exception {
        List<String> actions = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back to build the device's
        // descriptor URL.
        HttpServer renderer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        renderer.createContext("/av/control", exchange -> {
            // Each request body is kept in arrival order; the reply is 200 with length -1, which
            // sends no body.
            actions.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        renderer.start();
        VideoDetailActivity activity = open(202).get();
        activity.showTpPopup();
        shadowOf(Looper.getMainLooper()).idle();
        VideoDetailActivity.MovieTPFullScreenPopupView panel = Watch.popup(VideoDetailActivity.MovieTPFullScreenPopupView.class);
        // Built by hand: UDN tv-1, max age 1800, a descriptor on the local server, and one
        // AVTransport service whose control URI matches the server's /av/control context.
        RemoteDevice tv = new RemoteDevice(
                new RemoteDeviceIdentity(new UDN("tv-1"), 1800, new URL("http://127.0.0.1:" + renderer.getAddress().getPort() + "/tv.xml"), null, null),
                new UDADeviceType("MediaRenderer", 1), new DeviceDetails("Living room TV"), new RemoteService(new UDAServiceType("AVTransport"),
                        new UDAServiceId("AVTransport"), URI.create("/av.xml"), URI.create("/av/control"), URI.create("/av/event")));

        // The same device is reported twice, and the adapter must still list it once.
        panel.getDeviceListener().onDeviceAdded(tv);
        panel.getDeviceListener().onDeviceAdded(tv);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = panel.getDeviceRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, panel.deviceAdapter.getItemCount());
        assertEquals("Living room TV", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        Watch.assertPlays(activity.mViewBinding.player);
        // Tapping the row sends SetAVTransportURI carrying the current playUrl and then Play; the
        // local player stops and the cast view shows.
        list.getChildAt(0).performClick();
        Watch.settle(activity::getInTp);
        assertSame(tv, activity.device);
        assertTrue(actions.get(0).contains("<u:SetAVTransportURI") && actions.get(0).contains("<CurrentURI>" + activity.playUrl + "</CurrentURI>"));
        assertTrue(actions.get(1).contains("<u:Play"));
        assertEquals(View.VISIBLE, activity.getTpView().getVisibility());
        assertFalse(activity.mViewBinding.player.isPlaying());

        // Leaving the cast resumes local play and sends Stop as the third action, and the cast
        // view is hidden.
        activity.getTpView().findViewById(R.id.exit_tp).performClick();
        Watch.assertPlays(activity.mViewBinding.player);
        assertTrue(actions.get(2).contains("<u:Stop"));
        assertEquals(View.GONE, activity.getTpView().getVisibility());
        // Removing the reported device empties the list.
        panel.getDeviceListener().onDeviceRemoved(tv);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, panel.deviceAdapter.getItemCount());
        // stop(0) closes the server at once, without waiting for open exchanges.
        renderer.stop(0);
    }
}
