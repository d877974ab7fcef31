package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

/**
 * Holds the views of the ac_cooperate layout; the titleLayout include is exposed as its own nested
 * binding, and every field is non-null once bind returns.
 */
public final class AcCooperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final TextView product;

  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView video;

  private AcCooperateBinding(@NonNull LinearLayout rootView, @NonNull TextView ad,
      @NonNull EditText etContent, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llSend, @NonNull TextView product,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCount,
      @NonNull TextView video) {
    this.rootView = rootView;
    this.ad = ad;
    this.etContent = etContent;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSend = llSend;
    this.product = product;
    this.titleLayout = titleLayout;
    this.tvCount = tvCount;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on it.
   */
  @NonNull
  public static AcCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind always receives this layout's root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.ac_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports the first bound view that is missing; a root that is not a LinearLayout fails on the
   * cast.
   */
  @NonNull
  public static AcCooperateBinding bind(@NonNull View rootView) {
    // The first id that comes back null is the one named in the error. Later ids are not checked.
    int id;
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.et_content;
      // A view with this id declared as a plain TextView rather than an EditText throws
      // ClassCastException here.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Typed as View because only its presence is checked at this point. Its contents are checked
      // by the nested binding.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // A missing view inside the include throws from the nested bind, not from this method.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only after all nine children are found. The root must also be a LinearLayout for
      // the cast to pass.
      return new AcCooperateBinding((LinearLayout) rootView, ad, etContent, etName, etPhone, llSend,
          product, binding_titleLayout, tvCount, video);
    }
    // id still holds the child that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
