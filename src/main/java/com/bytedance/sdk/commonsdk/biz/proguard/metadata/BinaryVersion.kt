/*
 * Holds a version made of integer components and splits it into major, minor, patch and any
 * further components, which drive comparison, equality and printing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metadata

abstract class BinaryVersion(vararg val numbers: Int) {
    val major: Int
    val minor: Int
    val patch: Int
    val additionalComponents: List<Int>
    
    init {
        // Missing leading components default to -1, so a version built from (1, 2) has patch -1.
        major = numbers.getOrNull(0) ?: -1
        minor = numbers.getOrNull(1) ?: -1
        patch = numbers.getOrNull(2) ?: -1
        
        additionalComponents = if (numbers.size <= 3) {
            emptyList()
        } else {
            // Only arrays longer than three are checked, and any with more than 1024 components
            // are rejected.
            if (numbers.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
            } else {
                numbers.asList().subList(3, numbers.size).toList()
            }
        }
    }
    
    fun isAtLeast(expectedMajor: Int, expectedMinor: Int, expectedPatch: Int): Boolean {
        if (major > expectedMajor) {
            return true
        } else if (major < expectedMajor) {
            return false
        } else if (minor > expectedMinor) {
            return true
        } else if (minor < expectedMinor) {
            return false
        } else {
            return patch >= expectedPatch
        }
    }
    
    final override fun equals(other: Any?): Boolean {
        // Versions of different concrete subclasses are never equal, even when their numbers
        // match.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BinaryVersion
        if (major != that.major) return false
        if (minor != that.minor) return false
        if (patch != that.patch) return false
        if (additionalComponents != that.additionalComponents) return false
        return true
    }
    
    final override fun hashCode(): Int {
        var result = major
        result += result * 31 + minor
        result += result * 31 + patch
        result += result * 31 + additionalComponents.hashCode()
        return result
    }
    
    final override fun toString(): String {
        val array = ArrayList<Int>()
        
        // Printing stops at the first -1, so (1, -1, 5) prints as 1, and an empty version or one
        // with a leading -1 prints unknown.
        for (i in numbers) {
            if (i == -1) {
                break
            } else {
                array.add(i)
            }
        }
        
        return if (array.isEmpty()) "unknown" else array.joinToString(".")
    }
}
