// Stand-in for android-dlna's DLNACastService (published on JitPack only): the service the cast screen
// binds to. The library finds DLNA media renderers through a UPnP stack's SSDP multicast on the local
// network, which this machine doesn't reach; this one finds no renderer and says so in the log.
package com.android.cast.dlna.dmc;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class DLNACastService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("DLNACastService", "No DLNA media renderer found on this network");
        return binder;
    }
}
