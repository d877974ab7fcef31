/*
 * Drives the home recommend screen. bodyMethod requests the recommend list, the hot search
 * keywords and the watch record, each on an IO thread with results on the main thread, and picks
 * the insert ad behaviour from remote config. Users without a login token get userType 0 and the
 * config is read at once; for logged-in users, applyUserState runs when fetchUserInfo returns a
 * user. A positive START_UP posts an ad task straight away. Otherwise INDEX gives a number of
 * minutes, which becomes a countdown in seconds driven by a one-second Timer. onDestroy releases
 * both full-screen ads and the timer.
 */
package com.zalvoza.bbappyjjc.fragment.recommend;

import android.content.SharedPreferences;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ResponseMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.click.ViewClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.handler.UiHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeAdCloseListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeAdTask;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeDataCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeJCResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.home.HomeVideoAdListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneTimerTask;
import com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks.ReloadHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorDispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.android.material.tabs.TabLayout;
import com.library.net.bean.HotSearchBack;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VideoBack;
import com.library.net.bean.WatchRecordBack;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseFragment;
import com.zalvoza.bbappyjjc.databinding.FmRecommendBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;


public class HomeJCFragment extends BaseFragment<FmRecommendBinding> {

    /**
     * showNextHotSearch takes the keyword modulo this list's size, so the list must hold at least
     * one entry; an empty list makes % throw ArithmeticException.
     */
    public List<HotSearchBack> hotSearchList;
    /**
     * Grows by one per keyword shown; the modulo turns it into a list position.
     */
    public int hotSearchIndex = 0;
    /**
     * showNextHotSearch queues message 0 on this handler 3000 ms ahead.
     */
    public final UiHandler hotSearchHandler = new UiHandler(this);

    public final ArrayList<Object> items = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public LoadService loadService;
    public WatchRecordBack watchRecord;
    public UserInfoBean userInfo;

    public HomeVideoAdListener adHelper;
    public HomeAdCloseListener adLoader;
    public String startUpInsertId;
    /**
     * Read from INDEX: -1 when INDEX is empty, 0 only hides the banner, and a positive value
     * starts the countdown.
     */
    public int intervalMinutes;
    /**
     * Set to intervalMinutes * 60 before each countdown starts; reset to 0 in onDestroy.
     */
    public int remainingSeconds = 0;
    public Timer countdownTimer;

    /**
     * onDestroy destroys the mediation manager of this ad and of pendingFullScreenAd when present.
     */
    public TTFullScreenVideoAd fullScreenAd;
    public TTFullScreenVideoAd pendingFullScreenAd;

    public ArrayList<VideoBack> cachedItems;
    public static final int INITIAL_POSITION = 0;

