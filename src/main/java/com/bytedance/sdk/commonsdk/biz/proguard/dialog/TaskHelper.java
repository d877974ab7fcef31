/*
 * Static helpers for a floating task icon, content navigation, request values and RecyclerView
 * tuning. loadCoinCount records the container, coin type and showCircle flag in static fields and
 * fires one reward request per known type. showTaskIcon reads the same fields to inflate the icon
 * once, attach it to the current container, and show or hide the countdown circle. removeTaskIcon
 * detaches the icon and clears the container. Because this state is static and shared, the latest
 * caller decides where the icon appears. openDetail and openVideoDetail choose a target activity
 * from typeId prefixes, source and labels.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.common.HashUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ViewPostRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.TaskResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.recycler.AdapterPositionRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.nov.api.model.NovStory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.net.bean.DetailBodyBean;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.VideoDetailBack;
import com.library.net.http.ApiFactory;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.Cipher;

/**
 * Holds only static members, so all the state below is process-wide rather than per instance.
 */
public abstract class TaskHelper {
    // 任务类型：0 短剧，1 小说，2 漫画
    public static int coinType = 0;
    /**
     * Set by loadCoinCount and cleared to null by removeTaskIcon. showTaskIcon attaches the icon
     * only while this is non-null.
     */
    public static ViewGroup container;
    /**
     * Inflated once by showTaskIcon and reused. removeTaskIcon detaches it but keeps the
     * reference, so the same view comes back on the next show.
     */
    public static View taskIconView;
    /**
     * Read by showTaskIcon to decide whether the countdown circle is visible and the timer is
     * restarted.
     */
    public static boolean showCircle;

