/*
 * Forwards each settings notification to EngineAdapter.b, passing the int first and the string
 * second.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import com.bytedance.vodsetting.SettingsListener;
import com.ss.ttvideoengine.EngineAdapter;

public final class EngineSettingsListener implements SettingsListener {
    @Override
    public final void onNotify(String str, int i) {
        EngineAdapter.b(i, str);
    }
}
