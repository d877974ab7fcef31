// Stand-in for Dimezis' BlurView (published on JitPack only): a frame that paints, under its children,
// a blurred copy of the frame-clear drawable of its BlurController with the overlay colour on top. The
// blur is a downscale by about a third of the radius, drawn back up with filtering.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private BlurController controller;

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /**
     * rootView is ignored here; the real BlurView blurs what the root view draws behind it, not
     * only the frame-clear drawable.
     */
    public BlurController setupWith(View rootView) {
        controller = new BlurController(this);
        invalidate();
        return controller;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (controller.frameClearDrawable != null) {
            float scale = Math.max(1f, controller.blurRadius / 3f);
            Bitmap small = Bitmap.createBitmap(Math.max(1, (int) (getWidth() / scale)),
                    Math.max(1, (int) (getHeight() / scale)), Bitmap.Config.ARGB_8888);
            Canvas smallCanvas = new Canvas(small);
            smallCanvas.scale(1f / scale, 1f / scale);
            Rect bounds = controller.frameClearDrawable.copyBounds();
            controller.frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            controller.frameClearDrawable.draw(smallCanvas);
            controller.frameClearDrawable.setBounds(bounds);
            canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
            small.recycle();
        }
        canvas.drawColor(controller.overlayColor);
    }
}
