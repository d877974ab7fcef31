/*
 * Makes one class serve as many single-method callbacks: Hutool's Supplier1, Hash32, Matcher,
 * Editor and Filter, a settings-load callback, Material's corner-size operator and text length
 * counter, and a Firebase version extractor. The constructor argument kind is the only state, and
 * each method branches on it to pick a target. The kind values tested in different methods do not
 * overlap, and any value a method does not list falls to its else branch. Calls are independent,
 * so their order does not matter.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.functions

import android.content.Context
import android.text.Editable

import cn.hutool.core.lang.ConsistentHash
import cn.hutool.core.lang.Editor
import cn.hutool.core.lang.Filter
import cn.hutool.core.lang.Matcher
import cn.hutool.core.lang.func.Supplier1
import cn.hutool.core.lang.hash.Hash32
import cn.hutool.core.map.MapUtil
import cn.hutool.core.net.NetUtil
import cn.hutool.core.text.CharSequenceUtil
import cn.hutool.core.util.ArrayUtil
import cn.hutool.core.util.CharUtil
import cn.hutool.core.util.EscapeUtil
import cn.hutool.core.util.ObjectUtil

import com.bytedance.sdk.djx.setting.ILoadSettingCallback
import com.bytedance.sdk.djx.setting.SettingsHelper
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent

import java.net.InetAddress

/**
 * kind never changes after construction, so one instance always gives the same behavior for a
 * given interface method.
 */
class MultiFunction(@JvmField val kind: Int) : Supplier1<Any?, Any?>, Hash32<Any?>, Matcher<Any?>,
    Editor<Any?>, Filter<Any?>, ILoadSettingCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * A null argument reaches the target, since every cast here is nullable; kind 18 returns false
     * for "  " while kind 20 returns true, because blankness ignores whitespace and emptiness only
     * checks length.
     */
    override fun accept(t: Any?): Boolean {
        return when (kind) {
            9 -> {
                NetUtil.b(t as InetAddress?)
            }

            10 -> {
                NetUtil.a(t as InetAddress?)
            }

            11 -> {
                NetUtil.c(t as InetAddress?)
            }

            13 -> {
                CharSequenceUtil.a(t as Char?)
            }

            18 -> {
                CharSequenceUtil.isNotBlank(t as CharSequence?)
            }

            20 -> {
                CharSequenceUtil.isNotEmpty(t as CharSequence?)
            }

            22 -> {
                EscapeUtil.a(t as Char?)
            }

            else -> {
                EscapeUtil.b(t as Char?)
            }
        }
    }

    /**
     * Kinds 5, 6, 7, 12 and 16 cast to the non-null Char, so a null argument fails there. For
     * example, kind 5 gives true for 'a' and kind 6 gives false for it; unlisted kinds such as 0
     * only test for non-null.
     */
    override fun match(t: Any?): Boolean {
        return when (kind) {
            5 -> {
                Character.isLowerCase(t as Char)
            }

            6 -> {
                Character.isUpperCase(t as Char)
            }

            7 -> {
                Character.isLetter(t as Char)
            }

            12 -> {
                Character.isDigit(t as Char)
            }

            14 -> {
                CharSequenceUtil.isNotBlank(t as CharSequence?)
            }

            15 -> {
                CharSequenceUtil.isNotEmpty(t as CharSequence?)
            }

            16 -> {
                CharUtil.isBlankChar(t as Char)
            }

            else -> ObjectUtil.isNotNull(t)

        }
    }

    /**
     * Kinds 8 and 17 cast the argument first, so a value of another type fails there; any other
     * kind passes it on uncast.
     */
    override fun edit(t: Any?): Any? {
        return when (kind) {
            8 -> {
                MapUtil.b(t as Map.Entry<Any, Any>?)
            }

            17 -> {
                ArrayUtil.d(t as String?)
            }

            else -> {
                ArrayUtil.e(t)
            }
        }

    }

    /**
     * This method, apply, countLength and hash32 ignore kind, so every instance behaves the same
     * for them.
     */
    override fun loadSettingCfg() {
        SettingsHelper.a()
    }

    override fun apply(size: CornerSize): CornerSize {
        return  MaskableFrameLayout.a(size)
    }

    companion object {
        // Log output is stripped; each level only touches the message.
        @JvmStatic
        fun logAtLevel(level: Int, tag: String, message: String, throwable: Throwable?) {
            // The tag and throwable are never read; levels other than 10, 20, 30, 40 and 50 do
            // nothing.
            when(level) {
                10 -> message.javaClass
                20 -> message.javaClass
                30 -> message.javaClass
                40 -> message.javaClass
                50 -> message.javaClass
                else -> {}
            }
        }
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    /**
     * Only kind 28 takes the first target; every other kind, including 0, uses the second.
     */
    override fun extract(context: Context): String {
        return when (kind) {
            28 -> {
                FirebaseCommonRegistrar.c(context)
            }

            else -> {
                FirebaseCommonRegistrar.b(context)
            }
        }
    }

    override fun hash32(t: Any?): Int {
        return ConsistentHash.a(t)
    }

    /**
     * Every kind builds the same wrapper, with the argument as cause; null gives a cause-less
     * exception, and a non-null non-Exception value fails the cast.
     */
    override fun get(t: Any?): Any {
       return when (kind) {
            0 -> {
                RuntimeException(t as Exception?)
            }

            1 -> {
                RuntimeException(t as Exception?)
            }

            2 -> {
                RuntimeException(t as Exception?)
            }

            else -> {
                RuntimeException(t as Exception?)
            }
       }
    }
}
