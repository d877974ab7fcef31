/*
 * Gathers top-level helpers for an SDK: descriptor and reflection queries (builtin JVM names,
 * supertype search, annotation visiting, class-literal mapping, name rendering), posting log
 * payloads over HTTP, encoding durations into one Long, drawable helpers, writing diagnostic
 * files, and parsing, hashing and encoding strings. The network path runs postCompressed →
 * postBody (optional gzip or deflate, optional TTEncryptUtils.a step) → doHttpPost →
 * readStreamFully → parseJsonResponse, and every outcome comes back as a Handler2. The dump and
 * trace functions read shared globals from AppContextHolder and write files under PathUtils
 * directories. They skip a file that already exists, so a second call adds nothing. Apart from
 * `flag` and those globals, the functions keep no state between calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util3

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.TypedValue

import com.apm.insight.nativecrash.NativeImpl
import com.apm.insight.runtime.ConfigManager
import com.bytedance.embedapplog.util.TTEncryptUtils
import com.bytedance.sdk.commonsdk.biz.proguard.apm.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.ast.AstNode
import com.bytedance.sdk.commonsdk.biz.proguard.binary.AnnotationArgumentVisitor
import com.bytedance.sdk.commonsdk.biz.proguard.binary.AnnotationVisitor
import com.bytedance.sdk.commonsdk.biz.proguard.binary.TypeMappingConfig
import com.bytedance.sdk.commonsdk.biz.proguard.builtins.BuiltInNames
import com.bytedance.sdk.commonsdk.biz.proguard.builtins.BuiltInUtils
import com.bytedance.sdk.commonsdk.biz.proguard.cachekeys.KeySource
import com.bytedance.sdk.commonsdk.biz.proguard.reflect3.KFunctionDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.reflect3.KFunctionHolder
import com.bytedance.sdk.commonsdk.biz.proguard.reflect3.KPropertyCallable
import com.bytedance.sdk.commonsdk.biz.proguard.checker.SubtypePathNode
import com.bytedance.sdk.commonsdk.biz.proguard.commons.CoroutineUtils
import com.bytedance.sdk.commonsdk.biz.proguard.commons.ProcessStateUtils
import com.bytedance.sdk.commonsdk.biz.proguard.compress.CompressType
import com.bytedance.sdk.commonsdk.biz.proguard.constants.ClassLiteralValue
import com.bytedance.sdk.commonsdk.biz.proguard.coroutine.CancellableContinuation
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassifierDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.DeclarationDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ItemHolder
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ModuleDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.PackageFragmentDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.PropertyAccessorDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.PropertyDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.SimpleFunctionDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorutil.CollectionConstants
import com.bytedance.sdk.commonsdk.biz.proguard.drawables.DrawableProperties
import com.bytedance.sdk.commonsdk.biz.proguard.drawables.TransformAwareDrawable
import com.bytedance.sdk.commonsdk.biz.proguard.drawables.TransformCallback
import com.bytedance.sdk.commonsdk.biz.proguard.executors.DirectExecutor
import com.bytedance.sdk.commonsdk.biz.proguard.expression.ExpressionParser
import com.bytedance.sdk.commonsdk.biz.proguard.frames.CoroutineFrame
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.Handler2
import com.bytedance.sdk.commonsdk.biz.proguard.helpers.CommonUtils
import com.bytedance.sdk.commonsdk.biz.proguard.helpers.IoUtils
import com.bytedance.sdk.commonsdk.biz.proguard.helpers.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.inlinetypes.ValueClassType
import com.bytedance.sdk.commonsdk.biz.proguard.intercept.Interception
import com.bytedance.sdk.commonsdk.biz.proguard.intervals.LongInterval
import com.bytedance.sdk.commonsdk.biz.proguard.javamodel.JavaClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.jvm.JvmClassName
import com.bytedance.sdk.commonsdk.biz.proguard.jvm.JvmPrimitiveType
import com.bytedance.sdk.commonsdk.biz.proguard.lookup.LookupLocation
import com.bytedance.sdk.commonsdk.biz.proguard.mapping.ClassMapping
import com.bytedance.sdk.commonsdk.biz.proguard.names.ClassId
import com.bytedance.sdk.commonsdk.biz.proguard.names.FqName
import com.bytedance.sdk.commonsdk.biz.proguard.names.Name
import com.bytedance.sdk.commonsdk.biz.proguard.packages.PackageViewDescriptorImpl
import com.bytedance.sdk.commonsdk.biz.proguard.bitmap2.PathUtils
import com.bytedance.sdk.commonsdk.biz.proguard.reflection.CallableResolver
import com.bytedance.sdk.commonsdk.biz.proguard.reflection.ReflectedCallable
import com.bytedance.sdk.commonsdk.biz.proguard.reflectsource.ConstantValueTypes
import com.bytedance.sdk.commonsdk.biz.proguard.reflectsource.ReflectAnnotationSource
import com.bytedance.sdk.commonsdk.biz.proguard.reflectutil.ReflectClassUtils
import com.bytedance.sdk.commonsdk.biz.proguard.renderer.Keywords
import com.bytedance.sdk.commonsdk.biz.proguard.config.DataReporterSession
import com.bytedance.sdk.commonsdk.biz.proguard.resolve.DescriptorHelper
import com.bytedance.sdk.commonsdk.biz.proguard.results.ResultStatus
import com.bytedance.sdk.commonsdk.biz.proguard.settings.SettingsReader
import com.bytedance.sdk.commonsdk.biz.proguard.special.BuiltinPropertyPredicate
import com.bytedance.sdk.commonsdk.biz.proguard.special.BuiltinSpecialProperties
import com.bytedance.sdk.commonsdk.biz.proguard.special.DifferentJvmNameMethods
import com.bytedance.sdk.commonsdk.biz.proguard.special.DifferentJvmNamePredicate
import com.bytedance.sdk.commonsdk.biz.proguard.special.FunctionOverridePredicate
import com.bytedance.sdk.commonsdk.biz.proguard.special.PropertyOverridePredicate
import com.bytedance.sdk.commonsdk.biz.proguard.special.SpecialSignatures
import com.bytedance.sdk.commonsdk.biz.proguard.support.KotlinHelpers
import com.bytedance.sdk.commonsdk.biz.proguard.support.NullReporter
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.TaskCompletionListener
import com.bytedance.sdk.commonsdk.biz.proguard.template.TemplateConfig
import com.bytedance.sdk.commonsdk.biz.proguard.time.DurationUnit
import com.bytedance.sdk.commonsdk.biz.proguard.typeops.TypeOperations
import com.bytedance.sdk.commonsdk.biz.proguard.types.FlexibleType
import com.bytedance.sdk.commonsdk.biz.proguard.types.KotlinType
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeConstructorSubstitution
import com.bytedance.sdk.commonsdk.biz.proguard.types.TypeUtils
import com.bytedance.sdk.commonsdk.biz.proguard.types.UnwrappedType
import com.bytedance.sdk.commonsdk.biz.proguard.types.Variance
import com.google.android.gms.tasks.Task

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import kotlin.ranges.RangesKt
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

import org.json.JSONException
import org.json.JSONObject

@JvmField
var flag: Boolean = false

/**
 * The receiver is nullable, but `!!` dereferences it, so calling this on a null Context throws
 * NullPointerException.
 */
