package com.zalvoza.bbappyjjc.read.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalvoza.bbappyjjc.data.initAppDb
import com.zalvoza.bbappyjjc.databinding.ActivityBookReadBinding
import com.zalvoza.bbappyjjc.read.ReadBookViewModel
import com.zalvoza.bbappyjjc.read.VMBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The novel reader's screen and view model; the reading style is saved when it is left.
 */
abstract class BaseReadBookActivity : VMBaseActivity() {

    /**
     * Renames the property getter to binding() on the JVM, so it does not clash with the explicit
     * getBinding() below.
     */
    @get:JvmName("binding")
    val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }
    val viewModel by viewModels<ReadBookViewModel>()

    fun getBinding(): ActivityBookReadBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        // initAppDb runs before super.onCreate, so appDb, which ReadBookConfig builds its file
        // paths from, is ready first.
        initAppDb(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onPause() {
        super.onPause()
        // Runs every time the screen is left, not only on finish. The file write happens on the IO
        // dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { saveReadConfig() }
    }
}
