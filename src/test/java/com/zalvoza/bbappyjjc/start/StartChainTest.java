/*
 * Runs the app's start path in Robolectric: SplashActivity with its agreement dialog, the config
 * and visitor-token requests to Backend, then HomeActivity and its tabs. It also covers the
 * short-video position store, young mode, MMKV persistence and offline behaviour. setUp starts
 * Backend and clears the process-wide RemoteRepository fields and DJXSdk.context so that each test
 * builds them anew; it also fixes clip lengths for the media player and puts SoLoader in test
 * mode. Every screen opened through launch is recorded in screens and destroyed in tearDown,
 * before Backend stops and FreshStart.reset runs. Replies arrive on other threads, so the tests
 * wait with settle or nextActivity rather than a single looper idle. Most home-reaching tests
 * repeat the same steps: launch the splash, tap the agree button, then take the intent it starts.
 */
package com.zalvoza.bbappyjjc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.djx.DJXSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.SplashActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungActivity;
import com.zalvoza.bbappyjjc.fragment.ClassifyFragment;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import backend.Backend;

import java.lang.reflect.Method;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start chain as Android runs it: App, then SplashActivity (agreement, config, visitor token),
 * then HomeActivity and its tabs, against the backend stand-in; the UI and SDK stand-ins as these
 * screens use them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private Backend backend;
    /**
     * Default SharedPreferences, where the tests read the agreement flag, the login token and the
     * cached config ids.
     */
    private SharedPreferences prefs;
    /** Destroyed after each test, so that no earlier screen still takes this test's events. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The repository is one per process: let it build its client on this test's backend.
        RemoteRepository repository = RepositoryHolder.repository;
        // Every cached field is nulled; otherwise a client, user info or switch config left by an
        // earlier test would be reused here.
        repository.apiFactory = null;
        repository.apiService = null;
        repository.userInfo = null;
        repository.switchConfig = null;
        // Reset to null so the tests can treat a null context as the sign that the drama SDK has
        // not started.
        DJXSdk.context = null;
        // Tab 0's feed plays its clips: Robolectric's player needs each clip's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        // The image library starts SoLoader: Robolectric's host has no native library folder, so it loads none.
        SoLoader.setInTestMode();
    }

    @After
    public void tearDown() {
        // Destroys every screen launched in this test, in launch order.
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        backend.stop();
        FreshStart.reset();
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the screen through create and resume and makes its window visible; callers
        // pass null when no intent is needed.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    @Test
    public void firstStartShowsTheAgreementAndStartsNoSdk() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The dialog exists only after the splash has run its posted work, so this waits for the
        // dialog and its agree button to be shown.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).isShown());

        assertTrue(splash.findViewById(R.id.fm_content).isShown());
        TextView agree = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure);
        assertTrue(agree.isShown());
        // 0.72 of the window wide (the centred popup's cap), its title and both buttons in view.
        View title = ShadowDialog.getLatestDialog().findViewById(R.id.txt_Title);
        // The popup's width is the window width times 0.72, truncated; for example, 320 pixels
        // gives 230.4, which becomes 230.
        assertEquals((int) (splash.getResources().getDisplayMetrics().widthPixels * 0.72f), ((View) title.getParent()).getWidth());
        for (int id : new int[] {R.id.txt_Title, R.id.tv_cancle, R.id.tv_sure}) {
            // getGlobalVisibleRect returns false when no part of the view is on screen.
            assertTrue(ShadowDialog.getLatestDialog().findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        // The agreement asks to tap the button by its word.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The button's own text, inside curly quotes, must appear in the agreement body.
        assertTrue(content.getText().toString().contains("“" + agree.getText() + "”"));
        // Not dismissable: back leaves the agreement up.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(agree.isShown());
        // Without agreement there is no SDK context, no stored token and no started activity.
        assertNull(DJXSdk.context);
        assertTrue(AdConfigKeyResolver.getLoginToken(prefs).isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void agreeOpensHomeWithAStoredVisitorToken() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Agree starts the requests; nothing drains the main looper until nextActivity below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The drama SDK waits for the ad SDK's success, which comes on the main looper.
        assertNull(DJXSdk.context);

        // nextActivity idles and polls until the splash starts an activity; the token and SDK
        // checks after it rely on that wait.
        assertEquals(HomeActivity.class.getName(), nextActivity(splash).getComponent().getClassName());
        assertTrue(prefs.getBoolean("agree_agreement", false));
        String token = AdConfigKeyResolver.getLoginToken(prefs);
        // The stored token must be a key of backend.state.tokens, and the backend's record for it
        // has userType 0.
        assertEquals(0, backend.state.tokens.get(token).userType);
        assertTrue(DJXSdk.isStartSuccess());
        // The SDK setup runs through to WeChat's share API, the image library set up on the way, cached in "wbepimages".
        settle(() -> WxApiProvider.wechatShare.api != null);
        // Fresco's pipeline config is read only after the wait, once the setup has run.
        assertNotNull(WxApiProvider.wechatShare.api);
        assertEquals("wbepimages", Fresco.getImagePipeline().getConfig().getMainDiskCacheConfig().getBaseDirectoryName());
    }

    @Test
    public void aStoredTokenGoesHomeThroughTheUserInfo() throws Exception {
        SplashActivity first = launch(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The home intent is only awaited, not launched; this test needs only the first start's
        // work.
        nextActivity(first);
        // The task ids that the first start cached decide the next start's path.
        settle(() -> !prefs.getString("configIds", "").isEmpty());
        String token = AdConfigKeyResolver.getLoginToken(prefs);
        // Cleared so that the second splash must fetch the user info with the stored token; the
        // result is then compared with the backend's record.
        RepositoryHolder.repository.userInfo = null;

        SplashActivity next = launch(SplashActivity.class, null);

        assertEquals(HomeActivity.class.getName(), nextActivity(next).getComponent().getClassName());
        assertEquals(backend.state.tokens.get(token).id, RepositoryHolder.repository.userInfo.id);
        // The same token is still stored after the second start.
        assertEquals(token, AdConfigKeyResolver.getLoginToken(prefs));
    }

    /** A first start that agrees and caches the config (with cached), then a start without a token on that config. */
    private SplashActivity startAgainWithoutToken(String cached) throws Exception {
        SplashActivity first = launch(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        nextActivity(first);
        // Waits for both configIds and the key the caller names, so the cached config the next
        // start reads is in place.
        settle(() -> !prefs.getString("configIds", "").isEmpty() && !prefs.getString(cached, "").isEmpty());
        // An empty token makes the next start go down the no-token path on the cached config.
        AdConfigKeyResolver.saveLoginToken(prefs, "");
        return launch(SplashActivity.class, null);
    }

    @Test
    public void anOpenAdShowsBeforeHome() throws Exception {
        // Sets "value" to "1" on the first userList entry of the first page config of the first ad
        // type in the first taskBaseConfig item, before the first start fetches the config.
        backend.config("taskBaseConfig").getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("adTypeConfigList").get(0)
                .getAsJsonObject().getAsJsonArray("adPageConfigList").get(0).getAsJsonObject().getAsJsonArray("userList").get(0)
                .getAsJsonObject().addProperty("value", "1");
        SplashActivity next = startAgainWithoutToken("configBean");

        assertEquals(HomeActivity.class.getName(), nextActivity(next).getComponent().getClassName());
        // Exactly one child in the splash's content frame, taken as the open ad's view.
        assertEquals(1, ((ViewGroup) next.findViewById(R.id.fm_content)).getChildCount());
    }

    @Test
    public void thePictureOpenAdShowsTheServersPictureCountsDownAndSkipsToHome() throws Exception {
        // An AD_SET_OPEN type with COUNT_DOWN 5 and SKIPPED 3, and one picture whose url is a path
        // on Backend.
        JsonObject open = JsonParser.parseString("{\"id\": 21, \"flag\": \"AD_SET_OPEN\", \"name\": \"开屏图片\", \"adPageConfigList\": ["
                + "{\"id\": 211, \"flag\": \"COUNT_DOWN\", \"value\": \"5\"}, {\"id\": 212, \"flag\": \"SKIPPED\", \"value\": \"3\"}],"
                + " \"adTypeSubAdListConfig\": [{\"id\": 2101, \"url\": \"media/ad/open.png\", \"params\": \"https://ad.example/open\"}]}").getAsJsonObject();
        // Added to photoAds before the first start, so it is in the config that start caches.
        backend.config("photoAds").getAsJsonObject().getAsJsonArray("adTypeConfigList").add(open);
        SplashActivity next = startAgainWithoutToken("picConfigIds");
        TextView skip = next.findViewById(R.id.skip);
        settle(skip::isShown);
        // The first child of the content frame is the ad picture.
        ImageView picture = (ImageView) ((ViewGroup) next.findViewById(R.id.fm_content)).getChildAt(0);
        // The server's picture, decoded, fading in over the empty view.
        assertTrue(((TransitionDrawable) picture.getDrawable()).getDrawable(1) instanceof BitmapDrawable);

        // COUNT_DOWN 5 counts down by the second; the label offers the skip in the last SKIPPED 3.
        int left = Integer.parseInt(skip.getText().toString().replaceAll("s.*", ""));
        // The label begins with the seconds left followed by "s", and replaceAll cuts from the
        // first "s"; for example, "5s" gives 5, and one second later the label must begin with
        // "4s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(skip.getText().toString().startsWith((left - 1) + "s"));
        // Bounds the wait to five more seconds, stopping as soon as the label ends with the skip
        // word.
        for (int i = 0; i < 5 && !skip.getText().toString().endsWith("跳过"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The skip word must appear with 1 to 3 seconds left, in line with SKIPPED 3; a label at
        // 0s or above 3s fails.
        assertTrue(skip.getText().toString().matches("[1-3]s丨跳过"));
        skip.performClick();
        assertEquals(HomeActivity.class.getName(), nextActivity(next).getComponent().getClassName());
        // The picture's show, reported to the server.
        assertEquals(1, open.getAsJsonArray("adTypeSubAdListConfig").get(0).getAsJsonObject().get("show").getAsInt());
    }

    @Test
    public void aPlayPositionTheShortVideoScreenKeepsIsReadBackWhenItOpensAgain() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        nextActivity(splash);
        // Clips now last 10000 ms, so the 4500 set below falls inside a clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Static fields choose the video; both screens below read them when they are built.
        LocalShortVideoActivity.videoId = 101;
        LocalShortVideoActivity.typeId = "S1";
        // Built directly rather than through launch, so it is not in screens and is destroyed here
        // instead.
        ActivityController<LocalShortVideoActivity> first = Robolectric.buildActivity(LocalShortVideoActivity.class).setup();
        // Waits for the clip list before setting the position.
        settle(() -> !first.get().modelList.isEmpty());
        // Where the player had got to; leaving writes it to LitePal.
        first.get().lastDuration = 4500;
        // Pause, stop and destroy in that order, the leaving sequence during which lastDuration is
        // written.
        first.pause().stop().destroy();

        LocalShortVideoActivity next = launch(LocalShortVideoActivity.class, null);
        // A fresh screen starts at 0, so waiting for a non-zero value waits for the stored one to
        // be read.
        settle(() -> next.lastDuration != 0);
        assertEquals(4500, next.lastDuration);
    }

    @Test
    public void tabsSwitchByTapAndByEvent() throws Exception {
        HomeActivity home = startHome();

        // Visits every tab once, out of order, so each tap leaves a different tab.
        for (int tab : new int[]{2, 0, 4, 3, 1}) {
            home.tabViews[tab].performClick();
            // Checks both the field and visibility, because the fragment becomes visible only
            // after its transaction runs.
            settle(() -> home.currentFragment == home.fragments[tab] && home.currentFragment.isVisible());
            assertSame(home.fragments[tab], home.currentFragment);
            assertTrue(home.currentFragment.isVisible());
            assertTrue(home.tabViews[tab].getSelectStatus());
        }
        assertTrue(home.fragments[2] instanceof MoneyFragment);
        // Tab 1 is current after the loop, so tab 2's view, selected earlier, is now deselected.
        assertFalse(home.tabViews[2].getSelectStatus());

        // An event tagged "classify_task" with an empty payload must switch home to its
        // ClassifyFragment tab.
        EventBus.getDefault().post("", "classify_task");
        settle(() -> home.currentFragment instanceof ClassifyFragment && home.currentFragment.isVisible());
        assertTrue(home.currentFragment instanceof ClassifyFragment);
        assertTrue(home.currentFragment.isVisible());
    }

    @Test
    public void backTwiceExitsHome() throws Exception {
        HomeActivity home = startHome();

        // The first back shows the toast and keeps home open; the second, straight after, finishes
        // it.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aYoungModePasswordOpensYoungActivity() throws Exception {
        // The MMKV value persists across tests, so the password is cleared in finally whatever the
        // outcome.
        MMKV.defaultMMKV().putString("YOUNG_PASS", "1234");
        try {
            // With a password set, HomeActivity starts YoungActivity and finishes itself.
            HomeActivity home = launch(HomeActivity.class, null);

            assertEquals(YoungActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
        } finally {
            MMKV.defaultMMKV().putString("YOUNG_PASS", "");
        }
    }

    @Test
    public void anUnreachableServerShowsTheNetworkErrorAndStays() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // Stopped before the tap, so every request the agreement triggers finds no server.
        backend.stop();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The splash stays: no activity is started and it is not finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirTextAndRefuseExits() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The agreement dialog's decor view; its tv_content text carries the clickable spans.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Spanned content = (Spanned) ((TextView) popup.findViewById(R.id.tv_content)).getText();
        // Spans in text order: the first opens the agreement, the second the privacy policy.
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        // The links open the agreement and the privacy policy, each under its own title.
        for (int link = 0; link < 2; link++) {
            links[link].onClick(popup);
            // The link's onClick only records an intent on the splash, so the page is launched
            // here from that intent.
            WebViewActivity page = launch(WebViewActivity.class, shadowOf(splash).getNextStartedActivity());
            // The page's text is loaded through loadDataWithBaseURL, so the wait ends on the first
            // such call.
            settle(() -> shadowOf(page.mViewBinding.webView).getLastLoadDataWithBaseURL() != null);
            String document = link == 0 ? "用户协议" : "隐私政策";
            assertEquals(document, page.mViewBinding.titleLayout.title.getText().toString());
            assertTrue(shadowOf(page.mViewBinding.webView).getLastLoadDataWithBaseURL().data.startsWith("<h3>" + document + "</h3>"));
        }

        // checkPermission allows everything so that installing the manager and the rest of the
        // click run normally; checkExit turns System.exit into an exception that carries the
        // status.
        SecurityManager exits = new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(exits);
        try {
            popup.findViewById(R.id.tv_cancle).performClick();
            // Reached only when the click returns without calling System.exit.
            throw new AssertionError("refuse did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removed in finally so no later code runs under this manager.
            System.setSecurityManager(null);
        }
        // Refusing leaves the agreement flag unset.
        assertFalse(prefs.getBoolean("agree_agreement", false));
    }

    @Test
    public void classifyShowsTheErrorPageAndItsRetryLoadsTheTabs() throws Exception {
        HomeActivity home = startHome();
        // Stopped after home has loaded, so only the classify tab's own request fails.
        backend.stop();
        home.tabViews[3].performClick();
        settle(() -> home.currentFragment instanceof ClassifyFragment && ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("网络异常，请稍后再试"));
        ClassifyFragment classify = (ClassifyFragment) home.currentFragment;
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络异常，请稍后再试"));
        // The visible child of the load layout is the error page.
        View errorPage = shownPage(classify.loadService.getLoadLayout());
        assertNotNull(errorPage.findViewById(R.id.img));
        assertEquals(0, classify.tabTitles.size());

        // The backend restarts before the retry, so tapping the error page reloads the tabs.
        backend.start();
        errorPage.performClick();
        settle(() -> classify.tabTitles.size() > 0 && classify.getView().findViewById(R.id.tabLayout).isShown());
        assertTrue(classify.tabTitles.size() > 0);
        assertFalse(errorPage.isShown());
        assertTrue(classify.getView().findViewById(R.id.tabLayout).isShown());
    }

    @Test
    public void mmkvValuesSurviveANewApp() throws Exception {
        // Written through the current MMKV instance before the second App starts.
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 600);
        // A restart: a new App on the same files, which sets its first-launch defaults only once.
        App next = new App();
        // attachBaseContext is protected on ContextWrapper, so it is called by reflection to give
        // the new App the running application's base context and therefore the same files.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(next, RuntimeEnvironment.getApplication().getBaseContext());
        next.onCreate();

        // Still 600 after onCreate, so the new App's first-launch defaults did not overwrite it.
        assertEquals(600, MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0));
    }

    /** A home screen as a user with a visitor token reaches it; its tabs come with the switch config. */
    private HomeActivity startHome() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent intent = nextActivity(splash);
        // Launches home with the intent the splash started, so home runs with what the agreement
        // flow set up.
        HomeActivity home = launch(HomeActivity.class, intent);
        // Waits until home has chosen its first tab.
        settle(() -> home.currentFragment != null);
        assertNotNull(home.currentFragment);
        return home;
    }

    /** Runs the main looper until the condition holds, while the app's requests (on Rx io threads) come back; 30 s at most. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        FreshStart.settle(done);
    }

    private static View shownPage(ViewGroup loadLayout) {
        // Returns the first visible child; any later visible ones are ignored.
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            if (loadLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                return loadLayout.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static Intent nextActivity(Activity activity) throws InterruptedException {
        // Up to 300 rounds of idle followed by a 100 ms sleep, about 30 s in all; the sleep lets
        // replies on io threads post to the main looper between rounds.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        // Reached when the activity started nothing within the 300 rounds.
        throw new AssertionError("no activity started");
    }
}
