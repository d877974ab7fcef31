/*
 * Binds to a service, waits for its binder, reads an identifier through IdBinderProxy and hands it
 * to the callback. fetchId blocks on binderQueue.take() until onServiceConnected puts the binder
 * there, so it cannot run on the thread that delivers connection callbacks. The lookup is skipped
 * entirely on API 28 and on API 33 or later. After a successful bind the service is unbound
 * whether the read succeeds, fails with an Exception, or throws.
 */
package app.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

import ms.security.device.core.Pgl.NativeCalls;

public class BoundServiceFetcher {
    public final Context context;
    /**
     * Hands binders from the connection callback to fetchId; ContextRunnable makes a fresh fetcher
     * per lookup, so each take() receives the binder from this object's own bind.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1024);

    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder iBinder) {
            try {
                // put blocks only when 1024 binders are already queued; an exception here, such as
                // interruption, is dropped and fetchId keeps waiting.
                binderQueue.put(iBinder);
            } catch (Exception unused) {
            }
        }
    };

    public BoundServiceFetcher(Context context2) {
        this.context = context2;
    }

    public final void fetchId(IdentifierFetcher.IdCallback iCallback) {
        String str;
        Context context = this.context;
        // Runs only when SDK_INT is neither 28 nor 33 or above, e.g. 29 through 32 or 27 and
        // lower; otherwise the callback is never called.
        if (Build.VERSION.SDK_INT != 28 && Build.VERSION.SDK_INT < 33) {
            try {
                // The package lookup's result is unused and a missing package is swallowed, so
                // binding is attempted regardless.
                context.getPackageManager().getPackageInfo((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]), 0);
            } catch (Exception unused) {
            }
            Intent intent = new Intent((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            intent.setPackage((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            // Flag 1 is Context.BIND_AUTO_CREATE; if bindService returns false nothing is unbound
            // and the callback is not called.
            if (context.bindService(intent, this.connection, 1)) {
                try {
                    // take() has no timeout, so a service that never connects blocks this thread
                    // indefinitely.
                    str = new IdBinderProxy((IBinder) this.binderQueue.take()).getId();
                    if (iCallback != null) {
                        iCallback.onIdResult(str);
                    }
                } catch (Exception unused2) {
                } catch (Throwable th) {
                    context.unbindService(this.connection);
                    throw th;
                }
                // Reached after success or a caught Exception, so the binding is released in both
                // cases.
                context.unbindService(this.connection);
            }
        }
    }

}
