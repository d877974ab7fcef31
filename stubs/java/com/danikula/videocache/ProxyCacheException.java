// Stand-in for AndroidVideoCache's ProxyCacheException (danikula/AndroidVideoCache, published on
// jcenter only): a failure of the local caching proxy.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
