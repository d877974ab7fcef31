/*
 * Click handler for a row in the group management dialog. Action 0 opens a rename dialog for that
 * row's group, and any other action deletes the group through the book source view model. The
 * group is looked up by the holder's layoutPosition at click time, so an out-of-range position or
 * a non-String item gives null and the click does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.zalvoza.bbappyjjc.R
import com.zalvoza.bbappyjjc.read.BaseViewModel
import com.zalvoza.bbappyjjc.read.BookSourceViewModel
import com.zalvoza.bbappyjjc.read.GroupManageDialog
import com.zalvoza.bbappyjjc.read.ItemViewHolder

class GroupItemClickListener(
    @JvmField val adapter: GroupAdapter,
    @JvmField val holder: ItemViewHolder,
    @JvmField val dialog: GroupManageDialog,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Rename the group at the clicked position
                val group = adapter.items.getOrNull(holder.layoutPosition) as String?
                if (group != null) {
                    val title = dialog.getString(R.string.group_edit)
                    val callback = GroupRenameCallback(dialog, group)
                    val activity: FragmentActivity = dialog.requireActivity()
                    val alert: Dialog = ToastUtils.showDialog(activity, title, null, callback)
                    // The dialog's window may be null, in which case the soft input mode is left
                    // unset.
                    alert.window?.setSoftInputMode(5)
                }
                return
            }
            else -> {
                // Delete the group at the clicked position
                val group = adapter.items.getOrNull(holder.layoutPosition) as String?
                if (group != null) {
                    // Reading the dialog's lazy delegate creates the view model if it does not
                    // exist yet.
                    val viewModel = dialog.`viewModel$delegate`.value as BookSourceViewModel
                    // The deletion runs as a coroutine block on the view model, and this listener
                    // returns without waiting for it to finish.
                    BaseViewModel.launchIo(viewModel, null, null, null, BookSourceViewModelDeleteGroup(viewModel, group, null), 15)
                }
                return
            }
        }
    }
}
