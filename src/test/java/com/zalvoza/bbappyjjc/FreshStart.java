package com.zalvoza.bbappyjjc;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupManager;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PopupOpenTask;
import com.bytedance.sdk.commonsdk.biz.proguard.popupqueue.PopupQueue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

import backend.Backend;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

/**
 * The test methods of a class share one process, whose statics Robolectric leaves as they are: the home popup queue
 * and the event bus's subscribers, which the app keeps per process, are put back as a fresh start has them. Also the
 * one wait every test takes for what it checks, the picture a view shows once Glide has set it, pushes at a list's end,
 * the titles a paged list needs, an ad slot with no code id, and an endpoint's one failed reply.
 */
public final class FreshStart {
    private FreshStart() {
    }

    public static void reset() {
        // The home popup queue (an earlier home's queue would take this home's popups) and its once-a-process flag.
        PopupQueue.instance.current = null;
        PopupManager dialogs = PopupHolder.dialogs;
        dialogs.shown = false;
        dialogs.pendingItem = null;
        for (PopupOpenTask task : new PopupOpenTask[] {dialogs.recommendHandler, dialogs.timeHandler, dialogs.trackHandler}) {
            task.delegate = null;
            task.helper = null;
        }
        // The screens of the method before are never destroyed: none of them takes the next method's events.
        ((List<?>) ReflectionHelpers.getField(EventBus.getDefault(), "subscribers")).clear();
    }

    /** Runs the main looper until the condition holds, while Rx io threads answer; 30 s at most. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture the view shows: the decoded one a cross-fade ends on, or the one Glide set straight from its memory cache. */
    public static Drawable shown(ImageView view) {
        return view.getDrawable() instanceof TransitionDrawable ? ((TransitionDrawable) view.getDrawable()).getDrawable(1) : view.getDrawable();
    }

    /** What a push at the list's end gives: the layout calls the load-more listener the screen set on it. */
    public static void loadMore(SmartRefreshLayout layout) {
        ((OnLoadMoreListener) ReflectionHelpers.getField(layout, "mLoadMoreListener")).onLoadMore(layout);
    }

    /** A push at the list's end while the server is down, then one once it is back, which brings the rows up to all. */
    public static void pushAgainAfterAFailedPush(Backend backend, SmartRefreshLayout layout, IntSupplier rows, int all) throws Exception {
        ShadowToast.reset();
        backend.stop();
        loadMore(layout);
        settle(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        backend.start();
        loadMore(layout);
        settle(() -> rows.getAsInt() == all);
    }

    /** The backend's title at index {@code from} once more under each id from {@code firstId + 1} to {@code firstId + count}. */
    public static void copyTitle(Backend backend, int from, int firstId, int count) {
        JsonArray titles = backend.data.getAsJsonArray("titles");
        for (int k = 1; k <= count; k++) {
            JsonObject title = titles.get(from).getAsJsonObject().deepCopy();
            title.addProperty("id", firstId + k);
            titles.add(title);
        }
    }

    /** The server's ad ids give the first slot of the ad type with this flag no code id, so the ad SDK fails its load. */
    public static void noAdSlot(Backend backend, String flag) {
        List<JsonObject> types = new ArrayList<>();
        backend.config("taskIds").getAsJsonObject().getAsJsonArray("adTypeConfigList").forEach(type -> types.add(type.getAsJsonObject()));
        Backend.where(types, "flag", flag).get(0).getAsJsonArray("adPageConfigList").get(0).getAsJsonObject().addProperty("value", "");
    }

    /** The endpoint's next request gets a failed reply (code 500, "服务繁忙"), the ones after it their usual answer. */
    @SuppressWarnings("unchecked")
    public static void failOnce(Backend backend, String path) throws ReflectiveOperationException {
        Field routes = Backend.class.getDeclaredField("routes");
        routes.setAccessible(true);
        Backend.Route route = ((Map<String, Backend.Route>) routes.get(backend)).get(path);
        boolean[] failed = {false};
        backend.route(path, call -> {
            if (!failed[0]) {
                failed[0] = true;
                throw new Backend.ApiError(Backend.FAILED, "服务繁忙");
            }
            return route.answer(call);
        });
    }
}
