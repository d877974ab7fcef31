package com.zalvoza.bbappyjjc.readlisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenPlayerHolder;
import com.library.net.bean.VideoBack;
import com.lxj.xpopup.enums.PopupStatus;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;
import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Job 27, an audiobook from the listening tab through its detail into the player, and job 28, the
 * listening allowance of a non-VIP. The player's service runs as Android runs it: bound, and given
 * each intent the app starts it with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class)
public class ListenTest {
    private Backend backend;
    private Application app;
    private MediaPlayerService service;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        ReadListen.visit();
        app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaPlayerService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        ListenPlayerHolder.INSTANCE.stop();
        service.onDestroy();
        backend.stop();
    }

    /** Waits as ReadListen.settle does, handing the service the intents the app started it with. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        ReadListen.settle(() -> {
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                service.onStartCommand(intent, 0, 1);
            }
            return done.getAsBoolean();
        });
    }

    /** From the listening tab's first title to its player. */
    private ListenerPlayActivity openPlayer() throws InterruptedException {
        JCListenerFragment tab = ReadListen.show(new JCListenerFragment());
        ReadListen.settle(() -> !tab.mainList.isEmpty());
        assertEquals("夜航船", ((VideoBack) tab.mainList.get(0)).name);
        tab.mainAdapter.getOnItemClickListener().onItemClick(tab.mainAdapter, tab.binding.recyvlerview, 0);
        Intent detailIntent = ReadListen.next(tab.requireActivity());
        ListenerDetailActivity detail = ReadListen.open(ListenerDetailActivity.class, detailIntent);
        ReadListen.settle(() -> "夜航船".equals(detail.detailBack.name));

        detail.mViewBinding.tvWatch.performClick();
        Intent playIntent = ReadListen.next(detail);
        assertEquals(ListenerPlayActivity.class.getName(), playIntent.getComponent().getClassName());
        return ReadListen.open(ListenerPlayActivity.class, playIntent);
    }

    @Test
    public void browseAnAudiobookAndListenToItsFirstChapter() throws Exception {
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 1800);
        ListenerPlayActivity player = openPlayer();
        settle(() -> service.player.isPlaying() && ListenPlayerHolder.INSTANCE.currentPosition > 0);

        assertTrue(service.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("listen/501/1.wav"));
        assertEquals("夜航船", service.name);
        assertEquals("501", ListenPlayerHolder.INSTANCE.videoDetail.videoId);
        assertTrue(MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) < 1800);
        assertFalse(player.isFinishing());
    }

    @Test
    public void theAllowanceRunsOutAndStopsPlaybackForANonVip() throws Exception {
        MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", 2);
        ListenerPlayActivity player = openPlayer();
        settle(() -> service.player.isPlaying());

        settle(() -> MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) <= 0 && !service.player.isPlaying());
        assertEquals(0, MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0));
        assertFalse(service.player.isPlaying());
        assertTrue(player.playerDialog != null && player.playerDialog.popupStatus == PopupStatus.Show);
    }
}
