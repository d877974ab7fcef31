// Stand-in for android-dlna's OnDeviceRegistryListener (published on JitPack only): hears of the
// renderers a search finds and loses.
package com.android.cast.dlna.dmc;

import org.jupnp.model.meta.Device;

public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device device);

    void onDeviceRemoved(Device device);
}
