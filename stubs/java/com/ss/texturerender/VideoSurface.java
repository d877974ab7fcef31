// Stand-in for the Volcengine video engine's render surface and its listener.
package com.ss.texturerender;

import android.view.Surface;

public class VideoSurface {
    public interface OnSetSurfaceListener {
        int onSetSurface(VideoSurface surface, Surface target);
    }
}
