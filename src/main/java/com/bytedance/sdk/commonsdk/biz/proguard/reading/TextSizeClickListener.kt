/*
 * Click listener that lowers the reader font size by one for action 0 and raises it by one for any
 * other action. It mirrors the new size into ReadBookConfig.textSize, posts a fixed list on the
 * "upConfig" event bus channel and shows the new size in the referenced TextView.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.reading

import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.refs.ElementRef
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalvoza.bbappyjjc.read.ui.ReadBookConfig
import com.zalvoza.bbappyjjc.read.ui.SettingHolder

class TextSizeClickListener(
    val settingHolder: SettingHolder,
    val sizeRef: ElementRef<*>,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The size never drops below 1 this way: at 1 a decrease click does nothing, and
                // at 2 it becomes 1.
                if (settingHolder.fontSize > 1) {
                    settingHolder.fontSize -= 1
                    ReadBookConfig.textSize = settingHolder.fontSize
                    val postList = ArrayList<Number>().apply {
                        add(8)
                        add(5)
                    }
                    LiveEventBus.get<ArrayList<Number>>("upConfig").post(postList)
                    (sizeRef.element as TextView).text = "${settingHolder.fontSize}"
                }
            }
            else -> {
                // This listener sets no upper bound on increases.
                settingHolder.fontSize += 1
                ReadBookConfig.textSize = settingHolder.fontSize
                val postList = ArrayList<Number>().apply {
                    add(8)
                    add(5)
                }
                LiveEventBus.get<ArrayList<Number>>("upConfig").post(postList)
                (sizeRef.element as TextView).text = "${settingHolder.fontSize}"
            }
        }
    }

}
