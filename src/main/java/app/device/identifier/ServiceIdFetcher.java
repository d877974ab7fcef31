/*
 * Binds to an explicitly named service component, waits for the connection and reads an identifier
 * through an IdServiceProxy. onServiceConnected stores the proxy in service before offering the
 * binder, so once take() returns in fetchId the proxy is set and visible. Any failure is
 * swallowed, and the service is unbound after every successful bind.
 */
package app.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import ms.security.device.core.Pgl.NativeCalls;

public class ServiceIdFetcher {
    public final Context context;
    public IdServiceProxy service;
    /**
     * Used only as a signal: fetchId discards the taken binder and reads through service.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1024);

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = new IdServiceProxy(iBinder);
            // offer never blocks; it drops the binder only if 1024 are already queued.
            binderQueue.offer(iBinder);
        }
    };

    public ServiceIdFetcher(Context context2) {
        this.context = context2;
    }

    public final void fetchId(IdentifierFetcher.IdCallback iCallback) {
        Context context = this.context;
        Intent intent = new Intent();
        intent.setClassName((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]),
                (String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
        // Flag 1 is BIND_AUTO_CREATE; when bindService returns false nothing is read or unbound.
        if (context.bindService(intent, this.connection, 1)) {
            try {
                // The connection answers on the main thread; this worker waits for it.
                this.binderQueue.take();
                if (this.service != null) {
                    String id = this.service.getId();
                    if (iCallback != null) {
                        iCallback.onIdResult(id);
                    }
                }
            } catch (Throwable th) {
            }
            // Runs after success or any caught Throwable, including interruption of take().
            context.unbindService(this.connection);
        }
    }

}
