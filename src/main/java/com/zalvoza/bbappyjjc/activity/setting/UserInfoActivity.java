/*
 * Edits the user's profile. bodyMethod requests the current user info, and the back button, the
 * save text, the avatar and the gender and birthday fields are bound to click listeners given this
 * activity and selectors 0 to 4. Avatar changes run through two activity results. The gallery pick
 * (request code 60) launches UCrop into a cache file, and the crop result (request code 69)
 * uploads that file as multipart. onAvatarUploaded then keeps the returned URL in avatarUrl.
 * saveUserInfo later sends only the fields that were filled in, and a successful update closes the
 * screen.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.UserInfoClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.UserInfoResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.UpdateUserInfoBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcUserinfoBinding;
import com.yalantis.ucrop.UCropActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


/**
 * The profile editing screen. Users can update their avatar (picked from the
 * gallery and cropped), nickname, gender, and birthday.
 */
public class UserInfoActivity extends BaseActivity<AcUserinfoBinding> {
    public static final int DEFAULT_REQUEST = 0x0;
    /**
     * Filled from the upload response message by onAvatarUploaded; saveUserInfo sends it only when
     * non-empty.
     */
    public String avatarUrl;
    public String birthday;
    public com.bytedance.sdk.commonsdk.biz.proguard.photo.ImagePickerOptions imagePicker;
    public File cropFile;
    /**
     * -1 marks gender as not chosen; saveUserInfo omits sex while it stays -1.
     */
    public int sex = -1;
    public final UpdateUserInfoBean updateBean = new UpdateUserInfoBean();
    /**
     * 0x3c is 60; onActivityResult matches it to tell a gallery pick from the crop result, which
     * returns with 69.
     */
    public final int pickImageRequestCode = 0x3c;

    /**
     * Handles server response for a profile update:
     * - On success: shows success toast and closes the activity
     * - On failure: hands the response to the error handler
     */
    public static void onUpdateInfoResponse(UserInfoActivity activity, BaseResponse response) {
        // The dialog is dismissed before branching, so both outcomes close it; only success
        // finishes the activity.
        LoadingUtils.dismiss();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            ToastUtils.show(activity.mContext, "修改成功");
            activity.finish();
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
    }

    // Store the uploaded image URL and load it as the avatar preview
    public static void onAvatarUploaded(UserInfoActivity activity, BaseResponse response) {
        LoadingUtils.dismiss();
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            // The uploaded image's URL is read from the response message, not from its data field.
            activity.avatarUrl = response.getMsg();
            // The same drawable serves as the placeholder while loading and as the fallback on a
            // load error.
            Glide.with(activity.mContext).load(activity.avatarUrl).transform(new CircleCrop())
                    .placeholder(R.drawable.icon_new_head).error(R.drawable.icon_new_head)
                    .into(activity.mViewBinding.ivHead);
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
    }

