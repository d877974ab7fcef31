/*
 * Binds the ac_movie_tp layout, whose root is a LinearLayout, to a progress image, a RecyclerView,
 * a tip text and the nested title bar binding. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves the four ids in a fixed order and stops at the first one that is
 * missing. It then wraps the included title view in a ViewTitleLayoutBinding of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class AcMovieTpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tip;

  /**
   * Held as a binding, not a View, so the title bar's children are reached through titleLayout's
   * own fields.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  private AcMovieTpBinding(@NonNull LinearLayout rootView, @NonNull ImageView progress,
      @NonNull RecyclerView recyclerview, @NonNull TextView tip,
      @NonNull ViewTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.tip = tip;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMovieTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMovieTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching makes the call return the layout root, which bind
    // needs. The manual addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.ac_movie_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMovieTpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds the first absent id; for
      // example, a missing tip leaves id at R.id.tip after progress and recyclerview were found.
      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is looked up as a plain View and then handed to ViewTitleLayoutBinding.bind.
      // Any exception that call throws leaves this method directly, without going through the
      // missingId message below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      // The cast needs a LinearLayout root; the arguments follow the constructor's parameter
      // order.
      return new AcMovieTpBinding((LinearLayout) rootView, progress, recyclerview, tip,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
