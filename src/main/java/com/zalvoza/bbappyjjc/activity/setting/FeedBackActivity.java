/*
 * Collects a feedback message, a contact phone and an optional gallery photo, then posts them to
 * the server. Sending goes one of two ways. With no picked photo, submitFeedBack posts the form at
 * once. With one, uploadImage first sends the file as multipart through a separately built
 * Retrofit client, and on success the returned msg becomes imageUrl before the form is posted.
 * Both calls run on the io scheduler and deliver to the main thread, where static handlers taking
 * the activity first dismiss the loading indicator and either report errors through mErrorManager
 * or continue. photoPath is the shared state: the gallery result sets it and sendFeedBack reads
 * it.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.photo.PhotoHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.FeedBackClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.FeedBackResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.google.gson.Gson;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.FeedBackBody;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcFeedbackBinding;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity<AcFeedbackBinding> {


    public final int unsetIndex = -1;
    public final String[] imagePaths = new String[3]; // 保存每个上传项的图片路径
    private Map<Integer, String> uploadedImageUrls = new HashMap<>();
    private List<String> selectedImageItems = new ArrayList<>();
    private List<String> newAddImageItems = new ArrayList<>();

    /**
     * pickImage starts the picker with REQUEST_CODE_PICK, and onActivityResult branches on these
     * values to tell results apart.
     */
    public final int REQUEST_CODE_CAPTURE = 50;
    public final int REQUEST_CODE_PICK = 60;
    public final int REQUEST_CODE_CAMERA = 100;

    /**
     * imagePath is a timestamped target path set by pickImage; photoPath is the path returned from
     * the picker and decides in sendFeedBack whether an upload happens first.
     */
    public String imagePath, photoPath;
    /**
     * Filled from the upload response's msg and sent as the form's img field.
     */
    public String imageUrl;

    /**
     * Each listener is built with this activity and a different int code, so one listener class
     * serves the back arrow, add, delete and send controls.
     */
    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Turning off decor fitting lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new FeedBackClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("反馈与帮助");
        mViewBinding.etContent.addTextChangedListener(new InputTextWatcher(this, 5));
        mViewBinding.ivAdd.setOnClickListener(new FeedBackClickListener(this, 1));
        mViewBinding.ivDelete.setOnClickListener(new FeedBackClickListener(this, 2));
        mViewBinding.llSend.setOnClickListener(new FeedBackClickListener(this, 3));
    }

    @Override
    public final void bodyMethod() {

    }

    /**
     * Created in initView, so initView must run before pickImage or onActivityResult use it.
     */
    public PhotoHelper photoHelper;

    @Override
    public final void initView() {
        photoHelper = new PhotoHelper(3);
    }

    public static void pickImage(FeedBackActivity activity) {
        // The app-specific pictures directory is used, with a file name of the current time in
        // milliseconds plus ".jpg".
        String SDcardPath = activity.mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString();
        String fileName = System.currentTimeMillis() + ".jpg";
        activity.imagePath = new File(SDcardPath, fileName).getAbsolutePath();
        //开启图片选择器
        activity.photoHelper.toPick(activity.mContext, activity.REQUEST_CODE_PICK);
    }

    // Uploads the selected photo first when there is one, otherwise submits right away
    public static void sendFeedBack(FeedBackActivity activity) {
        // TextUtils.isEmpty is true for both null and "", so a screen with no picked photo posts
        // the form directly.
        if (TextUtils.isEmpty(activity.photoPath)) {
            activity.submitFeedBack();
        } else {
            activity.uploadImage(activity.photoPath);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAPTURE) {

            imagePaths[unsetIndex] = imagePath;

        } else if (requestCode == REQUEST_CODE_PICK) {
            // A pick that returns no Intent leaves the previous photo and preview unchanged.
            if (data == null) return;
            photoPath = photoHelper.selectPhoto(data, mContext);
            // The picked path is wrapped as a file-scheme URI so the ImageView can preview it, and
            // the photo row is then made visible.
            Uri imgUri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE).path(photoPath).build();

            mViewBinding.iconPhoto.setImageURI(imgUri);
            mViewBinding.rlPhoto.setVisibility(View.VISIBLE);
        } else if (requestCode == REQUEST_CODE_CAMERA) {

            String photoPath = photoHelper.getPhoto(mContext);
            if (!TextUtils.isEmpty(photoPath)) {
            }

        }
    }

    private void uploadImage(String path) {
        LoadingUtils.show(mContext, true);
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // Connect, read and write each time out after 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL comes from the app.upload.url system property, falling back to the built-in
        // default when it is unset.
        builder.baseUrl(System.getProperty("app.upload.url", "http://203.0.113.10:9202/file/"));
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(client);
        // Consumer codes 2 and 3 are passed as onNext and onError for the upload call.
        builder.build().create(ApiService.class).uploadOss(part).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackResponseConsumer(this, 2), new FeedBackResponseConsumer(this, 3));
    }

    /**
     * Loading is dismissed here and shown again by submitFeedBack. The uploaded image's URL is
     * read from getMsg, not getData.
     */
    public static void onUploadImageSuccess(FeedBackActivity activity, BaseResponse baseResponse) {
        LoadingUtils.dismiss();
        if (activity.mErrorManager.isSuccess(baseResponse)) {
            activity.imageUrl = baseResponse.getMsg();
            //开始提交反馈
            activity.submitFeedBack();
        } else {
            activity.mErrorManager.showError(baseResponse);
        }
    }

    /**
     * After a failed upload, no feedback is posted and imageUrl keeps its earlier value.
     */
    public static void onUploadImageError(FeedBackActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }


    /**
     * img is set only when an image URL exists; otherwise it keeps FeedBackBody's default. This
     * call uses the base activity's getApiService, not the upload client.
     */
    public final void submitFeedBack() {
        LoadingUtils.show(mContext);
        FeedBackBody feedBackBody = new FeedBackBody();
        if (!TextUtils.isEmpty(imageUrl)) {
            feedBackBody.img = imageUrl;
        }
        feedBackBody.phone = mViewBinding.etPhone.getText().toString();
        feedBackBody.content = mViewBinding.etContent.getText().toString();
        getApiService().feedBack(feedBackBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedBackResponseConsumer(this, 0), new FeedBackResponseConsumer(this, 1));
    }

    /**
     * On success the screen toasts and closes. On a server error it stays open, so the user can
     * send again.
     */
    public static void onFeedBackSuccess(FeedBackActivity activity, BaseResponse baseResponse) {
        LoadingUtils.dismiss();
        if (activity.mErrorManager.isSuccess(baseResponse)) {
            ToastUtils.show(activity.mContext, "反馈成功");
            activity.finish();
        } else {
            activity.mErrorManager.showError(baseResponse);
        }
    }

    /**
     * Network failures only toast and dismiss loading; the form stays filled for another try.
     */
    public static void onFeedBackError(FeedBackActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }


}
