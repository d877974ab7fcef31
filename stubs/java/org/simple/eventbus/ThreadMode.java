// Stand-in for AndroidEventBus's ThreadMode (bboyfeiyu/AndroidEventBus, published on jcenter only):
// the thread a subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** Android's main thread. */
    MAIN,
    /** The thread that posted the event. */
    POST,
    /** A background thread. */
    ASYNC
}
