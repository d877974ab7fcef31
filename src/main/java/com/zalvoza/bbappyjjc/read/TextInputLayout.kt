package com.zalvoza.bbappyjjc.read

import android.content.Context
import android.util.AttributeSet

/**
 * The labelled frame around one field of the source editor.
 */
class TextInputLayout(context: Context, attrs: AttributeSet?) : com.google.android.material.textfield.TextInputLayout(context, attrs)
