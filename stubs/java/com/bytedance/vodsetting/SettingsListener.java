// Stand-in for the Volcengine video engine's listener of changed settings.
package com.bytedance.vodsetting;

public interface SettingsListener {
    void onNotify(String key, int value);
}
