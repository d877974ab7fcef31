/*
 * Holds typed references to the fifteen views of R.layout.ac_listener_detail found below its
 * ConstraintLayout root: a NestedScrollView, a FrameLayout, two ImageViews, a RecyclerView, a
 * nested ConstraintLayout, a ViewTitleLayoutBinding, seven TextViews and a LinearLayout. The
 * inflate overloads inflate the layout and hand its root to bind, which can also be called on a
 * view already inflated from that layout. bind looks the IDs up in a fixed order and creates the
 * object only when every one is found, so no public field is ever null. After that the references
 * are fixed, and nothing looks them up again.
 */
package com.zalvoza.bbappyjjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvoza.bbappyjjc.R;

public final class AcListenerDetailBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the given view to ConstraintLayout, so the
     * layout's root must be that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final FrameLayout fmContent;

    @NonNull
    public final ImageView ivClosead;

    @NonNull
    public final ImageView ivThemb;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * A ConstraintLayout of its own below the root, separate from rootView even though both have
     * the same class.
     */
    @NonNull
    public final ConstraintLayout rlBanner;

    /**
     * A binding built from the view under R.id.title_layout; AcInviteFriendsBinding uses
     * R.id.titleLayout instead, so the two layouts refer to different IDs.
     */
    @NonNull
    public final ViewTitleLayoutBinding titleLayout;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWatch;

    @NonNull
    public final TextView tvWords;

    @NonNull
    public final LinearLayout typeContainer;

    /**
     * Private, so every instance comes from bind with all fifteen views already checked for null.
     */
    private AcListenerDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView content, @NonNull FrameLayout fmContent,
            @NonNull ImageView ivClosead, @NonNull ImageView ivThemb,
            @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlBanner,
            @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvDesc,
            @NonNull TextView tvPerson, @NonNull TextView tvScore, @NonNull TextView tvTitle,
            @NonNull TextView tvType, @NonNull TextView tvWatch, @NonNull TextView tvWords,
            @NonNull LinearLayout typeContainer) {
        this.rootView = rootView;
        this.content = content;
        this.fmContent = fmContent;
        this.ivClosead = ivClosead;
        this.ivThemb = ivThemb;
        this.recyclerview = recyclerview;
        this.rlBanner = rlBanner;
        this.titleLayout = titleLayout;
        this.tvDesc = tvDesc;
        this.tvPerson = tvPerson;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvWatch = tvWatch;
        this.tvWords = tvWords;
        this.typeContainer = typeContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcListenerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the result is not attached and its root's layout_ attributes are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcListenerDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the inflater returns the layout root rather than the
        // parent; the root is attached by hand afterwards, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ac_listener_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcListenerDetailBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips the constructor; id keeps the last ID tried, so the error
        // path below knows which lookup failed.
        missingId: {
            id = R.id.content;
            // findChildViewById searches every view below rootView, so views inside this
            // NestedScrollView are found by the later lookups too; rootView itself is not matched.
            NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.fmContent;
            FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
            if (fmContent == null) {
                break missingId;
            }

            id = R.id.iv_closead;
            ImageView ivClosead = ViewBindings.findChildViewById(rootView, id);
            if (ivClosead == null) {
                break missingId;
            }

            id = R.id.iv_themb;
            ImageView ivThemb = ViewBindings.findChildViewById(rootView, id);
            if (ivThemb == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_banner;
            ConstraintLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlBanner == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Only a plain View is needed because ViewTitleLayoutBinding.bind on the next step
            // wraps it into the object stored in titleLayout.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

            // Each lookup assigns to a typed local, so a view of the wrong class under an ID
            // throws ClassCastException rather than the missing-view error below.
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_watch;
            TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvWatch == null) {
                break missingId;
            }

            id = R.id.tv_words;
            TextView tvWords = ViewBindings.findChildViewById(rootView, id);
            if (tvWords == null) {
                break missingId;
            }

            id = R.id.typeContainer;
            LinearLayout typeContainer = ViewBindings.findChildViewById(rootView, id);
            if (typeContainer == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned a view; the cast to ConstraintLayout
            // fails if the layout's root is another class.
            return new AcListenerDetailBinding((ConstraintLayout) rootView, content, fmContent,
                    ivClosead, ivThemb, recyclerview, rlBanner, binding_titleLayout, tvDesc,
                    tvPerson, tvScore, tvTitle, tvType, tvWatch, tvWords, typeContainer);
        }
        // getResourceName turns id into its resource name; with both R.id.fmContent and
        // R.id.tv_words absent, the block exits at fmContent, so only that ID appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
