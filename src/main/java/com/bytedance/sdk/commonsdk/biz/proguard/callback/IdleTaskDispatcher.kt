/*
 * Defers one piece of screen work until the main thread's message queue has no pending messages,
 * with an integer code choosing both the work and the type that target is cast to. Most codes get
 * a fragment, either directly or through a callback or holder object, read a RecyclerView from its
 * view binding and hand it with an adapter to TaskHelper.postAdapterUpdate. Code 5 instead
 * preloads a feed ad through the mediation manager. Code 22 and every unmatched code start reader
 * data loading. Whoever creates an instance must pair the code with the matching target type and
 * register it as a MessageQueue idle handler; no state is shared between instances.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.os.MessageQueue
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader
import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdConfigReader
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryFragmentHolder
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryLoadMoreCallback
import com.bytedance.sdk.commonsdk.biz.proguard.home.StoryRefreshCallback
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zalvoza.bbappyjjc.activity.JCListenerActivity
import com.zalvoza.bbappyjjc.activity.JCNovelActivity
import com.zalvoza.bbappyjjc.activity.JCVipActivity
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity
import com.zalvoza.bbappyjjc.databinding.FmClassifyBinding
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeComicBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeCommonOtherBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeDjOtherBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeNovelBinding
import com.zalvoza.bbappyjjc.databinding.FmHomeotherBinding
import com.zalvoza.bbappyjjc.databinding.FmPhbBinding
import com.zalvoza.bbappyjjc.databinding.FragmentLocalHomeBinding
import com.zalvoza.bbappyjjc.fragment.ClassifyCommonFragment
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement
import com.zalvoza.bbappyjjc.fragment.collect.DzHomement
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBCommonFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCComicFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCCommonFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCDJFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCListenerFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCNovelFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCStoryFragment
import com.zalvoza.bbappyjjc.fragment.recommend.JCVipFragment
import com.zalvoza.bbappyjjc.read.ReadBookViewModel
import com.zalvoza.bbappyjjc.read.ui.ReadBookActivity
import com.zalvoza.bbappyjjc.read.ui.ReadComicActivity

/**
 * Runs a deferred UI task, chosen by [taskType], once the main thread's message queue is idle.
 * Every task runs only once.
 */
