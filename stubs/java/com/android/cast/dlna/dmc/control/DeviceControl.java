// Stand-in for android-dlna's DeviceControl (published on JitPack only): the actions sent to a
// connected renderer.
package com.android.cast.dlna.dmc.control;

public interface DeviceControl {
    void setAVTransportURI(String uri, String title, ServiceActionCallback<Object> callback);

    void stop(ServiceActionCallback<Object> callback);

    void setVolume(int percent, ServiceActionCallback<Object> callback);
}
