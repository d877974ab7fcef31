/*
 * Turns a one-argument lambda into a lifecycle Observer whose identity is that lambda. Each
 * delivered value goes straight to the lambda. equals reads the lambda back out of other wrappers
 * through getFunctionDelegate, so the identity check and the getter depend on each other. The kind
 * number is stored and switched on, but it never changes what any method returns.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter as FunctionDelegate
import kotlin.Function as DelegatedFunction

// Observer that forwards every change to a function; equality and hash follow the wrapped function.
// All kinds behave alike.
class FunctionObserver(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionDelegate {

    /**
     * The other object must be both an Observer and a FunctionAdapter; its reported delegate is
     * then compared with this lambda using the lambda's own equals. Kind is never compared, so
     * FunctionObserver(3, f) equals FunctionObserver(40, f). Two different lambda instances with
     * the same body are equal only if that lambda's equals says so. A plain Observer that is not a
     * FunctionAdapter is never equal, even if it forwards to the same lambda.
     */
    override fun equals(other: Any?): Boolean {
        // Every branch, else included, tests the same condition, so negative or out-of-range kinds
        // such as -1 or 99 give the same answer as 0.
        return when (kind) {
            0 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            1 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            2 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            3 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            4 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            5 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            6 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            7 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            8 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            9 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            10 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            11 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            12 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            13 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            14 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            15 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            16 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            17 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            18 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            19 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            20 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            21 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            22 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            23 ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
            else ->
		(other is Observer<*>) &&
                (other is FunctionDelegate) &&
                (function == other.functionDelegate)
        }
    }

    /**
     * Exposes the wrapped lambda so that equals on another FunctionObserver can compare against
     * it. Returning anything else would stop two wrappers of one lambda from matching in either
     * direction.
     */
    override fun getFunctionDelegate(): DelegatedFunction<*> =
        function

    /**
     * Stays consistent with equals: two wrappers of one lambda hash alike whatever their kind.
     * With kind 5 and kind 12 around f, both return f.hashCode(), so a hash-based set or map of
     * observers holds them as one entry.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> function.hashCode()
            1 -> function.hashCode()
            2 -> function.hashCode()
            3 -> function.hashCode()
            4 -> function.hashCode()
            5 -> function.hashCode()
            6 -> function.hashCode()
            7 -> function.hashCode()
            8 -> function.hashCode()
            9 -> function.hashCode()
            10 -> function.hashCode()
            11 -> function.hashCode()
            12 -> function.hashCode()
            13 -> function.hashCode()
            14 -> function.hashCode()
            15 -> function.hashCode()
            16 -> function.hashCode()
            17 -> function.hashCode()
            18 -> function.hashCode()
            19 -> function.hashCode()
            20 -> function.hashCode()
            21 -> function.hashCode()
            22 -> function.hashCode()
            23 -> function.hashCode()
            else -> function.hashCode()
        }
    }

    /**
     * Receives each value the observed source emits, which may be null because the type is
     * Observer<Any?>. The lambda runs on whatever thread the caller delivers on, and any exception
     * it throws propagates to that caller.
     */
    override fun onChanged(t: Any?) {
        // All branches make the same call, so every kind delivers the value identically.
        return when (kind) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            else -> function(t)
        }
    }
}
