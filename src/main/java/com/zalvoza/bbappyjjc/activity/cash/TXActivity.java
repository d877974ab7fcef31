/*
 * Lists withdrawal options in a three-column grid and submits a withdrawal for the chosen one.
 * initHeadView wires the title bar and asks the repository for the "WITHDRAWAL_TIPS" protocol
 * text. initView sets up the grid, requests user info and wires the withdraw button, and
 * bodyMethod shows a loading indicator and requests the option list. submitWithdraw sends the
 * option at selectedIndex as a signed, encrypted request, and onWithdrawSubmitted opens
 * TxResultActivity when a response has code 200. Each handler shown dismisses the loading
 * indicator, except the success path of onWithdrawChecked, which starts another user-info request
 * instead.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TXClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TXDataCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TXResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.google.gson.Gson;
import com.library.net.bean.BalanceBean;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.KeyBean;
import com.library.net.bean.ListBack;
import com.library.net.bean.TXBean;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcTxBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 提现
 */
public class TXActivity extends BaseActivity<AcTxBinding> {
    public MultiTypeAdapter adapter;
    /**
     * Withdrawal options, one BalanceBean per grid cell; submitWithdraw reads the chosen one by
     * index.
     */
    public final ArrayList withdrawItems = new ArrayList();
    public boolean isLoading = false;

    public static final int DEFAULT_TYPE = 0;
    public String selectedType;
    public final int pageSize;
    /**
     * -1 means nothing is chosen; submitWithdraw indexes withdrawItems with this value, so it must
     * hold a valid position before that call.
     */
    public int selectedIndex = -1;

    public TXActivity() {
        // The list request asks for 10 options per page.
        this.pageSize = 10;
    }

    @Override
    public void initHeadView(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new TXClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("我的收益");
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("提现记录");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new TXClickListener(this, 1));

        RepositoryHolder.repository.getProtocol2("WITHDRAWAL_TIPS", new TXDataCallback(this, 0), false);
    }

    @Override
    public void initView() {
        // Three options per row.
        mViewBinding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new MultiTypeAdapter(this, withdrawItems);
        adapter.setOnItemClickListener(new ListenerAdapter(this, 11));
        mViewBinding.recyclerview.setAdapter(adapter);

        RepositoryHolder.repository.fetchUserInfo(new TXDataCallback(this, 1), true);

        mViewBinding.tvWithdraw.setOnClickListener(new TXClickListener(this, 2));
    }


    @Override
    public void bodyMethod() {
        // Shown here and dismissed by whichever list handler runs.
        LoadingUtils.show(mContext);
        // 获取数据
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.condition = new BasePageBean.ConditionBean();
        // pageIndex is inherited from BaseActivity; onListLoaded replaces the list rather than
        // appending, so only the latest page is kept.
        basePageBean.pageNum = pageIndex;
        basePageBean.pageSize = pageSize;
        getApiService().getWithdrawList(basePageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TXResultConsumer(this, 2), new TXResultConsumer(this, 3));
    }

    /**
     * Static accessor that returns the activity's binding.
     */
    public static AcTxBinding getPageBindingE(TXActivity activity) {
        return activity.mViewBinding;
    }

    public static void onLoadError(TXActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void onListLoaded(TXActivity activity, BaseResponse response) {
        if (activity.mErrorManager.isSuccess(response)) {
            // Both isSuccess and code 200 are checked; a response that passes the first check but
            // carries another code shows its message as a toast.
            if (response.getCode() == 200) {
                activity.withdrawItems.clear();
                activity.withdrawItems.addAll(((ListBack) response.getData()).records);
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static void onFetchError(TXActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void onWithdrawChecked(TXActivity activity, BaseResponse response) {
        // Proceeds only when the code is 200 and the data is true; it then fetches user info again
        // with the same callback as initView, leaving the loading indicator up.
        if (response.getCode() == 200 && (Boolean) response.getData()) {
            RepositoryHolder.repository.fetchUserInfo(new TXDataCallback(activity, 1), true);
        } else {
            ToastUtils.show(activity.mContext, response.getMsg());
            LoadingUtils.dismiss();
        }
    }

    public static void onWithdrawSubmitted(TXActivity activity, BaseResponse response) {
        if (activity.mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                // This screen is not finished, so it stays beneath the result screen.
                Intent intent = new Intent(activity.mContext, TxResultActivity.class);
                activity.startActivity(intent);
            } else {
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static void onSubmitError(TXActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public static void submitWithdraw(TXActivity activity) {
        // Dismissed in the submit result handlers, onWithdrawSubmitted and onSubmitError.
        LoadingUtils.show(activity.mContext, true);
        TXBean params = new TXBean();
        params.payTypeEnum = "ALI";
        // Throws if selectedIndex is still -1 or past the end of the list.
        params.withdrawalConfigId = ((BalanceBean) activity.withdrawItems.get(activity.selectedIndex)).id;  // 获取选中的 ID
        String data = new Gson().toJson(params);
        // Seconds, not milliseconds: for example, 1700000000123 ms becomes "1700000000".
        String timestamp = System.currentTimeMillis() / 1000 + "";
        // The signed text joins each field name with its value: for option id 7 it is
        // "payTypeEnumALIwithdrawalConfigId7".
        String S001AddWithdrawal = "payTypeEnumALIwithdrawalConfigId" + ((BalanceBean) activity.withdrawItems.get(activity.selectedIndex)).id;
        String sign = TaskHelper.sign(timestamp, S001AddWithdrawal);
        KeyBean key = new KeyBean();
        // The JSON body is sent only in its encryptRsa form in the key field; the timestamp and
        // sign go as separate arguments.
        key.key = TaskHelper.encryptRsa(data);
        activity.getApiService().addWithdrawal(timestamp, sign, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TXResultConsumer(activity, 4), new TXResultConsumer(activity, 5));

    }
}
