/*
 * Base fragment that inflates its ViewBinding type argument by reflection and shares setup with
 * BaseActivity. onCreate fills the preferences, context and error manager. onCreateView registers
 * with EventBus, inflates the binding through the static inflate(LayoutInflater, ViewGroup,
 * boolean), runs initView and then bodyMethod, and returns the root. onDestroyView unregisters, so
 * the EventBus subscription lasts exactly as long as the view. It also keeps a page counter with
 * the same rules as the activity's.
 */
package com.zalvoza.bbappyjjc.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.http.ApiService;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.simple.eventbus.EventBus;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Holds the simple name of the concrete subclass.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * 上下文
     */
    public Context context;

    /**
     * 配置文件
     */
    public SharedPreferences sharedPreferences;

    /**
     * 已统一处理错误事件
     */
    public ResponseUtils errorManager;

    /**
     * 页码默认是1
     */
    public int pageIndex = 1;

    /**
     * Assigned in onCreateView and not cleared when the view is destroyed.
     */
    public T binding;


    /**
     * Uses the same shared repository that BaseActivity.onStart resets.
     */
    public final ApiService getApiService() {
        return RepositoryHolder.repository.getApiService();
    }

    public final void pageIndexPlus(){
        pageIndex++;
    }

    /**
     * 页码回退一页（加载更多失败时），第一页不变
     */
    public final void pageIndexMinus(){
        // The counter never goes below 1, so a failed first-page load stays at page 1.
        if (pageIndex != 1) {
            pageIndex--;
        }
    }


    /**
     * 初始化控件视图
     */
    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void bodyMethod();


    /**
     * Final so every fragment gets this setup; the EventBus registration is in onCreateView, to
     * pair with the unregister in onDestroyView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The fragment is already attached here, so getActivity returns its host.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        context = getContext();

        boolean isTestApp = getActivity().getPackageName().contains("test");

        new CompositeDisposable();
        // Built with the API service that is current when the fragment is created.
        errorManager = ResponseUtils.initialize(context, getApiService());  //统一处理错误信息
        LocalBroadcastManager.getInstance(context);

        // The fields above are filled before the superclass restores any saved state.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // 注册eventBus
        EventBus.getDefault().register(this);

        //反射viewBinding泛型  这样就可以取父类BaseActivity<variant> 中的variant<T>类型了 在进行反射，当前class 取对应泛型
        Class<T> viewBindingClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        // The first type argument of the direct superclass is used. This also works for subclasses
        // of LazyLoadFragment<XBinding>, because that superclass is parameterized with the binding
        // first. attachToRoot is false because the fragment manager attaches the returned view.
        try {
            Method method = viewBindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            //对应 LayoutTabZuixinSublayoutBinding.inflate()
            binding = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On failure binding stays null, and binding.getRoot() below then throws
            // NullPointerException.
            e.printStackTrace();
        }
        // The hooks run before the view is returned, so binding views are ready but getView()
        // still returns null inside them.
        initView();
        bodyMethod();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public final void onDestroyView() {
        // 页面销毁取消注册
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