fun Context?.dpToPx(dp: Float): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this!!.resources.displayMetrics
    )
    // Adding 0.5 before truncating rounds half up for positive sizes: 2.4 px becomes 2 and 2.6 px
    // becomes 3.
    val pixel = (px + 0.5).toInt()
    // A positive size below 0.5 px would otherwise round to 0. It becomes 1 so that small
    // dimensions never vanish, while exact zero and negative results pass through unchanged.
    if (pixel == 0 && px > 0) {
        return 1
    }
    return pixel
}

/**
 * Returns true when `upper` is `lower` with nullability marks. For example, "String" against
 * "String?" matches, and so does "() -> Unit" against "(() -> Unit)?". The first clause strips
 * every '?' from upper, so "List<Int>" also matches "List<Int?>?". replacePrefixes uses this to
 * pick its "!" form.
 */
fun isNullableVariant(lower: String, upper: String): Boolean {
    return lower == upper.replace("?", "")
            || upper.endsWith("?") && "$lower?" == upper
            || "($lower)?" == upper
}

/**
 * Units that compare at or below SECONDS go straight to nanoseconds and are shifted left, leaving
 * the low bit 0. For example, 3 SECONDS becomes 3_000_000_000 ns and is stored as 6_000_000_000. A
 * second Int cannot overflow this, because even Int.MAX_VALUE seconds in nanoseconds, doubled,
 * fits a Long. Larger units take the range-checked path.
 */
fun intToDuration(value: Int, unit: DurationUnit): Long {
    return if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
        ProcessStateUtils.convertDurationUnit(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    } else {
        longToDuration(value.toLong(), unit)
    }
}

fun longToDuration(value: Long, unit: DurationUnit): Long {
    // The fixed nanosecond bound is converted into the caller's unit. Values inside ±that bound
    // keep the nanosecond form: shifted left, with low bit 0.
    val maxInUnit = ProcessStateUtils.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    if (LongInterval(-maxInUnit, maxInUnit).contains(value)) {
        return ProcessStateUtils.convertDurationUnit(value, unit, DurationUnit.NANOSECONDS) shl 1
    }
    // out of the nanosecond range: stored as milliseconds
    return durationOfNanosNormalized(
        RangesKt.c(ProcessStateUtils.convertDurationUnitOverflow(value, unit, DurationUnit.MILLISECONDS))
    )
}

/**
 * Shifts left and sets the low bit as a tag. For example, 5 becomes 11; decoding shifts right by
 * one and reads bit 0.
 */
fun durationOfNanosNormalized(nanos: Long) = (nanos shl 1) + 1L

/**
 * Walks up the superclasses of [g] and checks whether one of them (not a Java class)
 * has the class declaring [specialCallableDescriptor] as a supertype.
 */
fun isInheritedFrom(
    g: ClassDescriptor,
    specialCallableDescriptor: ItemHolder
): Boolean {
    // This is the default type of the class that contains the special callable. The cast throws
    // ClassCastException if the container is not a class.
    val builtinType: KotlinType? =
        (specialCallableDescriptor.getContainingDeclaration() as ClassDescriptor).getDefaultType()

    // The walk starts at g's superclass, so g itself is never tested. Java superclasses are
    // skipped, but the walk continues to their own superclasses.
    var current: ClassDescriptor? = DescriptorHelper.getSuperClass(g)
    while (current != null) {
        if (current !is JavaClassDescriptor) {
            val subtype: KotlinType? = current.getDefaultType()
            // A missing default type is reported with its index (0 for the subtype, 1 for the
            // builtin type) before a NullPointerException is thrown.
            if (subtype == null) {
                NullReporter.report(0)
                throw NullPointerException()
            }
            if (builtinType == null) {
                NullReporter.report(1)
                throw NullPointerException()
            }
            val callbacks = TypeOperations(25)
            // Breadth-first search over supertypes, starting from the current class's type. Each
            // node keeps the node it was reached from, so the path back to the start can be
            // replayed once a match is found.
            val queue = ArrayDeque<SubtypePathNode>()
            queue.add(SubtypePathNode(subtype, null))
            val supertypeConstructor = builtinType.getConstructor()
            var found: UnwrappedType? = null
            while (!queue.isEmpty()) {
                val node = queue.poll()
                var type: KotlinType = node.getType()
                val constructor = type.getConstructor()
                // A node with a different constructor only adds its direct supertypes to the
                // queue. The first node whose constructor equals the target's ends the search.
                if (!TypeOperations.equalConstructors(constructor, supertypeConstructor)) {
                    for (supertype in constructor.getSupertypes()) {
                        queue.add(SubtypePathNode(supertype, node))
                    }
                    continue
                }
                // Walks the recorded path back toward the starting type and substitutes each
                // ancestor's type arguments into the matched type, so its parameters end up
                // expressed in terms of the current class. Nullability is ORed along the way.
                var isNullable = type.isMarkedNullable()
                var previous: SubtypePathNode? = node.previous
                while (previous != null) {
                    val currentType = previous.getType()
                    val arguments = currentType.getArguments()
                    // If any argument on that link has a non-invariant projection, the
                    // substitution is wrapped and approximated, and the upper bound is kept.
                    // Otherwise a plain invariant substitution is used.
                    if (arguments.any { it.getProjectionKind() != Variance.INVARIANT }) {
                        val substituted = CommonUtils.wrapSubstitution(
                            TypeConstructorSubstitution.FACTORY.create(currentType.getConstructor(), currentType.getArguments())
                        ).buildSubstitutor().safeSubstitute(type, Variance.INVARIANT)
                        type = KotlinHelpers.approximate(substituted).upper as KotlinType
                    } else {
                        type = TypeConstructorSubstitution.FACTORY.create(currentType.getConstructor(), currentType.getArguments())
                            .buildSubstitutor().safeSubstitute(type, Variance.INVARIANT)
                    }
                    isNullable = isNullable || currentType.isMarkedNullable()
                    previous = previous.previous
                }
                val substitutedConstructor = type.getConstructor()
                // Substitution must not change the constructor. If it does, the search is
                // inconsistent and an AssertionError carries both descriptions.
                if (!TypeOperations.equalConstructors(substitutedConstructor, supertypeConstructor)) {
                    throw AssertionError(
                        "Type constructors should be equals!\nsubstitutedSuperType: "
                                + KotlinHelpers.describe(substitutedConstructor) + ", \n\nsupertype: "
                                + KotlinHelpers.describe(supertypeConstructor) + " \n"
                                + TypeOperations.equalConstructors(substitutedConstructor, supertypeConstructor)
                    )
                }
                found = TypeUtils.makeNullableAsSpecified(type, isNullable)
                break
            }

            // The first non-Java superclass that has the target class among its supertypes decides
            // the answer. It returns true only when that superclass is not a builtin; superclasses
            // further up are never examined.
            if (found != null) {
                return !BuiltInUtils.isBuiltIn(current)
            }
        }
        current = DescriptorHelper.getSuperClass(current)
    }

    // Reached when the superclass chain runs out without any match.
    return false
}

