package app.device.identifier;

import android.os.IBinder;

/**
 * Makes the same id transaction as IdBinderProxy and adds nothing to it.
 */
public class IdServiceProxy extends IdBinderProxy {
    public IdServiceProxy(IBinder binder) {
        super(binder);
    }
}
