/*
 * One class reuses four fields for unrelated roles, and type records which constructor built it
 * and so how pending and requests must be cast. Type 0, from the context singleton, pairs a
 * ConnectivityState with a request set to register a default network callback. Type 2 keeps weak
 * and strong request sets for pause and resume, and type 8 compares type constructors using two
 * descriptors. Types 3 and 4 serialize an upload result to JSON. Each method casts the fields for
 * one layout, so calling it on an object built another way throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import com.bytedance.sdk.commonsdk.biz.proguard.core.ConnectivityState
import com.bytedance.sdk.commonsdk.biz.proguard.core.UploadContext
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.DeclarationDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.TypeParameter
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonConvertible
import com.bytedance.sdk.commonsdk.biz.proguard.overriding.DescriptorEquivalence
import com.bytedance.sdk.commonsdk.biz.proguard.overriding.DescriptorPairEquivalence
import com.bytedance.sdk.commonsdk.biz.proguard.request.Request
import com.bytedance.sdk.commonsdk.biz.proguard.suppliers.MemoizedSupplier
import com.bytedance.sdk.commonsdk.biz.proguard.typecheck.TypeConstructorEquivalence
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeConstructor
import com.bytedance.sdk.commonsdk.biz.proguard.util.CollectionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.util.ValueSupplier
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayDeque
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

class ConnectivityMonitor : JsonConvertible, TypeConstructorEquivalence {
    /**
     * Fixed per constructor (0, 2, 4, 5, 8, or the caller's value); toJsonObject and toString
     * branch on it.
     */
    val type: Int
    /**
     * Meaning depends on the layout: callback registered for type 0, paused flag in toString,
     * upload success in JSON, or the flag passed to the type parameter check.
     */
    var registered: Boolean
    val pending: Any
    val requests: Any

    /**
     * Type 8 layout: both descriptors are later paired for isEquivalent.
     */
    constructor(first: DeclarationDescriptor, second: DeclarationDescriptor, registered: Boolean) {
        this.type = 8
        this.registered = registered
        this.pending = first
        this.requests = second
    }

    /**
     * Type 0 starts unregistered with an empty request set. The ConnectivityManager is reached
     * only through the supplier, and both the provider and the callback listener receive this
     * monitor.
     */
    constructor(context: Context) {
        this.type = 0
        this.registered = false
        this.requests = HashSet<Any>()
        val provider = ConnectivityManagerProvider(this, context)
        val supplier = MemoizedSupplier(provider)
        val listener = NetworkCallbackListener(this)
        this.pending = ConnectivityState(supplier, listener)
    }

    constructor(pending: Any, type: Int, requests: Any, registered: Boolean) {
        this.type = type
        this.pending = pending
        this.requests = requests
        this.registered = registered
    }

    /**
     * Type 4 layout: an app id string plus event ids, read by the else branch of toJsonObject.
     */
    constructor(requests: HashSet<Any>, pending: String, registered: Boolean) {
        this.type = 4
        this.requests = requests
        this.pending = pending
        this.registered = registered
    }

    /**
     * Type 2: requests is weak-keyed, so an entry can vanish once its Request is otherwise
     * unreachable, while pending holds strong references.
     */
    constructor() {
        this.type = 2
        this.registered = false
        this.requests = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
        this.pending = HashSet<Any>()
    }

    constructor(executor: Executor) {
        this.type = 5
        this.registered = false
        this.requests = executor
        this.pending = ArrayDeque<Any>()
    }

    /**
     * True when the constructors are the same object. Otherwise it is true only when both
     * declarations are TypeParameters that the descriptor equivalence accepts. The casts run
     * first, so an object not built as type 8 throws even for identical arguments.
     */
    override fun isEquivalent(first: TypeConstructor, second: TypeConstructor): Boolean {
        val c = this.pending as DeclarationDescriptor
        val d = this.requests as DeclarationDescriptor
        return first == second || run {
            val functionDescriptor = first.declaration()
            val functionDescriptor2 = second.declaration()
            (functionDescriptor is TypeParameter && functionDescriptor2 is TypeParameter) && DescriptorEquivalence.INSTANCE.areTypeParametersEquivalent(
                functionDescriptor,
                functionDescriptor2,
                this.registered,
                DescriptorPairEquivalence(c, d)
            )
        }
    }

    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first check
         * in getInstance.
         */
        @Volatile
        @JvmStatic
        var instance: ConnectivityMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): ConnectivityMonitor {
            if (instance == null) {
                synchronized(ConnectivityMonitor::class.java) {
                    if (instance == null) {
                        // applicationContext is used so the singleton keeps the application
                        // context rather than the caller's context.
                        instance = ConnectivityMonitor(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * A null request counts as removed and returns true. Both sets are checked, and the request is
     * cleared only if either set held it.
     */
    fun removeRequest(request: Request?): Boolean {
        if (request == null) {
            return true
        }
        val isOwnedByUs: Boolean = (requests as MutableSet<Request?>).remove(request)
        val better: Boolean = (pending as MutableSet<Request?>).remove(request)
        if (better || isOwnedByUs) {
            request.clear()
        }
        return better || isOwnedByUs
    }

    /**
     * Registers only when not yet registered and at least one request exists. Connectivity is
     * recorded before registering so isConnected is valid before the first callback.
     */
    fun registerNetworkCallback() {
        if (this.registered || (this.requests as Set<*>).isEmpty()) {
            return
        }
        val networkEqual = this.pending as ConnectivityState
        val network: Network? =
            ((networkEqual.managerSupplier as ValueSupplier).get() as ConnectivityManager).activeNetwork
        networkEqual.isConnected = network != null
        val didRegister: Boolean = try {
            ((networkEqual.managerSupplier as ValueSupplier).get() as ConnectivityManager)
                .registerDefaultNetworkCallback(networkEqual.networkCallback as ConnectivityManager.NetworkCallback)
            true
        } catch (e: RuntimeException) {
            Log.isLoggable("ConnectivityMonitor", Log.WARN)
            false
        }
        // If registration threw, this stays false, so a later call tries again.
        this.registered = didRegister
    }

    fun unregisterNetworkCallback2() {
        // Mirrors registerNetworkCallback: it acts only when registered and no requests remain.
        if (!this.registered || !(this.requests as Set<*>).isEmpty()) {
            return
        }
        val networkEqual = this.pending as ConnectivityState
        ((networkEqual.managerSupplier as ValueSupplier).get() as ConnectivityManager)
            .unregisterNetworkCallback(networkEqual.networkCallback as ConnectivityManager.NetworkCallback)
        this.registered = false
    }

    /**
     * Iterates a snapshot so clear and begin may change the request set safely. Each request that
     * is neither complete nor cleared is cleared, then either queued in pending when registered or
     * begun at once.
     */
    fun resumePending() {
        for (request in CollectionUtils.snapshot(this.requests as Set<Request>)) {
            if (request.isComplete() || request.isCleared()) {
                continue
            }
            request.clear()
            if (this.registered) {
                (this.pending as MutableSet<Request?>).add(request)
            } else {
                request.begin()
            }
        }
    }

    /**
     * Clears the flag, begins every request that is neither complete nor running, then drops
     * everything queued in pending.
     */
    fun pauseAll() {
        this.registered = false
        for (request in CollectionUtils.snapshot(this.requests as Set<Request>)) {
            if (request.isComplete() || request.isRunning()) {
                continue
            }
            request.begin()
        }
        (this.pending as MutableSet<Request?>).clear()
    }

    /**
     * Type 3 expects an UploadContext in pending, and every other type expects an app id String. A
     * JSONException is swallowed, so a partly filled object can be returned.
     */
    override fun toJsonObject(): JSONObject {
        when (this.type) {
            3 -> {
                val jsonObject2 = JSONObject()
                try {
                    jsonObject2.put("\$\$APP_ID", (this@ConnectivityMonitor.pending as UploadContext).config.appId)
                    val jsonArray2 = JSONArray()
                    val iterator2: Iterator<*> =
                        (this@ConnectivityMonitor.requests as Set<String>).iterator()
                    while (iterator2.hasNext()) {
                        jsonArray2.put(iterator2.next() as String)
                    }
                    jsonObject2.put("\$\$EVENT_LOCAL_ID_ARRAY", jsonArray2)
                    jsonObject2.put(
                        "\$\$UPLOAD_STATUS",
                        if ((this@ConnectivityMonitor.registered)) "success" else "failed"
                    )
                } catch (e3: JSONException) {
                }

                return jsonObject2
            }

            else -> {
                val jsonObject = JSONObject()
                val jsonArray = JSONArray()
                try {
                    for (str in this@ConnectivityMonitor.requests as Set<String>) {
                        jsonArray.put(str)
                    }
                    jsonObject.put("\$\$APP_ID", this@ConnectivityMonitor.pending as String)
                    jsonObject.put("\$\$EVENT_LOCAL_ID_ARRAY", jsonArray)
                    jsonObject.put(
                        "\$\$UPLOAD_STATUS",
                        if ((this@ConnectivityMonitor.registered)) "success" else "failed"
                    )
                } catch (e2: JSONException) {
                }

                return jsonObject
            }
        }
    }

    override fun toString(): String {
        return when (this.type) {
            // Type 2 appends the request count and registered, for example "{numRequests=3,
            // isPaused=true}".
            0 -> super.toString()
            2 -> super.toString() + "{numRequests=" + (this.requests as Set<*>).size + ", isPaused=" + this.registered + "}"
            else -> super.toString()
        }
    }

}