/**
 * Returns true only when every Java member found behind the callable is accessible. A member that
 * cannot be resolved (null) counts as accessible through `?: true`. KMutableProperty is tested
 * before KProperty because a mutable property is also a KProperty, and its setter must be checked
 * too.
 */
fun isCallableAccessible(c: ReflectedCallable): Boolean {
    when (c) {
        is KMutableProperty<*> -> {
            return CoroutineUtils.getJavaField(c)?.isAccessible ?: true &&
                    CoroutineUtils.getJavaMethod(c.getter)?.isAccessible ?: true &&
                    CoroutineUtils.getJavaMethod(c.setter)?.isAccessible ?: true
        }
        is KProperty<*> -> {
            return CoroutineUtils.getJavaField(c)?.isAccessible ?: true &&
                    CoroutineUtils.getJavaMethod(c.getter)?.isAccessible ?: true
        }
        is KPropertyCallable<*, *> -> {
            // For these callable kinds, the owning property's backing field and the Java method of
            // the callable itself must both be accessible.
            return CoroutineUtils.getJavaField(c.getProperty())?.isAccessible ?: true &&
                    CoroutineUtils.getJavaMethod(c as KFunctionDescriptor)?.isAccessible ?: true
        }
        is KFunctionHolder<*, *> -> {
            return CoroutineUtils.getJavaField(c.getProperty())?.isAccessible ?: true &&
                    CoroutineUtils.getJavaMethod(c as KFunctionDescriptor)?.isAccessible ?: true
        }
        // Any other kind that is not a KFunctionDescriptor is rejected, and the message includes
        // the runtime class.
        !is KFunctionDescriptor -> {
            throw UnsupportedOperationException("Unknown callable: $c (${c.javaClass})")
        }
        else -> {
            // For functions, three members are checked: the Java method, the resolved caller's
            // member, and the default caller's member when that member is a Constructor. The elvis
            // operator binds tighter than `&&`, so each missing piece defaults to true on its own.
            return CoroutineUtils.getJavaMethod(c)?.isAccessible ?: true &&
                    (CallableResolver.resolve(c)?.getCaller()?.getMember() as? AccessibleObject)?.isAccessible
                        ?: true &&
                    (CallableResolver.resolve(c)?.getDefaultCaller()?.getMember() as? Constructor<*>)?.isAccessible
                        ?: true
        }
    }
}

/**
 * Only the unwrapped type and, for flexible types, their delegate are inspected. Any other wrapper
 * yields false.
 */
fun KotlinType.isValueClassType(): Boolean {
    val unwrapped = unwrap()
    return unwrapped is ValueClassType ||
            unwrapped is FlexibleType && unwrapped.getDelegate() is ValueClassType
}

/**
 * Only annotations declared directly on klass are read. A null argument visitor means the caller
 * wants that annotation's arguments skipped. visitEnd is called once, after every annotation.
 */
fun visitAnnotations(klass: Class<*>, visitor: AnnotationVisitor) {
    for (annotation in klass.declaredAnnotations) {
        val annotationType = annotation.annotationClass.java
        val argumentVisitor = visitor.visitAnnotation(
            ReflectClassUtils.getClassId(annotationType),
            ReflectAnnotationSource(annotation)
        )
        if (argumentVisitor != null) {
            processAnnotationArguments(argumentVisitor, annotation, annotationType)
        }
    }

    visitor.visitEnd()
}

/**
 * Each declared method of an annotation type is one element, and invoking it reads the element's
 * value. An IllegalAccessException skips that element. Any other exception propagates, and `!!`
 * throws if a value comes back null.
 */
fun processAnnotationArguments(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
    for (method in annotationType.declaredMethods) {
        val value = try {
            method.invoke(annotation)!!
        } catch (e: IllegalAccessException) {
            continue
        }

        val argumentName = Name.identifier(method.name)
        // Cases are tried in order: class literal, then the constant value types, then enum,
        // nested annotation and array. Any other runtime class throws
        // UnsupportedOperationException.
        when (val valueClass = value.javaClass) {
            Class::class.java -> {
                visitor.visitClassLiteral(argumentName, classToClassId(value as Class<*>))
            }
            in ConstantValueTypes.TYPES -> {
                visitor.visit(value, argumentName)
            }
            else -> when {
                ReflectClassUtils.isEnumClass(valueClass) -> {
                    // An enum constant with its own body has an anonymous subclass, for which
                    // isEnum is false. In that case the enclosing class names the real enum type.
                    val enumClass =
                        (if (valueClass.isEnum) valueClass else valueClass.enclosingClass)!!
                    visitor.visitEnum(
                        argumentName,
                        ReflectClassUtils.getClassId(enumClass),
                        Name.identifier((value as Enum<*>).name)
                    )
                }
                Annotation::class.java.isAssignableFrom(valueClass) -> {
                    // A runtime annotation instance is a generated class that implements the
                    // annotation interface, so its first interface is used as the annotation type
                    // for the nested visit.
                    val interfaceClass = valueClass.interfaces.first()
                    val nestedVisitor = visitor.visitAnnotation(
                        ReflectClassUtils.getClassId(interfaceClass),
                        argumentName
                    )
                    if (nestedVisitor != null) {
                        processAnnotationArguments(nestedVisitor, value as Annotation, interfaceClass)
                    }
                }
                valueClass.isArray -> {
                    // A null array visitor skips the array. The handling of elements is chosen
                    // once from the component type (enum, Class, annotation, or plain value), not
                    // per element, and the array visitor gets its own visitEnd.
                    visitor.visitArray(argumentName)?.run {
                        val elementType = valueClass.componentType
                        if (elementType.isEnum) {
                            val classId = ReflectClassUtils.getClassId(elementType)
                            for (enumConstant in value as Array<*>) {
                                visitEnum(classId, Name.identifier((enumConstant as Enum<*>).name))
                            }
                        } else if (elementType == Class::class.java) {
                            for (clazz in value as Array<*>) {
                                visitClassLiteral(classToClassId(clazz as Class<*>))
                            }
                        } else if (Annotation::class.java.isAssignableFrom(elementType)) {
                            for (annArgValue in value as Array<*>) {
                                val innerVisitor =
                                    visitAnnotation(ReflectClassUtils.getClassId(elementType))
                                if (innerVisitor != null) {
                                    processAnnotationArguments(
                                        innerVisitor,
                                        annArgValue as Annotation,
                                        elementType
                                    )
                                }
                            }
                        } else {
                            for (element in value as Array<*>) {
                                visit(element)
                            }
                        }
                        visitEnd()
                    }
                }
                else -> {
                    throw UnsupportedOperationException(
                        "Unsupported annotation argument value ($valueClass): $value"
                    )
                }
            }
        }
    }

    // Ends this visitor after all of its elements. Nested annotations have already ended their own
    // visitors inside the recursive calls.
    visitor.visitEnd()
}

