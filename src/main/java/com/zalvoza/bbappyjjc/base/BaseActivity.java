/*
 * Base class for screens whose layout is a generated ViewBinding passed as the type argument.
 * onCreate sets up shared helpers (preferences, error handler, disposables, local broadcasts,
 * EventBus) and makes the window edge-to-edge with a transparent status bar. It then inflates the
 * binding by reflection and calls initHeadView, initView and bodyMethod in that order. After those
 * hooks it styles the system bars from isFontDark and registers a receiver for the "finish_action"
 * broadcast. onStart clears the cached network objects in the shared repository and stores the
 * current login token as the request header. The class also keeps a page counter for paged loading
 * and routes activity results to nested fragments.
 */
package com.zalvoza.bbappyjjc.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.theme.StatusBarTint;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.lifecycle.FinishActionReceiver;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.library.net.http.ApiFactory;
import com.library.net.http.ApiService;
import com.zalvoza.bbappyjjc.R;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Holds the full name of the concrete subclass, because getClass is evaluated per instance.
     */
    public String TAG = getClass().getName();

    /**
     * 是否可以设置横竖屏
     */
    public boolean isSetOrientation(){
        return true;
    }

    /**
     * 上下文
     */
    protected Context appContext;

    /**
     * 当前Activity上下文
     **/
    public Context mContext;

    /**
     * actvity
     */
    protected Activity mActivity;

    /**
     * 广播管理类
     */
    protected LocalBroadcastManager mBroadcastManager;

    /**
     * 配置文件
     */
    public SharedPreferences mSetting;

    /**
     * 统一处理错误事件
     */
    public ResponseUtils mErrorManager;

    /**
     * 是否是测试版
     */
    protected boolean isTestApp;

    /**
     * 是否使用状态栏黑色字体 默认true- 黑字体
     */
    protected boolean isFontDark = true;

    /**
     * 分页的页码，默认是第一页。
     */
    protected int pageIndex = 1;

    /**
     * 统一管理异步请求
     */
    protected CompositeDisposable mCompositeDisposable;

    protected StatusBarTint tintManager;

    /** 页面返回与处理*/
    public static final int RESULT_NONE = Activity.RESULT_CANCELED;

    //viewBinding 泛型
    public T mViewBinding;
    /**
     * 获取APIservices
     */
    public ApiService getApiService() {
        // Goes through the static RepositoryHolder.repository, the same object whose cached
        // services onStart clears.
        return RepositoryHolder.repository.getApiService();
    }

    /**
     * 获取ApiService
     */
    public ApiService getApiService(long timeout) {
        RemoteRepository repository = RepositoryHolder.repository;
        // Built lazily, and only when the cache is empty. The timeout matters only on the first
        // call after a reset: getApiService(30) followed by getApiService(60) returns the 30
        // instance both times, until onStart nulls backupApiService.
        if (repository.backupApiService == null) {
            repository.backupApiService = repository.getApiFactory().getRetrofitInstance(repository.retrofitConfig, timeout).create(ApiService.class);
        }
        return repository.backupApiService;
    }

    /**
     * 页码自增
     */
    public void pageIndexPlus() {
        this.pageIndex++;
    }

    /**
     * 页码回退一页（加载更多失败时），第一页不变
     */
    public void pageIndexMinus() {
        // The counter never goes below 1: a failed load at page 3 goes back to 2, and at page 1 it
        // stays at 1.
        if (this.pageIndex != 1) {
            this.pageIndex--;
        }
    }

    /**
     * 页码大小归位，默认是1；
     */
    public void resetPageIndex() {
        pageIndex = 1;
    }

    /**
     * 获取Toolbar id的视图
     */
    public abstract void initHeadView(Bundle savedInstanceState);

    /**
     * 获取 LoadView 的位置 主体view
     */
    public abstract void initView();

    /**
     * 获取第三方的一些事件
     */
    public abstract void bodyMethod();

    /**
     * 头部左侧返回的点击事件
     */
    protected View.OnClickListener headBackListener = new com.bytedance.sdk.commonsdk.biz.proguard.callback.BackButtonListener(this, 0);

    /**
     * 头部返回时弹出确认退出的对话框
     */
    protected View.OnClickListener headBackDialogListener = new ExitConfirmListener(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        appContext = getApplicationContext();

        mContext = this;
        mActivity = this;

        mSetting = PreferenceManager.getDefaultSharedPreferences(this);

        // Flags a test build only by whether the package name contains "test".
        isTestApp = getPackageName().contains("test");

        // 注册eventBus
        EventBus.getDefault().register(this);

        mCompositeDisposable = new CompositeDisposable();
        // Created with the service that is current at creation time, so it keeps that instance
        // even after onStart clears the repository cache.
        mErrorManager = ResponseUtils.initialize(mContext, getApiService());
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);

        // Both calls run the same logic. setSystemUiVisibility replaces the whole flag set instead
        // of adding to it, so the call a few lines below overwrites any light-navigation flag set
        // here.
        setNavigationBarColor(this);
        setNavigationBarButtonColor(this);

        Window window = getWindow();
        // 布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // This flag is required before setStatusBarColor has any effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);  //由窗口绘制系统栏背景

        //设置透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Applied before setContentView so the inflated views pick up AppTheme.
        setTheme(R.style.AppTheme);
        //反射viewBinding泛型  这样就可以取父类BaseActivity<variant> 中的variant<T>类型了 在进行反射，当前class 取对应泛型
        Class<T> viewBindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        try {
            // Every generated binding has a static inflate(LayoutInflater), so it is invoked with
            // a null receiver.
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
            //对应 LayoutVariantBinding.inflate()
            mViewBinding = (T) method.invoke(null, getLayoutInflater());
            setContentView(mViewBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // If reflection fails, mViewBinding stays null and no content view is set, but the
            // init hooks below still run.
            e.printStackTrace();
        }

        // Tells the window not to fit content to system bars, which matches the edge-to-edge flags
        // set above.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // The hooks run after the content view is set, so binding views are usable. They also run
        // before the bar styling below, which makes them the place to call setStatusBarFont.
        initHeadView(savedInstanceState);  //头部布局

        initView();    //内容布局
        bodyMethod();  //逻辑接口

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(isFontDark);//解决状态栏图标和文字颜色问题
        immersionBar.navigationBarDarkIcon(isFontDark);

        // Dark icons get a white navigation bar. Light icons get the night bottom color.
        int navigationBarColor = isFontDark ? R.color.white : R.color.main_default_bottom_color_night;
        immersionBar.navigationBarColorInt(ContextCompat.getColor(this, navigationBarColor));
        immersionBar.init();


        // 接收关闭页面的广播
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("finish_action");
        // This is a global receiver, not one on mBroadcastManager, so "finish_action" has to be
        // sent with a regular sendBroadcast. RECEIVER_NOT_EXPORTED limits it to broadcasts from
        // this app.
        ContextCompat.registerReceiver(this, finishReceiver, iFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    /**
     * 设置底部导航颜色
     * @param activity
     */
    public void setNavigationBarColor(Activity activity) {
        // Masks the screen size bits: LARGE and XLARGE screens get a solid colorPrimaryDark
        // navigation bar, and smaller screens get the light-navigation-bar flag for dark buttons.
        if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * 设置底部导航按钮颜色
     * @param activity
     */
    public void setNavigationBarButtonColor(Activity activity) {
        if ((mContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public void onStart() {
        // 更新请求头token，并清空已缓存的请求实例
        RemoteRepository repository = RepositoryHolder.repository;
        // Runs every time any screen starts, so a token saved after login is in use by the next
        // screen that comes to the foreground.
        String token = AdConfigKeyResolver.getLoginToken(mSetting);
        repository.apiFactory = null;
        // Nulling backupApiService makes getApiService(long) rebuild it on its next call.
        repository.backupApiService = null;
        repository.apiService = null;
        ApiFactory.apiHeaderToken = token;
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This pairs with the registration in onCreate. unregisterReceiver throws
        // IllegalArgumentException if onCreate never reached the registerReceiver call.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(finishReceiver);

    }

    /**
     * 是否特殊的手机
     */
    public boolean isStrangePhone() {
        String deviceName = Build.DEVICE;
        // && binds tighter than ||, so the manufacturer checks apply only to the last two device
        // names.
        return "mx5".equalsIgnoreCase(deviceName) ||
                "Redmi Note2".equalsIgnoreCase(deviceName) ||
                "Z00A_1".equalsIgnoreCase(deviceName) ||
                "hwH60-L02".equalsIgnoreCase(deviceName) ||
                "hermes".equalsIgnoreCase(deviceName) ||
                "V4".equalsIgnoreCase(deviceName) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER) ||//美图手机
                "m1metal".equalsIgnoreCase(deviceName) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 设置状态栏字体及图标是否为深色
     *
     * @param dark 是否把状态栏字体及图标颜色设置为深色
     */
    public void setStatusBarFont(boolean dark) {
        // Only stores the flag; it is read once in onCreate after the init hooks. Calls made after
        // that point change nothing by themselves.
        isFontDark = dark;
    }



    /**
     * 状态栏设置
     */
    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Sets or clears only the translucent-status bit and leaves the other window flags as
            // they are.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 延迟关闭当前页面
     *
     */
    public void finishDelayed(long time) {
        // new Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread, normally the main thread.
        new Handler().postDelayed(new RunnableDispatcher(this, 14), time);
    }

    /**
     * 按保存的字体缩放比例调整
     */
    @Override
    public Resources getResources() {
        SharedPreferences sp = getSharedPreferences("share_data", Context.MODE_PRIVATE);
        // Reads the scale saved under this key in "share_data". Stored 1.2 becomes fontScale 1.2,
        // while 0.5 or less keeps the system scale. The default of 1.0 forces normal size.
        float ww = sp.getFloat("字体大小调整", 1.f);
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (ww > 0.5) {
            config.fontScale = ww;
        }
        // Runs on every getResources call, reading preferences and updating the configuration each
        // time.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closes any loading indicator, then still passes the key on so normal back handling
            // continues.
            LoadingUtils.dismiss();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化ToolBar
     */
    public void initToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
    }

    public void initToolBarBack(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.drawable.comm_ic_toolbar_head_back);
        toolbar.setNavigationOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.callback.BackButtonListener(this, 1));
    }

    /**
     * Built at field initialization, before onCreate runs, so it already exists when registered
     * there.
     */
    BroadcastReceiver finishReceiver = new FinishActionReceiver(this, 3);

    /**
     * 将结果分发给请求码对应的Fragment
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The upper 16 bits carry a fragment index plus one, and the lower 16 bits carry the
        // fragment's own code. For example, 0x00020005 picks fragments[1] and delivers 5. Codes
        // with zero upper bits are neither dispatched here nor passed to super.
        if (0 != (requestCode >> 16)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int index = (requestCode >> 16) - 1;
            // An index outside the current fragment list falls back to the default handling.
            if (fragmentManager.getFragments() == null || index < 0 || index >= fragmentManager.getFragments().size()) {
                Integer.toHexString(requestCode);
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }

            Fragment fragment = fragmentManager.getFragments().get(index);
            if (fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            } else {
                Integer.toHexString(requestCode);
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 把结果递归分发给Fragment及其子Fragment
     */
    public static void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Strips the routing bits so the fragment sees its own request code.
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (null != childFragments) {
            // Depth-first: the parent gets the result before its children, and every non-null
            // child at each level receives it.
            for (Fragment childFragment : childFragments) {
                if (null != childFragment) {
                    dispatchActivityResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

}
