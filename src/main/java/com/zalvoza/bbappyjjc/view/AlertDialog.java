/*
 * Shows a dialog fragment with a title, two message lines, an optional icon and up to two buttons.
 * A nested Builder fills an AlertDialogParam, and create hands that object to a new fragment; show
 * then adds the fragment to the activity's fragment manager. onCreateView picks one of two layouts
 * by styleType, and showData binds the param values to the views. Clicks call the matching
 * listener and then close the dialog, and onDismiss forwards to the dismiss listener. The param
 * must be set through create before the fragment creates its view.
 */
package com.zalvoza.bbappyjjc.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;

public class AlertDialog extends BaseDialogFragmentCompat {
    private AlertDialogParam param;
    private TextView txtAlertTitle;
    private TextView txtAlertMessage1;
    private TextView txtAlertMessage2;
    private TextView btnConfirm;
    private TextView btnCancel;
    private ImageView imgAlertIcon;

    /**
     * Creates the fragment with no arguments bundle; the settings travel only in the param object
     * set by the Builder.
     */
    public static AlertDialog newInstance() {
        AlertDialog dialog = new AlertDialog();
        return dialog;
    }

    private void setParam(AlertDialogParam param) {
        this.param = param;
    }

    /**
     * Needs every view field, so it runs only after the findViewById calls in onCreateView.
     */
    private void showData() {
        this.setCancelable(param.mCancelable);
        this.getDialog().setCanceledOnTouchOutside(param.mCancelableOnTouchOutside);
        // -1 is the "no icon" value from AlertDialogParam; the image is then removed from the
        // layout.
        if (param.icon != -1) {
            imgAlertIcon.setImageResource(param.icon);
        } else {
            imgAlertIcon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(param.title)) {
            txtAlertTitle.setText(param.title);
        } else {
            // An empty or null title falls back to a fixed default text, while empty messages just
            // show blank text.
            txtAlertTitle.setText("提示");
        }
        if (!TextUtils.isEmpty(param.message)) {
            txtAlertMessage1.setText(param.message);
        } else {
            txtAlertMessage1.setText("");
        }
        if (!TextUtils.isEmpty(param.message2)) {
            txtAlertMessage2.setText(param.message2);
        } else {
            txtAlertMessage2.setText("");
        }
        if (!TextUtils.isEmpty(param.mPositiveButtonText)) {
            btnConfirm.setText(param.mPositiveButtonText);
        } else {
            // INVISIBLE rather than GONE, so a missing button still takes its space; for example,
            // with only a positive button, the cancel slot stays empty.
            btnConfirm.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(param.mNegativeButtonText)) {
            btnCancel.setText(param.mNegativeButtonText);
        } else {
            btnCancel.setVisibility(View.INVISIBLE);
        }

        // Bound even when no message listener is set; handleMessageClick checks for null.
        txtAlertMessage2.setOnClickListener(this::handleMessageClick);
        btnConfirm.setOnClickListener(this::handlePositiveClick);
        btnCancel.setOnClickListener(this::handleNegativeClick);
    }

    private void handleMessageClick(View v) {
        if (param.mMessageListener != null) {
            // All three handlers pass 0 as which, so a shared listener cannot tell the sources
            // apart by that value.
            param.mMessageListener.onClick(this, 0);
        }
    }

    private void handlePositiveClick(View v) {
        if (param.mPositiveListener != null) {
            param.mPositiveListener.onClick(this, 0);
        }
        // Runs after the listener, so a listener cannot keep the dialog open.
        dismiss();
    }

    private void handleNegativeClick(View v) {
        if (param.mNegativeListener != null) {
            param.mNegativeListener.onClick(this, 0);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the fragment manager (e.g. on rotation) it has no param, as the builder's
        // context and listeners can't be saved; it closes, and the screen that showed it shows a
        // new one.
        if (param == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content is added, which happens
        // after onCreateView returns.
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the dialog window's own background transparent, so only the inflated layout is
        // drawn.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContext = this.getContext();

        View view;
        // styleType 1, the default, uses the plain layout; any other value, such as 2, uses the
        // icon layout.
        if (param.styleType == 1) {
            view = inflater.inflate(R.layout.adk_alert_dialog, container);
        } else {
            view = inflater.inflate(R.layout.adk_alert_dialog_icon, container);
        }
        txtAlertTitle = view.findViewById(R.id.txt_alertTitle);
        txtAlertMessage1 = view.findViewById(R.id.txt_alertMessage1);
        txtAlertMessage2 = view.findViewById(R.id.txt_alertMessage2);
        imgAlertIcon = view.findViewById(R.id.img_alertIcon);
        btnCancel = view.findViewById(R.id.btn_alertCancel);
        btnConfirm = view.findViewById(R.id.btn_alertConfirm);

        showData();


        return view;
    }

    public void show() {
        // Requires the builder's context to be an AppCompatActivity; any other Context makes this
        // cast throw.
        FragmentManager mgr = ((AppCompatActivity) param.context).getSupportFragmentManager();
        FragmentTransaction trans = mgr.beginTransaction();
        // The fragment is tagged with the activity's class name.
        trans.add(this, ((AppCompatActivity) param.context).getComponentName().getClassName());
        // Does not throw if the activity has already saved its state, but a dialog added then may
        // be lost when that state is restored.
        trans.commitAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (param.mDismissListener != null) {
            param.mDismissListener.onDismiss(dialog);
        }
    }

    public interface OnClickListener {
        void onClick(AlertDialog dialog, int which);
    }

    public interface OnDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Every setter writes into one shared AlertDialogParam. Because create passes that same object
     * on, changes made through the Builder afterwards still affect the created dialog. The button,
     * dismiss and cancel setters return void, so they cannot be chained.
     */
    public static class Builder {
        AlertDialogParam param;

        public Builder(Context context) {
            this.param = new AlertDialogParam();
            this.param.context = context;
        }

        public Builder setIcon(int iconRes) {
            param.icon = iconRes;
            return this;
        }

        public Builder setTitle(String title) {
            param.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            param.message = message;
            return this;
        }

        public Builder setMessage(String message, String message2) {
            param.message = message;
            param.message2 = message2;
            return this;
        }

        /**
         * The listener is bound to the second message line, not the first.
         */
        public Builder setMessage(String message, String message2, OnClickListener listener) {
            param.message = message;
            param.message2 = message2;
            param.mMessageListener = listener;
            return this;
        }

        public void setPositiveButton(String text, OnClickListener listener) {
            param.mPositiveButtonText = text;
            param.mPositiveListener = listener;
        }

        public void setNegativeButton(String text, OnClickListener listener) {
            param.mNegativeButtonText = text;
            param.mNegativeListener = listener;
        }

        public void setOnDismissListener(OnDismissListener listener) {
            param.mDismissListener = listener;
        }

        public void setCancelable(boolean cancelable) {
            param.mCancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            param.mCancelableOnTouchOutside = canceledOnTouchOutside;
        }

        public Builder setStyleType(int styleType) {
            param.styleType = styleType;
            return this;
        }

        /**
         * Only builds the dialog; show has to be called on the result.
         */
        public AlertDialog create() {
            AlertDialog alertDialog = AlertDialog.newInstance();
            alertDialog.setParam(this.param);
            return alertDialog;
        }
    }
}