    /**
     * Key used by encryptRsa. The app.rsa.key system property replaces the built-in Base64 value
     * when it is set.
     */
    public static final String publicKey = System.getProperty("app.rsa.key", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCZHgpZHk/9Y37kjODqTJhB+49/HAUi47YOwCX7TApK10iZTFuhSV3mx3fogCoVYVZSmCd12Z4kWlQ8nPgaMeYGogESWCsjvFMURRWfSZN30N43OL7zETVFLY7wnX12VpX4ju18UYpsCDDcbh45T4fmcQ6sy9oDsWpu8Ib/4apyRQIDAQAB");

    public static void loadCoinCount(ViewGroup container, int coinType, boolean showCircle) {

        // The statics are written before any request starts, so later readers see this call's
        // values even while an earlier call's request is still pending.
        TaskHelper.coinType = coinType;
        TaskHelper.showCircle = showCircle;
        TaskHelper.container = container;

        // Only types 0, 1 and 2 start a request; any other value just updates the statics. Each
        // type has its own consumer codes (4/5, 6/7, 8/9): the first handles the result and the
        // second handles errors.
        if (coinType == 0) {
            // Work runs on the io scheduler and results arrive on the main thread. The returned
            // Disposable is only queried with isDisposed() and then dropped.
            RepositoryHolder.repository.getApiService().getWatchShortCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskResponseConsumer(4), new TaskResponseConsumer(5)).isDisposed();
            // The short-drama type also asks for hot shorts. This happens right after subscribing,
            // without waiting for the coin response.
            RepositoryHolder.repository.fetchHotShort();
        } else if (coinType == 1) {
            RepositoryHolder.repository.getApiService().getWatchNovelCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskResponseConsumer(6), new TaskResponseConsumer(7)).isDisposed();
        } else if (coinType == 2) {
            RepositoryHolder.repository.getApiService().getWatchComicCoin()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TaskResponseConsumer(8), new TaskResponseConsumer(9)).isDisposed();
        }
    }

    // 手动创建一个CountDownTimer实例，设置总计时长为60秒，每1000毫秒执行一次
    public static final TaskCountDownTimer countDownTimer = new TaskCountDownTimer(60 * 1000L, 1000L);

    public static void requestCoinIcon(ViewGroup container, int coinType, boolean showCircle) {
        // The three arguments are handed to WelfareSwitchCallback, which is given to
        // fetchSwitchConfig as its callback, along with false.
        RepositoryHolder.repository.fetchSwitchConfig(new WelfareSwitchCallback(container, coinType, showCircle), false);
    }

    public static void openVideoDetail(Context context, VideoDetailBack videoDetailBack) {

        // Source 0 is played by the local activities. Any other source goes to
        // CSJShortVideoDetailActivity with typeId and id.
        if (videoDetailBack.source == 0) {
            boolean isVip = false;
            // A null label list counts as non-VIP. The first label whose flag equals "VIP" ends
            // the scan.
            if (videoDetailBack.labelRVO != null) {
                for (VideoBack.LabelListBean it : videoDetailBack.labelRVO) {
                    if (it.flag.equals("VIP")) {
                        isVip = true;
                        break;
                    }
                }
            }

            // Both local players read a Gson-serialized VideoBack from the videoModel extra, so
            // the detail is copied field by field. source becomes a string, e.g. 0 becomes "0".
            VideoBack videoBack = new VideoBack();
            videoBack.id = videoDetailBack.id;
            videoBack.cover = videoDetailBack.cover;
            videoBack.desc = videoDetailBack.desc;
            videoBack.name = videoDetailBack.name;
            videoBack.source = videoDetailBack.source + "";

            videoBack.totalEpisode = videoDetailBack.totalEpisode;
            videoBack.labelList = videoDetailBack.labelRVO;
            videoBack.url = videoDetailBack.url;
            videoBack.area = videoDetailBack.area;
            videoBack.year = videoDetailBack.year;
            videoBack.classify = videoDetailBack.classify;
            videoBack.filings = videoDetailBack.filings;
            videoBack.shortFee = videoDetailBack.shortFee;

            if (isVip) {
                Intent intent = new Intent(context, LocalVipShortVideoActivity.class);
                intent.putExtra("videoModel", new Gson().toJson(videoBack));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, LocalShortVideoActivity.class);
                // The non-VIP player also gets id and typeId through its static fields. These are
                // set before startActivity.
                LocalShortVideoActivity.videoId = videoDetailBack.id;
                LocalShortVideoActivity.typeId = videoDetailBack.typeId;
                intent.putExtra("videoModel", new Gson().toJson(videoBack));
                context.startActivity(intent);
            }
        } else {
            CSJShortVideoDetailActivity.startActivity(context, videoDetailBack.typeId, videoDetailBack.id,
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
        }
    }

    public static void openDetail(Context context, VideoBack vb) {
        String userId = "";
        // An empty typeId, or one starting with S, is treated as short drama. Empty is normalised
        // to S1 on vb, and the request always sends S1 whatever S-type was given.
        if (TextUtils.isEmpty(vb.typeId) || vb.typeId.startsWith("S")) {
            // 短剧
            if (TextUtils.isEmpty(vb.typeId)) {
                vb.typeId = "S1";
            }
            // A missing or "0" movieId falls back to the numeric id, e.g. id 42 gives "42". This
            // runs before parseInt, which throws NumberFormatException on a non-numeric movieId.
            if (TextUtils.isEmpty(vb.movieId) || vb.movieId.equals("0")) {
                vb.movieId = vb.id + "";
            }
            LoadingUtils.show(context);
            DetailBodyBean detailBodyBean = new DetailBodyBean();
            detailBodyBean.id = Integer.parseInt(vb.movieId);
            detailBodyBean.typeId = "S1";
            // A logged-out user sends an empty userId string, not null.
            detailBodyBean.userId = RepositoryHolder.repository.userInfo != null ? RepositoryHolder.repository.userInfo.id + "" : userId;
            detailBodyBean.toString();
            RepositoryHolder.repository.getApiService().videoDetail(detailBodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseConsumer(9, vb, context), new ErrorToastConsumer(context, 0));
        } else {
            // Prefixes are checked in the order L, N, C, and any other non-S prefix opens
            // VideoDetailActivity. Each branch applies the same movieId fallback before reading
            // it.
            if (vb.typeId.startsWith("L")) {
                //听书
                Intent intent = new Intent(context, ListenerDetailActivity.class);
                if (TextUtils.isEmpty(vb.movieId) || vb.movieId.equals("0")) {
                    vb.movieId = vb.id + "";
                }
                intent.putExtra("id", "" + vb.movieId);
                intent.putExtra("typeId", vb.typeId);
                // Only the listening screen also receives the cover, under the img key.
                intent.putExtra("img", vb.cover);
                context.startActivity(intent);
            } else if (vb.typeId.startsWith("N")) {
                //小说
                Intent intent = new Intent(context, BookDetailActivity.class);
                if (TextUtils.isEmpty(vb.movieId) || vb.movieId.equals("0")) {
                    vb.movieId = vb.id + "";
                }
                intent.putExtra("id", vb.movieId);
                intent.putExtra("typeId", vb.typeId);
                context.startActivity(intent);
            } else if (vb.typeId.startsWith("C")) {
                Intent intent = new Intent(context, ComicDetailActivity.class);
                if (TextUtils.isEmpty(vb.movieId) || vb.movieId.equals("0")) {
                    vb.movieId = vb.id + "";
                }
                intent.putExtra("id", vb.movieId);
                intent.putExtra("typeId", vb.typeId);
                context.startActivity(intent);
            } else {
                //视频
                Intent intent = new Intent(context, VideoDetailActivity.class);
                if (TextUtils.isEmpty(vb.movieId) || vb.movieId.equals("0")) {
                    vb.movieId = vb.id + "";
                }
                // The video screen uses different extra keys (vid and movieType) from the other
                // detail screens.
                intent.putExtra("vid", vb.movieId);
                intent.putExtra("movieType", vb.typeId);
                context.startActivity(intent);
            }
        }
    }

    public static void alignCheckBox(int dp, CheckBox checkBox) {
        // 获取CheckBox的父级视图
        View parentView = (View) checkBox.getParent();
        // dp is converted to pixels immediately. The adjustment itself is posted to the parent's
        // queue, so it runs on a later main-thread turn, not inside this call.
        int offset = DensityUtils.dp2px(checkBox.getContext(), dp);
        parentView.post(new ViewPostRunnable(checkBox, offset, parentView, 2));
    }

    public static String formatCount(int count) {
        // Counts below 10000, including negatives, are printed as is. From 10000 up, the count is
        // divided by 10000 and shown with one decimal and 万. For example, 12345 gives 1.2万 and
        // 10000 gives 1.0万.
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            double wan = count / 10000.0;
            return String.format("%.1f万", wan); // 格式化输出一位小数，语言环境以“.”为小数点，其他语言环境可能是“,”
        }
    }

    /**
     * Returns the Base64 of the RSA PKCS#1 ciphertext of the UTF-8 text, or "" on any failure,
     * such as a bad key or input too long for one RSA block. The padding is random, so the same
     * text encrypts differently on each call.
     */
    public static String encryptRsa(String plainText) {
        try {
            // Base64解码公钥
            byte[] publicKeyBytes = Base64.getDecoder().decode(publicKey);

            // 创建X509EncodedKeySpec对象用于生成公钥
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);

            // 获取RSA KeyFactory实例
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            // 创建Cipher实例，使用RSA/ECB/PKCS1Padding填充模式
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            // 初始化Cipher为加密模式，并提供公钥
            cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(x509KeySpec));

            // 对明文字符串进行加密
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));

            // 将加密后的字节数组转换为Base64字符串
            return Base64.getEncoder().encodeToString(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers can only detect failure by checking for the empty string.
            return "";
        }
    }

    // 拼接时间戳、参数和设备ID，Base64 编码后取摘要并转大写
    public static String sign(String version, String params) {
        // The value passed as version fills the Timestamp slot. For example, version "1" and
        // params "a" give SaltLSFBTimestamp1ParamsaClientappDeviceId followed by the device id.
        // getBytes() uses the platform default charset.
        String stringBuilder = "SaltLSFBTimestamp" + version + "Params" + params + "ClientappDeviceId" + ApiFactory.deviceIdOrMac;
        String base64Encoded = Base64.getEncoder().encodeToString(stringBuilder.getBytes());
        // The hash is taken over the Base64 text rather than the raw string, and its result is
        // upper-cased.
        String sign = HashUtils.hash(base64Encoded);
        return sign.toUpperCase();
    }

    public static boolean requesting = false;

    public static void requestStoryAd(FragmentActivity activity, NovStory novStory) {
        LoadingUtils.show(activity, false);
        // An empty map is handed to NovOpenCallback along with the interval and activity.
        LinkedHashMap parmas = new LinkedHashMap<>();
        //从本地缓存去拿
        String adValue = AdConfigReader.getValue(RepositoryHolder.repository.userInfo,
                "GUSHI",
                "EVERY_GUSHI_AD",
                AdConfigKeyResolver.getTaskConfig(PreferenceManager.getDefaultSharedPreferences(activity)));
        // A missing or empty config value becomes interval 0. A non-numeric value throws
        // NumberFormatException after the loading view is already shown.
        int adInterval = Integer.parseInt(TextUtils.isEmpty(adValue) ? "0" : adValue);
        List<Integer> novStoryIds = new ArrayList<>();
        novStoryIds.add(novStory.getId());
        // Cleared on every call before the story request starts.
        requesting = false;
        // Requests just this one story id with arguments 1 and 20; the result is handled by
        // NovOpenCallback.
        NovSdk.service().requestStoryByIds(novStoryIds, 1, 20, new NovOpenCallback(parmas, adInterval, activity));
    }

    // 标记上一次点击的时间
    public static long lastClickTime;
    // 防抖时间间隔
    private static final long CLICK_INTERVAL = 700L;

    // 快速点击检测方法
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis(); // 当前时间戳
        // Every call updates lastClickTime, fast or not, so the very first call returns false. For
        // example, calls at 0, 600 and 1400 ms return false, true and false, and steady taps 600
        // ms apart keep returning true.
        boolean isFastClick = (currentTime - lastClickTime) < CLICK_INTERVAL;
        lastClickTime = currentTime; // 更新上一次点击时间
        return isFastClick;
    }

    public static boolean checkLogin() {
        UserInfoBean userInfo = RepositoryHolder.repository.userInfo;
        // Logged in means a non-null user whose userType is not 0. Otherwise the top activity
        // opens the login screen, a toast is shown, and false is returned.
        if (userInfo != null && userInfo.userType != 0) {
            return true;
        } else {
            Intent intent = new Intent(ActivityCallbacks.getTopActivity(), LoginCenterActivity.class);
            ActivityCallbacks.getTopActivity().startActivity(intent);
            ToastUtils.show(ActivityCallbacks.getTopActivity(), "请先登录");
        }
        return false;
    }

    public static void postAdapterUpdate(int currentPosition, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // The update is deferred to AdapterPositionRunnable on the RecyclerView's message queue
        // instead of running inside the caller.
        recyclerView.post(new AdapterPositionRunnable(currentPosition, recyclerView, adapter));
    }

    public static void removeTaskIcon(ViewGroup container) {
        // The icon is removed both from the given container and from whatever parent it actually
        // has, which may be a different view.
        if (container != null) {
            container.removeView(taskIconView);
        }
        if (taskIconView != null) {
            ViewGroup decorView = (ViewGroup) taskIconView.getParent();
            if (decorView != null) {
                decorView.removeView(taskIconView);
            }
        }
        countDownTimer.cancel();
        // Clearing the container makes later showTaskIcon calls skip attaching until loadCoinCount
        // sets a new one. taskIconView itself is kept.
        TaskHelper.container = null;
    }

    public static void setupGridRecycler(RecyclerView recyclerView, int columnNum) {
        // 【性能优化】固定大小，避免每次 onMeasure 重新计算布局
        recyclerView.setHasFixedSize(true);

        // 【性能优化】开启全局绘图缓存，将 View 转换为 Bitmap 缓存，滑动时直接复用（对固定样式的列表极佳）
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // 【性能优化】1 屏幕外缓存的视图数量
        recyclerView.setItemViewCacheSize(columnNum * 3);

        // 【性能优化】2 关闭默认的刷新动画。“刷新无闪烁” 防止因为分类切换而触发闪烁
        recyclerView.setItemAnimator(null);

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columnNum));

        // 【性能优化】3 (RecyclerPool): 拿到回收池对象
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();

        // 【性能优化】4修改回收池的最大容量
        pool.setMaxRecycledViews(0, columnNum * 10);

        // A new listener is added on every call, so configuring the same RecyclerView twice
        // registers two listeners.
        recyclerView.addOnScrollListener(new GlideScrollListener());
    }

    public static void setupLinearRecycler(RecyclerView recyclerView) {

        // 【性能优化】1. 固定大小
        recyclerView.setHasFixedSize(true);

        // 【性能优化】2. 开启绘图缓存，将 View 转换为 Bitmap 缓存
        recyclerView.setDrawingCacheEnabled(true);

        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // 【性能优化】3. 屏幕外缓存 8 个 ItemView
        recyclerView.setItemViewCacheSize(8);

        // 【性能优化】4. 关闭默认的刷新动画。“刷新无闪烁” 防止因为分类切换而触发闪烁
        recyclerView.setItemAnimator(null);

        // 【性能优化】5. (RecyclerPool): 拿到回收池对象
        RecyclerView.RecycledViewPool pool = recyclerView.getRecycledViewPool();

        // 【性能优化】6. 修改回收池的最大容量
        pool.setMaxRecycledViews(0, 8);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // As in the grid setup, a repeated call adds another scroll listener.
        recyclerView.addOnScrollListener(new GlideScrollListener());
    }

    public static void showTaskIcon() {
        // 首次使用时加载任务图标布局
        if (container != null && taskIconView == null) {
            LayoutInflater inflater = LayoutInflater.from(TaskHelper.container.getContext());
            // Inflated with a null parent, so the FrameLayout params set below are the ones used.
            // This happens only once; later calls reuse the view.
            taskIconView = inflater.inflate(R.layout.view_task_icon, null);

            //设置Margin
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );

            //设置位置
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            //设置外边距
            params.bottomMargin = DensityUtils.dp2px(TaskHelper.container.getContext(), 120.0F);
            taskIconView.setLayoutParams(params);
            // 关闭
            taskIconView.findViewById(R.id.close).setOnClickListener(new TaskClickListener(0));

            // 去做任务
            taskIconView.findViewById(R.id.gotoFl).setOnClickListener(new TaskClickListener(1));

        }
        // 动态添加View到父布局
        if (container != null) {
            // Removing the view from the container and from any old parent first avoids the
            // IllegalStateException addView throws for a view that already has a parent. It also
            // prevents adding the view twice.
            container.removeView(taskIconView);
            ViewGroup oldParent = (ViewGroup) taskIconView.getParent();
            if (oldParent != null) {
                oldParent.removeView(taskIconView);
            }
            container.addView(taskIconView);
        }
        if (showCircle) {
            taskIconView.findViewById(R.id.circle).setVisibility(View.VISIBLE);
            // Cancel-then-start restarts the 60-second, 1-second-tick countdown from its full
            // length on every show.
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            // The circle is hidden, but a timer that is already running is not cancelled here.
            taskIconView.findViewById(R.id.circle).setVisibility(View.GONE);
        }
    }
}
