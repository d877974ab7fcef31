// Stand-in for android-dlna's DLNACastManager (published on JitPack only): the app binds it to
// DLNACastService, registers its device listeners and asks it to search for renderers, connect to one
// and disconnect. The library finds DLNA media renderers through a UPnP stack (Cling; its fork jUPnP
// gives the device model here) whose search is an SSDP multicast on the local network, which this
// machine doesn't reach; so no stack is bound, a search finds no renderer and no listener hears of a
// device. A device that the app is given is connected at once: its control sends the app's actions to it.
package com.android.cast.dlna.dmc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.android.cast.dlna.dmc.control.OnDeviceControlListener;
import com.android.cast.dlna.dmc.control.RendererControl;
import com.bytedance.sdk.commonsdk.biz.proguard.upnp.RendererController;

import org.jupnp.model.meta.Device;
import org.jupnp.model.types.DeviceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DLNACastManager implements ServiceConnection {
    private static final String TAG = "DLNACastManager";
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> listeners = new ArrayList<>();
    private final Map<Device, OnDeviceControlListener> connected = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DLNACastManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i(TAG, "cast service connected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i(TAG, "cast service disconnected");
    }

    public void registerDeviceListener(OnDeviceRegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(Object listener) {
        listeners.remove(listener);
    }

    /** A null type searches for every kind of device; none is found here. */
    public void search(DeviceType type, int maxSeconds) {
        Log.i(TAG, "No DLNA media renderer found on this network");
    }

    /** The listener hears on the main thread, once the app holds the control, that the device is connected. */
    public RendererController connectDevice(Device device, OnDeviceControlListener listener) {
        connected.put(device, listener);
        main.post(() -> listener.onConnected(device));
        return new RendererControl(device);
    }

    public void disconnectDevice(Device device) {
        OnDeviceControlListener listener = connected.remove(device);
        if (listener != null) {
            main.post(() -> listener.onDisconnected(device));
        }
    }
}
