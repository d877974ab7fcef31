// Stand-in for BlurView's blur settings (Dimezis' BlurView, published on JitPack only): what the
// BlurView it belongs to blurs and paints over it.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public class BlurController {
    public final BlurView blurView;
    public Drawable frameClearDrawable;
    public int overlayColor;
    public float blurRadius = 16f;

    BlurController(BlurView blurView) {
        this.blurView = blurView;
    }
}
