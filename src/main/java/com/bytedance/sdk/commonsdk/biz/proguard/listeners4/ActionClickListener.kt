package com.bytedance.sdk.commonsdk.biz.proguard.listeners4

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
/* Left out with kinds 0 to 2 below:
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogQueueHolder
import com.jaredrummler.android.colorpicker.ColorPanelView
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.jaredrummler.android.colorpicker.R
*/
import com.zalvoza.bbappyjjc.activity.search.SearchActivity
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity

/**
 * Click handler whose behaviour depends on kind. target and payload are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException on click.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Adapter-row form: the view holder goes into target and the adapter into payload, matching
     * the casts in kinds 0 and 1.
     */
    constructor(adapter: BaseQuickAdapter<*, out BaseViewHolder>, viewHolder: BaseViewHolder, kind: Int) : this(
        kind,
        target = viewHolder,
        payload = adapter
    )

    override fun onClick(view: View) {
        when (kind) {
            /* Left out: kinds 0 to 2 were lambda copies of BRVAH's binder and provider adapters and of
               colorpicker's swatch click, over members those libraries keep private; nothing in the app
               creates them.
            0 -> {
                val viewHolder = target as BaseViewHolder
                val position = viewHolder.adapterPosition
                // adapterPosition is -1 while the holder has no position in the adapter. Such
                // clicks are ignored.
                if (position != -1) {
                    val adapter = payload as BaseBinderAdapter
                    adapter.o()
                    adapter.A(viewHolder.itemViewType)
                    throw NullPointerException()
                }
            }
            1 -> {
                val viewHolder = target as BaseViewHolder
                val position = viewHolder.adapterPosition
                if (position != -1) {
                    val adapter = payload as BaseProviderMultiAdapter<*>
                    // The position is one less when o() is true, e.g. adapter position 3 becomes
                    // item 2.
                    val itemPosition = position - if (adapter.o()) 1 else 0
                    LogQueueHolder.accept((adapter.r.value as SparseArray<*>).get(viewHolder.itemViewType))
                    adapter.g_3.get(itemPosition)
                    throw NullPointerException()
                }
            }
            2 -> {
                // A swatch tagged true is the one clicked last. Clicking it again passes f to d
                // and dismisses the dialog.
                if (view.tag is Boolean && (view.tag as Boolean)) {
                    val dialog = target as ColorPickerDialog
                    ColorPickerDialog.d(dialog, dialog.f!!)
                    dialog.dismiss()
                } else {
                    // Any other swatch becomes the current colour. A selectedPosition of -1 clears
                    // the selection in k before its rows are redrawn.
                    val dialog = target as ColorPickerDialog
                    val colorPanelView = payload as ColorPanelView
                    dialog.f = colorPanelView.color
                    (dialog.k!!).selectedPosition = -1
                    dialog.k!!.notifyDataSetChanged()
                    for (i in 0 until dialog.l!!.childCount) {
                        val container = dialog.l!!.getChildAt(i) as FrameLayout
                        val swatchView = container.findViewById<ColorPanelView>(R.id.cpv_color_panel_view)
                        val checkedView = container.findViewById<ImageView>(R.id.cpv_color_image_view)
                        // Only the clicked swatch gets the check mark. Resource 0 clears the image
                        // on every other row.
                        val selected = swatchView === view
                        checkedView.setImageResource(if (selected) R.drawable.cpv_preset_checked else 0)
                        // The black tint applies when the swatch is selected and light (luminance
                        // >= 0.65). Because && binds before ||, it also applies to any swatch with
                        // alpha at most 165. All others have the tint cleared.
                        if (selected && ColorUtils.calculateLuminance(swatchView.color) >= 0.65 || Color.alpha(
                                swatchView.color
                            ) <= 165
                        ) {
                            checkedView.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                        } else {
                            checkedView.colorFilter = null
                        }
                        // Marks only the clicked swatch, so a second click on it takes the confirm
                        // branch above.
                        swatchView.tag = swatchView == view
                    }
                }
            }
            */
            else -> {
                // Every other kind opens the search input screen and passes payload as the "word"
                // extra.
                val activity = target as SearchActivity
                val intent = Intent(activity.mContext, SearchInputActivity::class.java)
                intent.putExtra("word", payload as String?)
                activity.startActivity(intent)
            }
        }
    }
}
