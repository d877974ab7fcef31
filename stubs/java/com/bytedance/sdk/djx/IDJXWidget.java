// Stand-in for the short-drama SDK's player widget, handed to the app as a fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void refresh();

    void destroy();

    void setCurrentDramaIndex(int index);

    void seekTo(long millis);

    void setSpeedPlay(float speed, DJXPlaySpeedScope scope);
}
