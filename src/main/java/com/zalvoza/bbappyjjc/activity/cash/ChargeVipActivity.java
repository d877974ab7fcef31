/*
 * Shows the VIP purchase screen: the user's name and avatar come from the intent, and the paged
 * list of VIP packages fills a three-column grid. A pay-type popup is built lazily and then used
 * to open the selected package by Alipay or WeChat Pay. Each network call runs on the io scheduler
 * and delivers to the main thread, to consumer objects built with this activity and an index. The
 * static result and error methods take the activity as a parameter, so all state lives in its
 * public fields. vipList must be loaded before the pay steps, because they index it with
 * selectedIndex. User info is refreshed on every resume and whenever a vip_success event arrives.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.ui.ViewClickListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.SharedInstanceHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ImageSaver;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.PopupDismissListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.CallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ChargeVipClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ChargeVipConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.UserInfoCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.VipPayAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.AdLoadCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.result.CallbackDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.dispatch2.TaskRunner;
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickDispatcher;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.pay.PayTypeState;
import com.library.net.bean.BasePageBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.ListBack;
import com.library.net.bean.OpenVipBean;
import com.library.net.bean.PayTypeBean;
import com.library.net.bean.VipListBack;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargevipBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChargeVipActivity extends BaseActivity<AcChargevipBinding> {

    /**
     * Grid adapter for the packages, created in initView with mode 0. The pay popup uses a
     * separate adapter built with mode 1.
     */
    public VipPayAdapter vipAdapter;
    /**
     * Display name from the "name" extra, shown in tvName. It is null when the extra is absent.
     */
    public String userName;
    /**
     * Avatar URL from the "head" extra. A null or empty value falls back to the default head icon.
     */
    public String headUrl;
    /**
     * Pay-type data from the last successful payList response, cast to a string array and handed
     * to the popup's config callback.
     */
    public String[] payInfo;
    /**
     * Pay-type popup, built on the first successful payList response and reused on every later
     * open.
     */
    public PayTypeState payPopup;
    /**
     * Packages from the last page response. The whole list is replaced on each load, and the pay
     * steps read it at selectedIndex.
     */
    public List vipList = new ArrayList<>();
    /**
     * Page size sent with every vipPage request.
     */
    public final int pageSize = 10;
    /**
     * Index into vipList of the package being bought. Both the pay-list result and requestOpenVip
     * read it, so it must stay below vipList.size().
     */
    public int selectedIndex = 0;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Keeps the content inside the system bars, unlike the invite screen, which passes false.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        userName = getIntent().getStringExtra("name");
        headUrl = getIntent().getStringExtra("head");
        mViewBinding.tvName.setText(userName);
        if (!TextUtils.isEmpty(headUrl)) {
            // Loads the avatar circle-cropped and falls back to icon_new_head if the load fails.
            RequestBuilder<Drawable> request = Glide.with(mContext).load(headUrl);
            request = request.transform(new CircleCrop());
            int errorRes = R.drawable.icon_new_head;
            // A zero resource id is rejected before it is passed to Glide as the error image.
            if (errorRes == 0) {
                throw new IllegalArgumentException("Error image resource invalid.");
            }
            request.error(errorRes).into(mViewBinding.ivHead);
        } else {
            mViewBinding.ivHead.setImageResource(R.drawable.icon_new_head);
        }
    }

    @Override
    public final void initView() {
        // All five click targets share one listener class, told apart only by the indices 0 to 4.
        mViewBinding.tvPolicy.setOnClickListener(new ChargeVipClickListener(this, 0));
        mViewBinding.tvRule.setOnClickListener(new ChargeVipClickListener(this, 1));
        mViewBinding.ivBack.setOnClickListener(new ChargeVipClickListener(this, 2));
        mViewBinding.tvDetail.setOnClickListener(new ChargeVipClickListener(this, 3));
        mViewBinding.tvOpen.setOnClickListener(new ChargeVipClickListener(this, 4));
        mViewBinding.ckBox.setOnCheckedChangeListener(new AgreementCheckListener(this, 0));
        TaskHelper.alignCheckBox(4, mViewBinding.ckBox);
        // Three-column grid of packages.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mViewBinding.recyclerview.setLayoutManager(manager);
        VipPayAdapter vipPayAdapter = this.vipAdapter = new VipPayAdapter(0);
        mViewBinding.recyclerview.setAdapter(vipPayAdapter);
        this.vipAdapter.setOnItemClickListener(new ItemClickDispatcher(this, 23));
    }

    /**
     * Event-bus handler: a vip_success event refreshes the user info, and the type argument is
     * ignored.
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String type) {
        RepositoryHolder.repository.fetchUserInfo(new UserInfoCallback(this, 0), true);
    }

    @Override
    public final void bodyMethod() {
        // The loading indicator shown here is dismissed in onVipPageResult or onVipPageError.
        LoadingUtils.show(mContext);
        BasePageBean basePageBean = new BasePageBean();
        basePageBean.condition = new BasePageBean.ConditionBean();
        // Only the inherited pageIndex and the page size are sent, with an empty condition.
        basePageBean.pageNum = this.pageIndex;
        basePageBean.pageSize = this.pageSize;
        // Consumer 0 receives the response and consumer 1 the error.
        getApiService().vipPage(basePageBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeVipConsumer(this, 0), new ChargeVipConsumer(this, 1));
    }

    /**
     * Checks isSuccess first and then code 200. A non-200 code toasts the server message, and a
     * failed check shows the error. Loading is dismissed on every path.
     */
    public static void onVipPageResult(ChargeVipActivity activity, BaseResponse pageListBaseResponse) {
        if (ResponseUtils.isSuccess(pageListBaseResponse)) {
            if (pageListBaseResponse.getCode() == 200) {
                // Replaces the list, clears every isChecked flag and then checks the first
                // package, so the first entry is the default. The records must hold at least one
                // entry.
                activity.vipList = ((ListBack) pageListBaseResponse.getData()).records;
                for (int i = 0; i < activity.vipList.size(); i++) {
                    ((VipListBack) activity.vipList.get(i)).isChecked = false;
                }
                ((VipListBack) activity.vipList.get(0)).isChecked = true;
                activity.vipAdapter.setNewData(activity.vipList);
                // The button shows the first package's price; for example, a price of 30 gives
                // "¥30 立即开通".
                activity.mViewBinding.tvOpen.setText("¥" + ((VipListBack) activity.vipList.get(0)).price + " 立即开通");
            } else {
                ToastUtils.show(activity.mContext, pageListBaseResponse.getMsg());
            }
        } else {
            ResponseUtils.showError(pageListBaseResponse);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Network failure: hides loading, prints the stack trace and shows a network-error toast.
     */
    public static void onVipPageError(ChargeVipActivity activity, Throwable throwable) {
        LoadingUtils.dismiss();
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    /**
     * Fetches the available pay types. Consumers 2 and 3 receive the success and error results.
     */
    public static void requestPayList(ChargeVipActivity activity) {
        LoadingUtils.show(activity.mContext);
        activity.getApiService().payList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChargeVipConsumer(activity, 2), new ChargeVipConsumer(activity, 3));
    }

    /**
     * On a code-200 response, stores the pay types, builds the popup if it is still null, binds it
     * to the selected package and shows it dimmed over the screen. The other paths toast or show
     * the error, and loading is always dismissed.
     */
    public static void onPayListResult(ChargeVipActivity activity, BaseResponse pageListBaseResponse) {
        if (ResponseUtils.isSuccess(pageListBaseResponse)) {
            if (pageListBaseResponse.getCode() == 200) {
                activity.payInfo = (String[]) pageListBaseResponse.getData();
                if (activity.payPopup == null) {
                    // Builds the bottom pay-type popup on first use
                    Context context = activity.mContext;
                    PayTypeState payPop = new PayTypeState(context);
                    payPop.context = context;
                    View view = View.inflate(context, R.layout.dialog_charge_vip, null);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the sheet spans
                    // the screen width.
                    payPop.setWidth(-1);
                    payPop.setHeight(-2);
                    // A non-null background lets PopupWindow handle outside touches, which
                    // together with setOutsideTouchable dismiss it.
                    payPop.setBackgroundDrawable(new BitmapDrawable());
                    payPop.setFocusable(true);
                    payPop.setOutsideTouchable(true);
                    payPop.setContentView(view);
                    ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                    TextView tvPay = payPop.tvPay = (TextView) view.findViewById(R.id.tv_pay);
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // The list adapter is stored in a static field, so it is shared rather than
                    // held per popup.
                    recyclerView.setAdapter(PayTypeState.payTypeAdapter = new VipPayAdapter(1));
                    ivClose.setOnClickListener(new ClickHandler(payPop, 15));
                    tvPay.setOnClickListener(new ViewClickListener(payPop, 8));
                    payPop.setOnDismissListener(new PopupDismissListener(payPop, 1));
                    activity.payPopup = payPop;
                }
                PayTypeState popup = activity.payPopup;
                // The popup is tied to the package at selectedIndex each time it opens, and that
                // package's price drives the pay button text.
                VipListBack vipItem = (VipListBack) activity.vipList.get(activity.selectedIndex);
                String[] payInfo = activity.payInfo;
                popup.vipItem = vipItem;
                // Hands the popup and the pay-type data to the switch-config fetch callback.
                RepositoryHolder.repository.fetchSwitchConfig(new CallbackHandler(2, popup, payInfo), false);
                String payText = StringUtils2.concat("¥ ", popup.vipItem.price, " 立即支付");
                popup.tvPay.setText(payText);
                PayTypeState shownPopup = activity.payPopup;
                // The popup's listener is replaced with one bound to this activity on every open.
                shownPopup.listener = new ListenerAdapter(activity, 10);
                // Anchors the popup to the bottom of the window.
                shownPopup.showAtLocation(activity.mViewBinding.tvOpen, Gravity.BOTTOM, 0, 0);
                // Dims the activity behind the popup
                Window window = ((Activity) shownPopup.context).getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                // An alpha of 0.5 on the activity window dims everything behind the popup.
                lp.alpha = 0.5f;
                window.setAttributes(lp);
            } else {
                ToastUtils.show(activity.mContext, pageListBaseResponse.getMsg());
            }
        } else {
            ResponseUtils.showError(pageListBaseResponse);
        }
        LoadingUtils.dismiss();
    }

    public static void onPayListError(ChargeVipActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Opens the selected package. The request carries the pay-type string and the id of
     * vipList[selectedIndex], and loading is shown until the result or error handler dismisses it.
     */
    public static void requestOpenVip(ChargeVipActivity activity, PayTypeBean payTypeEnum) {
        LoadingUtils.show(activity.mContext);
        OpenVipBean openVipBean = new OpenVipBean();
        openVipBean.payTypeEnum = payTypeEnum.getType();
        openVipBean.vipId = ((VipListBack) activity.vipList.get(activity.selectedIndex)).id;
        openVipBean.toString();
        // ResponseConsumer gets the pay type as well as the activity, so the result handler can
        // branch on it. Errors go to consumer index 4.
        activity.getApiService().vipOpen(openVipBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(0, activity, payTypeEnum), new ChargeVipConsumer(activity, 4));
    }

    /**
     * Loading is dismissed first on both paths. Pay types other than "ALI" and "WECHAT" do nothing
     * further.
     */
    public static void onOpenVipResult(ChargeVipActivity activity, PayTypeBean payTypeEnum, BaseResponse baseResponse) {
        if (ResponseUtils.isSuccess(baseResponse)) {
            LoadingUtils.dismiss();
            if (payTypeEnum.getType().equals("ALI")) {
                // For ALI, the response data is the order string. Its task runs on a new thread to
                // keep the payment call off the main thread, and the shared instance's delegate is
                // replaced before each run.
                String orderInfo = (String) baseResponse.getData();
                AdLoadCallback aliPay = SharedInstanceHolder.instance;
                aliPay.delegate = new CallbackDispatcher(activity, 28);
                TaskRunner payTask = new TaskRunner(18, aliPay, activity, orderInfo);
                new Thread(payTask).start();
            } else if (payTypeEnum.getType().equals("WECHAT")) {
                ImageSaver wxHolder = WxApiProvider.wechatShare;
                // For WECHAT, a PayReq with fixed field values is sent through the api object held
                // by WxApiProvider.wechatShare.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = "YOUR_PARTNER_ID";
                req.prepayId = "1101000000140415649af9fc314aa427";
                req.packageValue = "Sign=WXPay";
                req.nonceStr = "1101000000140429eb40476f8896f4c9";
                req.timeStamp = "1398746574";
                req.sign = "YOUR_SIGN";
                wxHolder.api.sendReq(req);
            }
        } else {
            LoadingUtils.dismiss();
            ResponseUtils.showError(baseResponse);
        }
    }

    /**
     * Open-VIP failure: prints the trace, shows the network-error toast and hides loading.
     */
    public static void onOpenVipError(ChargeVipActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    @Override
    public final void onResume() {
        super.onResume();
        RepositoryHolder.repository.fetchUserInfo(new UserInfoCallback(this, 1), true);
    }
}
