/*
 * Keeps one device UUID per process, acts as a pool of thin bitmaps, and offers two static helpers
 * over descriptors and class metadata. Constructing with a context fills the shared deviceUuid
 * once, under a lock on the class. A UUID saved in the device-id file wins; otherwise one is
 * derived from the Android ID, or made at random, and then written back. getDeviceId turns that
 * UUID into a cached string. createFunctionClassDescriptor builds an abstract function descriptor
 * from a function class's type parameters, and readClassMetadata gathers metadata annotation
 * arguments into a header and wraps a valid one with the class.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.identity

import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings
import android.text.TextUtils
import com.bytedance.sdk.commonsdk.biz.proguard.annotations.Annotations
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorimpl.TypeParameterDescriptorImpl
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.Kind
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.Modality
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ObjectPool
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.SourceElement
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.Visibilities
import com.bytedance.sdk.commonsdk.biz.proguard.functions.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.functions.FunctionDescriptorImpl
import com.bytedance.sdk.commonsdk.biz.proguard.header.ClassHeader
import com.bytedance.sdk.commonsdk.biz.proguard.header.ClassHeaderVisitor
import com.bytedance.sdk.commonsdk.biz.proguard.header.HeaderAnnotationVisitor
import com.bytedance.sdk.commonsdk.biz.proguard.header.HeaderKind
import com.bytedance.sdk.commonsdk.biz.proguard.jvmnames.AnnotationNames
import com.bytedance.sdk.commonsdk.biz.proguard.mapping.ClassMapping
import com.bytedance.sdk.commonsdk.biz.proguard.metadata.MetadataChecks
import com.bytedance.sdk.commonsdk.biz.proguard.metadata.MetadataVersion
import com.bytedance.sdk.commonsdk.biz.proguard.names.Name
import com.bytedance.sdk.commonsdk.biz.proguard.reflectclass.ReflectClass
import com.bytedance.sdk.commonsdk.biz.proguard.util3.ConfigNode
import com.bytedance.sdk.commonsdk.biz.proguard.reflectutil.ReflectClassIds
import com.bytedance.sdk.commonsdk.biz.proguard.report.EventReporter
import com.bytedance.sdk.commonsdk.biz.proguard.types.Variance
import com.bytedance.sdk.commonsdk.biz.proguard.types2.Poolable
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ContextStorage
import java.util.Locale
import java.util.UUID
import kotlin.math.ceil

class DeviceIdentity : ObjectPool, Poolable {
    /**
     * The outer null check skips the lock once the UUID exists, and the inner check stops a second
     * thread that waited on the lock from regenerating it. The context is read only when no saved
     * UUID parses; a null context makes the Android ID lookup throw, which is swallowed, so a
     * random UUID is used.
     */
    constructor(context: Context?) {
        if (deviceUuid == null) {
            synchronized(DeviceIdentity::class.java) {
                if (deviceUuid == null) {
                    val reporter = EventReporter.getInstance()
                    var deviceId: String? = null
                    try {
                        // 从文件读取已保存的标识
                        deviceId = ContextStorage.readStringFromFile(reporter.deviceIdFile.absolutePath)

                    } catch (ignored: Throwable) {
                    }
                    // Malformed file text makes fromString throw IllegalArgumentException, and a
                    // failed read leaves deviceId null; both give null here and lead to
                    // regeneration.
                    val savedUuid = try {
                        deviceId?.let { UUID.fromString(it) }
                    } catch (ignored: IllegalArgumentException) {
                        null
                    }
                    if (savedUuid != null) {
                        deviceUuid = savedUuid
                    } else {
                        // 设备 Android ID
                        var androidId: String? = null
                        try {
                            androidId = Settings.Secure.getString(context!!.contentResolver, "android_id")
                        } catch (ignored: Throwable) {
                        }
                        // 生成 UUID
                        try {
                            // A name-based UUID is deterministic, so the same Android ID yields
                            // the same UUID again even if the saved file is lost.
                            deviceUuid = if (androidId != null) UUID.nameUUIDFromBytes(
                                androidId.toByteArray(charset("utf8"))
                            ) else UUID.randomUUID()
                        } catch (ignored: Throwable) {
                        }
                        // 保存到文件
                        try {
                            // Runs only when no valid saved UUID was found. If generation failed,
                            // deviceUuid!! throws, the error is swallowed, and nothing is written.
                            ContextStorage.writeStringToFile(
                                EventReporter.getInstance().deviceIdFile,
                                deviceUuid!!.toString(),
                                false
                            )
                        } catch (ignored: Throwable) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips identity loading entirely.
     */
    constructor()

    // 创建宽为 1、高为一半尺寸（向上取整）的 RGB_565 位图
    override fun get(size: Int): Any {
        // Example: size 5 gives 5 / 2.0 = 2.5, rounded up to 3, so the bitmap is 1×3. Size 0 or
        // less gives height 0 or less, which createBitmap rejects with IllegalArgumentException.
        return Bitmap.createBitmap(1, ceil(size / 2.0).toInt(), Bitmap.Config.RGB_565)
    }

    /**
     * A non-Bitmap argument fails the cast. After recycle the bitmap must not be drawn or read.
     */
    override fun release(value: Any) {
        (value as Bitmap).recycle()
    }

    companion object {
        @JvmField
        @Volatile
        var deviceUuid: UUID? = null

        @JvmField
        var cachedDeviceId: String? = ""

        /**
         * 获取设备标识符
         *
         * @param context 上下文
         * @return 设备标识符
         */
        @JvmStatic
        @Synchronized
        fun getDeviceId(context: Context?): String? {
            if (TextUtils.isEmpty(cachedDeviceId)) {
                DeviceIdentity(context)
                // deviceUuid can still be null here when every source failed.
                if (deviceUuid != null) {
                    cachedDeviceId = deviceUuid.toString()
                }
            }
            return cachedDeviceId
        }

        @JvmStatic
        fun createFunctionClassDescriptor(
            functionClass: ClassDescriptor,
            isSuspend: Boolean
        ): FunctionDescriptorImpl {
            val typeParameters = functionClass.typeParameters
            val functionDescriptor = FunctionDescriptorImpl(
                functionClass,
                null,
                Kind.DECLARATION,
                isSuspend
            )
            // Only the leading contravariant type parameters become value parameters, and the last
            // type parameter supplies the return type. Example: (P1 in, P2 in, R out) gives
            // parameters p1 and p2 at indices 0 and 1, returning R. T and E are renamed to
            // instance and receiver, and Locale.ROOT keeps lowercasing independent of the device
            // locale.
            val parameters = typeParameters.takeWhile { it.variance == Variance.IN_VARIANCE }
                .withIndex()
                .map { (index, typeParameter) ->
                    TypeParameterDescriptorImpl(
                        functionDescriptor,
                        null,
                        index,
                        Annotations.EMPTY,
                        Name.identifier(
                            when (val typeName = typeParameter.name.asString()) {
                                "T" -> "instance"
                                "E" -> "receiver"
                                else -> typeName.lowercase(Locale.ROOT)
                            }
                        ),
                        typeParameter.defaultType,
                        false,
                        false,
                        false,
                        null,
                        SourceElement.NO_SOURCE
                    )
                }
            // typeParameters.last() throws NoSuchElementException when the function class has no
            // type parameters.
            functionDescriptor.initialize(
                null,
                functionClass.containingDeclaration,
                emptyList(),
                emptyList(),
                parameters,
                typeParameters.last().defaultType,
                Modality.ABSTRACT,
                Visibilities.PUBLIC
            )
            functionDescriptor.isSuspend = isSuspend
            return functionDescriptor
        }

        // 从类上的元数据注解读取头信息，无法读取时返回 null
        @JvmStatic
        fun readClassMetadata(klass: Class<*>): ReflectClass? {
            // Every field starts at null or 0, so a field stays unset when no annotation supplies
            // it, and the checks below read null kind or data as "not found".
            val header = ClassHeaderVisitor()
            header.data = null
            header.packageName = null
            header.flags = 0
            header.strings = null
            header.localStrings = null
            header.recordStrings = null
            header.kind = null
            header.extraString = null
            // Each declared annotation is resolved to its Java class and class id. The current and
            // legacy metadata packages are visited with different visitor arguments.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass =
                    ClassMapping.getJavaClass(
                        ClassMapping.getAnnotationClass(
                            annotation
                        )
                    )
                val classId = ReflectClassIds.classIdOf(annotationClass)
                when {
                    classId.packageFqName == AnnotationNames.METADATA ->
                        ConfigNode.visitAnnotationArguments(
                            HeaderAnnotationVisitor(
                                header,
                                0,
                                0
                            ),
                            annotation,
                            annotationClass
                        )

                    classId.packageFqName == AnnotationNames.LEGACY_METADATA ->
                        ConfigNode.visitAnnotationArguments(
                            HeaderAnnotationVisitor(
                                header,
                                1,
                                0
                            ),
                            annotation,
                            annotationClass
                        )

                    // This branch runs only while kind is still null, so the first annotation
                    // found in KIND_BY_CLASS_ID sets the kind.
                    !ClassHeaderVisitor.lookupDisabled && header.kind == null -> {
                        val kind =
                            ClassHeaderVisitor.KIND_BY_CLASS_ID[classId] as HeaderKind?
                        if (kind != null) {
                            header.kind = kind
                            ConfigNode.visitAnnotationArguments(
                                HeaderAnnotationVisitor(
                                    header,
                                    2,
                                    0
                                ),
                                annotation,
                                annotationClass
                            )
                        }
                    }
                }
            }

            val currentVersion = MetadataVersion.CURRENT
            val h: ClassHeader? = run {
                // Both kind and data are required; if either is missing, the result is null.
                if (header.kind == null || header.data == null) {
                    return@run null
                }
                // 标志位 8 表示严格版本语义
                val version = MetadataVersion(header.data!!, (header.flags and 8) != 0)
                // An incompatible version still yields a header, but its strings travel only as
                // recordStrings.
                if (!version.isCompatible(currentVersion)) {
                    header.recordStrings = header.strings
                    header.strings = null
                } else if ((header.kind == HeaderKind.CLASS
                            || header.kind == HeaderKind.FILE_FACADE
                            || header.kind === HeaderKind.MULTIFILE_CLASS_PART) && header.strings == null
                ) {
                    // A compatible CLASS, FILE_FACADE or MULTIFILE_CLASS_PART header without
                    // strings is rejected; other kinds may omit them.
                    return@run null
                }
                // extraString, when present, goes through MetadataChecks.checkStrings before the
                // header is built.
                header.extraString?.let { MetadataChecks.checkStrings(it) }
                ClassHeader(
                    header.kind!!,
                    version,
                    header.strings,
                    header.recordStrings,
                    header.localStrings,
                    header.packageName,
                    header.flags
                )
            }
            // A null header means the class has no usable metadata, so null is returned instead of
            // a ReflectClass.
            return h?.let { ReflectClass(klass, it) }
        }
    }

}
