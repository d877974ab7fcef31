// Stand-in for the short-drama SDK's source of the app's own views between episodes.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.IDJXCustomView;
import java.util.List;

public abstract class IDJXDramaAdCustomProvider {
    public abstract IDJXCustomView getDetailAdDrawView();

    public abstract List<Integer> getDetailDrawAdPositions();
}
