/*
 * Binds the dialog_movie_setting_detaile layout to seventeen child views: an image view, two
 * IndicatorSeekBar widgets from the warkiz widget library, and fourteen text views, namely
 * start_time, end_time, six screen_N views and six speed_N views. Either inflate overload inflates
 * the layout and passes the root to bind; code that already has the tree calls bind directly. bind
 * checks every ID in a fixed order and builds the binding only when all seventeen are present, so
 * each public field holds a non-null view. The root must be a LinearLayout.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class DialogMovieSettingDetaileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivDialogcountsclose;

  /**
   * Both seek bars are typed as IndicatorSeekBar, so an element with this ID that has a different
   * type fails the cast inside the lookup rather than returning null.
   */
  @NonNull
  public final IndicatorSeekBar movieEnd;

  @NonNull
  public final IndicatorSeekBar movieStart;

  /**
   * The six screen fields map one-to-one to IDs screen_1 through screen_6, with the underscore
   * dropped in the field name.
   */
  @NonNull
  public final TextView screen1;

  @NonNull
  public final TextView screen2;

  @NonNull
  public final TextView screen3;

  @NonNull
  public final TextView screen4;

  @NonNull
  public final TextView screen5;

  @NonNull
  public final TextView screen6;

  /**
   * The six speed fields follow the same pattern, from speed_1 through speed_6.
   */
  @NonNull
  public final TextView speed1;

  @NonNull
  public final TextView speed2;

  @NonNull
  public final TextView speed3;

  @NonNull
  public final TextView speed4;

  @NonNull
  public final TextView speed5;

  @NonNull
  public final TextView speed6;

  @NonNull
  public final TextView startTime;

  /**
   * Called only from bind. The argument order here differs from the order in which bind looks the
   * views up, so adding a view means editing both places.
   */
  private DialogMovieSettingDetaileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTime, @NonNull ImageView ivDialogcountsclose,
      @NonNull IndicatorSeekBar movieEnd, @NonNull IndicatorSeekBar movieStart,
      @NonNull TextView screen1, @NonNull TextView screen2, @NonNull TextView screen3,
      @NonNull TextView screen4, @NonNull TextView screen5, @NonNull TextView screen6,
      @NonNull TextView speed1, @NonNull TextView speed2, @NonNull TextView speed3,
      @NonNull TextView speed4, @NonNull TextView speed5, @NonNull TextView speed6,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.ivDialogcountsclose = ivDialogcountsclose;
    this.movieEnd = movieEnd;
    this.movieStart = movieStart;
    this.screen1 = screen1;
    this.screen2 = screen2;
    this.screen3 = screen3;
    this.screen4 = screen4;
    this.screen5 = screen5;
    this.screen6 = screen6;
    this.speed1 = speed1;
    this.speed2 = speed2;
    this.speed3 = speed3;
    this.speed4 = speed4;
    this.speed5 = speed5;
    this.speed6 = speed6;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieSettingDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieSettingDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the attachToParent check below decides attachment, and
    // parent must be non-null if it is true.
    View root = inflater.inflate(R.layout.dialog_movie_setting_detaile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieSettingDetaileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // Lookups run end_time, iv_dialogcountsclose, movie_end, movie_start, screen_1 to screen_6,
    // speed_1 to speed_6, start_time. If several IDs are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_dialogcountsclose;
      ImageView ivDialogcountsclose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogcountsclose == null) {
        break missingId;
      }

      // The result is assigned to an IndicatorSeekBar variable, so the lookup's generic return
      // type is inferred as IndicatorSeekBar.
      id = R.id.movie_end;
      IndicatorSeekBar movieEnd = ViewBindings.findChildViewById(rootView, id);
      if (movieEnd == null) {
        break missingId;
      }

      id = R.id.movie_start;
      IndicatorSeekBar movieStart = ViewBindings.findChildViewById(rootView, id);
      if (movieStart == null) {
        break missingId;
      }

      id = R.id.screen_1;
      TextView screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.screen_2;
      TextView screen2 = ViewBindings.findChildViewById(rootView, id);
      if (screen2 == null) {
        break missingId;
      }

      id = R.id.screen_3;
      TextView screen3 = ViewBindings.findChildViewById(rootView, id);
      if (screen3 == null) {
        break missingId;
      }

      id = R.id.screen_4;
      TextView screen4 = ViewBindings.findChildViewById(rootView, id);
      if (screen4 == null) {
        break missingId;
      }

      id = R.id.screen_5;
      TextView screen5 = ViewBindings.findChildViewById(rootView, id);
      if (screen5 == null) {
        break missingId;
      }

      id = R.id.screen_6;
      TextView screen6 = ViewBindings.findChildViewById(rootView, id);
      if (screen6 == null) {
        break missingId;
      }

      id = R.id.speed_1;
      TextView speed1 = ViewBindings.findChildViewById(rootView, id);
      if (speed1 == null) {
        break missingId;
      }

      id = R.id.speed_2;
      TextView speed2 = ViewBindings.findChildViewById(rootView, id);
      if (speed2 == null) {
        break missingId;
      }

      id = R.id.speed_3;
      TextView speed3 = ViewBindings.findChildViewById(rootView, id);
      if (speed3 == null) {
        break missingId;
      }

      id = R.id.speed_4;
      TextView speed4 = ViewBindings.findChildViewById(rootView, id);
      if (speed4 == null) {
        break missingId;
      }

      id = R.id.speed_5;
      TextView speed5 = ViewBindings.findChildViewById(rootView, id);
      if (speed5 == null) {
        break missingId;
      }

      id = R.id.speed_6;
      TextView speed6 = ViewBindings.findChildViewById(rootView, id);
      if (speed6 == null) {
        break missingId;
      }

      // start_time is checked last even though its field is declared last and endTime first, so an
      // absent start_time is reported only after all sixteen other views were found.
      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new DialogMovieSettingDetaileBinding((LinearLayout) rootView, endTime,
          ivDialogcountsclose, movieEnd, movieStart, screen1, screen2, screen3, screen4, screen5,
          screen6, speed1, speed2, speed3, speed4, speed5, speed6, startTime);
    }
    // The resource name of the failed ID is added to the message, so the exception points to the
    // exact missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
