/*
 * Transition effect that wipes a view in from one edge, with a gradient at the moving edge.
 * parseConfig picks the edge from the config's direction. updateSize builds a LinearGradient
 * matching that edge from the view size, and createAnimators supplies two property holders running
 * 0 to 1. On each frame, draw scales the size by the target's progress, draws clearPaint over the
 * part not yet reached and paints the gradient over the part reached. updateSize must run before
 * draw, because draw reads width, height and gradient.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.transition;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.bytedance.sdk.commonsdk.biz.proguard.anim.AnimProperty;
import com.bytedance.sdk.commonsdk.biz.proguard.view.ChildView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class GradientRubInEffect extends TransitionEffect {

    public Paint clearPaint; // 清空背景
    public Paint shaderPaint; // 渐变绘制
    public Matrix matrix; // 渐变矩阵
    public LinearGradient gradient; // 渐变
    public PorterDuffXfermode xfermode; // 离屏混合模式
    /**
     * Set by parseConfig during the base constructor; since this field has no initializer, that
     * value survives construction of the subclass. Only left, right, top and bottom produce a
     * gradient and a drawing.
     */
    public String direction; // 渐变方向
    public float width, height; // 视图大小

    public GradientRubInEffect(ChildView target, JSONObject config) {
        super(target, config);
    }

    @Override
    public void parseConfig() {
        // A missing key yields left; an unrecognised value is kept as given and later draws
        // nothing.
        direction = config.optString("direction", "left");
    }

    @Override
    public ArrayList createAnimators() {
        ArrayList list = new ArrayList();
        // Both holders animate from 0 to 1 together: one under the literal name rubIn, one under
        // the name AnimProperty.ALPHA supplies.
        list.add(PropertyValuesHolder.ofFloat("rubIn", 0, 1f));
        list.add(PropertyValuesHolder.ofFloat(AnimProperty.ALPHA.getPropertyName(), 0, 1f));

        return list;
    }

    @Override
    public void updateSize(int w, int h) {
        width = w;
        height = h;
        // Each gradient is white at the origin and transparent one full width or height away,
        // clamped beyond; draw shifts it so the white end sits at the moving edge. For left with
        // width 200, it runs from transparent at x=200 to white at x=0. Any other direction leaves
        // gradient unchanged.
        switch (direction) {
            case "left":
                gradient = new LinearGradient(width, 0, 0, 0, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
                break;
            case "right":
                gradient = new LinearGradient(-width, 0, 0, 0, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
                break;
            case "bottom":
                gradient = new LinearGradient(0, -height, 0, 0, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
                break;
            case "top":
                gradient = new LinearGradient(0, height, 0, 0, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Returns at progress 0 or below, and also on NaN, since the negated comparison is
            // true for NaN.
            if (!(target.getProgress() > 0)) return;

            // Size of the reached part, truncated to int: width 200 at progress 0.25 gives 50.
            int width = (int) (this.width * target.getProgress());
            int height = (int)(this.height * target.getProgress());
            clearPaint.setXfermode(xfermode);

            // Maps direction to a case code; an unrecognised direction keeps -1, which matches no
            // case, so nothing is drawn.
            int i = -1;
            switch (direction) {
                case "left":
                    i = 1;
                    break;
                case "right":
                    i = 0;
                    break;
                case "bottom":
                    i = 2;
                    break;
                case "top":
                    i = 3;
                    break;
            }

            switch (i) {
                case 0:
                    // For right, with width 200 and progress 0.25, x=50 to 200 is drawn with
                    // clearPaint and the gradient is shifted so its white end lies at x=50.
                    canvas.drawRect(width, 0, this.width, this.height, clearPaint);

                    matrix.setTranslate(width, this.height);
                    gradient.setLocalMatrix(matrix);
                    shaderPaint.setShader(gradient);

                    // fade out over the last tenth of the progress
                    if (target.getProgress() <= 1f && target.getProgress() > 0.9f) {
                        // At progress 0.95 this gives (int) 12.75 = 12, and at 1 it gives 0; at
                        // 0.9 or below the alpha is not changed here.
                        shaderPaint.setAlpha((int) (255f - 255f * target.getProgress()));
                    }

                    canvas.drawRect(0, 0, width, this.height, shaderPaint);
                    break;
                case 1:
                    // For left, with the same numbers, x=0 to 150 is drawn with clearPaint and the
                    // gradient's white end moves to x=150.
                    canvas.drawRect(0, 0, this.width - width, this.height, clearPaint);

                    matrix.setTranslate(this.width - width, 0);
                    gradient.setLocalMatrix(matrix);
                    shaderPaint.setShader(gradient);

                    if (target.getProgress() <= 1f && target.getProgress() > 0.9f) {
                        shaderPaint.setAlpha((int) (255f - 255f * target.getProgress()));
                    }

                    canvas.drawRect(this.width, this.height, this.width - width, 0, shaderPaint);
                    break;
                case 2:
                    // Bottom and top follow the same pattern on the y axis, using the scaled
                    // height in place of the scaled width.
                    canvas.drawRect(0, height, this.width, this.height, clearPaint);

                    matrix.setTranslate(0, height);
                    gradient.setLocalMatrix(matrix);
                    shaderPaint.setShader(gradient);

                    if (target.getProgress() <= 1f && target.getProgress() > 0.9f) {
                        shaderPaint.setAlpha((int) (255f - 255f * target.getProgress()));
                    }

                    canvas.drawRect(0, 0, this.width, height, shaderPaint);
                    break;
                case 3:
                    canvas.drawRect(0, 0, this.width, this.height - height, clearPaint);

                    matrix.setTranslate(0, this.height - height);
                    gradient.setLocalMatrix(matrix);
                    shaderPaint.setShader(gradient);

                    if (target.getProgress() <= 1f && target.getProgress() > 0.9f) {
                        shaderPaint.setAlpha((int) (255f - 255f * target.getProgress()));
                    }

                    canvas.drawRect(this.width, this.height, 0, this.height - height, shaderPaint);
                    break;
            }
        } catch (Throwable e) {
            // Any Throwable while drawing is caught and only its message read, so a failing frame
            // stops partway without propagating.
            e.getMessage();
        }
    }

}
