/*
 * Recognises a swipe from a stream of MotionEvents and dispatches the configured entries when the
 * swipe is long enough in the configured direction. DOWN stores the start point. UP or CANCEL
 * measures the displacement in dp and compares it with distance. Direction and distance are read
 * again from params on every call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.trigger;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch.DefaultDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;

/**
 * <p>
 * 这个类用来实现当Slide被触发的时候应该执行的动作
 *
 */
public final class SlideTrigger extends BaseTrigger {
    public float downX;
    public float downY;
    public int distance;
    public String direction;

    public SlideTrigger(Context context) {
        super(context);
    }

    @Override
    public final boolean handleEvent(Object... params) {
        // There is nothing to inspect without an event; params[0] must be a MotionEvent.
        if(params.length <= 0) return false;
        // Read on each call so that config changes take effect; a missing or empty direction means
        // all, and distance is parsed with a default of 0.
        if(this.params != null){
            //确定滑动方向
            direction = TextUtils.isEmpty(this.params.get("direction")) ? "all" : this.params.get("direction");
            //确定滑动距离
            distance = AppContext.parseInt(this.params.get("distance"), 0);
        }
        MotionEvent event = (MotionEvent) params[0];
        boolean result = true;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //记录ACTION_DOWN的坐标
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled the same as UP, so a cancelled gesture can still fire.
            case MotionEvent.ACTION_CANCEL:
                //记录ACTION_UP
                float moveX = event.getX();
                float moveY = event.getY();
                int num = 0;
                // A distance of 0 fires on any release without measuring how far the finger moved.
                if (distance == 0 && callback != null) {
                    //立即滑动的情况直接dispatch
                    ((DefaultDispatcher)callback).dispatch(tag, configHolder.entries);
                    break;
                }
                //利用计算使像素和密度无关，从而得到自定义的距离
                int distanceX = DensityUtils.pxToDp(context, moveX - downX);
                int distanceY = DensityUtils.pxToDp(context, moveY - downY);
                // Screen y grows downwards, so up uses negative y. The four named directions take
                // the signed component, which makes movement the wrong way negative so it fails
                // the check. With distance 50, left, and a finger moving 80 dp right, num is -80
                // and nothing is dispatched.
                switch (direction) {
                    case "left":
                        num = -distanceX;
                        break;
                    case "right":
                        num = distanceX;
                        break;
                    case "up":
                        num = -distanceY;
                        break;
                    case "down":
                        num = distanceY;
                        break;
                    case "all":
                    default:
                        // all uses the straight-line length; deltas of 30 and 40 dp give 50.
                        num = Math.abs((int) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2)));
                        break;
                }
                //判断距离条件
                if (num < distance) {
                    result = false;
                    break;
                }
                //进入任务的dispatch逻辑
                if(callback != null) {
                    // The start point is cleared only after a swipe that passes, and only when a
                    // callback exists.
                    downX = 0;
                    downY = 0;
                    ((DefaultDispatcher)callback).dispatch(tag, configHolder.entries);
                }
                break;
            default:
                break;
        }
        return result;
    }

}