    private void getType() {
        // ResponseMapper runs on the IO thread because map comes before observeOn; consumer 1
        // receives the mapped result and consumer 2 the error.
        getApiService().recommendList().subscribeOn(Schedulers.io()).map(new ResponseMapper(this, 4)).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeJCResultConsumer(this, 1), new HomeJCResultConsumer(this, 2)).isDisposed();
    }

    // Shows the next hot search keyword and schedules the following one
    public static void showNextHotSearch(HomeJCFragment fragment) {
        List<HotSearchBack> hotSearchList = fragment.hotSearchList;
        // Example: 3 keywords and hotSearchIndex 4 give 4 % 3 = 1, so the second keyword is shown
        // and the index becomes 5.
        String value = hotSearchList.get(fragment.hotSearchIndex % hotSearchList.size()).value;
        fragment.binding.keyWords.setText(value);
        fragment.hotSearchIndex++;
        fragment.hotSearchHandler.sendEmptyMessageDelayed(0, 3000L);
    }

    /**
     * The selected tab uses the main_text_color_night color and the others #939393. The tab must
     * have a custom view with a tab_title TextView.
     */
    public static void updateTabColor(HomeJCFragment fragment, TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.tab_title))
            .setTextColor(tab.isSelected() ? fragment.getResources().getColor(R.color.main_text_color_night)
            : Color.parseColor("#939393"));
    }

    @Override
    public final void bodyMethod() {
        getType();

        // Without a login token the user is stored as userType 0 (apply writes asynchronously),
        // and the ad config is read without fetching user info.
        if (TextUtils.isEmpty(AdConfigKeyResolver.getLoginToken(sharedPreferences))) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("userType", 0);
            editor.apply();

            startUpInsertId = AdCodeReader.getCodeId("APP_INSERT", "START_UP_INSERT_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences));
            String startUp;
            int parseInt;
            RemoteRepository remoteRepository = RepositoryHolder.repository;
            startUp = AdConfigReader.getValue(remoteRepository.userInfo, "APP_INSERT", "START_UP", AdConfigKeyResolver.getTaskConfig(sharedPreferences));
            if (!TextUtils.isEmpty(startUp)) {
                // parseInt raises NumberFormatException on a non-numeric START_UP. Only a value
                // above 0 posts the task here, while applyUserState also posts it for 0.
                parseInt = Integer.parseInt(startUp);
                if (parseInt > 0) {
                    // Posting to the root view runs the task on the main thread after the current
                    // work finishes.
                    binding.getRoot().post(new HomeAdTask(this, 1));
                } else {
                    // An empty INDEX counts as -1: neither the banner nor the countdown changes.
                    startUp = AdConfigReader.getValue(remoteRepository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(sharedPreferences));
                    intervalMinutes = TextUtils.isEmpty(startUp) ? -1 : Integer.parseInt(startUp);
                    if (intervalMinutes > 0) {
                        hideAdBanner();
                        // Example: INDEX "5" gives remainingSeconds 300 and starts the timer.
                        remainingSeconds = intervalMinutes * 60;
                        startCountdown();
                    } else if (intervalMinutes == 0) {
                        hideAdBanner();
                    }
                }
            } else {
                // With START_UP empty, only the local parseInt is used and intervalMinutes is left
                // unchanged; an empty INDEX changes nothing.
                startUp = AdConfigReader.getValue(remoteRepository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(sharedPreferences));
                if (!TextUtils.isEmpty(startUp)) {
                    parseInt = Integer.parseInt(startUp);
                    if (parseInt > 0) {
                        hideAdBanner();
                        remainingSeconds = parseInt * 60;
                        startCountdown();
                    } else if (parseInt == 0) {
                        hideAdBanner();
                    }
                }
            }
        } else {
            RemoteRepository remoteRepository = RepositoryHolder.repository;

            // A non-null result is applied at once through applyUserState; a null result skips
            // that step here.
            userInfo = remoteRepository.fetchUserInfo(new HomeDataCallback(this, 0), false);
            if (userInfo != null) {
                applyUserState();
            }
        }

        RemoteRepository remoteRepository = RepositoryHolder.repository;
        HomeDataCallback callback = new HomeDataCallback(this, 1);
        // Hot search results go through an ErrorDispatchConsumer wrapping HomeDataCallback 1;
        // errors go to ErrorLogConsumer.
        remoteRepository.getApiService().hotSearch().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ErrorDispatchConsumer(callback, 9), new ErrorLogConsumer(17))
            .isDisposed();

        // Consumer 0 receives the watch record on the main thread; errors are passed to
        // ErrorLogConsumer.
        getApiService().watchRecord().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeJCResultConsumer(this, 0), new ErrorLogConsumer(27)).isDisposed();
    }

    @Override
    public final void initView() {
        // The load layout covers only the view pager, and ReloadHandler receives retries.
        loadService = LoadSir.getDefault().register(binding.viewPagerList, new ReloadHandler(this, 1));

        binding.search.setOnClickListener(new HomeClickListener(this, 0));
        binding.filter.setOnClickListener(new HomeClickListener(this, 1));

        binding.phb.setOnClickListener(new HomeClickListener(this, 2));

        binding.ivClose.setOnClickListener(new ViewClickListener(this, 14));

        // Runs ad task 0 on llBottom's queue 60000 ms (one minute) after initView.
        binding.llBottom.postDelayed(new HomeAdTask(this, 0), 60000L);

        binding.tvLook.setOnClickListener(new HomeClickListener(this, 3));
    }

    /**
     * Requires userInfo to be non-null. Stores the user's userType, then picks the ad behaviour
     * from config in the same way as the no-token branch of bodyMethod.
     */
    public final void applyUserState() {
        SharedPreferences preferences = sharedPreferences;
        int userType = userInfo.userType;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("userType", userType);
        editor.apply();
        String startUp;
        int parseInt;
        startUpInsertId = AdCodeReader.getCodeId("APP_INSERT", "START_UP_INSERT_ID", AdConfigKeyResolver.getTaskIds(sharedPreferences));
        // An empty START_UP_INSERT_ID skips START_UP and uses INDEX alone.
        if (TextUtils.isEmpty(startUpInsertId)) {
            startUp = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(sharedPreferences));
            // An empty INDEX counts as -1: neither the banner nor the countdown changes.
            intervalMinutes = TextUtils.isEmpty(startUp) ? -1 : Integer.parseInt(startUp);
            if (intervalMinutes > 0) {
                hideAdBanner();
                remainingSeconds = intervalMinutes * 60;
                startCountdown();
            } else if (intervalMinutes == 0) {
                hideAdBanner();
            }
        } else {
            startUp = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT", "START_UP", AdConfigKeyResolver.getTaskConfig(sharedPreferences));
            // START_UP is parsed with no emptiness check, so an empty or non-numeric value raises
            // NumberFormatException. A value of 0 counts as on here.
            parseInt = Integer.parseInt(startUp);
            if (parseInt >= 0) {
                binding.getRoot().post(new HomeAdTask(this, 1));
            } else {
                startUp = AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "APP_INSERT", "INDEX", AdConfigKeyResolver.getTaskConfig(sharedPreferences));
                intervalMinutes = TextUtils.isEmpty(startUp) ? -1 : Integer.parseInt(startUp);
                if (intervalMinutes > 0) {
                    hideAdBanner();
                    remainingSeconds = intervalMinutes * 60;
                    startCountdown();
                } else if (intervalMinutes == 0) {
                    hideAdBanner();
                }
            }
        }
    }

    public final void startCountdown() {
        // Each call creates a new Timer. The task runs at once and then every 1000 ms on the
        // timer's own thread, not the main thread.
        countdownTimer = new Timer();
        LoginPhoneTimerTask countdownTask = new LoginPhoneTimerTask(this, 3);
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    /**
     * The interval ran out (on the timer's thread): the index insert ad loads again.
     */
    public final void onCountdownFinished() {
        // hideAdBanner posts to the root view, so the work reaches the main thread even though
        // this runs on the timer thread.
        hideAdBanner();
    }

    public final void hideAdBanner() {
        // Queues ad task 2 on the root view, so it is safe to call from the timer thread and runs
        // on the main thread.
        binding.getRoot().post(new HomeAdTask(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The mediation managers are destroyed only when present; the timer is cancelled so that
        // no tick runs after destruction.
        if (fullScreenAd != null && fullScreenAd.getMediationManager() != null) {
            fullScreenAd.getMediationManager().destroy();
        }
        if (pendingFullScreenAd != null && pendingFullScreenAd.getMediationManager() != null) {
            pendingFullScreenAd.getMediationManager().destroy();
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        remainingSeconds = 0;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Same pattern as the adapter in JCPHBActivity: fragments must be assigned before use, and the
     * empty destroyItem skips the base class's page removal.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragments;

        public MyFragmentAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

}
