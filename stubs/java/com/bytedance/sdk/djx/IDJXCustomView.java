// Stand-in for the short-drama SDK's custom view that the app may insert between episodes.
package com.bytedance.sdk.djx;

import android.view.View;

public interface IDJXCustomView {
    interface IDJXNotifyListener {
    }

    void createHolder(int position, int type);

    View bindHolder(int position, int type);

    void selectHolder(int position, int type);

    void notifyListener(IDJXNotifyListener listener);

    void onDestroy();
}