/**
 * logType is used as the target URL. If either it or the content is null or empty, the function
 * returns Handler2(201) without any network call. Content is encoded with the platform default
 * charset and sent with GZIP requested. Any Throwable from the whole chain is wrapped into
 * Handler2(e).
 */
fun postCompressed(
    logType: String?,
    sendContent: String?,
    needEncrypt: Boolean
): Handler2 {
    try {
        if (!TextUtils.isEmpty(sendContent) && !TextUtils.isEmpty(logType)) {
            return postBody(
                logType,
                sendContent!!.toByteArray(Charset.defaultCharset()),
                CompressType.GZIP,
                needEncrypt
            )
        } else {
            return Handler2(201)
        }
    } catch (e: Throwable) {
        return Handler2(e)
    }
}

/**
 * Compresses bodies larger than 128 bytes and, when [needEncrypt] is set, encrypts them
 * and marks the url with "tt_data=a" before posting.
 */
fun postBody(
    url: String?,
    content: ByteArray?,
    type: CompressType?,
    needEncrypt: Boolean
): Handler2 {
    // A null url returns 201 at once, and null content is treated as an empty body.
    if (url == null) {
        return Handler2(201)
    }
    val raw = content ?: ByteArray(0)
    val length = raw.size
    var requestUrl: String = url
    var encContent: ByteArray? = raw
    var headEncode: String? = null
    // Bodies of 128 bytes or fewer are sent raw with no Content-Encoding header. For example, a
    // 100-byte body skips compression, while a 200-byte GZIP request is compressed.
    if (CompressType.GZIP == type && length > 128) {
        val byteArrayOS = ByteArrayOutputStream(8192)
        val gos: OutputStream = GZIPOutputStream(byteArrayOS)
        // If the write throws, the body becomes null and the call returns 202. The stream is still
        // closed before toByteArray, because closing writes the remaining compressed data and the
        // gzip trailer.
        var written = true
        try {
            gos.write(raw)
        } catch (e: Throwable) {
            written = false
        }
        gos.close()
        encContent = if (written) byteArrayOS.toByteArray() else null
        headEncode = "gzip"
    } else if (CompressType.DEFLATER == type && length > 128) {
        val bos = ByteArrayOutputStream(8192)
        val compresser = Deflater()
        compresser.setInput(raw)
        compresser.finish()
        val buf = ByteArray(8192)
        // The deflater fills the 8 KB buffer repeatedly until finished() reports that all input is
        // flushed. end() then releases the deflater's native memory.
        while (!compresser.finished()) {
            val count = compresser.deflate(buf)
            bos.write(buf, 0, count)
        }
        compresser.end()
        encContent = bos.toByteArray()
        headEncode = "deflate"
    }
    // Only a failed gzip write leaves the body null.
    if (encContent == null) {
        return Handler2(202)
    }
    var contentType = "application/json; charset=utf-8"
    // When TTEncryptUtils.a returns a non-null array, that array replaces the body, the URL gains
    // "tt_data=a" and the content type changes. When it returns null, the unchanged body is posted
    // with the JSON content type, and doHttpPost still receives true.
    if (needEncrypt) {
        val encrypted = TTEncryptUtils.a(encContent, encContent.size)
        if (encrypted != null) {
            // The separator depends on whether the URL already has a query. For example, ".../log"
            // becomes ".../log?tt_data=a", while ".../log?x=1" becomes ".../log?x=1&tt_data=a". An
            // existing trailing '?' or '&' is reused.
            if (TextUtils.isEmpty(URL(requestUrl).query)) {
                if (!requestUrl.endsWith("?")) {
                    requestUrl += "?"
                }
            } else if (!requestUrl.endsWith("&")) {
                requestUrl += "&"
            }
            requestUrl += "tt_data=a"
            contentType = "application/octet-stream;tt-data=a"
            encContent = encrypted
        }
        return doHttpPost(requestUrl, encContent, contentType, headEncode, true)
    }
    // Without needEncrypt, the body is always labelled as UTF-8 JSON, compressed or not.
    return doHttpPost(requestUrl, encContent, "application/json; charset=utf-8", headEncode, false)
}

@Throws(IOException::class)
fun readStreamFully(inputStream: InputStream): ByteArray {
    val resp = ByteArrayOutputStream()
    val buffer = ByteArray(CHUNK_SIZE)
    var length: Int
    while ((-1 != inputStream.read(buffer).also { length = it })) {
        resp.write(buffer, 0, length)
    }
    inputStream.close()
    try {
        // The array is copied out before the buffer is closed. Closing a ByteArrayOutputStream
        // does not affect the returned copy.
        return resp.toByteArray()
    } finally {
        CommonUtils.closeQuietly(resp)
    }
}

/**
 * Peels off array dimensions first. For example, String[][] gives nestedness 2 over String, and
 * int[][] gives nestedness 2 over the primitive int.
 */
fun classToClassId(c: Class<*>): ClassLiteralValue {
    var component = c
    var arrayNestedness = 0
    while (component.isArray) {
        ++arrayNestedness
        component = component.componentType
    }
    if (component.isPrimitive) {
        // void maps to the Unit class.
        if (component == Void.TYPE) {
            return ClassLiteralValue(ClassId.topLevel(BuiltInNames.unit.toSafe()), arrayNestedness)
        } else {
            val type = JvmPrimitiveType.get(component.name).getPrimitiveType()
            // The innermost primitive array level becomes the primitive array class. For example,
            // int[][] yields the int array type with nestedness 1, and a plain int yields the int
            // type with 0.
            if (arrayNestedness > 0) {
                return ClassLiteralValue(ClassId.topLevel(type.getArrayTypeFqName()), arrayNestedness - 1)
            } else {
                return ClassLiteralValue(ClassId.topLevel(type.getTypeFqName()), arrayNestedness)
            }
        }
    } else {
        val classId: ClassId = ReflectClassUtils.getClassId(component)
        // Java classes that have an entry in ClassMapping.javaToKotlin are replaced by their
        // mapped ClassId, while the array nestedness is kept.
        val mapped = ClassMapping.javaToKotlin.get(classId.asSingleFqName().toUnsafe()) as ClassId?
        return ClassLiteralValue(mapped ?: classId, arrayNestedness)
    }
}

/**
 * These precondition helpers throw with the given message; a null message simply gives an
 * exception without one.
 */
