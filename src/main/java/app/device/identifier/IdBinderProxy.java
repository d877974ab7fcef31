package app.device.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ms.security.device.core.Pgl.NativeCalls;

/**
 * Asks a bound id service for its id: the first transaction of its interface answers the id.
 */
public class IdBinderProxy {
    public final IBinder binder;

    public IdBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * The interface token must come first in the request, and the exception header must be read
     * from the reply before the id. A failure the service wrote into the reply is rethrown by
     * readException.
     */
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken((String) NativeCalls.a(0x1000001, 0, 0L, "", new byte[0]));
            this.binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels are recycled on every path, including when transact or a read throws.
            reply.recycle();
            data.recycle();
        }
    }
}
