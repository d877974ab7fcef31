/*
 * Shows the invite-friends screen. The title bar and tap targets are wired to listener objects,
 * and two invite-list pages, of type 1 and type 2, sit in a pager. bodyMethod fetches the invite
 * totals once and writes the coin and cash figures into the header. showInviteTab and showCashTab
 * switch the pager to positions 0 and 1. The pager's adapter reads the same fragment list that
 * initView fills, so the pages keep their order.
 */
package com.zalvoza.bbappyjjc.activity.cash;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks4.ErrorLogConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.InviteFriendsClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.InviteFriendsTapListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.InviteFriendsPageListener;
import androidx.core.view.WindowCompat;
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringUtils2;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.InvitateTotalBean;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcInviteFriendsBinding;
import com.zalvoza.bbappyjjc.fragment.InviteListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InviteFriendsActivity extends BaseActivity<AcInviteFriendsBinding> {

    public static final Logger logger = LoggerFactory.getLogger(InviteFriendsActivity.class);
    /**
     * Holds the two list pages in tab order. The adapter reads this same list.
     */
    public final ArrayList fragments = new ArrayList<>();

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Back, invite and tip taps share one listener class told apart by indices 0 to 2, and the
        // three lower targets share another.
        mViewBinding.titleLayout.leftIv.setOnClickListener(new InviteFriendsTapListener(this, 0));
        mViewBinding.titleLayout.title.setText("邀请好友");
        mViewBinding.tvInvite.setOnClickListener(new InviteFriendsTapListener(this, 1));
        mViewBinding.tvInviteTip.setOnClickListener(new InviteFriendsTapListener(this, 2));
        mViewBinding.coinTv.setOnClickListener(new InviteFriendsClickListener(this, 0));
        mViewBinding.cashTv.setOnClickListener(new InviteFriendsClickListener(this, 1));
        mViewBinding.tvWatch.setOnClickListener(new InviteFriendsClickListener(this, 2));
    }

    /**
     * Opens the income screen from this activity's context.
     */
    public static void openMyIncome(InviteFriendsActivity activity) {
        activity.startActivity(new Intent(activity.mContext, MyIncomeActivity.class));
    }

    @Override
    public final void initView() {
        // The "type" argument, 1 or 2, tells the two lists apart: position 0 holds type 1 and
        // position 1 holds type 2.
        Fragment fragment = new InviteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        Fragment fragment2 = new InviteListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 2);
        fragment2.setArguments(bundle1);
        ArrayList fragments = this.fragments;
        fragments.add(fragment);
        fragments.add(fragment2);
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page is
        // resumed.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), 1);
        adapter.fragmentList = fragments;
        mViewBinding.viewPager2.setAdapter(adapter);
        // With a limit of 1, the neighbouring page is kept as well, so both pages stay created.
        mViewBinding.viewPager2.setOffscreenPageLimit(1);
        mViewBinding.viewPager2.addOnPageChangeListener(new InviteFriendsPageListener(this));
    }

    @Override
    public final void bodyMethod() {
        // Fetches the totals on the io scheduler and delivers them on the main thread. Errors go
        // to ErrorLogConsumer, and no loading indicator is involved.
        getApiService().getFundInvitateTotal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestConsumer(this, 0), new ErrorLogConsumer(2)).isDisposed();
    }

    /**
     * Only code 200 updates the screen; any other code leaves the totals unchanged. coinTotal goes
     * through appendAndSetText with an empty second string, while cashTotal is set directly.
     */
    public static void onInviteTotalResult(InviteFriendsActivity activity, BaseResponse invitateTotalBeanBaseResponse) {
        if (invitateTotalBeanBaseResponse.getCode() == 200) {
            TextView tvCoin = activity.mViewBinding.tvCoin;
            StringUtils2.appendAndSetText(new StringBuilder(), ((InvitateTotalBean) invitateTotalBeanBaseResponse.getData()).coinTotal, "", tvCoin);
            activity.mViewBinding.tvMoney
                    .setText(((InvitateTotalBean) invitateTotalBeanBaseResponse.getData()).cashTotal);
        }
    }

    /**
     * Switches the pager to the type-1 list at position 0.
     */
    public static void showInviteTab(InviteFriendsActivity activity) {
        activity.mViewBinding.viewPager2.setCurrentItem(0);
    }

    /**
     * Switches the pager to the type-2 list at position 1.
     */
    public static void showCashTab(InviteFriendsActivity activity) {
        activity.mViewBinding.viewPager2.setCurrentItem(1);
    }

    /**
     * Pager adapter over a fixed list that is set after construction. fragmentList must be
     * assigned before the pager asks for items.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {
        public List fragmentList;

        // Keeps pages alive instead of destroying them
        @Override
        public final void destroyItem(ViewGroup viewGroup, int index, Object object) {
        }

        /**
         * behavior is passed straight through to FragmentStatePagerAdapter.
         */
        public MyFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public final Fragment getItem(int position) {
            // Returns the same instances held in the list rather than creating new ones, so each
            // fragment keeps its arguments.
            return (Fragment) this.fragmentList.get(position);
        }

        @Override
        public final int getCount() {
            return this.fragmentList.size();
        }
    }
}
