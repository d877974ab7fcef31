/*
 * Bottom popup that marks the player's current playback speed or sleep timer as a checked radio
 * button and passes later changes to CheckedChangeDispatcher. getImplLayoutId and onCreate branch
 * on the same mode, so each layout must hold the ids its branch looks up. Each branch reads its
 * value from ListenPlayerHolder.INSTANCE, checks the button whose fixed value matches exactly,
 * puts the ic_listener_right icon on that button, and only then attaches the change listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.graphics.drawable.Drawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.drama.CheckedChangeDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

/**
 * Bottom popup with mode 0 choosing the playback speed and any other mode choosing the sleep timer.
 */
public final class OptionPopupView extends BottomPopupView {
  public static final int DEFAULT_MODE = 0;
  /**
   * Fixed at construction. 0 selects the speed layout and branch; every other value, negative ones
   * included, falls to the timer default.
   */
  public final int mode;
  public final ListenerPlayActivity activity;

  /**
   * The first activity supplies the theme used to load the icon, and the second is the popup's
   * context. PlayClickListener passes the same activity for both, with mode 1 for the timer and 0
   * for speed.
   */
  public OptionPopupView(ListenerPlayActivity listenerPlayActivity, ListenerPlayActivity listenerPlayActivity2, int mode) {
    super(listenerPlayActivity2);
    this.mode = mode;
    this.activity = listenerPlayActivity;
  }

  @Override // com.lxj.xpopup.core.BasePopupView
  public final int getImplLayoutId() {
    switch (this.mode) {
      case 0:
        return R.layout.dialog_video_yusu;
      default:
        return R.layout.dialog_listener_time;
    }
  }

  @Override // com.lxj.xpopup.core.BasePopupView
  public final void onCreate() {
    switch (this.mode) {
      case 0: {
        RadioGroup radioGroup2 = (RadioGroup) findViewById(R.id.group);
        RadioButton radioButton7 = (RadioButton) findViewById(R.id.b1);
        RadioButton radioButton8 = (RadioButton) findViewById(R.id.b2);
        RadioButton radioButton9 = (RadioButton) findViewById(R.id.b3);
        RadioButton radioButton10 = (RadioButton) findViewById(R.id.b4);
        RadioButton radioButton11 = (RadioButton) findViewById(R.id.b5);
        Drawable drawable2 = getResources().getDrawable(R.drawable.ic_listener_right, this.activity.getTheme());
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        // The exact float comparison only matches values stored as these literals. 1.0, 1.25, 1.5,
        // 1.75 and 2.0 are exact in binary, but another speed such as 0.75 matches no branch and
        // leaves every button unchecked and without the icon.
        float f2 = ListenPlayerHolder.INSTANCE.playbackSpeed;
        if (f2 == 1.0f) {
          radioGroup2.check(R.id.b1);
          // setCompoundDrawables needs drawable bounds, which are set above from the intrinsic
          // size; the timer branch uses the intrinsic-bounds variant instead.
          radioButton7.setCompoundDrawables(null, null, drawable2, null);
        } else if (f2 == 1.25f) {
          radioGroup2.check(R.id.b2);
          radioButton8.setCompoundDrawables(null, null, drawable2, null);
        } else if (f2 == 1.5f) {
          radioGroup2.check(R.id.b3);
          radioButton9.setCompoundDrawables(null, null, drawable2, null);
        } else if (f2 == 1.75f) {
          radioGroup2.check(R.id.b4);
          radioButton10.setCompoundDrawables(null, null, drawable2, null);
        } else if (f2 == 2.0f) {
          radioGroup2.check(R.id.b5);
          radioButton11.setCompoundDrawables(null, null, drawable2, null);
        }
        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ViewClickListener(this, 17));
        // The listener is attached after the initial check above, so marking the current speed
        // does not reach the dispatcher. Its code here is 3, and 4 in the timer branch.
        radioGroup2.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 3));
        return;
      }
      default: {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.group);
        RadioButton radioButton = (RadioButton) findViewById(R.id.b1);
        RadioButton radioButton2 = (RadioButton) findViewById(R.id.b2);
        RadioButton radioButton3 = (RadioButton) findViewById(R.id.b3);
        RadioButton radioButton4 = (RadioButton) findViewById(R.id.b4);
        RadioButton radioButton5 = (RadioButton) findViewById(R.id.b5);
        RadioButton radioButton6 = (RadioButton) findViewById(R.id.b6);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_listener_right, this.activity.getTheme());
        // -1 maps to the first button and 15, 30, 60, 90 and 120 to the next five. All of these
        // are exact floats, so any other stored limit leaves all six buttons unchecked.
        float f = ListenPlayerHolder.INSTANCE.timeLimit;
        if (f == -1.0f) {
          radioGroup.check(R.id.b1);
          // The relative variant puts the icon in the end slot, which is the left side in a
          // right-to-left layout. The speed branch always uses the right.
          radioButton.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        } else if (f == 15.0f) {
          radioGroup.check(R.id.b2);
          radioButton2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        } else if (f == 30.0f) {
          radioGroup.check(R.id.b3);
          radioButton3.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        } else if (f == 60.0f) {
          radioGroup.check(R.id.b4);
          radioButton4.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        } else if (f == 90.0f) {
          radioGroup.check(R.id.b5);
          radioButton5.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        } else if (f == 120.0f) {
          radioGroup.check(R.id.b6);
          radioButton6.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        }
        findViewById(R.id.iv_dialogcountsclose).setOnClickListener(new ViewClickListener(this, 18));
        // As in the speed branch, the listener is attached only after the initial state is set, so
        // the initial check does not fire it.
        radioGroup.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 4));
        return;
      }
    }
  }
}
