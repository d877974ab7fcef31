package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The title bar of the reader's screens.
 */
class TitleBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs)