class IdleTaskDispatcher(@JvmField val target: Any, @JvmField val taskType: Int) : MessageQueue.IdleHandler {
    /**
     * The looper calls this when its queue is idle. Every branch returns false, which tells
     * MessageQueue to remove this handler, so each instance does its work at most once and a
     * skipped update is never retried. If the target's runtime type does not match the branch's
     * cast, a ClassCastException is thrown here, on the main thread.
     */
    override fun queueIdle(): Boolean {
        when (taskType) {
            // Codes 0 to 3 pass the cast target to static helpers on the activities themselves and
            // do nothing else.
            0 -> {
                JCListenerActivity.onListIdle(target as JCListenerActivity)
                return false
            }
            1 -> {
                JCNovelActivity.postAdapterUpdate(target as JCNovelActivity)
                return false
            }
            2 -> {
                JCVipActivity.postAdapterUpdate(target as JCVipActivity)
                return false
            }
            3 -> {
                CheckTypeActivity.updateRecyclerItems(target as CheckTypeActivity)
                return false
            }
            4 -> {
                val fragment = target as ClassifyCommonFragment
                // The binding is cast to the fragment's concrete binding class. A null
                // RecyclerView skips the update, but the handler still ends.
                val recyvlerview = (fragment.binding as FmClassifyBinding).recyvlerview
                if (recyvlerview != null) {
                    // The leading integer is passed through as given. Branches use 24, 27 or 6,
                    // and nothing in this class interprets it.
                    TaskHelper.postAdapterUpdate(24, recyvlerview, fragment.classifyAdapter)
                }
                return false
            }
            5 -> {
                val fragment = target as HomeLocalFragment
                // Preload the feed ad unless its interval is configured as "-1" (disabled)
                if (!"-1".equals(AdConfigReader.getValue(RepositoryHolder.repository.userInfo, "INDEX_FLOW_AD", "INTERVAL_SHORT", AdConfigKeyResolver.getTaskConfig(fragment.sharedPreferences)))) {
                    // If the config lookup returns null, the equals check is false and the preload
                    // still goes ahead. The code id comes from the same INDEX_FLOW_AD section,
                    // keyed by task ids read from the fragment's shared preferences, and is reused
                    // both in the slot and in the preload list.
                    val tagId = AdCodeReader.getCodeId("INDEX_FLOW_AD", "FLOW_AD_ID", AdConfigKeyResolver.getTaskIds(fragment.sharedPreferences))
                    val context = fragment.activity
                    // Width and height are read when the handler runs, so the accepted image size
                    // is the viewPager's current laid-out size. It is 0 by 0 if the view has not
                    // been laid out yet.
                    val width = (fragment.binding as FragmentLocalHomeBinding).viewPager.getWidth()
                    val height = (fragment.binding as FragmentLocalHomeBinding).viewPager.getHeight()
                    // The slot asks for one ad; its mediation slot is muted, sets volume 0.7 and
                    // turns on bid notification.
                    val adSlot = AdSlot.Builder()
                            .setCodeId(tagId)
                            .setImageAcceptedSize(width, height)
                            .setAdCount(1)
                            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build())
                            .build()
                    val requestInfoList = ArrayList<String>()
                    requestInfoList.add(tagId)
                    // The slot and its single code id are wrapped in one preload request. The
                    // constant 9 here and the two trailing 1s in the preload call are passed as
                    // given.
                    val requestInfo = MediationPreloadRequestInfo(9, adSlot, requestInfoList)
                    val requestInfos = ArrayList<IMediationPreloadRequestInfo>()
                    requestInfos.add(requestInfo)
                    // The list handed to preload holds only the request built above, so each run
                    // of this branch issues one preload call.
                    TTAdSdk.getMediationManager().preload(context, requestInfos, 1, 1)
                }
                return false
            }
            6 -> {
                // Codes 6, 8 and 9 cast target straight to a collection fragment, and each of them
                // uses FmCollectBinding and passes 24.
                val fragment = target as CollectHomement
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(24, recyclerview, fragment.adapter)
                }
                return false
            }
            7 -> {
                // Here target is an ActionCallback and the fragment is its owner. The same
                // collection list can then be refreshed from the callback's side; this branch
                // passes 27 where code 6 passes 24.
                val fragment = (target as ActionCallback).owner as CollectHomement
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyclerview, fragment.adapter)
                }
                return false
            }
            8 -> {
                val fragment = target as DzHomement
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(24, recyclerview, fragment.adapter)
                }
                return false
            }
            9 -> {
                val fragment = target as HistoryHomement
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(24, recyclerview, fragment.adapter)
                }
                return false
            }
            10 -> {
                // The holder exposes the fragment directly, and its binding is expected to be
                // FmCollectBinding like the other collection screens.
                val fragment = (target as HistoryFragmentHolder).fragment
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyclerview, fragment.adapter)
                }
                return false
            }
            11 -> {
                // Code 11 reaches its fragment through a CallbackAdapter owner, while code 12 goes
                // through an ActionCallback owner. Both owners are cast to a concrete fragment
                // type.
                val fragment = (target as CallbackAdapter).owner as StoryCollectHomement
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyclerview, fragment.adapter)
                }
                return false
            }
            12 -> {
                val fragment = (target as ActionCallback).owner as StoryHistoryHomement
                val recyclerview = (fragment.binding as FmCollectBinding).recyclerview
                if (recyclerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyclerview, fragment.adapter)
                }
                return false
            }
            13 -> {
                // The ranking fragment uses its own FmPhbBinding and listAdapter and, like the
                // direct collection cases, passes 24.
                val fragment = target as JCPHBCommonFragment
                val recyvlerview = (fragment.binding as FmPhbBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(24, recyvlerview, fragment.listAdapter)
                }
                return false
            }
            14 -> {
                // Codes 14 to 20 all pass 27; each reads recyvlerview from its own binding class
                // and uses that fragment's adapter.
                val fragment = target as JCComicFragment
                val recyvlerview = (fragment.binding as FmHomeComicBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.adapter)
                }
                return false
            }
            15 -> {
                val fragment = target as JCCommonFragment
                val recyvlerview = (fragment.binding as FmHomeCommonOtherBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.adapter)
                }
                return false
            }
            16 -> {
                val fragment = target as JCDJFragment
                val recyvlerview = (fragment.binding as FmHomeDjOtherBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.videoAdapter)
                }
                return false
            }
            17 -> {
                val fragment = target as JCListenerFragment
                // The listener, novel and VIP fragments all cast to FmHomeNovelBinding, so they
                // share that layout's recyvlerview field.
                val recyvlerview = (fragment.binding as FmHomeNovelBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.mainAdapter)
                }
                return false
            }
            18 -> {
                val fragment = target as JCNovelFragment
                val recyvlerview = (fragment.binding as FmHomeNovelBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.mainAdapter)
                }
                return false
            }
            19 -> {
                // Refresh (19) and load-more (20) callbacks both end in the same storyAdapter
                // update on the story fragment. Only the wrapper type that target is cast to
                // differs.
                val callback = target as StoryRefreshCallback
                val fragment: JCStoryFragment = callback.fragment
                val recyvlerview = (fragment.binding as FmHomeotherBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.storyAdapter)
                }
                return false
            }
            20 -> {
                val callback = target as StoryLoadMoreCallback
                val fragment: JCStoryFragment = callback.fragment
                val recyvlerview = (fragment.binding as FmHomeotherBinding).recyvlerview
                if (recyvlerview != null) {
                    TaskHelper.postAdapterUpdate(27, recyvlerview, fragment.storyAdapter)
                }
                return false
            }
            21 -> {
                val fragment = target as JCVipFragment
                val recyvlerview = (fragment.binding as FmHomeNovelBinding).recyvlerview
                if (recyvlerview != null) {
                    // This branch alone passes 6 as the first argument.
                    TaskHelper.postAdapterUpdate(6, recyvlerview, fragment.vipAdapter)
                }
                return false
            }
            22 -> {
                val activity = target as ReadBookActivity
                // The activity's view model and launching intent go to initData, so reader setup
                // waits until the queue is idle.
                ReadBookViewModel.initData(activity.viewModel, activity.intent)
                return false
            }
            else -> {
                // Any taskType outside 0 to 22, negatives included, lands here, so the target must
                // be a ReadComicActivity. It reuses ReadBookViewModel.initData with the comic
                // activity's view model and intent.
                val activity = target as ReadComicActivity
                ReadBookViewModel.initData(activity.viewModel, activity.intent)
                return false
            }
        }
    }
}
