package com.bytedance.sdk.commonsdk.biz.proguard.callback

import android.graphics.Bitmap
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage
import android.os.Looper
import android.view.View
/* Left out with the permission request queue below:
import com.bytedance.sdk.commonsdk.biz.proguard.Db.Fo
import com.bytedance.sdk.commonsdk.biz.proguard.Db.zs
*/
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RunnableDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinResponseConsumer
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement
import com.umeng.message.api.UPushSettingCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Stack
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import me.ag2s.epublib.util.zip.ZipException
import com.scwang.smart.refresh.layout.api.RefreshLayout
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView

// kind selects which callback variant this instance serves, owner is the object it acts on
class CallbackAdapter(@JvmField val owner: Any?, @JvmField val kind: Int) :
  com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener,
  UPushSettingCallback,
  com.scwang.smart.refresh.layout.listener.OnRefreshListener,
  // com.bytedance.sdk.commonsdk.biz.proguard.pb.k and ec.a: left out with m() and onGranted(), below
  INovCallback<Any?>,
  com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener,
  IRenderView
  // com.bytedance.sdk.commonsdk.biz.proguard.ec.a
{
  /* Left out: the epublib zip reader's and the permission request's constructors (see below).
  constructor(archive: com.bytedance.sdk.commonsdk.biz.proguard.je.d) : this(archive, 12) {
    f()
  }

  constructor() : this(com.bytedance.sdk.commonsdk.biz.proguard.Mb.a(), 7)
  */

  override fun attachToPlayer(source: AbstractPlayer) {
    (owner as IRenderView).attachToPlayer(source)
  }

  override fun onLoadMore(layout: RefreshLayout) {
    with(owner as HistoryHomement) {
      pageIndexPlus()
      loadHistoryPage()
    }
  }

  override fun setVideoSize(width: Int, height: Int) {
    // Zero or negative sizes are ignored, so the player never gets an unusable size or scale type.
    if (
      width <= 0 ||
      height <= 0
    ) {
      return
    }

    val player = owner as IRenderView
    player.setVideoSize(width, height)
    // A portrait frame (height > width) is centre-cropped, and square or landscape frames keep the default.
    if (height > width) {
      player.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
    } else {
      player.setScaleType(VideoView.SCREEN_SCALE_DEFAULT)
    }
  }

  override fun onResult(code: Int) {
    com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
    val holder = owner
    if (code == 1) {
      val fragment = ((holder as com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler).target as CoinRewardDialog).fragment
      com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(fragment.context, "获取广告失败！")
    } else {
      val fragment = ((holder as com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler).target as CoinRewardDialog).fragment
      com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(fragment.context, "获取奖励失败！")
    }
  }

  /* Left out: see the zip reader and Mb.a below.
  fun e(vararg permissions: String) {
    (owner as com.bytedance.sdk.commonsdk.biz.proguard.Mb.a).c.addAll(listOf(*permissions))
  }
  */

  /* Left out: epublib's zip reader (je.*, ee.a, Ha.g; the epublib fork is not published) and, around it,
     a permission request (Mb.a: its permissions, callback and title), neither in these files.
  // Only ZipFile and je.d archives are accepted. Any other target fails fast here instead of later
  // in g().
  fun f() {
    val target = owner
    if (
      target is ZipFile ||
      target is com.bytedance.sdk.commonsdk.biz.proguard.je.d
    ) {
      return
    }

    throw RuntimeException("使用了不支持的类")
  }

  @Throws(IOException::class)
  fun g(entryHolder: com.bytedance.sdk.commonsdk.biz.proguard.Ha.g): InputStream? {
    f()
    val target = owner
    if (target is ZipFile) {
      return target.getInputStream(entryHolder.b_3 as ZipEntry)
    }
    if (target is com.bytedance.sdk.commonsdk.biz.proguard.je.d) {
      val requested = entryHolder.b_3 as com.bytedance.sdk.commonsdk.biz.proguard.je.a
      val entries = target.a()
      val name = requested.a
      // A name absent from the archive's entry map throws NoSuchElementException rather than
      // returning null.
      val entry = entries[name] as com.bytedance.sdk.commonsdk.biz.proguard.je.a?
        ?: throw NoSuchElementException(name)
      // Reads and validates the local file header to find where the entry data starts
      val dataOffset: Long = synchronized(target.b) {
        // The header read and the seek share one descriptor, so they are done under its lock to
        // keep other readers from moving the position in between.
        com.bytedance.sdk.commonsdk.biz.proguard.ee.a.b(target.b, entry.h)
        val descriptor = target.b
        val buffer = target.e
        com.bytedance.sdk.commonsdk.biz.proguard.ee.a.a(descriptor, buffer, buffer.size)
        // 67324752 is the ZIP local file header signature. Any other value means the stored header
        // offset does not point at a header.
        if (com.bytedance.sdk.commonsdk.biz.proguard.je.d.c(0, target.e) != 67324752) {
          throw ZipException("Wrong Local header signature: " + target.a_4)
        }
        // Offset 8 holds the compression method and offset 26 the name length. Both must agree
        // with the central directory entry before the header is trusted.
        if (entry.f.toInt() != com.bytedance.sdk.commonsdk.biz.proguard.je.d.e(8, target.e).toInt()) {
          throw ZipException("Compression method mismatch: " + target.a_4)
        }
        if (entry.b.toInt() != com.bytedance.sdk.commonsdk.biz.proguard.je.d.e(26, target.e).toInt()) {
          throw ZipException("file name length mismatch: " + target.a_4)
        }
        // Offset 28 holds the extra field length, which may differ from the central directory
        // copy, so it is taken from the local header.
        val nameAndExtraLength =
          entry.b.toInt() + com.bytedance.sdk.commonsdk.biz.proguard.je.d.e(28, target.e).toInt()
        // Entry data starts after the 30-byte fixed local header plus the file name and extra
        // field. For example, header offset 1000 with a 12-byte name and 4-byte extra gives 1000 +
        // 30 + 16 = 1046.
        entry.h.toLong() + 30 + nameAndExtraLength
      }
      val compressionMethod = entry.f
      val descriptor = target.b
      // A length is passed only when bit 1 of entry.e is set, masked to read the 32-bit field as
      // unsigned. Otherwise -1 is passed.
      val length: Long = if ((entry.e.toInt() and 2) != 0) {
        entry.d.toLong() and 0xffffffffL
      } else {
        -1L
      }

      var stream: InputStream = BufferedInputStream(
        com.bytedance.sdk.commonsdk.biz.proguard.je.b(descriptor, dataOffset, length)
      )
      // Method 0 is read as stored bytes and method 8 is inflated. Any other method throws before
      // a stream is returned.
      if (compressionMethod.toInt() != 0) {
        if (compressionMethod.toInt() != 8) {
          throw ZipException(
            com.bytedance.sdk.commonsdk.biz.proguard.Wa.g.h("Unknown compression method ", compressionMethod.toInt())
          )
        }
        // Inflater(true) expects raw deflate data with no zlib header or checksum, which is how
        // ZIP entries hold deflated data.
        stream = InflaterInputStream(stream, Inflater(true))
      }
      return stream
    }
    // Not reached after f() passes, since f() throws for every other target type.
    return null
  }
  */

  override fun getView(): View {
    return (owner as IRenderView).getView()
  }
  override fun doScreenShot(): Bitmap = (owner as IRenderView).doScreenShot()

  /* Left out: a text source (kf.a, ff.s), not in these files.
  fun h(): StringBuilder? {
    val source = owner as com.bytedance.sdk.commonsdk.biz.proguard.kf.a
    if (source !is com.bytedance.sdk.commonsdk.biz.proguard.ff.s) return null
    val text = source.b.b
    if (text.isEmpty()) return null
    return text
  }
  */

  fun receiveCoinAgain() {
    // The timestamp is in whole seconds as a decimal string, and the same string is passed both to
    // the signature and to the request.
    val timestamp = "" + System.currentTimeMillis() / 1000L
    val sign = com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper.sign(timestamp, "")
    RepositoryHolder.repository.getApiService()
      .receiveAgainCoin(timestamp, sign)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(CoinResponseConsumer(this, 0), CoinResponseConsumer(this, 1))
      .isDisposed
  }

  /* Left out: see Mb.a above.
  fun j(callback: () -> Unit) {
    (owner as com.bytedance.sdk.commonsdk.biz.proguard.Mb.a).d = Fo(callback)
  }
  */

  override fun onRefresh(layout: RefreshLayout) {
    when (kind) {
      2 -> {
        with(owner as VideoTypeListActivity) {
          resetPageIndex()
          loadRecommendList()
        }
      }

      else -> {
        with(owner as HistoryHomement) {
          adapter.removeFooterView(footView)
          binding.refreshLayout.setNoMoreData(false)
          binding.refreshLayout.setEnableLoadMore(true)
          // A pull-to-refresh restarts from page 1 after removing the footer and turning loading
          // back on.
          pageIndex = 1
          loadHistoryPage()
        }
      }
    }
  }

  /* Left out: see Mb.a above.
  fun l(titleRes: Int) {
    (owner as com.bytedance.sdk.commonsdk.biz.proguard.Mb.a).g =
      com.bytedance.sdk.commonsdk.biz.proguard.Q2.f.r()
        .getString(titleRes)
  }
  */

  /* Left out: see m9.c above.
  override fun m() {
    val holder = owner as com.bytedance.sdk.commonsdk.biz.proguard.m9.c

    com.bytedance.sdk.commonsdk.biz.proguard.Q2.d.W(holder.b as CustomerServiceActivity)
  }
  */

  /* Left out: a permission request queue (Mb.a, Db.zs, Db.Fo), not in these files:
  // Moves this request to the top of the pending stack and shows the top one
  // unless another was shown less than 5 seconds ago
  fun n() {
    val request = owner as com.bytedance.sdk.commonsdk.biz.proguard.Mb.a?
    if (request == null) return
    if (zs.a == null) {
      zs.a = Stack()
    }
    val stack = zs.a ?: return
    // If the request is already pending, it is swapped to the top instead of being pushed twice,
    // so the stack never holds duplicates.
    val index = stack.indexOf(request)
    if (index >= 0) {
      val last = stack.size - 1
      if (index != last) {
        Collections.swap(stack, index, last)
      }
    } else {
      stack.push(request)
    }
    if (stack.empty()) return
    val current = zs.b
    // The top request is shown only when nothing is current or the current one is more than 5000
    // ms old. Otherwise it stays on the stack.
    if (current == null || System.currentTimeMillis() - current.a > 5000L) {
      // The request is popped before posting, so zs.d runs with zs.b already set to it.
      zs.b = stack.pop() as com.bytedance.sdk.commonsdk.biz.proguard.Mb.a
      zs.c.post(zs.d)
    }
  }
  */

  override fun onError(error: DJXError) {
    when (kind) {
      4 -> {
        val confirm = owner as com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelFavoriteConfirm
        com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show((confirm.fragment as CollectHomement).context, error.msg)
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
      }

      else -> {
        error.toString()
        with(owner as StoryCollectHomement) {
          com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(context, "网络异常，请稍后再试")
          // When hasMore is set, a failed load switches loadService to the ErrorStatePage; a
          // failed later page is stepped back, so the next push asks for it again.
          if (hasMore) {
            loadService.showCallback(ErrorStatePage::class.java)
          }
          pageIndexMinus()
          binding.refreshLayout.finishRefresh()
          binding.refreshLayout.finishLoadMore()
        }
      }
    }
  }

  override fun onFailure(code: String?, message: String?) {
    val holder = owner as com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener
    (holder.activity as SettingActivity).runOnUiThread(com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.PostRunnable(0, this, message))
  }

  /* Left out: the customer service QR code's permission answer (pb.k, ec.a) stands in listener.LongClickHandler, which asks for it;
     m9.c, Q2.d.W and I2.a.M are not in these files.
  override fun onGranted() {
    val holder = owner as com.bytedance.sdk.commonsdk.biz.proguard.m9.c
    (holder.b as CustomerServiceActivity).binding.codeLl.isDrawingCacheEnabled = true
    val activity = holder.b as CustomerServiceActivity
    com.bytedance.sdk.commonsdk.biz.proguard.I2.a.M(
      activity,
      activity.binding.codeLl.getDrawingCache(),
      Bitmap.CompressFormat.PNG
    )
    com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils.show(holder.b as CustomerServiceActivity, "已保存")
  }
  */

  @Suppress("UNCHECKED_CAST")
  override fun onSuccess(data: Any?, others: DJXOthers?) {
    when (kind) {
      4 -> {
        val confirm = owner as com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelFavoriteConfirm
        val items = (confirm.fragment as CollectHomement).items
        val position = confirm.position
        // The removal uses the position stored in confirm, and the adapter is told about that same
        // index so its rows stay in step with items.
        items.removeAt(position)
        confirm.adapter.notifyItemRemoved(position)
        com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils.dismiss()
      }

      else -> {
        val list = data as List<*>
        with(owner as StoryCollectHomement) {
          binding.refreshLayout.finishRefresh()
          binding.refreshLayout.finishLoadMore()

          val page = pageIndex
          val currentItems = items
          // Page 1 replaces the list, and later pages append to it.
          if (page == 1) {
            currentItems.clear()
          }
          (currentItems as ArrayList<Any?>).addAll(list)

          adapter.notifyDataSetChanged()
          // A page shorter than pageSize is taken as the last one. The footer is added and further
          // loading is turned off.
          if (list.size < pageSize) {
            adapter.setFooterView(
              footView
            )
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            binding.refreshLayout.setEnableLoadMore(false)
          }
          if (hasMore) {
            loadService.showSuccess()
            Looper.myQueue()
              .addIdleHandler(
                com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher(
                  this@CallbackAdapter,
                  11
                )
              )
          }
          // hasMore is cleared after the check above, so only the first successful load takes
          // the loadService and idle-handler step.
          hasMore = false
        }
      }
    }
  }

  override fun release() {
    (owner as IRenderView).release()
  }

  // This does nothing. Scale types are set directly on the wrapped player in setVideoSize().
  override fun setScaleType(scaleType: Int) {
  }

  override fun setVideoRotation(rotation: Int) {
    (owner as IRenderView).setVideoRotation(rotation)
  }

  override fun onSuccess() {
    if (kind == 3) return receiveCoinAgain()
    // The push-enabled flag is saved before the UI update is posted, so it is stored even if the
    // activity is gone.
    MMKV.defaultMMKV().putBoolean("pushEnable", true)
    val holder = owner as com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener
    (holder.activity as SettingActivity).runOnUiThread(RunnableDispatcher(this, 7))
  }
}