fun checkArgument(expression: Boolean, errorMessage: String?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

fun checkNotNullArgument(value: Any?) {
    checkNotNullWithMessage(value, "Argument must not be null")
}

fun checkNotNullWithMessage(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

fun getJvmSignature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    // The owner name comes from ClassMapping's Java counterpart when there is one, and otherwise
    // from CoroutineUtils.computeInternalName. For example, an owner "a/b/C" and descriptor
    // "foo()V" give "a/b/C.foo()V".
    val classId = ClassMapping.mapKotlinToJava(CollectionConstants.getFqNameSafe(classDescriptor).toUnsafe())
    val runtimeClassName: String
    if (classId != null) {
        runtimeClassName = JvmClassName.byClassId(classId).getInternalName()
    } else {
        runtimeClassName = CoroutineUtils.computeInternalName(classDescriptor, TypeMappingConfig.DEFAULT)
    }
    return runtimeClassName + "." + jvmDescriptor
}

/**
 * Two nulls are equal, and null never equals a non-null string.
 */
fun equalsNullSafe(a: String?, b: String?): Boolean {
    if (a == null) {
        return (b == null)
    } else {
        return a == b
    }
}

/**
 * A null or empty body gives 203. Otherwise the bytes are decoded as UTF-8. A non-empty JSON
 * object gives code 0 with the object attached. "{}", a JSON array or invalid text gives 204 and
 * keeps the raw text for diagnosis.
 */
fun parseJsonResponse(data: ByteArray?): Handler2 {
    if (data != null && data.size != 0) {
        val jsonStr = String(data, Charset.forName("utf-8"))

        try {
            val jsonObject = JSONObject(jsonStr)
            if (jsonObject.length() > 0) {
                val e = Handler2()
                e.code = 0
                e.json = jsonObject
                return e
            } else {
                return Handler2(204, jsonStr)
            }
        } catch (e: JSONException) {
            return Handler2(204, jsonStr)
        }
    } else {
        return Handler2(203)
    }
}

/**
 * Opens the connection and posts the body, optionally writing the entries of the local header
 * list. It then turns the response into a Handler2, and every failure, such as a malformed URL, an
 * IO error or null content, becomes Handler2(e) instead of being thrown.
 */
fun doHttpPost(
    url: String?,
    content: ByteArray?,
    contentType: String?,
    contentEncoding: String?,
    needEncrypt: Boolean
): Handler2 {
    var bis: InputStream? = null
    var con: HttpURLConnection? = null

    try {
        val headers = LinkedList<Pair<String, String>?>()
        val requestUrl: URL
        if (needEncrypt) {
            TextUtils.isEmpty(url)
            requestUrl = URL(url)
        } else {
            requestUrl = URL(url)
        }

        con = requestUrl.openConnection() as HttpURLConnection
        if (needEncrypt && !headers.isEmpty()) {
            for (p in headers) {
                if (p != null) {
                    con.setRequestProperty(p.first, p.second)
                }
            }
        }

        // Output must be enabled before the stream is requested. The body is written only when it
        // has bytes, and the `!!` turns null content into an exception that is caught below.
        con.setDoOutput(true)
        if (contentType != null) {
            con.setRequestProperty("Content-Type", contentType)
        }

        if (contentEncoding != null) {
            con.setRequestProperty("Content-Encoding", contentEncoding)
        }

        // Asks the server for gzip; the response's Content-Encoding is checked below to decide
        // whether to decompress.
        con.setRequestProperty("Accept-Encoding", "gzip")
        con.setRequestMethod("POST")
        if (content!!.size > 0) {
            var os: DataOutputStream? = null

            try {
                os = DataOutputStream(con.outputStream)
                os.write(content)
                os.flush()
            } finally {
                CommonUtils.closeQuietly(os)
            }
        }

        val respCode: Int = con.responseCode
        // Only exactly 200 counts as success. Any other code, including other 2xx codes, returns
        // 206 with the code in the message.
        if (200 != respCode) {
            return Handler2(206, "http response code $respCode")
        }

        val input = con.inputStream
        bis = input
        // The header comparison ignores case, so "GZIP" is also decompressed. Closing the gzip
        // stream also closes the underlying input.
        val bs: ByteArray? = if ("gzip".equals(con.contentEncoding, true)) {
            var gis: GZIPInputStream? = null

            try {
                gis = GZIPInputStream(input)
                readStreamFully(gis)
            } finally {
                CommonUtils.closeQuietly(gis)
            }
        } else {
            readStreamFully(input)
        }

        return parseJsonResponse(bs)
    } catch (e: Throwable) {
        return Handler2(e)
    } finally {
        if (con != null) {
            try {
                con.disconnect()
            } catch (e: Exception) {
            }
        }

        CommonUtils.closeQuietly(bis)
    }
}

fun String?.resolvePlaceholder(data: JSONObject?): String? {
    // Null or empty text, or null data, comes back unchanged. Only a whole string of the form
    // "${...}" is evaluated, and other text is returned as is.
    if (TextUtils.isEmpty(this) || data == null) return this
    val namespace: String = this!!
    try {
        // only "${...}" templates are resolved
        if (!namespace.startsWith("\${") || !namespace.endsWith("}")) return namespace
        // Without a configured template engine, the template text is returned unevaluated.
        if (TemplateConfig.getInstance().engine == null) {
            return namespace
        }
        // Strips the leading "${" and trailing "}", so "${a.b}" is parsed as "a.b". The data
        // object is visible to the expression under "default_key".
        val expression = namespace.substring(2, namespace.length - 1)
        val parseResult = ExpressionParser(expression)
        val localData: MutableMap<String, Any> = HashMap()
        localData.put("default_key", data)
        var result: Any? = parseResult.root.evaluate(localData)
        if (result !is String) {
            if (result is AstNode) {
                // an unresolved node is turned into its value before converting to text
                var value: Any? = null
                val node = CoroutineUtils.findValueType(result.key)
                if (node != null) {
                    value = node.createValueParser(null, result.params)
                }
                // If no value type is found, value stays null and the result becomes the text
                // "null".
                result = value.toString()
            } else {
                result = result.toString()
            }
        }
        return result as String
    } catch (e: Throwable) {
        // Any failure in parsing or evaluating is printed, and the original template text is
        // returned.
        e.printStackTrace()
    }
    return namespace
}

/**
 * An 8 KB buffer size, shared by readStreamFully.
 */
const val CHUNK_SIZE: Int = 1024 * 8

/**
 * Scales the ARGB colour's alpha by alpha/255 while keeping RGB. `alpha + (alpha shr 7)` maps
 * 0..255 onto 0..256, so `shr 8` divides exactly at full strength. For example, colour alpha 128
 * with alpha 128 gives 128 × 129 = 16512, shifted right by 8 = 64. `ushr` reads the top byte
 * without sign extension.
 */
fun multiplyColorAlpha(color: Int, alpha: Int): Int {
    if (alpha == 255) {
        return color
    }
    if (alpha == 0) {
        return color and 0xffffff
    }
    return (color and 0xffffff) or ((((color ushr 24) * (alpha + (alpha shr 7))) shr 8) shl 24)
}

fun regionMatchesImpl(
    sequence: CharSequence,
    thisOffset: Int,
    other: String,
    length: Int,
    ignoreCase: Boolean
): Boolean {
    // Strings use the library's regionMatches. Other CharSequences are compared by hand, with
    // `other` always read from index 0.
    if (sequence is String) {
        return sequence.regionMatches(thisOffset, other, 0, length, ignoreCase)
    }
    val available = sequence.length - thisOffset
    // A negative offset or length, or too few characters on either side, gives false rather than
    // an exception.
    if (thisOffset < 0 || length < 0 || available < length || other.length < length) {
        return false
    }
    var thisIndex = thisOffset
    var otherIndex = 0
    var remaining = length
    while (remaining > 0) {
        remaining--
        val thisChar = sequence[thisIndex++]
        val otherChar = other[otherIndex++]
        if (thisChar != otherChar) {
            if (!ignoreCase) {
                return false
            }
            // Characters are compared as uppercase first and then as the lowercase of those
            // uppercase forms. Some characters only match in one of the two case mappings, so both
            // checks are needed.
            val thisUpper = Character.toUpperCase(thisChar)
            val otherUpper = Character.toUpperCase(otherChar)
            if (thisUpper != otherUpper &&
                Character.toLowerCase(thisUpper) != Character.toLowerCase(otherUpper)
            ) {
                return false
            }
        }
    }
    return true
}

/** Renders the name, quoting it with backticks when it is a keyword or not a plain identifier. */
fun Name.render(): String {
    val text = asString()
    // Keywords are always quoted. Otherwise every character must be a letter, digit or '_', and
    // the first code point must be able to start a Java identifier. For example, "foo" stays bare,
    // while "1abc", "a-b", "a$b" and the empty name are quoted.
    if (!Keywords.KEYWORDS.contains(text)) {
        var i = 0
        while (true) {
            if (i >= text.length) {
                if (text.length == 0 || !Character.isJavaIdentifierStart(text.codePointAt(0))) {
                    break
                }
                return asString()
            }
            val ch = text[i]
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                break
            }
            i++
        }
    }
    return "`" + asString() + "`"
}

