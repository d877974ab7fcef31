/*
 * Hosts a permission request whose permission list, type and result callback all come from the
 * shared AdManager instance. initView chooses a tip title and text from the helper's permission
 * type, and hides the tip area for types it does not list. bodyMethod asks for the permissions
 * through PermissionX. When the intent marks them as rejected for good, it shows a dialog with a
 * positive and a negative button instead. onActivityResult checks the permissions again for
 * request code 2, reports grant or denial to the helper's callback, and closes the activity.
 */
package com.zalvoza.bbappyjjc.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.animation.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ExitPermissionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.OpenSettingsListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.loadstate.LoadService;
import androidx.core.view.WindowCompat;
import com.permissionx.guolindev.PermissionX;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcRequestPermissionsBinding;
import com.zalvoza.bbappyjjc.view.AlertDialog;

public class RequestPermissionsActivity extends BaseActivity<AcRequestPermissionsBinding> {
    /**
     * Set from AdManager.getInstance() in initView; bodyMethod and onActivityResult read the
     * permissions and the callback from it.
     */
    public AdManager permissionHelper;
    /**
     * Read from the intent; when true bodyMethod shows the dialog instead of requesting.
     */
    public boolean rejectedForever;

    public static void logTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    public static void traceTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    public static void checkTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    public static void readTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    public static void peekTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    public static void noteTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    public static void markTag(RequestPermissionsActivity requestPermissionsActivity) {
    }

    /**
     * Returns the activity's mSetting preferences to code outside this class.
     */
    public static SharedPreferences getSettings(RequestPermissionsActivity requestPermissionsActivity) {
        return requestPermissionsActivity.mSetting;
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void bodyMethod() {
        // The dialog can't be dismissed by back or an outside touch, so the user must pick one of
        // its two buttons.
        if (this.rejectedForever) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);
            builder.setTitle("\u63d0\u793a");
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setMessage("\u60a8\u6c38\u4e45\u62d2\u7edd\u4e86\u8be5\u529f\u80fd\u7684\u4f7f\u7528\u6743\u9650\uff0c\u5982\u60f3\u6b63\u5e38\u4f7f\u7528\u6b64\u529f\u80fd\uff0c\u8bf7\u524d\u5f80\u8bbe\u7f6e\u9875\u9762\u6388\u4e88\u6743\u9650\uff0c\u662f\u5426\u524d\u5f80\u8bbe\u7f6e\u9875\u9762\uff1f");
            builder.setPositiveButton("\u524d\u5f80\u8bbe\u7f6e", new OpenSettingsListener(this));
            builder.setNegativeButton("\u53d6\u6d88", new ExitPermissionListener(this));
            builder.create().show();
            return;
        }
        // The permission list is read from the helper at the moment of the request.
        String[] permissions = this.permissionHelper.getPermissions();
        // PermissionX asks for them and hands the granted and denied lists to the result callback.
        PermissionX.init(this).permissions(permissions).request(new MultiCallbackHandler(this, 22));
    }

    @Override // android.app.Activity
    public final void finish() {
        super.finish();
        // Zero for both animations closes the activity with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void initHeadView(Bundle bundle) {
        // Lays the content out within the system bars rather than behind them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // A missing extra counts as false, so the normal request path runs.
        this.rejectedForever = getIntent().getBooleanExtra("boolean_rejectForever", false);
    }

    @Override // com.zalvoza.bbappyjjc.base.BaseActivity
    public final void initView() {
        AdManager helper = AdManager.getInstance();
        this.permissionHelper = helper;
        // Tip strings come from the resources of the helper's own context field.
        Resources resources = ((Context) helper.context).getResources();
        int type = helper.permissionType;
        LoadService tips;
        // Type 20 gets the phone-state tip, 30 or 31 the address tip, 10 or 12 the
        // camera-and-storage tip and 11 the storage tip; any other type leaves tips null. For
        // example type 31 passes the first test, matches the second and builds the address tip.
        if (type != 20) {
            if (type != 30 && type != 31) {
                switch (type) {
                    case 10:
                    case 12:
                        tips = new LoadService(13, resources.getString(R.string.permissions_tip_carmeastroage), helper, "\u5b58\u50a8\u4e0e\u76f8\u673a\u6388\u6743\u63d0\u793a");
                        break;
                    case 11:
                        tips = new LoadService(13, resources.getString(R.string.permissions_tip_storage), helper, "\u5b58\u50a8\u6388\u6743\u63d0\u793a");
                        break;
                    default:
                        tips = null;
                        break;
                }
            } else {
                tips = new LoadService(13, resources.getString(R.string.permissions_tip_address), helper, "\u5b9a\u4f4d\u6388\u6743\u63d0\u793a");
            }
        } else {
            tips = new LoadService(13, resources.getString(R.string.permissions_tip_phonestate), helper, "\u624b\u673a\u72b6\u6001\u6388\u6743\u63d0\u793a");
        }
        // INVISIBLE hides the tip area but keeps its space in the layout.
        if (tips == null) {
            this.mViewBinding.layoutTopTips.setVisibility(View.INVISIBLE);
            return;
        }
        this.mViewBinding.layoutTopTips.setVisibility(View.VISIBLE);
        this.mViewBinding.txtTitle.setText((String) tips.title);
        this.mViewBinding.txtContent.setText((String) tips.content);
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 2 is handled, and resultCode is ignored: the outcome comes from
        // checking the permissions again, then the callback gets onGranted or onDenied and the
        // activity closes.
        if (requestCode == 2) {
            AdManager adManager = this.permissionHelper;
            String[] permissions = adManager.getPermissions();
            if (adManager.hasPermissions(permissions)) {
                ((PermissionCallback) adManager.callback).onGranted();
            } else {
                ((PermissionCallback) adManager.callback).onDenied();
            }
            finish();
        }
        // super runs for every request code, including 2 after finish has been called.
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
