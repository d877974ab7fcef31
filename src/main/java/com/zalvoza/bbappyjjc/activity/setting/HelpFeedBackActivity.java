/*
 * Shows a help center as a list of categories, each holding a nested list of questions whose
 * answers can be expanded or collapsed. bodyMethod shows loading, requests helpCenter on the io
 * scheduler, then creates and attaches the outer adapter. handleHelpResponse later runs on the
 * main thread, replaces feedbackList with the response data and pushes it into that adapter. Each
 * category row builds its own inner ItemAdapter. A question row shows or hides its answer from the
 * item's status field.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.HelpFeedBackClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.HelpFeedBackResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.HelpBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcHelpfeedbackBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HelpFeedBackActivity extends BaseActivity<AcHelpfeedbackBinding> {
    public static final int DEFAULT_CODE = 0;

    /**
     * A raw list, replaced wholesale by the response data rather than appended to.
     */
    public List feedbackList = new ArrayList();
    public HelpFeedbackAdapter helpAdapter;

    /**
     * On network failure the list keeps whatever it held before, and loading is dismissed.
     */
    public static void handleHelpError(HelpFeedBackActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Two checks apply: mErrorManager.isSuccess first, then code 200. A response that passes
     * isSuccess with another code has its msg toasted. Loading is dismissed on every path at the
     * end.
     */
    public static void handleHelpResponse(HelpFeedBackActivity activity, BaseResponse response) {
        if (activity.mErrorManager.isSuccess(response)) {
            if (response.getCode() == 200) {
                // The response data is cast unchecked to a List and handed to an adapter typed for
                // HelpBack items.
                activity.feedbackList = (List) response.getData();
                activity.helpAdapter.setList(activity.feedbackList);
            } else {
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            activity.mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new HelpFeedBackClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("帮助反馈");
        // The right-hand title text is made visible and given listener code 1, alongside code 0 on
        // the back arrow.
        mViewBinding.titleLayout.rightTv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightTv.setText("我要反馈");
        mViewBinding.titleLayout.rightTv.setOnClickListener(new HelpFeedBackClickListener(this, 1));
    }

    @Override
    public final void initView() {
        mViewBinding.refreshLayout.setOnRefreshListener(new ActionCallback(this, 0));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new AdCallback(this, 4));
    }

    @Override
    public final void bodyMethod() {
        LoadingUtils.show(mContext);
        // Results go through the main-thread scheduler, so the handler runs after this method has
        // assigned helpAdapter.
        getApiService().helpCenter().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HelpFeedBackResponseConsumer(this, 0), new HelpFeedBackResponseConsumer(this, 1));
        helpAdapter = new HelpFeedbackAdapter();
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.recyclerview.setAdapter(helpAdapter);
    }

    /**
     * Starts with null data; rows arrive only through setList in handleHelpResponse.
     */
    public class HelpFeedbackAdapter extends BaseQuickAdapter<HelpBack, BaseViewHolder> {
        public HelpFeedbackAdapter() {
            super(R.layout.item_helpfeedback, null);
        }

        @Override
        public final void convert(BaseViewHolder holder, HelpBack helpBack) {

            holder.setText(R.id.tv_title, helpBack.name);

            // Every bind gives the nested RecyclerView a new layout manager and ItemAdapter, so a
            // recycled row never keeps the previous category's questions.
            RecyclerView recyclerview = holder.getView(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(HelpFeedBackActivity.this.mContext));
            ItemAdapter adapter = new ItemAdapter(R.layout.item_helpfeedback_question,null);
            recyclerview.setAdapter(adapter);
            adapter.setList(helpBack.helpList);
        }
    }

    public class ItemAdapter extends BaseQuickAdapter<HelpBack.HelpListDTO, BaseViewHolder> {

        public ItemAdapter(int layoutResId, @Nullable List<HelpBack.HelpListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, HelpBack.HelpListDTO helpListDTO) {

            holder.setText(R.id.tv_title, helpListDTO.name);
            holder.setText(R.id.tv_anwser, helpListDTO.content);

            RelativeLayout rl = holder.getView(R.id.rl);
            ImageView iv_row = holder.getView(R.id.iv_row);
            RelativeLayout rl_hide = holder.getView(R.id.rl_hide);

            // status 0 means collapsed, with the answer hidden and a down arrow. Any other value
            // shows the answer with an up arrow.
            if (helpListDTO.status == 0) {
                rl_hide.setVisibility(View.GONE);
                iv_row.setImageResource(R.drawable.icon_down_gray);
            } else {
                rl_hide.setVisibility(View.VISIBLE);
                iv_row.setImageResource(R.drawable.icon_up_gray);
            }

            // The listener gets the item and both views, and each rebind redraws the state from
            // status.
            rl.setOnClickListener(new HelpExpandListener(this, helpListDTO, rl_hide, iv_row));
        }
    }
}
