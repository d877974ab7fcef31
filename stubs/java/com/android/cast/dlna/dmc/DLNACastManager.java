// Stand-in for android-dlna's DLNACastManager (published on JitPack only): the app binds it to
// DLNACastService, registers its device listeners and asks it to search for renderers, connect to one
// and disconnect. The library finds DLNA media renderers through Cling's UPnP stack, which isn't
// published; with no stack here a search finds no renderer, so no listener hears of a device.
package com.android.cast.dlna.dmc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.android.cast.dlna.dmc.control.DeviceControl;
import com.android.cast.dlna.dmc.control.OnDeviceControlListener;
import com.android.cast.dlna.dmc.control.ServiceActionCallback;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

import java.util.ArrayList;
import java.util.List;

public final class DLNACastManager implements ServiceConnection {
    private static final String TAG = "DLNACastManager";
    private static final DLNACastManager INSTANCE = new DLNACastManager();

    private final List<OnDeviceRegistryListener> listeners = new ArrayList<>();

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

    /** Only a device a search found can be connected; every action of this control fails. */
    public DeviceControl connectDevice(Device device, OnDeviceControlListener listener) {
        return new DeviceControl() {
            @Override
            public void setAVTransportURI(String uri, String title, ServiceActionCallback<Object> callback) {
                fail(callback);
            }

            @Override
            public void stop(ServiceActionCallback<Object> callback) {
                fail(callback);
            }

            @Override
            public void setVolume(int percent, ServiceActionCallback<Object> callback) {
                fail(callback);
            }
        };
    }

    public void disconnectDevice(Device device) {
    }

    private static void fail(ServiceActionCallback<Object> callback) {
        if (callback != null) {
            callback.onFailure("device not connected");
        }
    }
}