/**
 * Each segment is rendered and quoted on its own, then joined with dots. An empty list gives "".
 */
fun renderFqName(pathSegments: List<Name>): String {
    val builder = StringBuilder()
    for (segment in pathSegments) {
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(segment.render())
    }
    return builder.toString()
}

/**
 * Returns null unless both strings start with their prefixes. For example, "MutableList<T>" with
 * prefix "Mutable" and "List<T>?" with prefix "" leave rests "List<T>" and "List<T>?". Those are a
 * nullable pair, so with folded prefix "(Mutable)" the result is "(Mutable)List<T>!". Equal rests
 * give the same text without "!".
 */
fun replacePrefixes(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String
): String? {
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerRest = lowerRendered.substring(lowerPrefix.length)
        val upperRest = upperRendered.substring(upperPrefix.length)
        val folded = foldedPrefix + lowerRest
        if (lowerRest == upperRest) {
            return folded
        }
        if (isNullableVariant(lowerRest, upperRest)) {
            return folded + "!"
        }
    }
    return null
}

fun ModuleDescriptor.resolveClassByFqName(fqName: FqName, lookupLocation: LookupLocation): ClassDescriptor? {
    // The root name has no short name, so it resolves to nothing. The recursion below also ends
    // there.
    if (fqName.isRoot()) {
        return null
    }
    // The package view is cast to PackageViewDescriptorImpl, and any other implementation throws
    // ClassCastException here.
    val memberScope = (getPackage(fqName.parent()) as PackageViewDescriptorImpl).memberScope
    val classifier = memberScope.getContributedClassifier(fqName.shortName(), lookupLocation)
    val classDescriptor = classifier as? ClassDescriptor
    if (classDescriptor != null) {
        return classDescriptor
    }
    // fall back to a nested class of the enclosing class
    val outer = resolveClassByFqName(fqName.parent(), lookupLocation)
    val inner = outer?.getInnerClassesScope()?.getContributedClassifier(fqName.shortName(), lookupLocation)
    return inner as? ClassDescriptor
}

