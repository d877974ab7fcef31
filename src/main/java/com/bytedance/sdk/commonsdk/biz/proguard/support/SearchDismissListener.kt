package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.content.DialogInterface
import com.zalvoza.bbappyjjc.read.BaseViewModel
import com.zalvoza.bbappyjjc.read.SearchActivity
import com.zalvoza.bbappyjjc.read.SearchViewModel
import kotlin.jvm.internal.Lambda

class SearchDismissListener(
    private val activity: SearchActivity
) : Lambda<Unit>(1), (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        val searchViewModel: SearchViewModel = activity.viewModel
        // Dismissing the dialog, by any route, clears the search on the activity's view model.
        BaseViewModel.launchIo(searchViewModel, null, null, null, SearchViewModelClearSearch(null), 15)
    }
}
