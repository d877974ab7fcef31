/*
 * Shows a consent dialog that cannot be cancelled by the user, and builds its body text in
 * onCreateView from plain strings and three coloured spans. The user agreement and privacy policy
 * titles are also wrapped in an IntentSpan that holds an AgreementClickListener, and the list of
 * data the app may read is coloured only. Both buttons get listeners built with this dialog and an
 * integer code, so the work after a tap happens in those listener classes. onDismiss only defers
 * to the base class.
 */
package com.zalvoza.bbappyjjc.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.AgreementClickListener;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseDialogFragmentCompat;
import com.zalvoza.bbappyjjc.view.IntentSpan;

public class AppAgreementDialog extends BaseDialogFragmentCompat {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public Context context;
    public TextView contentView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must come before the inflated view becomes the dialog's content, which is why it
        // runs first; after that point a window feature can no longer be requested.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With outside taps and cancel both turned off, the dialog closes only through code
        // reached from the buttons or the spans.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog frame around it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        context = getContext();
        final View view = inflater.inflate(R.layout.dialog_app_agreement, container);
        contentView = view.findViewById(R.id.txtContent);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new ViewClickListener(this, 6));

        btn_ok.setOnClickListener(new AgreementClickListener(this, 0));

        String userProtocol = "《用户协议》";
        SpannableString ss = new SpannableString(userProtocol);
        // SPAN_EXCLUSIVE_EXCLUSIVE covers exactly the 6 characters of the title, from index 0 to
        // 6, and does not grow if text is inserted at either edge.
        ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, userProtocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
        // The same range also carries the click span, so the coloured text and the tap area match;
        // the second title does the same with code 2.
        ss.setSpan(new IntentSpan(new AgreementClickListener(this, 1)), 0, userProtocol.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        String privacyPolicy = "《隐私政策》";
        SpannableString spB = new SpannableString(privacyPolicy);
        spB.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, privacyPolicy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色
        spB.setSpan(new IntentSpan(new AgreementClickListener(this, 2)), 0, privacyPolicy.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        String permissions = "拍照／摄像，读取通讯录、通话记录、短信内容、已安装应用列表、图片、视频，读取陀螺仪传感器、加速度传感器、生物识别信息等数据，" +
                "读取和修改日程，读取并传送位置、设备序列号、SN、IMSI、 IMEI、MAC地址和WIFI的SSID";
        // This run gets colour only and no click span, so it is highlighted but does nothing when
        // tapped.
        SpannableString spj = new SpannableString(permissions);
        spj.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlue2)), 0, permissions.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//前景色

        // The appends run in order and follow any text the layout already gives txtContent; each
        // span keeps its range relative to its own piece once appended.
        contentView.append("欢迎使用乐行助手!我们希望通过");
        contentView.append(ss);
        contentView.append("和");
        contentView.append(spB);
        contentView.append("帮助您了解我们为您提供的服务，及收集、处理您个人信息的相应规则。" +
                "本App需联网，可能会开启");
        contentView.append(spj);
        contentView.append("等信息以提供相关服务。" +
                "我们仅在您使用具体业务功能时，才会触发上述行为收集使用相关的个人信息." +
                "我们在政策里详细向您说明，我们收集您的个人信息类型及其对应的场景。" +
                "在您使用某些功能时，我们会在获得您的同意后，收集您的敏感信息。" +
                "拒绝提供敏感信息仅会使得您无法使用其对应的特定功能，但不影响您使用我们的其他服务。" +
                "本软件确保未经允许不会泄露用户个人信息。" +
                "如您已阅读并同意协议及政策，请点击“同意”。");
        // LinkMovementMethod forwards a touch inside a ClickableSpan's range to its onClick;
        // without it the coloured titles would render but taps would not be delivered.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
