/*
 * Joins the elements' toString values with commas, so [1, 2] gives "1,2".
 */
package com.bytedance.sdk.djx.proguard2.shortstory

fun List<Any>.toStringWithoutBrackets(): String {
    return StringBuilder().apply {
        this@toStringWithoutBrackets.forEach {
            append(it.toString())
            append(',')
        }
        // Drops the trailing comma, and an empty list gives an empty string.
        if (length > 1) {
            deleteCharAt(lastIndex)
        }
    }.toString()
}
