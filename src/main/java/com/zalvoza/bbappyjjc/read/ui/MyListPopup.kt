/*
 * Shows the current book's chapters as a bottom-sheet list. onCreate reads the chapter rows for
 * activity.bookUrl, copies each title into a VideoDetailBack.EpisodeListDTO, and gives that list
 * to a CatalogueAdapter set to reverse order, with the current chapter marked. Item taps go to
 * CoinItemClickListener, which receives both the activity and this popup. The sort button goes to
 * SortClickListener, which receives this popup and the adapter.
 */
package com.zalvoza.bbappyjjc.read.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings
import com.bytedance.sdk.commonsdk.biz.proguard.support.RecyclerPostRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.support.SortClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.CoinItemClickListener
import com.library.net.bean.VideoDetailBack
import com.lxj.xpopup.core.BottomPopupView
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.data.appDb

class MyListPopup(private val activity: ReadBookActivity) : BottomPopupView(activity) {
    /**
     * Starts true, and within this class only setZX changes it.
     */
    private var sortAscending = true
    /**
     * Both views are bound in onCreate, so reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tv_sort: TextView
    lateinit var ic_sort: ImageView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_txt_menu_list
    }

    override fun onCreate() {
        tv_sort = findViewById(R.id.tv_sort)
        ic_sort = findViewById(R.id.ic_sort)
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
          // The chapter query runs directly on the thread that calls onCreate.
          val chapterList =appDb.bookChapterDao.getChapterList(activity.bookUrl)

        // There is one DTO per chapter, in the order the DAO returns them, and only its episode
        // field is set, to the chapter title.
        var mEpisodeListList: MutableList<VideoDetailBack.EpisodeListDTO?>? = java.util.ArrayList<VideoDetailBack.EpisodeListDTO?>()
        for (i in chapterList.indices) {
            val bean = VideoDetailBack.EpisodeListDTO()
            bean.episode = chapterList[i].title
            mEpisodeListList!!.add(bean)
        }
        val recyclerView: RecyclerView = findViewById(R.id.recyclerview)
        var adapter = CatalogueAdapter(R.layout.item_book_catalogue, null)
        // Marks the current chapter when one is set; if EditorSettings.currentChapter or its
        // chapter is null, the first chapter stays marked.
        EditorSettings.currentChapter?.chapter?.index?.let { adapter.setCurrentIndex(it) }
        adapter.setReverseOrder(true)

        adapter.setList(mEpisodeListList)
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setAdapter(adapter)

        // Posted so that RecyclerPostRunnable runs on a later pass of the UI thread, once the
        // adapter and layout manager are attached.
        recyclerView.post(RecyclerPostRunnable(recyclerView))
        adapter.setOnItemClickListener(//点击事件
            CoinItemClickListener(
                activity,
                this
            )
        )
        findViewById<View>(R.id.sort).setOnClickListener(SortClickListener(this, adapter));

    }
    fun setZX(value: Boolean) {
        this.sortAscending = value
    }

}
