// Stand-in for the story SDK's reader listener: entering, pages, the end of the book and leaving.
package com.bytedance.sdk.nov.api.iface;

import android.app.Activity;
import com.bytedance.sdk.nov.api.model.NovStory;
import java.util.Map;
import kotlin.Pair;

public interface INovReaderListener {
    interface INovBackCallback {
        void onBack();
    }

    void onEnter(Map<String, Object> map);

    void onPageSelected(Map<String, Object> map);

    Pair<Object, Object> onChapterSelected(Map<String, Object> map);

    void onBookEnd(Map<String, Object> map);

    void onExit(Map<String, Object> map);

    boolean isDelegateBackPressed();

    void onBackPressed(Activity activity, NovStory story, INovBackCallback callback);
}
