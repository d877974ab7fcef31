package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The seek bar of the reader's seek-bar popup.
 */
class ThemeSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