    public static void onUploadError(UserInfoActivity activity, Throwable e) {
        e.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void onUpdateError(UserInfoActivity activity, Throwable e) {
        e.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    // Pick an image from the gallery, limited to 2 MB
    public static void openImagePicker(UserInfoActivity activity) {
        Context context = activity.mContext;
        // mContext is cast to Activity, so it must be the activity itself for
        // startActivityForResult to be called on it.
        int requestCode = activity.pickImageRequestCode;
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // 2097152 bytes is 2 × 1024 × 1024, the 2 MB cap passed to the picker as an extra.
        intent.putExtra("android.intent.extra.sizeLimit", 2097152);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void saveUserInfo(UserInfoActivity activity) {
        // The dialog stays until the update response or error handler dismisses it.
        LoadingUtils.show(activity.mContext);

        // A fresh bean is built for each save, so fields not set below keep whatever
        // UpdateUserInfoBean initializes them to.
        UpdateUserInfoBean updateBean = new UpdateUserInfoBean();
        // Text is trimmed both for the check and for the value, so "  Ann " is sent as "Ann" and a
        // name made only of spaces is left out.
        if (!TextUtils.isEmpty(activity.mViewBinding.etName.getText().toString().trim())) {
            updateBean.nickName = activity.mViewBinding.etName.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(activity.avatarUrl)) {
            updateBean.avatar = activity.avatarUrl;
        }
        if (!TextUtils.isEmpty(activity.birthday)) {
            updateBean.birthday = activity.birthday;
        }
        if (activity.sex != -1) {
            // Gender is sent as text, so a sex of 1 becomes "1".
            updateBean.sex = activity.sex + "";
        }
        updateBean.toString();

        activity.getApiService()
                .updateInfo(updateBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoResponseConsumer(activity, 2), new UserInfoResponseConsumer(activity, 3));
    }

    @Override
    public final void bodyMethod() {
        imagePicker = new com.bytedance.sdk.commonsdk.biz.proguard.photo.ImagePickerOptions(3);
        // The current profile is requested with a MultiCallbackHandler bound to this activity and
        // selector 14.
        RepositoryHolder.repository.fetchUserInfo(new MultiCallbackHandler(this, 14), false);
    }

    /**
     * Configures the header with a back button, "Save" text button (top-right),
     * and click handlers for the avatar, gender, and birthday fields.
     */
    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Back button and header title
        mViewBinding.titleLayout.leftIv.setOnClickListener(new UserInfoClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("个人资料");

        // "Save" text in the top-right corner
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("保存");

        // Profile avatar
        mViewBinding.ivHead.setOnClickListener(new UserInfoClickListener(this, 1));

        // Save button
        mViewBinding.titleLayout.rightTv.setOnClickListener(new UserInfoClickListener(this, 2));

        // Gender field
        mViewBinding.etSex.setOnClickListener(new UserInfoClickListener(this, 3));

        // Birthday field
        mViewBinding.etBirthday.setOnClickListener(new UserInfoClickListener(this, 4));
    }

    /**
     * Handles image results:
     * - After gallery pick returns, launch the UCrop cropper activity
     * - After crop returns, upload the cropped image to OSS
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == pickImageRequestCode) {
            // Gallery image picked — launch the cropper activity with fixed 1:1 aspect ratio
            if (resultCode == RESULT_OK) {
                // Each pick gets a new cache file named by the current time in milliseconds, and
                // the field keeps it for the crop-result branch.
                cropFile = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
                // The picked image's URI comes from the result intent, so data must be non-null
                // whenever resultCode is RESULT_OK here.
                Uri sourceUri = data.getData();
                Uri destinationUri = Uri.fromFile(cropFile);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The extras use UCrop's own key strings, so UCropActivity reads the input, the
                // output, the 1:1 ratio and the 560 px limits from this bundle.
                bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                // Lock to 1:1 aspect ratio for avatar images
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
                // Max output size — 560×560 pixels
                bundle.putInt("com.yalantis.ucrop.MaxSizeX", 560);
                bundle.putInt("com.yalantis.ucrop.MaxSizeY", 560);

                intent.setClass(this, UCropActivity.class);
                intent.putExtras(bundle);
                // 69 is the request code that the branch below checks to recognize the crop
                // result.
                startActivityForResult(intent, 69);
            }
        } else if (requestCode == 69) {
            // UCrop finished — upload the cropped image to the server
            if (resultCode == RESULT_OK) {
                // Relies on cropFile still holding the file created in the pick branch, because
                // the crop output was written to its URI.
                String filePath = cropFile.getAbsolutePath();
                LoadingUtils.show(mContext);

                File file = new File(filePath);
                // Multipart file upload
                RequestBody filePart = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part multipartPart = MultipartBody.Part.createFormData("file", file.getName(), filePart);

                // The upload runs on the IO thread, and results arrive on the main thread through
                // the consumers with selectors 0 and 1.
                getApiService()
                        .uploadOss(multipartPart)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserInfoResponseConsumer(this, 0), new UserInfoResponseConsumer(this, 1));
            }
        }
    }

    @Override
    public final void initView() {
    }
}
