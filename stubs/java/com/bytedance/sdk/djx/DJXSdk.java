// Stand-in for the short-drama SDK's entry point. Its dramas come from dramas.json, shipped beside it; its
// widgets play them as plain fragments (DramaWidget).
package com.bytedance.sdk.djx;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.utils.ActivityStackUtils;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DJXSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg, DJXError error);
    }

    static final int ERROR_NOT_INITIALIZED = 1;
    static final int ERROR_NOT_FOUND = 2;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Context context;
    static DJXSdkConfig config;
    private static boolean started;
    private static List<DJXDrama> dramas;

    private DJXSdk() {
    }

    /**
     * This stub ignores settingFile, while the SDK itself reads its settings from the file of that
     * name.
     */
    public static void init(Context context, String settingFile, DJXSdkConfig config) {
        DJXSdk.context = context.getApplicationContext();
        DJXSdk.config = config;
        ActivityStackUtils.register((Application) DJXSdk.context);
    }

    public static void start(StartListener listener) {
        MAIN.post(() -> {
            started = context != null;
            if (started) {
                listener.onStartComplete(true, "", null);
            } else {
                listener.onStartComplete(false, "DJXSdk.init was not called", DJXError.build(ERROR_NOT_INITIALIZED, "DJXSdk.init was not called"));
            }
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static Factory factory() {
        return new Factory();
    }

    public static IDJXService service() {
        return (ids, callback) -> MAIN.post(() -> {
            List<DJXDrama> found = new ArrayList<>();
            for (Long id : ids) {
                DJXDrama drama = find(id);
                if (drama != null) {
                    found.add(drama);
                }
            }
            if (found.isEmpty()) {
                callback.onError(DJXError.build(ERROR_NOT_FOUND, "no drama of " + ids));
            } else {
                callback.onSuccess(found, new DJXOthers());
            }
        });
    }

    /** The shipped drama of this id, or null. */
    static DJXDrama find(long id) {
        for (DJXDrama drama : dramas()) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    static synchronized List<DJXDrama> dramas() {
        if (dramas == null) {
            dramas = new ArrayList<>();
            try (InputStream in = DJXSdk.class.getResourceAsStream("dramas.json")) {
                JSONArray array = new JSONArray(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    DJXDrama drama = new DJXDrama();
                    drama.id = item.getLong("id");
                    drama.title = item.getString("title");
                    drama.type = item.getString("type");
                    drama.desc = item.getString("desc");
                    drama.coverImage = item.getString("cover_image");
                    drama.total = item.getInt("total");
                    dramas.add(drama);
                }
            } catch (java.io.IOException | JSONException e) {
                throw new IllegalStateException("dramas.json is unreadable", e);
            }
        }
        return dramas;
    }

    public static final class Factory {
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return new DramaWidget(find(params.dramaId), params.index, params.currentDuration, params.detailConfig,
                    params.detailConfig == null ? null : params.detailConfig.listener);
        }

        /** The draw feed plays the first shipped drama from its first episode. */
        public IDJXWidget createDraw(DJXWidgetDrawParams params) {
            return new DramaWidget(dramas().isEmpty() ? null : dramas().get(0), 1, 0, params.detailConfig, params.listener);
        }
    }
}
