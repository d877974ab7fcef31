/*
 * Draws a filled downward arrow spanning its bounds with the drawable's paint, caching the path
 * and rebuilding it only when the bounds size changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

public final class ArrowDrawable extends PaintDrawable {
    public final Path arrowPath = new Path();
    public int lastWidth = 0;
    public int lastHeight = 0;


    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (lastWidth != width || lastHeight != height) {
            // Shaft thickness is 30/225 of the width in integer math: width 225 gives 30, width
            // 100 gives 13.
            int thickness = width * 30 / 225;
            arrowPath.reset();
            // 0.70710677 = sin(45°)
            float t45 = thickness * 0.70710677F;
            // Traces the outline from the tip at bottom centre to the left barb, back in by the
            // thickness along the 45-degree edge, up the shaft and down its mirror image on the
            // right.
            arrowPath.moveTo(width / 2f, height);
            float hh = height / 2.0f;
            arrowPath.lineTo(0, hh);
            arrowPath.lineTo(t45, hh - t45);
            float ww = width / 2.0f - thickness / 2.0f;
            float hh2 = height - thickness / 0.70710677F - thickness / 2.0f;
            arrowPath.lineTo(ww, hh2);
            arrowPath.lineTo(ww, 0);
            arrowPath.lineTo(width / 2.0f + thickness / 2.0f, 0);
            arrowPath.lineTo(width / 2.0f + thickness / 2.0f, hh2);
            arrowPath.lineTo(width - t45, hh - t45);
            arrowPath.lineTo(width, hh);
            arrowPath.close();
            lastWidth = width;
            lastHeight = height;
        }

        canvas.drawPath(arrowPath, mPaint);
    }

}