@Throws(UnsupportedEncodingException::class)
fun sha1Base64(source: KeySource): String {
    val bytes = source.getKey().toByteArray(Charsets.UTF_8)
    try {
        val instance = MessageDigest.getInstance("SHA-1")
        instance.update(bytes, 0, bytes.size)
        return Base64.encodeToString(instance.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    } catch (e: NoSuchAlgorithmException) {
        throw RuntimeException(e)
    }
}

/**
 * A null drawable is ignored. The transform callback is set only on TransformAwareDrawable
 * instances, and may be null to clear it.
 */
fun setCallbacks(drawable: Drawable?, callback: Drawable.Callback?, transformCallback: TransformCallback?) {
    if (drawable != null) {
        drawable.setCallback(callback)
        if (drawable is TransformAwareDrawable) {
            drawable.setTransformCallback(transformCallback)
        }
    }
}

fun applyProperties(drawable: Drawable?, properties: DrawableProperties?) {
    if (drawable != null && properties != null) {
        // In these properties, -1 means "not set", so alpha, dither and filterBitmap are applied
        // only when given. dither and filterBitmap are ints where any non-zero value means true.
        if (properties.alpha != -1) {
            drawable.setAlpha(properties.alpha)
        }
        // The colour filter is controlled by a separate flag rather than a null check, so an
        // explicitly set null filter is still applied.
        if (properties.colorFilterSet) {
            drawable.setColorFilter(properties.colorFilter)
        }
        if (properties.dither != -1) {
            drawable.setDither(properties.dither != 0)
        }
        if (properties.filterBitmap != -1) {
            drawable.setFilterBitmap(properties.filterBitmap != 0)
        }
    }
}

/**
 * A non-empty logcat.txt is reused, so the dump runs at most once per file. Parent directories are
 * created, a failure to create the file is ignored, and NativeImpl.e is then given the path, count
 * and level as strings. The file is returned whether or not anything was written.
 */
fun dumpLogcat(count: Int, level: Int, processName: String?): File {
    val file = File(PathUtils.getSubDir(AppContextHolder.context, processName), "logcat.txt")
    if (file.exists() && file.length() > 0L) {
        return file
    }
    file.parentFile.mkdirs()
    try {
        file.createNewFile()
    } catch (e: IOException) {
    }
    NativeImpl.e(file.absolutePath, count.toString(), level.toString())
    return file
}

/** Returns the text inside "key={...}" of a ";" separated result string, or "?" when absent. */
fun extractValue(source: String?, key: String?): String? {
    try {
        // The key is inserted as regex text, so its special characters act as pattern syntax. The
        // key must start the string or follow ';'. For example, source "a={1};b={2}" with key "b"
        // gives "2", and a null source fails inside matcher and yields "?".
        val matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(source)
        if (matcher.find()) {
            return matcher.group(2)
        }
    } catch (e: Throwable) {
        CoroutineUtils.printThrowable(e)
    }
    return "?"
}

/**
 * A null map, a missing key or a null value gives "". A non-String value throws
 * ClassCastException.
 */
fun getOrEmpty(key: String?, map: Map<String?, *>?): String {
    if (map == null) {
        return ""
    }
    val value = map.get(key) as String? ?: return ""
    return value
}

fun formatResult(session: DataReporterSession?, result: String?): HashMap<String, String> {
    // The default map holds the canceled status's code, memo and an empty result. A successful
    // parse replaces this map entirely, so the defaults survive only when parsing fails (null
    // input or a malformed part), and that failure is logged.
    val status = ResultStatus.fromStatus(ResultStatus.CANCELED.getStatus())
    var map = HashMap<String, String>()
    map.put("resultStatus", status.getStatus().toString())
    map.put("memo", status.getMemo())
    map.put("result", "")
    try {
        map = parseResult(result!!)
    } catch (e: Throwable) {
        LogHelper.logException(session, "biz", "FormatResultEx", e)
    }
    return map
}

/**
 * Splits on ';' and reads each part as key={value}. The key is the text before the first "={", and
 * the value runs from there to the last '}'. For example, "a={1};b={x}" gives {a=1, b=x}. Empty
 * trailing parts are dropped by split, and a part without "={" throws
 * StringIndexOutOfBoundsException.
 */
fun parseResult(result: String): HashMap<String, String> {
    val parts = Pattern.compile(";").split(result)
    val map = HashMap<String, String>()
    for (part in parts) {
        val key = part.substring(0, part.indexOf("={"))
        val prefix = key + "={"
        val start = part.indexOf(prefix)
        map.put(key, part.substring(prefix.length + start, part.lastIndexOf("}")))
    }
    return map
}

fun dumpNativeInfo() {
    try {
        val config: ConfigManager = AppContextHolder.configManager
        // The logcat dump runs on every call. The four extra files are produced only when
        // nativeInfoEnabled is set, each only if it does not exist yet, so a later call never
        // overwrites them.
        dumpLogcat(config.getLogcatDumpCount(), config.getLogcatLevel(), AppContextHolder.getProcessName())
        if (AppContextHolder.nativeInfoEnabled) {
            val mapsFile = File(PathUtils.getRootDir(AppContextHolder.context), "maps.txt")
            if (!mapsFile.exists()) {
                mapsFile.parentFile.mkdirs()
                try {
                    mapsFile.createNewFile()
                } catch (e: IOException) {
                }
                NativeImpl.u(mapsFile.absolutePath)
            }
            val fdsFile = File(PathUtils.getRootDir(AppContextHolder.context), "fds.txt")
            if (!fdsFile.exists()) {
                fdsFile.parentFile.mkdirs()
                try {
                    fdsFile.createNewFile()
                } catch (e: IOException) {
                }
                NativeImpl.s(fdsFile.absolutePath)
            }
            val memInfoFile = File(PathUtils.getRootDir(AppContextHolder.context), "meminfo.txt")
            if (!memInfoFile.exists()) {
                memInfoFile.parentFile.mkdirs()
                try {
                    memInfoFile.createNewFile()
                } catch (e: IOException) {
                }
                NativeImpl.q(memInfoFile.absolutePath)
            }
            val threadsFile = File(PathUtils.getRootDir(AppContextHolder.context), "threads.txt")
            if (!threadsFile.exists()) {
                threadsFile.parentFile.mkdirs()
                try {
                    threadsFile.createNewFile()
                } catch (e: IOException) {
                }
                NativeImpl.v(threadsFile.absolutePath)
            }
        }
    } catch (e: Throwable) {
    }
}

/**
 * Catches Throwable, not just IOException, so even errors thrown by close are silenced.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: Throwable) {
        }
    }
}

/**
 * Returns true for null, for "", and for text made only of Character.isWhitespace characters. For
 * example, " \t\n" is blank, while a non-breaking space is not whitespace by that test.
 */
fun isEmptyOrBlank(value: String?): Boolean {
    if (value != null) {
        val length = value.length
        if (length != 0) {
            for (i in 0 until length) {
                if (!Character.isWhitespace(value[i])) {
                    return false
                }
            }
        }
    }
    return true
}

/**
 * Big-endian byte order. Each remainder is congruent to the shifted value modulo 256, so toByte
 * keeps the right low byte even for negative input. For example, 0x01020304 gives [1, 2, 3, 4],
 * and -1 gives four 0xFF bytes.
 */
fun intToBytes(value: Int): ByteArray {
    val b1 = (value % 256).toByte()
    val b2 = ((value shr 8) % 256).toByte()
    val b3 = ((value shr 16) % 256).toByte()
    return byteArrayOf(((value shr 24) % 256).toByte(), b3, b2, b1)
}

fun awaitTask(task: Task<*>, frame: CoroutineFrame): Any? {
    // A finished task is settled immediately: its exception is rethrown first, a cancelled task
    // then raises CancellationException, and otherwise its result is returned.
    if (task.isComplete) {
        val exception = task.exception
        if (exception != null) {
            throw exception
        }
        if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.result
    }
    // A pending task gets a cancellable continuation on the intercepted frame. Its completion
    // listener runs on a direct executor, which means it runs on whichever thread completes the
    // task, and this call returns whatever the continuation's getResult reports.
    val continuation = CancellableContinuation(1, Interception.intercepted(frame))
    continuation.initCancellability()
    @Suppress("UNCHECKED_CAST")
    (task as Task<Any?>).addOnCompleteListener(DirectExecutor.EXECUTOR, TaskCompletionListener(continuation))
    return continuation.getResult()
}

/**
 * The negation of isEmptyOrBlank, so null counts as empty here too.
 */
fun isNotEmptyOrBlank(value: String?): Boolean {
    return !isEmptyOrBlank(value)
}

fun parseExternalSdkData(value: String?): String? {
    var result: String? = null
    try {
        // Each ';' part is split at its first '=' only, and both sides are trimmed of control
        // characters and spaces. The value of externalSdkData loses its first and last characters.
        // For example, "a={1}; externalSdkData={x=y}" gives "x=y". A later matching part overrides
        // an earlier one.
        val parts = Pattern.compile(";").split(value!!)
        for (part in parts) {
            val pair = Pattern.compile("=").split(part, 2)
            if (pair.size == 2) {
                val key = pair[0].trim { it <= ' ' }
                val data = pair[1].trim { it <= ' ' }
                if (TextUtils.equals(key, "externalSdkData")) {
                    result = data.substring(1, data.length - 1)
                }
            }
        }
    } catch (e: Throwable) {
        // A null input or a value shorter than two characters throws. The error is printed, and
        // the last result found so far (possibly null) is returned.
        CoroutineUtils.printThrowable(e)
    }
    return result
}

fun copyDrawableState(drawable: Drawable?, source: Drawable?) {
    // Nothing happens when either drawable is null or when both are the same instance.
    if (source != null && drawable != null && drawable !== source) {
        drawable.setBounds(source.getBounds())
        drawable.setChangingConfigurations(source.getChangingConfigurations())
        drawable.setLevel(source.getLevel())
        // Passing false for restart copies visibility without restarting any animation on the
        // target.
        drawable.setVisible(source.isVisible(), false)
        drawable.setState(source.getState())
    }
}

fun sha1Hex(value: String?): String? {
    try {
        // Null or blank input gives null instead of a hash.
        if (isEmptyOrBlank(value)) {
            return null
        }
        val instance = MessageDigest.getInstance("SHA-1")
        instance.update(value!!.toByteArray(Charsets.UTF_8))
        val digest = instance.digest()
        val builder = StringBuilder()
        for (i in digest.indices) {
            // Each digest byte becomes two lowercase hex digits; the formatter treats a Byte as
            // unsigned for %x. The 20-byte SHA-1 digest therefore always gives 40 characters.
            builder.append(String.format("%02x", digest[i]))
        }
        return builder.toString()
    } catch (e: Exception) {
        return null
    }
}

/** Copies at most about 1 MB of the system ANR traces next to the crash files, when enabled. */
fun copyAnrTrace(): File {
    // An existing anr_trace.txt is returned untouched, and so is a missing one when the setting is
    // not 1 or the source file is absent. Callers must check whether the file exists.
    val file = File(PathUtils.getRootDir(AppContextHolder.context), "anr_trace.txt")
    if (file.exists()) {
        return file
    }
    if (SettingsReader.getInt("custom_event_settings", "npth_simple_setting", "anr_with_traces_txt") == 1) {
        val traces = File("/data/anr/traces.txt")
        if (!traces.exists()) {
            return file
        }
        var reader: BufferedReader? = null
        var writer: BufferedWriter? = null
        try {
            file.parentFile.mkdirs()
            reader = BufferedReader(FileReader(traces))
            writer = BufferedWriter(FileWriter(file))
            var total = 0
            // Lines are copied with '\n' until the characters counted reach 1,048,576. The count
            // skips newlines and is checked only after a whole line, so the copy can run slightly
            // over. IO errors end the copy early, leaving whatever was written.
            do {
                val line = reader.readLine() ?: break
                writer.write(line)
                writer.write(10)
                total += line.length
            } while (total < 1048576)
        } catch (e: IOException) {
        } finally {
            IoUtils.closeQuietly(reader)
            IoUtils.closeQuietly(writer)
        }
    }
    return file
}

/** Gzips the text and prefixes it with its length (little endian) before URL-safe Base64 encoding. */
fun gzipBase64(value: String?): String {
    try {
        val text = value!!
        // The prefix holds String.length, a UTF-16 character count, not the UTF-8 byte count. For
        // example, "abc" gets the prefix bytes 03 00 00 00, but non-ASCII text gives a prefix
        // smaller than its encoded size.
        val lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(text.length).array()
        val stream = ByteArrayOutputStream(text.length)
        val gzip: OutputStream = GZIPOutputStream(stream)
        gzip.write(text.toByteArray(Charsets.UTF_8))
        // The gzip stream is closed before the buffer is read, so the compressed data and trailer
        // are complete.
        gzip.close()
        stream.close()
        val result = ByteArray(stream.toByteArray().size + 4)
        System.arraycopy(lengthBytes, 0, result, 0, 4)
        System.arraycopy(stream.toByteArray(), 0, result, 4, stream.toByteArray().size)
        // Without NO_WRAP, Android's Base64 inserts line breaks into long output. A null input or
        // any failure gives "".
        return Base64.encodeToString(result, Base64.URL_SAFE)
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Only builtin members get a name. For a property, the overridden builtin property found with
 * BuiltinPropertyPredicate is looked up in jvmGetterNames. For a function, its computed JVM
 * signature is looked up in jvmNamesBySignature. Returns null when any step finds nothing.
 */
fun getBuiltinSpecialName(callableMemberDescriptor: ItemHolder): String? {
    val isBuiltIn = BuiltInUtils.isBuiltIn(callableMemberDescriptor)
    var builtinName: String? = null
    val special: ItemHolder? = if (isBuiltIn) findSpecialBuiltin(callableMemberDescriptor) else null
    if (special != null) {
        val descriptor = CollectionConstants.getPropertyIfAccessor(special)
        if (descriptor != null) {
            if (descriptor is PropertyDescriptor) {
                BuiltInUtils.isBuiltIn(descriptor)
                val overridden = CollectionConstants.firstOverridden(
                    CollectionConstants.getPropertyIfAccessor(descriptor),
                    BuiltinPropertyPredicate
                )
                if (overridden != null) {
                    val name = BuiltinSpecialProperties.jvmGetterNames.get(
                        CollectionConstants.getFqNameSafe(overridden)
                    ) as Name?
                    if (name != null) {
                        builtinName = name.asString()
                    }
                }
            } else if (descriptor is SimpleFunctionDescriptor) {
                val signature = ProcessStateUtils.computeJvmSignature(descriptor)
                val name: Name? = if (signature == null) {
                    null
                } else {
                    SpecialSignatures.jvmNamesBySignature.get(signature) as Name?
                }
                if (name != null) {
                    builtinName = name.asString()
                }
            }
        }
    }
    return builtinName
}

fun findSpecialBuiltin(d: ItemHolder): ItemHolder? {
    // The cheap short-name checks run first, so members whose names cannot be special skip the
    // override walk.
    val isSpecial = SpecialSignatures.shortNames.contains(d.getName())
    if (!isSpecial &&
        !BuiltinSpecialProperties.shortNames.contains(CollectionConstants.getPropertyIfAccessor(d).getName())
    ) {
        return null
    }

    // Properties and their accessors search overridden members with the property predicate, and
    // simple functions with the function predicate. Any other member kind gives null.
    return if (d is PropertyDescriptor || d is PropertyAccessorDescriptor) {
        CollectionConstants.firstOverridden(d, PropertyOverridePredicate)
    } else if (d is SimpleFunctionDescriptor) {
        CollectionConstants.firstOverridden(d, FunctionOverridePredicate)
    } else {
        null
    }
}

fun findBuiltinOrSpecial(d: ItemHolder): ItemHolder? {
    // Special builtins take priority. Only when none matches are methods with a different JVM name
    // considered.
    findSpecialBuiltin(d)?.let { return it }

    return if (DifferentJvmNameMethods.contains(d.getName())) {
        CollectionConstants.firstOverridden(d, DifferentJvmNamePredicate)
    } else {
        null
    }
}

/**
 * Returns the outermost classifier, the one declared directly in a package, rather than the
 * nearest one. For example, for a method in class B nested in class A, the recursion moves to B,
 * sees that A's parent is a package, and returns A. A package fragment, or a container that is not
 * a classifier, gives null.
 */
fun findEnclosingClass(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
    val parent = descriptor.getContainingDeclaration()

    if (parent != null && descriptor !is PackageFragmentDescriptor) {
        if (parent.getContainingDeclaration() is PackageFragmentDescriptor) {
            return parent as? ClassifierDescriptor
        }

        return findEnclosingClass(parent)
    }

    return null
}
