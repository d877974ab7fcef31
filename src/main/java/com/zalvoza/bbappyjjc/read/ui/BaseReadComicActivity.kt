package com.zalvoza.bbappyjjc.read.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.zalvoza.bbappyjjc.data.initAppDb
import com.zalvoza.bbappyjjc.databinding.ActivityComicReadBinding
import com.zalvoza.bbappyjjc.read.ReadBookViewModel
import com.zalvoza.bbappyjjc.read.VMBaseActivity

/**
 * The comic reader's screen and view model.
 */
abstract class BaseReadComicActivity : VMBaseActivity() {

    /**
     * Renames the property getter to binding() on the JVM, so it does not clash with getBinding()
     * below.
     */
    @get:JvmName("binding")
    val binding by lazy { ActivityComicReadBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ReadBookViewModel>()

    fun getBinding(): ActivityComicReadBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // appDb must be set up before super.onCreate and anything it restores.
        initAppDb(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
