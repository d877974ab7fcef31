/*
 * Drives the profile screen. It wires the title bar and each entry row to click handlers and shows
 * a small history grid. The banner area holds either a configured picture ad or an ad-SDK express
 * banner. The user panel shows balance, name and VIP state. On resume it loads the user from a
 * login token, or requests visitor info when the token is empty, and requests the first history
 * page. The loaded user lives in userInfo, which showUserInfo reads, and historyList is the list
 * instance that historyAdapter is built over.
 */
package com.zalvoza.bbappyjjc.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.PicAdReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.MultiTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.MineConfigCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.UserInfoCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.ExpressAdLoadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.AdOpenClickListener;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.MineClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.MineConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.library.net.bean.BaseHistoryPageBean;
import com.library.net.bean.PicParamsBean;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FragmentMineBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.simple.eventbus.Subscriber;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MineFragment extends BaseFragment<FragmentMineBinding> {
    public static final Logger logger = LoggerFactory.getLogger(MineFragment.class);
    /**
     * Built in initView over historyList, so it is null until initView has run.
     */
    public MultiTypeAdapter historyAdapter;
    public PlatFormBack platFormBack;
    /**
     * Holds the value fetchUserInfo returns immediately; showUserInfo dereferences it without a
     * null check, and loadUserInfo only calls it after testing this for null.
     */
    public UserInfoBean userInfo;
    /**
     * The same instance is handed to historyAdapter in initView, so it is final and must be
     * changed in place, never replaced.
     */
    public final ArrayList historyList = new ArrayList();
    public TTNativeExpressAd nativeExpressAd;

    /**
     * Event-bus handler for the "vip_success" tag; the string payload is ignored and the user
     * panel is reloaded so the new VIP state shows.
     */
    @Subscriber(tag = "vip_success")
    private void vipSuccess(String s) {
        loadUserInfo();
    }

    @Override
    public final void bodyMethod() {
        showBanner();
        // Requests the switch config with callback variant 1, while initView uses variant 0, so
        // the two requests are handled differently by MineConfigCallback.
        RepositoryHolder.repository.fetchSwitchConfig(new MineConfigCallback(this, 1), false);
    }


    @Override
    public final void initView() {
        // The left title icon is hidden and the right one becomes the settings button.
        binding.titleLayout.leftIv.setVisibility(View.GONE);
        binding.titleLayout.rightIv.setVisibility(View.VISIBLE);
        binding.titleLayout.rightIv.setImageResource(R.drawable.icon_mine_setting);
        // Each clickable view gets a MineClickListener with its own integer code; codes 0 to 14
        // are each used once here, so a new clickable view needs an unused code.
        binding.titleLayout.rightIv.setOnClickListener(new MineClickListener(this,6));
        binding.loginLl.setOnClickListener(new MineClickListener(this,7));
        binding.iconVip.setOnClickListener(new MineClickListener(this,8));
        binding.goToChargeLl.setOnClickListener(new MineClickListener(this,9));
        binding.llHistory.setOnClickListener(new MineClickListener(this,10));
        binding.llCollect.setOnClickListener(new MineClickListener(this,11));
        binding.llDz.setOnClickListener(new MineClickListener(this,12));
        binding.llInvite.setOnClickListener(new MineClickListener(this,13));
        binding.llShare.setOnClickListener(new MineClickListener(this,14));
        binding.llKefu.setOnClickListener(new MineClickListener(this,0));
        binding.llFeedback.setOnClickListener(new MineClickListener(this,1));
        binding.llCooperate.setOnClickListener(new MineClickListener(this,2));
        binding.llShop.setOnClickListener(new MineClickListener(this,3));
        binding.ivClosead.setOnClickListener(new MineClickListener(this,4));
        binding.allHistory.setOnClickListener(new MineClickListener(this,5));
        RepositoryHolder.repository.fetchSwitchConfig(new MineConfigCallback(this, 0), false);
        //历史记录
        historyAdapter = new MultiTypeAdapter(this, historyList);
        // Sets up historyRV with the argument 4, the same value that onResume uses as the history
        // page size.
        com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.setupGridRecycler(binding.historyRV, 4);
        binding.historyRV.setAdapter(historyAdapter);
        // History item clicks go to ListenerAdapter with code 20.
        historyAdapter.setOnItemClickListener(new ListenerAdapter(this,20));
        historyAdapter.setEmptyView(R.layout.view_common_empty);
    }

    public final void loadUserInfo() {
        // Only the returned value is used here; when it is null, nothing is shown and
        // fetchPlatform is skipped, leaving platFormBack as it was.
        userInfo = RepositoryHolder.repository.fetchUserInfo(new UserInfoCallback(this, 0), true);
        if(userInfo != null) {
            showUserInfo();
            platFormBack = RepositoryHolder.repository.fetchPlatform(new UserInfoCallback(this, 1), false);
        }
    }

    public final void showBanner() {
        RemoteRepository repository = RepositoryHolder.repository;
        // Shows the configured picture banner unless the ad SDK banner is switched on
        if (!"1".equals(com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader.getValue(repository.userInfo, "BANNER", "MY", AdConfigKeyResolver.getTaskConfig(sharedPreferences)))) {
            // Picture banner for the "MY_PAGE" slot; when no params come back, the whole banner
            // area is hidden instead.
            PicParamsBean picParams = PicAdReader.getPicParams("MY_PAGE", AdConfigKeyResolver.getPicConfigIds(sharedPreferences));
            if (picParams != null) {
                binding.rlBanner.setVisibility(View.VISIBLE);
                // The close button is made visible only in this picture-banner branch, not for the
                // SDK banner.
                binding.ivClosead.setVisibility(View.VISIBLE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.content.getLayoutParams();
                // Fixes the banner's height to width ratio, e.g. a 396 px wide container becomes
                // 152 px tall.
                layoutParams.dimensionRatio = "792:304";
                binding.content.setLayoutParams(layoutParams);

                // A new ImageView is created on every call; removeAllViews below clears the
                // previous one so repeated calls do not stack images.
                ImageView bannerImage = new ImageView(getContext());
                bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bannerImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                bannerImage.setOnClickListener(new AdOpenClickListener(this,picParams));
                // The watch report is sent before the image loads, once for each time this branch
                // runs.
                repository.reportAdWatch(0, picParams.ad.id);
                // CenterCrop runs before RoundedCorners, so the 6 dp corners are cut on the
                // already cropped image.
                com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader.loadInto(300,
                        Glide.with(getContext()).load(picParams.ad.url)
                        .downsample(DownsampleStrategy.CENTER_OUTSIDE).placeholder(R.drawable.shape_default_6dp)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, 6.0F))), bannerImage);
                binding.content.removeAllViews();
                binding.content.addView(bannerImage);
            } else {
                binding.rlBanner.setVisibility(View.GONE);
            }
        } else {
            // In the SDK branch the area is shown before the ad loads; the loaded ad is handled by
            // ExpressAdLoadListener.
            binding.rlBanner.setVisibility(View.VISIBLE);


            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AdCodeReader.getCodeId("BANNER", "MY_BANNER_AD_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences)))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 32.0F), DensityUtils.dp2px(context, 60.0F))
                    .build();
            TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, new ExpressAdLoadListener(this));
        }
    }

    /**
     * Precondition: userInfo is non-null.
     */
    public final void showUserInfo() {
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestCreator = Glide.with(context).load(userInfo.avatar);
            requestCreator.transform(new CircleCrop());
            // Default head icon is shown when the avatar fails to load
            int errorImage = R.drawable.icon_new_head;
            if (errorImage == 0) {
                throw new IllegalArgumentException("Error image resource invalid.");
            }
            requestCreator.error(errorImage);
            requestCreator.into(binding.ivHead);
        } else {
            binding.ivHead.setImageResource(R.drawable.icon_new_head);
        }
        binding.tvId.setText("ID: " + userInfo.id);
        // An empty or null balance is shown as "0".
        binding.charge.setText(TextUtils.isEmpty(userInfo.balance) ? "0" : userInfo.balance);
        com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2.appendAndSetText(new StringBuilder(), userInfo.goldBalance, "", binding.coinCharge);
        // For userType 0 the VIP badge is hidden and the upsell texts are always shown. The name
        // reads the login prompt when the switch config enables SMS or one-key login, and the
        // nickname when neither is enabled or the config is null.
        if (userInfo.userType == 0) {
            RemoteRepository repository = RepositoryHolder.repository;
            SwitchConfig config = repository.switchConfig;
            if(config != null && config.smsEnabled || config != null && config.onekeyEnabled) {
                binding.tvName.setText("点击登录");
            }else{
                binding.tvName.setText(userInfo.nickName);
            }
            binding.vip.setVisibility(View.GONE);
            binding.iconVip.setImageResource(R.drawable.ic_vip_bg);
            binding.vipTitle.setText("开通VIP会员");
            binding.vipExp.setText("畅享平台更多精彩内容");
        } else {
            binding.vip.setVisibility(View.VISIBLE);
            // Only isVip equal to 1 counts as VIP; any other value shows the non-VIP badge and
            // texts.
            if (userInfo.isVip == 1) {
                binding.vip.setImageResource(R.drawable.icon_mine_is_vip);
                binding.vipTitle.setText("尊贵的VIP会员");
                Calendar cal = Calendar.getInstance();
                // The expiry is today plus vipExpire days, e.g. 30 gives the date 30 days ahead,
                // formatted as yyyy-MM-dd in the default locale.
                cal.add(Calendar.DAY_OF_MONTH, userInfo.vipExpire);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String format = simpleDateFormat.format(cal.getTime());
                binding.vipExp.setText("到期时间：" + format);
                binding.iconVip.setImageResource(R.drawable.ic_is_vip_bg);
            } else {
                binding.vip.setImageResource(R.drawable.icon_mine_no_vip);
                binding.vipTitle.setText("开通VIP会员");
                binding.vipExp.setText("畅享平台更多精彩内容");
                binding.iconVip.setImageResource(R.drawable.ic_vip_bg);
            }
            // Falls back to userName when the nickname is empty.
            if (!TextUtils.isEmpty(userInfo.nickName)) {
                binding.tvName.setText(userInfo.nickName);
            } else {
                binding.tvName.setText(userInfo.userName);
            }
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the banner is rebuilt only if its area is GONE.
        // That happens when the picture config was missing, so it is retried on every reshow. The
        // user panel is always reloaded.
        if (!hidden) {
            if (binding.rlBanner.getVisibility() == View.GONE) {
                showBanner();
            }
            loadUserInfo();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // An empty value from AdConfigKeyResolver.getLoginToken(sharedPreferences) leads to a visitor-info request instead of
        // loading the user directly; otherwise loadUserInfo runs at once.
        if (TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(sharedPreferences))) {
            getApiService().getVisitorInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MineConsumer(this,1),
                            new MineConsumer(this,2))
                    .isDisposed();
        } else {
            loadUserInfo();
        }

        // Requests page 1 with 4 items; results go to MineConsumer variant 0, and errors are
        // passed to ErrorLogConsumer with code 23.
        BaseHistoryPageBean historyPageBean = new BaseHistoryPageBean();
        historyPageBean.pageNum = 1;
        historyPageBean.pageSize = 4;
        getApiService().historyList(historyPageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MineConsumer(this,0),
                        new ErrorLogConsumer(23))
                .isDisposed();
    }
}
