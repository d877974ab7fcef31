// Stand-in for android-dlna's OnDeviceControlListener (published on JitPack only): hears when a
// renderer is connected and disconnected.
package com.android.cast.dlna.dmc.control;

import org.jupnp.model.meta.Device;

public interface OnDeviceControlListener {
    default void onConnected(Device device) {
    }

    default void onDisconnected(Device device) {
    }
}
