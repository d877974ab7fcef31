/*
 * Wait dialog showing the inflated wait layout, not closed by touches outside it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import android.app.Dialog
import android.content.Context
import com.zalvoza.bbappyjjc.databinding.DialogWaitBinding

/**
 * 等待对话框
 */
class WaitDialog(context: Context) : Dialog(context) {

    /**
     * Declared before init, so the binding already exists when setContentView runs.
     */
    val binding = DialogWaitBinding.inflate(layoutInflater)

    init {
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
    }
}
