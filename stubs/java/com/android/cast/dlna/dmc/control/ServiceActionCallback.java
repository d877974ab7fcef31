// Stand-in for android-dlna's ServiceActionCallback (published on JitPack only): the answer to one
// action sent to a renderer.
package com.android.cast.dlna.dmc.control;

public interface ServiceActionCallback<T> {
    void onSuccess(T result);

    void onFailure(String msg);
}
