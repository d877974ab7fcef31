// Stand-in for xiaofeidev's RoundImageView (published on no registry these machines reach): an
// ImageView clipped to rounded corners.
package io.github.xiaofeidev.round;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 6f;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
