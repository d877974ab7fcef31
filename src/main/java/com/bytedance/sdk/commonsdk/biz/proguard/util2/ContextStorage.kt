/*
 * Gathers static helpers for several subsystems in one singleton: DOM building and XML
 * serialization, writing and parsing EPUB NCX tables of contents, file I/O for JSON, properties,
 * lines, copies, deletes and zips, crash-report assembly, app-log launch events, user-profile
 * upload, and a persisted statistic record. Some helpers form pairs over the same file layout:
 * saveUploadRequest writes what parseUploadTask reads, and writeAlogInfoFile writes what
 * parseAlogInfo reads. createNcxResource drives writeNcxMeta and writeNavPoints,
 * loadTableOfContents drives parseNavPoints, and serializeDocument drives serializeNode and
 * escapeXml. The mutable state is process-wide: headerCache is filled once by buildLaunchEvent,
 * processName is cached by getProcessName, enabled gates the postAppLog methods, and lastHashCodes
 * and lastRunTimes hold one slot per profile action. Only the four stat-record methods are
 * @Synchronized; nothing else here takes a lock.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util2

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.apm.applog.AppLog
import com.apm.insight.CrashType
import com.apm.insight.entity.Header
import com.apm.insight.nativecrash.NativeImpl
import com.bytedance.sdk.commonsdk.biz.proguard.appcontext.AppContext
import com.bytedance.sdk.commonsdk.biz.proguard.appcontext.CustomHeaderProvider
import com.bytedance.sdk.commonsdk.biz.proguard.device.BaseEvent
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists
import com.bytedance.sdk.commonsdk.biz.proguard.applogapi.AppLogInstance
import com.bytedance.sdk.commonsdk.biz.proguard.common.InstallIdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.common.Logger2
import com.bytedance.sdk.commonsdk.biz.proguard.builtins.BuiltIns
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler
import com.bytedance.sdk.commonsdk.biz.proguard.storage2.ProgressTracker
import com.bytedance.sdk.commonsdk.biz.proguard.concat.LogQueueHolder
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppCore
import com.bytedance.sdk.commonsdk.biz.proguard.coroutineintrinsics.CoroutineIntrinsics
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.Continuation2
import com.bytedance.sdk.commonsdk.biz.proguard.coroutines.CoroutineContext
import com.bytedance.sdk.commonsdk.biz.proguard.coroutinesinternal.StackFrameContinuation
import com.bytedance.sdk.commonsdk.biz.proguard.coroutinesjvm.BaseContinuationImpl
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashRecord
import com.bytedance.sdk.commonsdk.biz.proguard.crash.RequestContext
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ClassKind
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.DeclarationDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptors.ValueParameterDescriptor
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorsimpl.ValueParameterDescriptorImpl
import com.bytedance.sdk.commonsdk.biz.proguard.descriptorutil.DescriptorKindUtils
import com.bytedance.sdk.commonsdk.biz.proguard.epub.Book
import com.bytedance.sdk.commonsdk.biz.proguard.epub.MediaTypes
import com.bytedance.sdk.commonsdk.biz.proguard.epub.Resource
import com.bytedance.sdk.commonsdk.biz.proguard.epub.TableOfContents
import com.bytedance.sdk.commonsdk.biz.proguard.epub.TocReference
import com.bytedance.sdk.commonsdk.biz.proguard.epubxml.XmlSerializers
import com.bytedance.sdk.commonsdk.biz.proguard.eventbus.Event
import com.bytedance.sdk.commonsdk.biz.proguard.eventbus.EventBus
import com.bytedance.sdk.commonsdk.biz.proguard.eventbus.JsonProvider
import com.bytedance.sdk.commonsdk.biz.proguard.functions.DialogChoiceListener
import com.bytedance.sdk.commonsdk.biz.proguard.fx.FxLog
import com.bytedance.sdk.commonsdk.biz.proguard.hierarchy.HierarchyBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.hierarchy.RoundingParams
import com.bytedance.sdk.commonsdk.biz.proguard.javascope.JavaStaticClassScope
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonDecoder
import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonEncoder
import com.bytedance.sdk.commonsdk.biz.proguard.jsonwriter.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.lang.ClassUtils
import com.bytedance.sdk.commonsdk.biz.proguard.util.ListUtils
import com.bytedance.sdk.commonsdk.biz.proguard.misc.CoroutineUtils
import com.bytedance.sdk.commonsdk.biz.proguard.npth.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector
import com.bytedance.sdk.commonsdk.biz.proguard.process.ActivityUtils
import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.ListenerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.profile.ProfileCallback
import com.bytedance.sdk.commonsdk.biz.proguard.tasks2.ResultTracker
import com.bytedance.sdk.commonsdk.biz.proguard.resolve.DescriptorUtils
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.CenterCropScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.CenterInsideScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.CenterScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.FitBottomStartScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.FitCenterScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.FitEndScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.FitStartScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.FitXyScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.scaletypes.FocusCropScaleType
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub
import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringUtilsAlt
import com.bytedance.sdk.commonsdk.biz.proguard.strings2.StringUtils2
import com.bytedance.sdk.commonsdk.biz.proguard.threadcontext.ThreadContext
import com.bytedance.sdk.commonsdk.biz.proguard.types.KotlinType
import com.bytedance.sdk.commonsdk.biz.proguard.walker.CacheListener
import com.bytedance.sdk.commonsdk.biz.proguard.zip.StreamEntry

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Attr
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xmlpull.v1.XmlSerializer

object ContextStorage {
    @JvmField
    val lastHashCodes = intArrayOf(-1, -1)
    @JvmField
    val lastRunTimes = longArrayOf(-1L, -1L)
    @JvmField
    val headerKeys = arrayOf(
        "aid",
        "region",
        "os",
        "package",
        "app_version",
        "sdk_version",
        "os_version",
        "device_model",
        "resolution",
        "language",
        "timezone",
        "access",
        "display_name",
        "channel",
        "carrier",
        "app_language",
        "app_region",
        "tz_name",
        "tz_offset",
        "install_id",
        "openudid",
        "mcc_mnc",
        "rom",
        "manifest_version_code",
        "device_manufacturer",
        "clientudid",
        "sig_hash",
        "display_density",
        "os_api",
        "update_version_code",
        "density_dpi",
        "version_code",
        "sim_serial_number",
        "release_build",
        "udid",
        "cpu_abi",
        "google_aid",
        "is_harmony_os"
    )
    @JvmField
    val profileActions = arrayOf("setOnce", "synchronize")
    @JvmField
    @Volatile
    var headerCache: JSONObject? = null
    @JvmField
    @Volatile
    var enabled = false
    @JvmField
    var processName: String? = null
    @JvmField
    var initialized = false
    @JvmField
    val installIdProvider = InstallIdProvider(0)

    /**
     * Joins the values of direct TEXT_NODE children only. Text inside nested elements and CDATA
     * sections (a different node type) is skipped, so <a>x<b>y</b>z</a> yields "xz".
     */
    fun getNodeText(node: Node): String {
        val strBuilder = StringBuffer()
        val list: NodeList = node.childNodes
        for (i in 0 until list.length) {
            val child = list.item(i)
            if (child.nodeType == Node.TEXT_NODE) strBuilder.append(child.nodeValue)
        }
        return strBuilder.toString()
    }

    /**
     * With a non-null namespace the element is created namespace-aware; otherwise a plain element
     * is made. A non-null value becomes a single text child via toString(), and a null value
     * leaves the element empty. The new element is appended as the parent's last child and
     * returned so callers can nest further elements under it.
     */
    fun appendXmlElement(
        doc: Document,
        parent: Element,
        name: String,
        value: Any?,
        namespace: String?
    ): Element {
        val childEl: Element = if (namespace != null) {
            doc.createElementNS(namespace, name)
        } else {
            doc.createElement(name)
        }
        if (value != null) {
            childEl.appendChild(doc.createTextNode(value.toString()))
        }
        parent.appendChild(childEl)
        return childEl
    }

    /**
     * The element name comes from the enum's toString(). Unlike appendXmlElement, a null value
     * adds no element at all rather than an empty one.
     */
    fun appendEnumElement(
        doc: Document,
        parent: Element,
        enumVal: Enum<*>,
        value: Any?
    ) {
        val name = enumVal.toString()
        if (value != null) {
            appendXmlElement(doc, parent, name, value, null)
        }
    }

    /**
     * Adds an element with no namespace and no text, named by the enum's toString(), and returns
     * it so children can be added.
     */
    fun appendEmptyEnumElement(doc: Document, parent: Element, enumVal: Enum<*>): Element {
        val childEl = doc.createElement(enumVal.toString())
        parent.appendChild(childEl)
        return childEl
    }

    /**
     * 从给定的路径读取行数据，转换为JSONArray
     * @param path 数据所在的路径
     * @return 转换所得的JSONArray
     * @throws IOException
     */
    @Throws(IOException::class)
    fun readLinesAsJson(path: String?): JSONArray? {
        // A null or empty path yields null without touching the disk. Otherwise the whole file is
        // read from the start, because readLinesFromFile skips nothing for an offset of -1.
        return if (TextUtils.isEmpty(path)) {
            null
        } else readLinesFromFile(
            File(path), -1
        )
    }

    /**
     * Creates missing parent directories, then writes the object through AdLoadCallback. On any
     * failure the error text is recorded in the object itself, at top-level "err_write" and nested
     * under "filters", before the throwable is reported, so the caller's object carries the
     * failure. The writer is closed whether or not the write succeeded.
     */
    fun writeJsonReportingErrors(file: File, obj: JSONObject) {
        file.parentFile.mkdirs()
        var writer: BufferedWriter? = null
        try {
            writer = BufferedWriter(
                FileWriter(
                    file
                )
            )
            AdLoadCallback(writer).writeObject(obj)
            writer.flush()
        } catch (e: Throwable) {
            try {
                obj.put("err_write", e.toString())
                CrashRecord.putNested(obj, "filters", "err_write", e.localizedMessage)
            } catch (ignored: JSONException) {
            }
            DeviceIdProvider.reportException("NPTH_CATCH", e)
        } finally {
            IoUtils.closeQuietly(writer)
        }
    }

    /**
     * Pairs new types with old parameters by position. The assert only runs when JVM assertions
     * are enabled, and zip stops at the shorter list.
     */
    fun copyValueParameters(
        newValueParameterTypes: ArrayList<KotlinType>,
        oldValueParameters: Collection<ValueParameterDescriptor>,
        newOwner: DeclarationDescriptor
    ): ArrayList<ValueParameterDescriptorImpl> {
        assert(newValueParameterTypes.size == oldValueParameters.size)
        // Each copy keeps the old parameter's index, annotations, name, default-value, crossinline
        // and noinline flags and source, but takes the new type and owner. For vararg parameters
        // the element type is recomputed from the new type using the builtins of newOwner's
        // module. Every old parameter must be a ValueParameterDescriptorImpl, or the cast throws.
        return newValueParameterTypes.zip(oldValueParameters).mapTo(ArrayList()) { (type, oldParameter) ->
            val parameter = oldParameter as ValueParameterDescriptorImpl
            ValueParameterDescriptorImpl(
                newOwner, null, parameter.index, parameter.annotations,
                parameter.name, type, parameter.declaresDefaultValue(), parameter.isCrossinline, parameter.isNoinline,
                if (parameter.varargElementType != null) DescriptorUtils.getModule(newOwner).getBuiltIns()
                    .getArrayElementType(type) else null,
                parameter.source
            )
        }
    }

    /**
     * Create the .ncx resource for the given book.
     *
     * @param book
     * @return
     * @throws IOException
     */
    @Throws(
        IOException::class
    )
    /**
     * Builds the NCX document in memory in a fixed order: head meta entries, docTitle, one
     * docAuthor per author, then the navMap. The navMap is numbered by writeNavPoints starting
     * from playOrder 1. The result is wrapped as a Resource with id "ncx", href "toc.ncx" and the
     * NCX media type.
     */
    fun createNcxResource(book: Book): Resource {
        val identifiers = book.metadata.identifiers
        val bookTitle: String? = book.title
        val authors = book.metadata.authors
        val tableOfContents = book.tableOfContents

        val out = ByteArrayOutputStream()
        // The serializer writes into out. endDocument() closes any open tags and flushes, which is
        // why it runs before out.toByteArray() is read.
        val serializer: XmlSerializer = XmlSerializers.create(out)
        serializer.startDocument("UTF-8", false)
        // Binds the NCX namespace to the empty prefix, so every element below is written
        // unprefixed under a default xmlns.
        serializer.setPrefix("", "http://www.daisy.org/z3986/2005/ncx/")
        serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "ncx")
        serializer.attribute("", "version", "2005-1")
        serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "head")

        // Write NCX meta info (doc UID and other identifiers, doc depth, etc)
        for (identifier in identifiers) {
            // Each identifier's scheme becomes the meta name, so scheme "uuid" produces
            // name="dtb:uuid", because writeNcxMeta adds the "dtb:" prefix.
            writeNcxMeta(identifier.scheme, identifier.value, serializer)
        }
        writeNcxMeta("generator", "Ag2S EpubLib", serializer)
        // The depth value is the nesting depth reported by the table of contents. Page count and
        // max page are always written as "0".
        writeNcxMeta("depth", tableOfContents.calculateDepth().toString(), serializer)
        writeNcxMeta("totalPageCount", "0", serializer)
        writeNcxMeta("maxPageNumber", "0", serializer)
        serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "head")

        // Write title
        serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "docTitle")
        serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "text")
        // A null title is written as an empty text node, which keeps the docTitle/text structure
        // in place.
        serializer.text(bookTitle ?: "")
        serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "text")
        serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "docTitle")

        // Write authors
        for (author in authors) {
            serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "docAuthor")
            serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "text")
            // Authors are written as "lastname, firstname". A null part is rendered by string
            // concatenation as the text "null".
            serializer.text(author.lastname + ", " + author.firstname)
            serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "text")
            serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "docAuthor")
        }
        serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "navMap")

        // write the first level
        writeNavPoints(tableOfContents.tocReferences, 1, serializer)

        // close ncx document
        serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "navMap")
        serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "ncx")
        serializer.endDocument()
        return Resource(
            "ncx",
            out.toByteArray(),
            "toc.ncx",
            MediaTypes.NCX
        )
    }

    /**
     * Reads a record in the layout saveUploadRequest writes. A null or empty path, a missing file
     * or malformed JSON all give null, because every throwable is caught. Absent keys give an
     * empty string for url and dump_file, null for body and false for encrypt.
     */
    fun parseUploadTask(filePath: String?): RequestContext? {
        return try {
            val json = readFileContent(filePath)
                ?: return null
            val obj = JSONObject(json)
            val task = RequestContext()
            task.url = obj.optString("url")
            task.body = obj.optJSONObject("body")
            task.dumpFile = obj.optString("dump_file")
            task.encrypt = obj.optBoolean("encrypt", false)
            task
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Reads the record writeAlogInfoFile writes. When "alogFiles" is missing, the list on the
     * result is left unset rather than set to an empty list. IOException and JSONException are
     * printed and turned into null.
     */
    fun parseAlogInfo(filePath: String?): RequestContext? {
        try {
            val obj = JSONObject(readFileContent(filePath))
            val alogInfo = RequestContext()
            alogInfo.aid = obj.optString("aid")
            alogInfo.did = obj.optString("did")
            alogInfo.processName = obj.optString("processName")
            val alogFiles = ArrayList<String>()
            val array = obj.optJSONArray("alogFiles")
            if (array != null) {
                for (i in 0 until array.length()) {
                    alogFiles.add(array.getString(i))
                }
                alogInfo.alogFiles = alogFiles
            }
            return alogInfo
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 从指定路径的文件中加载属性
     *
     * @param file properties文件
     * @return 属性
     */
    fun loadProperties(file: File?): HashMap<String, String>? {
        // Copies every string-valued property into a new HashMap. On IOException the error hook
        // runs and null is returned. The stream is closed on every path.
        var `is`: FileInputStream? = null
        try {
            val props = Properties()
            `is` = FileInputStream(file)
            props.load(`is`)
            val names: Set<String?> = props.stringPropertyNames()
            val result = HashMap<String, String>()
            val iterator: Iterator<*> = names.iterator()
            while (iterator.hasNext()) {
                val name = iterator.next() as String
                result[name] = props.getProperty(name)
            }
            return result
        } catch (e: IOException) {
            ErrorHooks.onIoError()
        } finally {
            IoUtils.closeQuietly(`is`)
        }
        return null
    }

    /**
     * 按照指定内容，向指定文件写入properties
     *
     * @param file  待写入的文件
     * @param datas 待写入的内容
     */
    fun writeProperties(file: File?, datas: Map<String, String>?) {
        // A null or empty map leaves the file untouched. Otherwise the file is truncated and
        // rewritten with only the given entries, so previously stored keys not in the map are
        // lost. Keys and values are cast to String.
        if (datas != null && !datas.isEmpty()) {
            var os: FileOutputStream? = null
            try {
                val properties = Properties()
                os = FileOutputStream(file)
                val iterator: Iterator<*> = datas.entries.iterator()
                while (iterator.hasNext()) {
                    val entry: Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>
                    properties.setProperty(
                        entry.key as String,
                        entry.value as String
                    )
                }
                // Properties.store writes the given comment line plus a timestamp comment before
                // the entries. loadProperties ignores both.
                properties.store(os, "no")
            } catch (e: IOException) {
                ErrorHooks.onIoError()
            } finally {
                IoUtils.closeQuietly(os)
            }
        }
    }

    /**
     * Writes the alog info record (aid, did, process name and alog files) into the given directory.
     *
     * @return the absolute path of the written file
     */
    fun writeAlogInfoFile(
        logDirPath: File,
        fileName: String?,
        did: String?,
        aid: String?,
        processName: String?,
        alogFiles: List<String?>?
    ): String {
        // Creates the directory if needed and writes aid, did, processName and alogFiles as one
        // JSON object. The absolute path is returned even when writing failed, because
        // saveJsonFile swallows its own errors and JSON/IO errors here are only printed.
        if (!logDirPath.exists()) {
            logDirPath.mkdirs()
        }
        val alogInfoFile = File(logDirPath, fileName)
        val obj = JSONObject()
        try {
            obj.put("aid", aid)
            obj.put("did", did)
            obj.put("processName", processName)
            obj.put("alogFiles", JSONArray(alogFiles))
            saveJsonFile(alogInfoFile, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return alogInfoFile.absolutePath
    }

    /**
     * 创建npth的锁文件
     */
    fun createLockFile(dir: File) {
        // Creates an empty file named "lock" in dir (nothing happens if it already exists) and
        // hands its absolute path to the native layer. Any throwable, including one from the
        // native call, is reported instead of propagated.
        val lockFile: File = File(dir, "lock")
        try {
            lockFile.createNewFile()
            NativeImpl.m(lockFile.getAbsolutePath())
        } catch (e: Throwable) {
            DeviceIdProvider.reportException("NPTH_CATCH", e)
        }
    }

    /**
     * Writes a record in the layout parseUploadTask reads back, with dump_file always empty and
     * encrypt always true. Errors are printed and not rethrown.
     */
    fun saveUploadRequest(dir: File, fileName: String?, url: String?, body: JSONObject?) {
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Build an error record file.
        val recordFile: File = File(dir, fileName)
        val obj: JSONObject = JSONObject()
        try {
            obj.put("url", url)
            obj.put("body", body)
            obj.put("dump_file", "")
            obj.put("encrypt", true)
            saveJsonFile(recordFile, obj)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        recordFile.getAbsolutePath()
    }

    /**
     * A null object returns before any directory or file is created. Every write error is
     * swallowed, so the caller gets no signal that the file may be missing or incomplete.
     */
    fun saveJsonFile(file: File, obj: JSONObject?) {
        if (obj == null) {
            return
        }
        file.parentFile.mkdirs()
        var writer: BufferedWriter? = null
        try {
            writer = BufferedWriter(FileWriter(file))
            AdLoadCallback(writer).writeObject(obj)
            writer.flush()
        } catch (e: Throwable) {
        } finally {
            IoUtils.closeQuietly(writer)
        }
    }

    /**
     * Same write path as saveJsonFile, but for an array. A null array is still passed to the
     * writer, and errors are swallowed silently.
     */
    fun writeJsonArray(file: File, `object`: JSONArray?) {
        file.parentFile.mkdirs()
        var writer: BufferedWriter? = null
        try {
            writer = BufferedWriter(
                FileWriter(
                    file
                )
            )
            AdLoadCallback(writer).writeArray(`object`)
            writer.flush()
        } catch (e: Throwable) {
        } finally {
            IoUtils.closeQuietly(writer)
        }
    }


    /**
     * Each line becomes one string element, with line terminators stripped. A positive offset
     * skips that many characters, then discards the rest of that line so reading resumes at a line
     * boundary. For "abc\ndefgh\nij" with offset 5, the skip consumes "abc\nd", "efgh" is dropped,
     * and the result is ["ij"]. IOException propagates; the reader is always closed.
     */
    @Throws(IOException::class)
    fun readLinesFromFile(
        file: File, init_offset: Long
    ): JSONArray {
        val array = JSONArray()
        var br: BufferedReader? = null
        try {
            br = BufferedReader(FileReader(file))
            if (init_offset > 0) {
                br.skip(init_offset)
                br.readLine()
            }
            while (true) {
                val line = br.readLine() ?: return array
                array.put(line)
            }
        } finally {
            IoUtils.closeQuietly(br)
        }
    }

    /**
     * Deletes everything inside dir but leaves dir itself in place. Individual delete results are
     * ignored. A null listing (not a directory, or an I/O error) means nothing is deleted.
     */
    fun deleteFilesRecursively(dir: File) {
        val children = dir.listFiles()
        if (children != null) {
            for (child in children) {
                if (child.isDirectory()) {
                    deleteFilesRecursively(child)
                }
                child.delete()
            }
        }
    }

    /**
     * Null or empty content returns before the file or its parent directories are created. Bytes
     * are encoded with the platform default charset. IOException propagates to the caller, and the
     * stream is still closed.
     */
    fun writeStringToFile(file: File, content: String?, append: Boolean) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        file.parentFile.mkdirs()
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file, append)
            os.write(content!!.toByteArray(Charset.defaultCharset()))
            os.flush()
        } finally {
            IoUtils.closeQuietly(os)
        }
    }

    @Throws(IOException::class)
    fun writeNcxMeta(dtbName: String, content: String?, serializer: XmlSerializer) {
        serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "meta")
        serializer.attribute("", "name", "dtb:$dtbName")
        serializer.attribute("", "content", content)
        serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "meta")
    }

    /**
     * Joins lines with "\n": a final line terminator is dropped and "\r\n" becomes "\n". The
     * separator is added only once the builder has content, so leading empty lines vanish: "\n\nA"
     * yields "A". IOException, including a missing file, propagates.
     */
    fun readFileToString(file: File): String {
        var br: BufferedReader? = null
        try {
            var line: String?
            val sb = StringBuilder()
            br = BufferedReader(
                FileReader(
                    file
                )
            )
            while ((br.readLine().also { line = it }) != null) {
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(line)
            }
            return sb.toString()
        } finally {
            IoUtils.closeQuietly(br)
        }
    }

    fun readFileContent(filePath: String?): String? {
        // A null or empty path yields null. Any other path is read fully, so a missing file throws
        // rather than returning null.
        return if (TextUtils.isEmpty(filePath)) null else readFileToString(File(filePath))
    }

    /**
     * Parses the spine's TOC resource as NCX and replaces the book's table of contents with the
     * result. It returns null when there is no TOC resource or no navMap element. If an exception
     * occurs during parsing, it is swallowed: the book keeps its old table of contents, but the
     * TOC resource is still returned.
     */
    fun loadTableOfContents(book: Book): Resource? {
        if (book.spine.tocResource == null) {
            return null
        }
        var tocResource: Resource? = null
        try {
            tocResource = book.spine.tocResource
            if (tocResource == null) return null

            tocResource.href
            val resultDocument = XmlResources.getAsDocument(tocResource)
            val navMapElement = CoroutineUtils.getFirstElementByTagNameNS(
                resultDocument.documentElement,
                "http://www.daisy.org/z3986/2005/ncx/",
                "navMap"
            )
            if (navMapElement == null) {
                return null
            }
            // Only the direct children of navMap are passed in; parseNavPoints recurses to reach
            // deeper levels.
            val tableOfContents = TableOfContents(parseNavPoints(navMapElement.childNodes, book))
            book.setTableOfContents(tableOfContents)
        } catch (e: Exception) {
            e.message
        }
        return tocResource
    }


    /**
     * A null list gives an empty result. Only element children whose localName is "navPoint" are
     * turned into references, so the DOM must come from a namespace-aware parser, which is what
     * sets localName. Each reference's children come from a recursive call on the same navPoint
     * element.
     */
    fun parseNavPoints(
        navpoints: NodeList?,
        book: Book
    ): ArrayList<TocReference> {
        val result: ArrayList<TocReference> = ArrayList(navpoints?.length ?: return ArrayList())
        for (i in 0 until navpoints.length) {
            val node = navpoints.item(i)
            if (node.nodeType != Node.ELEMENT_NODE) {
                continue
            }
            if (node.localName != "navPoint") {
                continue
            }
            val navpointElement: Element = node as Element
            val sectionTitle = CoroutineUtils.getTextChildrenContent(
                CoroutineUtils.getFirstElementByTagNameNS(
                    CoroutineUtils.getFirstElementByTagNameNS(
                        navpointElement,
                        "http://www.daisy.org/z3986/2005/ncx/",
                        "navLabel"
                    ), "http://www.daisy.org/z3986/2005/ncx/", "text"
                )
            )
            // Targets are resolved against the TOC file's directory. If cutting at the last '/'
            // leaves the href unchanged (same length), the TOC has no directory part and the
            // prefix is empty. For TOC "OEBPS/toc.ncx" the prefix is "OEBPS/".
            val baseHref: String = PathStrings.substringBeforeLast(book.spine.tocResource!!.href, '/')
            val hrefBuilder = ListUtils.newBuilder(
                if (baseHref.length == book.spine.tocResource!!.href.length) "" else "$baseHref/"
            )
            val contentElement = CoroutineUtils.getFirstElementByTagNameNS(
                navpointElement,
                "http://www.daisy.org/z3986/2005/ncx/",
                "content"
            )
            var tocResourceHref: String? = null
            if (contentElement != null) {
                val src = CoroutineUtils.getAttributeNS(contentElement, "http://www.daisy.org/z3986/2005/ncx/", "src")
                try {
                    // The src is URL-decoded before resolution, so "ch%201.html" matches a
                    // resource stored as "ch 1.html". If decoding is unsupported, the raw src is
                    // used.
                    tocResourceHref = URLDecoder.decode(src, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.message
                    tocResourceHref = src
                }
            }
            // The joined path is normalized, then split at the fragment. For prefix "OEBPS/" and
            // src "Text/ch1.html#s2", the section href is "OEBPS/Text/ch1.html" and the fragment
            // is "s2". A section not found among the book's resources leaves the reference with a
            // null resource.
            val hrefValue = PathStrings.collapsePathDots(hrefBuilder.append(tocResourceHref).toString())
            val sectionHref = PathStrings.substringBeforeFragment(hrefValue)
            val fragmentId = PathStrings.substringAfterFragment(hrefValue)
            val resource = book.resources.getByHref(sectionHref)
            val tocReference = TocReference(sectionTitle, resource, fragmentId)
            tocReference.children = parseNavPoints(navpointElement.childNodes, book)
            result.add(tocReference)
        }
        return result
    }


    /**
     * Write the next navpoint.
     *
     * @param tocReferences
     * @return level
     */
    @Throws(IOException::class)
    fun writeNavPoints(
        tocReferences: List<TocReference>, playOrder: Int, serializer: XmlSerializer
    ): Int {
        var playOrder = playOrder
        for (tocReference in tocReferences) {
            if (tocReference.resource == null) {
                playOrder = writeNavPoints(tocReference.children, playOrder, serializer)
                continue
            }
            serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "navPoint")
            // The id and playOrder share the same counter, so ids stay unique within one document
            // as long as the run starts from a single playOrder value.
            serializer.attribute("", "id", "navPoint-$playOrder")
            serializer.attribute("", "playOrder", playOrder.toString())
            serializer.attribute("", "class", "chapter")
            serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "navLabel")
            serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "text")
            serializer.text(tocReference.title)
            serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "text")
            serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "navLabel")
            serializer.startTag("http://www.daisy.org/z3986/2005/ncx/", "content")
            serializer.attribute(
                "",
                "src",
                tocReference.completeHref
            )
            serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "content")
            ++playOrder
            if (tocReference.children.isNotEmpty()) {
                playOrder = writeNavPoints(tocReference.children, playOrder, serializer)
            }
            serializer.endTag("http://www.daisy.org/z3986/2005/ncx/", "navPoint")
        }
        return playOrder
    }

    /**
     * Returns true when the path does not exist, and false at once if it is not writable. Inside a
     * directory, non-writable files are skipped but counted as failures, while the remaining
     * entries are still deleted. The directory itself is deleted last and only succeeds once it is
     * empty. The result is the AND of every step.
     */
    fun deleteRecursively(f: File): Boolean {
        var result = true
        if (!f.exists()) {
            return true
        }
        if (!f.canWrite()) {
            return false
        }
        if (f.isFile) {
            return f.delete()
        }
        if (f.isDirectory) {
            val files = f.listFiles()
            var i = 0
            while (files != null && i < files.size) {
                var status = false
                if (files[i].isFile) {
                    if (!files[i].canWrite()) {
                        result = false
                        i++
                        continue
                    }
                    status = files[i].delete()
                } else {
                    status = deleteRecursively(files[i])
                }
                result = result and status
                i++
            }
            result = result and f.delete()
        }
        return result
    }

    /**
     * A null or empty path is ignored. The boolean result of the deletion is discarded.
     */
    fun deleteFileByPath(path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        val file = File(path)
        deleteRecursively(file)
    }

    /**
     * Copies in 8 KB chunks, creating the target's parent directories and overwriting any existing
     * target. Exceptions are printed, not thrown, so a partial target file can remain after a
     * failure.
     */
    fun copyFile(sourceFile: File, targetFile: File) {
        var bis: FileInputStream? = null
        var bos: FileOutputStream? = null
        try {
            var bytes: Int
            val buf = ByteArray(8192)
            targetFile.parentFile.mkdirs()
            bis = FileInputStream(sourceFile)
            bos = FileOutputStream(targetFile)
            while ((bis.read(buf).also { bytes = it }) > 0) {
                bos.write(buf, 0, bytes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            IoUtils.closeQuietly(bis)
            IoUtils.closeQuietly(bos)
        }
    }

    // RC4: key scheduling with the fixed key, then the source bytes are transformed in place
    fun rc4Transform(source: ByteArray): ByteArray? {
        // A fresh state is built on every call, so each call produces the same keystream and
        // applying this method twice to a buffer restores the original bytes.
        var ctxt: ProgressTracker? = ProgressTracker()
        for (n in 0 until 256) {
            (ctxt!!.state as IntArray)[n] = n
        }
        ctxt!!.x = 0
        ctxt.y = 0
        var n = 0
        var keyIndex = 0
        var j = 0
        // keyIndex wraps at 256, so only the first 256 characters of the key take part in the
        // schedule. An exception here discards the state and makes the method return null.
        while (n < 256) {
            try {
                val keyChar = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK"
                    .get(keyIndex)
                val state = ctxt!!.state as IntArray
                val tmp = state[n]
                j = (keyChar.code + tmp + j) % 256
                state[n] = state[j]
                state[j] = tmp
                keyIndex++
                keyIndex %= 256
                n++
            } catch (e: Exception) {
                ctxt = null
                break
            }
        }
        val tracker = ctxt ?: return null
        var x = tracker.x
        var y = tracker.y
        // The input array itself is overwritten byte by byte, and the same array is returned.
        // Callers that need the original bytes must pass a copy.
        for (i in source.indices) {
            x++
            x %= 256
            val state = tracker.state as IntArray
            val tmp = state[x]
            y = (y + tmp) % 256
            state[x] = state[y]
            state[y] = tmp
            val index = (state[x] + tmp) % 256
            source[i] = (state[index] xor source[i].toInt()).toByte()
        }
        tracker.x = x
        tracker.y = y
        return source
    }

    @Throws(IOException::class)
    fun zipFiles(os: FilterOutputStream, vararg files: File?) {
        var zos: ZipOutputStream? = null
        try {
            zos = ZipOutputStream(os)
            zos.putNextEntry(ZipEntry("/"))
            for (f in files) {
                if (f == null || !f.exists()) {
                    continue
                }
                val targets: Array<File>?
                if (f.isDirectory()) {
                    targets = f.listFiles()
                } else {
                    targets = arrayOf(f)
                }
                if (targets == null) {
                    continue
                }
                for (t in targets.indices) {
                    addFileToZip(zos, targets[t], targets[t].getName())
                }
            }
        } finally {
            IoUtils.closeQuietly(zos)
        }
    }

    @Throws(IOException::class)
    fun zipEntries(os: FilterOutputStream, vararg entries: StreamEntry?) {
        var zos: ZipOutputStream? = null
        try {
            zos = ZipOutputStream(os)
            zos.putNextEntry(ZipEntry("/"))
            for (entry in entries) {
                if (entry == null) {
                    continue
                }
                zos.putNextEntry(ZipEntry(entry.name as String))
                try {
                    val buf = ByteArray(4096)
                    var len: Int
                    while (((entry.stream as InputStream).read(buf).also { len = it }) != -1) {
                        zos.write(buf, 0, len)
                    }
                } catch (ignored: Throwable) {
                }
                IoUtils.closeQuietly(entry.stream as InputStream)
            }
        } finally {
            IoUtils.closeQuietly(zos)
        }
    }

    @Throws(IOException::class)
    fun addFileToZip(
        zos: ZipOutputStream,
        srcFile: File?,
        entryPath: String?
    ) {
        if (srcFile == null || !srcFile.exists()) {
            return
        }
        if (srcFile.isDirectory()) {
            val files = srcFile.listFiles() ?: return
            zos.putNextEntry(ZipEntry(LogQueueHolder.concat(entryPath, "/")))
            val prefix = if (entryPath!!.isEmpty()) "" else "$entryPath/"
            var i = 0
            val len = files.size
            while (i < len) {
                addFileToZip(
                    zos,
                    files[i],
                    ListUtils.newBuilder(prefix).append(files[i].getName()).toString()
                )
                ++i
            }
        } else {
            zos.putNextEntry(ZipEntry(entryPath))
            var inputStream: FileInputStream? = null
            try {
                inputStream = FileInputStream(srcFile)
                val buf = ByteArray(1024 * 4)
                var length = 0
                while (-1 != inputStream.read(buf).also { length = it }) {
                    zos.write(buf, 0, length)
                }
            } finally {
                IoUtils.closeQuietly(inputStream)
            }
        }
    }

    /**
     * The sanitized name is cached after the first call. The raw name comes from ActivityUtils or,
     * when that is empty, from /proc/<pid>/cmdline. The cmdline read stops at the first NUL byte
     * or at end of file, because read() returns 0 or -1 there. ISO-8859-1 maps each byte to one
     * character. The package name is replaced by "p" before ':' and '.' become '_', so for package
     * "com.example.app" the process "com.example.app:push" becomes "p_push".
     */
    fun getProcessName(context: Context): String? {
        if (processName == null) {
            var name: String? = ActivityUtils.processName
            if (TextUtils.isEmpty(name)) {
                var reader: BufferedReader? = null
                try {
                    reader = BufferedReader(
                        InputStreamReader(
                            FileInputStream("/proc/" + Process.myPid() + "/cmdline"), "iso-8859-1"
                        )
                    )
                    var c: Int
                    val builder = StringBuilder()
                    while ((reader.read().also { c = it }) > 0) {
                        builder.append(c.toChar())
                    }
                    name = builder.toString()
                } catch (ignored: Throwable) {
                    name = null
                } finally {
                    try {
                        reader?.close()
                    } catch (ignored: Exception) {
                    }
                }
                // The raw name is written back to ActivityUtils, so later lookups there see it
                // too, even when the cmdline read failed and the name is null.
                ActivityUtils.processName = name
            }
            processName =
                name!!.replace(context.packageName, "p").replace(":", "_").replace(".", "_")
        }
        return processName
    }

    /**
     * onEnterDirectory is called before a directory's contents and onLeaveDirectory after them,
     * with subdirectories handled recursively in between. A directory that cannot be listed still
     * gets both calls, with no files between them.
     */
    fun walkDirectory(folder: File, na: CacheListener) {
        na.onEnterDirectory(folder)
        val files = folder.listFiles()
        if (files != null) {
            val count = files.size
            var index = 0
            while (index < count) {
                val file = files[index]
                if (file.isDirectory) {
                    walkDirectory(file, na)
                } else {
                    na.onFile(file)
                }
                ++index
            }
        }
        na.onLeaveDirectory(folder)
    }

    /**
     * Null gives null. The value is first encoded by JsonEncoder, then rendered by type: a basic
     * type through the bundled string helper, a collection as a JSON array, a map as a JSON
     * object. Any other type throws IllegalArgumentException. Collections are cast to List, so a
     * non-list collection throws ClassCastException.
     */
    fun toJsonString(obj: Any?): String? {
        return if (obj != null) {
            val jsonobj = JsonEncoder.encode(obj)
            when {
                StringUtils2Alt.isBasicType(jsonobj.javaClass) -> {
                    org.json.alipay.b.d(jsonobj.toString())
                }
                Collection::class.java.isAssignableFrom(jsonobj.javaClass) -> {
                    org.json.alipay.a(jsonobj as List<*>).toString()
                }
                Map::class.java.isAssignableFrom(jsonobj.javaClass) -> {
                    org.json.alipay.b(jsonobj as Map<*, *>).toString()
                }
                else -> {
                    throw IllegalArgumentException("Unsupported Class : ${jsonobj.javaClass}")
                }
            }
        } else null
    }

    /**
     * Each event carries magic_tag, the cached header, local_time in seconds, and a one-item
     * launch array. That item holds millisecond time, a fresh random session_id and a datetime
     * string. The datetime uses the device's default time zone with US locale, so its digits stay
     * ASCII. The header map is only read on the first call; later calls reuse headerCache and
     * ignore new values. Exceptions while building the header are swallowed.
     */
    fun buildLaunchEvent(header: Map<*, *>): JSONObject {
        val eventV3 = JSONObject()
        eventV3.put("magic_tag", "ss_app_log")
        var headerObj: JSONObject? = null
        if (headerCache == null) {
            val context = AppContext.context
            try {
                headerCache = JSONObject()
                headerCache!!.put("os", "Android")
                headerCache!!.put("platform", "Android")
                headerCache!!.put("sdk_lib", "Android")
                // A release version without a dot gets ".0" appended, so "11" becomes "11.0" while
                // "8.1.0" is unchanged.
                headerCache!!.put("os_version", Build.VERSION.RELEASE
                    .let { if (!it.contains(".")) "$it.0" else it })
                headerCache!!.put("os_api", Build.VERSION.SDK_INT)
                headerCache!!.put("use_apm_sdk", "1")
                headerCache!!.put("sdk_version", 134)
                headerCache!!.put("sdk_version_code", 134)
                headerCache!!.put("sdk_version_name", "0.0.1-alpha.14-cloud")
                // A null model falls back to the brand. A model that does not contain the brand is
                // prefixed with it, so brand "acme" with model "X1" becomes "acme X1", while "acme
                // X1" stays as it is. The check is case-sensitive.
                var model = Build.MODEL
                val brand = Build.BRAND
                if (model == null) {
                    model = brand
                } else if (brand != null && !model.contains(brand)) {
                    model = "$brand $model"
                }
                headerCache!!.put("device_model", model)
                headerCache!!.put("device_brand", brand)
                headerCache!!.put("device_manufacturer", Build.MANUFACTURER)
                // A missing "aid" is stored as the text "null", because toString() on a null map
                // value gives that string.
                headerCache!!.put("aid", header["aid"].toString())
                headerCache!!.put("app_version", header["app_version"])
                headerCache!!.put("version_code", header["version_code"])
                headerCache!!.put("update_version_code", header["update_version_code"])
                headerCache!!.put("manifest_version_code", header["version_code"])
                headerCache!!.put("channel", header["channel"])
                headerCache!!.put("bd_did", AppContext.getInstance().getDid())
                headerCache!!.put("package", context.packageName)
                headerCache!!.put("display_name", context.applicationInfo.name)
                addCustomHeaders(headerCache)
            } catch (e: Exception) {
            }
        }
        headerObj = headerCache
        eventV3.put("header", headerObj)
        eventV3.put("local_time", System.currentTimeMillis() / 1000)
        val launch = JSONArray()
        launch.put(JSONObject().apply {
            val millis = System.currentTimeMillis()
            put("local_time_ms", millis)
            put("tea_event_index", 10001)
            put("session_id", UUID.randomUUID().toString())
            put("datetime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(millis)))
        })
        eventV3.put("launch", launch)
        return eventV3
    }

    /**
     * The custom-header provider is queried only while holder.cachedValue is null; a non-null
     * result is kept and reused. A null result makes this return without a "custom" field, and the
     * provider is queried again on the next call. Keys are cast to String, and empty keys and null
     * values are left out, so "custom" can be an empty object.
     */
    fun addCustomHeaders(headerCache: JSONObject?) {
        val holder = AppContext.customHeaderHolder
        if (holder != null && headerCache != null) {
            if (holder.cachedValue == null) {
                holder.cachedValue = (holder.source as CustomHeaderProvider).getCustomHeaders()
            }
            val headerCustom = holder.cachedValue as Map<*, *>? ?: return
            try {
                val customHeaders = JSONObject()
                for (key in headerCustom.keys) {
                    val name = key as String?
                    if (!TextUtils.isEmpty(name)) {
                        val `object` = headerCustom[name]
                        if (`object` != null) {
                            customHeaders.put(name, `object`)
                        }
                    }
                }
                headerCache.put("custom", customHeaders)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Registers the provider on the event bus under "applog_<label>". Nothing happens unless
     * enabled is true and the label passes the EmptyLists check.
     */
    fun postAppLogEvent(label: String?, jsonProvider: JsonProvider) {
        if (enabled && !EmptyLists.isEmpty(label)) {
            (EventBus.holder.get() as EventBus).register("applog_$label", jsonProvider)
        }
    }

    /**
     * A BaseEvent is wrapped and registered under "applog_<label>". Any other object is sent as an
     * Event, but only when a subscriber is already registered for that key. With a handler set,
     * delivery is asynchronous as message 1; without one, dispatch runs synchronously on the
     * calling thread.
     */
    fun postAppLogData(realObject: Any?, label: String?) {
        if (enabled && !EmptyLists.isEmpty(label)) {
            if (realObject is BaseEvent<*>) {
                (EventBus.holder.get() as EventBus).register(
                    "applog_$label",
                    MultiCallbackHandler(realObject, 8)
                )
                return
            }
            val bus = EventBus.holder.get() as EventBus
            val key = "applog_$label"
            if (!TextUtils.isEmpty(key) && bus.subscribers.containsKey(key)) {
                val event = Event(key, realObject)
                val handler = bus.handler
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(1, event))
                } else {
                    bus.dispatch(event)
                }
            }
        }
    }

    /**
     * Assembles an upload task from a crash directory. The "data" text comes from the
     * logEventStack file, falling back to a no-stack message, and OOM is detected by "oom" in the
     * directory name. Up to six JSON side files are merged in, header defaults are filled, a
     * unique_key is added if absent, and the upload URL is chosen by crash type. The task body is
     * the merged JSON, and encrypt is always true.
     */
    fun buildCrashReport(crashDir: File, crashType: CrashType): RequestContext {
        val missingStackTips = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 且不是OOM.\n"
        val missingOOMStackTips = "InvalidStack.NoStackAvailable: 确实发生了崩溃, 但无可用堆栈信息, 是OOM.\n"
        val logEventStack = File(crashDir, "logEventStack")
        val isOOM: Boolean = crashDir.name.contains("oom")
        val jsonObject = CrashRecord()
        var processName: String? = null
        var data: String?
        var crashThreadName: String? = null
        if (logEventStack.exists()) {
            var lines: String? = null
            try {
                lines = readFileContent(logEventStack.absolutePath)
            } catch (e: IOException) {
            }
            if (!TextUtils.isEmpty(lines)) {
                // Trailing empty lines are dropped, so a file ending in a newline does not add an
                // empty title or block line.
                val arr = lines!!.split("\n").dropLastWhile { it.isEmpty() }
                val titleLines: MutableList<String> = ArrayList()
                val stackBuilder = StringBuilder()
                val errBuilder = StringBuilder()
                var inStackBlock = false
                var inErrBlock = false
                // Lines before any marker are title lines. After "stack:" lines go to the stack
                // block, and after "err:" they go to the error block. The error check comes first,
                // so once "err:" has been seen every later line goes there, including any that
                // follow a later "stack:" marker.
                for (line in arr) {
                    if (!inStackBlock && line.startsWith("stack:")) {
                        inStackBlock = true
                        continue
                    }
                    if (!inErrBlock && line.startsWith("err:")) {
                        inErrBlock = true
                        continue
                    }
                    if (inErrBlock) {
                        errBuilder.append(line).append("\n")
                        continue
                    } else if (inStackBlock) {
                        stackBuilder.append(line).append("\n")
                        continue
                    }
                    titleLines.add(line)
                }
                // Title lines by position: 0 is the process name, 1 and 2 are cause lines, 3 is
                // the crashing thread's name. Missing positions leave those values null.
                if (titleLines.size >= 1) {
                    processName = titleLines[0]
                }
                var causeLine: String? = null
                if (titleLines.size >= 2) {
                    causeLine = titleLines[1]
                }
                var causeLine2: String? = null
                if (titleLines.size >= 3) {
                    causeLine2 = titleLines[2]
                }
                if (titleLines.size >= 4) {
                    crashThreadName = titleLines[3]
                }
                // A non-empty stack block wins. Otherwise the later cause line (title 2) is
                // preferred over title 1, followed by "Caused by:" and the no-stack tip; the OOM
                // wording is used when isOOM is true. With no cause lines, only the tip is used.
                if (inStackBlock && stackBuilder.isNotEmpty()) {
                    data = stackBuilder.toString()
                } else {
                    if (causeLine2 != null) {
                        data = StringUtilsAlt.builderOf(causeLine2, "\nCaused by: ")
                            .append(if (isOOM) missingOOMStackTips else missingStackTips).toString()
                    } else if (causeLine != null) {
                        data = StringUtilsAlt.builderOf(causeLine, "\nCaused by: ")
                            .append(if (isOOM) missingOOMStackTips else missingStackTips).toString()
                    } else {
                        data = if (isOOM) missingOOMStackTips else missingStackTips
                    }
                }
                if (inErrBlock && errBuilder.isNotEmpty()) {
                    // Text from an error block is appended after the stack or fallback text as an
                    // extra "Caused by:" section.
                    data = "$data\nCaused by: InvalidStack.CrashWhenWriteStack: Npth在抓取堆栈时发生如下错误:\n$errBuilder"
                }
            } else {
                data = if (isOOM) missingOOMStackTips else missingStackTips
            }
        } else {
            data = if (isOOM) missingOOMStackTips else missingStackTips
        }
        jsonObject.put("data", data)
        jsonObject.put("process_name", processName)
        jsonObject.put("crash_thread_name", crashThreadName)
        jsonObject.put("isOOM", isOOM)


        //put crash message from java
        var hasCrashMsgFile: Boolean = false
        // Checks six files named after the directory, with suffixes built from "." and 0 through
        // 5. Each readable one is merged into the record in order, and unreadable or malformed
        // ones are skipped. If any file merges, crash_type becomes "step"; otherwise it is
        // "simple".
        for (i in 0..5) {
            val f: File = File(crashDir, crashDir.name + StringUtils2.concat(
                ".",
                i
            ))
            if (f.exists()) {
                try {
                    val crashMsg: String? = readFileContent(f.absolutePath)
                    val json = JSONObject(crashMsg)
                    CrashRecord.mergeJson(jsonObject.json, json)
                    hasCrashMsgFile = true
                } catch (e: Throwable) {
                }
            }
        }

        //add crash type
        jsonObject.putValue("crash_type", if (hasCrashMsgFile) "step" else "simple")
        val header = jsonObject.json.optJSONObject("header")
        val appNameHeader = Header.b(
            jsonObject.json.optLong("crash_time", 0L)
        ).a_4
        // An existing header keeps its own values; default keys are added only where that header
        // lacks them. Without a header, the whole default header is used.
        if (header != null) {
            val it = appNameHeader!!.keys()
            try {
                while (it.hasNext()) {
                    val key: String = it.next()
                    if (!header.has(key)) {
                        header.put(key, appNameHeader.opt(key))
                    }
                }
            } catch (ignored: Throwable) {
            }
        } else {
            jsonObject.put("header", appNameHeader)
        }

        //update unique key
        val crashId = crashDir.name.substring(crashDir.name.lastIndexOf('_') + 1)
        val updateKeyHeader = jsonObject.json.optJSONObject("header")
        // unique_key is only added when absent. It always ends with the LAUNCH type's string form,
        // whatever crashType was passed in.
        if (updateKeyHeader.optString("unique_key", null) == null) {
            try {
                updateKeyHeader.put(
                    "unique_key", "android_" + AppContextHolder.getCommonParams()
                        .getAid() + "_" + crashId + "_" + CrashType.LAUNCH
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        val task = RequestContext()

        task.url = if (crashType == CrashType.LAUNCH) AppContextHolder.config.launchCrashUploadUrl else AppContextHolder.config.javaCrashUploadUrl
        task.body = jsonObject.json
        task.encrypt = true
        return task
    }


    /**
     * Installs the thread-context elements for context, runs the block with a
     * StackFrameContinuation around cont, and restores the previous thread context in finally,
     * even if the block throws. A block that is a BaseContinuationImpl is invoked directly; any
     * other block goes through CoroutineIntrinsics.wrapWithContinuationImpl.
     */
    fun runSuspendBlock(
        context: CoroutineContext,
        receiverA: Any?,
        receiverB: Any?,
        block: DialogChoiceListener,
        cont: Continuation2
    ): Any? {
        val newCounter = ThreadContext.updateThreadContext(context, receiverB)
        try {
            val co = StackFrameContinuation(cont, context)
            return if (block !is BaseContinuationImpl) {
                CoroutineIntrinsics.wrapWithContinuationImpl(block, receiverA, co)
            } else {
                block.invoke(receiverA, co)
            }
        } finally {
            ThreadContext.restoreThreadContext(context, newCounter)
        }
    }

    /**
     * Null or empty input gives null. Whitespace and control characters (code points up to space)
     * are trimmed. Text framed by [ ] is parsed as an array, and text framed by { } as an object,
     * both with the bundled JSON classes before decoding to type. Anything else, such as a bare
     * number, goes to JsonDecoder as raw text.
     */
    fun fromJson(json: String?, type: Type?): Any? {
        if (json == null || json.isEmpty()) return null
        val text: String = json.trim { it <= ' ' }
        val `object`: Any
        `object` = if (text.startsWith("[") && text.endsWith("]")) {
            org.json.alipay.a(text)
        } else if (text.startsWith("{") && text.endsWith("}")) {
            org.json.alipay.b(text)
        } else {
            return JsonDecoder.decode(text, type)
        }
        return JsonDecoder.decode(`object`, type)
    }

    /**
     * Reads the serialized record from key-value storage under a fixed key. An empty value or any
     * parse failure gives a fresh AdCallbackHub(3), with the failure logged. The four stat methods
     * lock the same object, so a load-modify-save in remove or append cannot interleave with
     * another within this process.
     */
    @Synchronized
    fun loadStatRecord(context: Context?): AdCallbackHub {
        return try {
            val record = DeviceInfoCollector.getString(context, null, "alipay_cashier_statistic_record", null)
            if (TextUtils.isEmpty(record)) {
                return AdCallbackHub(3)
            }
            AdCallbackHub(
                record
            )
        } catch (t: Throwable) {
            CoroutineUtils.logThrowable(t)
            AdCallbackHub(3)
        }

    }

    /**
     * Removes every entry whose value equals traceNo; keys are collected first, so the map is not
     * modified while it is being iterated. The record is then saved. On any failure the stored
     * record is replaced with an empty one. The log line is written before the null and empty
     * checks.
     */
    @Synchronized
    fun removeStatRecord(context: Context?, traceNo: String?) {
        CoroutineUtils.logInfo(
            "RecordPref",
            "stat remove $traceNo"
        )
        if (context == null || TextUtils.isEmpty(traceNo)) {
            return
        }
        val record: AdCallbackHub = loadStatRecord(context)
        val records = record.records as LinkedHashMap<String, String?>
        if (records.isEmpty()) {
            return
        }
        try {
            val keys: MutableList<String> = ArrayList()
            for ((key, value) in records) {
                if (traceNo == value) {
                    keys.add(key)
                }
            }
            for (key in keys) {
                records.remove(key)
            }
            saveStatRecord(context, record)
            keys.size
        } catch (t: Throwable) {
            CoroutineUtils.logThrowable(t)
            records.size
            saveStatRecord(context, AdCallbackHub(3))
        }
    }

    /**
     * A null record, or a serialize failure, is caught and logged, and nothing is written.
     */
    @Synchronized
    fun saveStatRecord(context: Context?, dao: AdCallbackHub?) {
        try {
            DeviceInfoCollector.putString(context, null, "alipay_cashier_statistic_record", dao!!.serialize())
        } catch (t: Throwable) {
            CoroutineUtils.logThrowable(t)
        }
    }

    /**
     * The entry maps key to traceNo; the key is the given value, or a random UUID when that is
     * empty, and an existing key is overwritten. With more than 20 entries already present, all
     * are cleared before inserting, so the record never exceeds 21 entries: 21 stored entries
     * become 1 after this call.
     */
    @Synchronized
    fun appendStatRecord(context: Context?, traceNo: String?, value: String?) {
        CoroutineUtils.logInfo(
            "RecordPref",
            "stat append $value , $traceNo"
        )
        if (context == null || TextUtils.isEmpty(traceNo)) {
            return
        }
        var trueKey: String? = value
        if (TextUtils.isEmpty(trueKey)) {
            trueKey = UUID.randomUUID().toString()
        }
        val loadStatRecord = loadStatRecord(context)
        val records = loadStatRecord.records as LinkedHashMap<String?, String?>
        if (records.size > 20) {
            records.clear()
        }
        records[trueKey] = traceNo
        saveStatRecord(context, loadStatRecord)
    }

    /**
     * index picks the action and the state slots. Within 60 seconds of that slot's last run, the
     * listener gets onFailure(4) and nothing is sent. An unchanged or null profile gives onSuccess
     * without any request. A missing device id, aid or profile URI gives onFailure(3). Otherwise a
     * request is posted to handler, or run on the calling thread when handler is null. A non-null
     * listener must be a ResultTracker because of the casts.
     */
    fun uploadUserProfile(
        api: AppLogInstance, index: Int,
        userProfile: JSONObject?,
        listener: ProfileCallback?,
        handler: Handler?
    ) {
        val intervalOk = System.currentTimeMillis() - lastRunTimes[index] > 60000
        // The profile counts as changed when the hash of its JSON text differs from the slot's
        // stored hash. A null profile is never changed and takes the onSuccess branch.
        val dirty = userProfile != null && lastHashCodes[index] != userProfile.toString()
            .hashCode()
        Logger2.debug("exec $index, $intervalOk, $dirty", null)
        if (!intervalOk) {
            if (listener != null) {
                (listener as ResultTracker).onFailure(4)
            }
            return
        }
        if (dirty) {
            val context = AppLog.getContext()
            val deviceId: String =
                api.deviceManager.headerJson.optString("device_id", "")
            val aid: String? = api.deviceManager.getAid()
            val profileUri: String? = api.getInitConfig().profileUri
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(aid) || TextUtils.isEmpty(profileUri)) {
                if (listener != null) {
                    (listener as ResultTracker).onFailure(3)
                }
                return
            }
            val url: String = LogQueueHolder.concat(
                profileUri,
                LogQueueHolder.concatAll("/service/api/v3/userprofile/", aid, "/", profileActions[index])
            )
            val content = JSONObject()
            try {
                val judgeHeader = api.deviceManager.buildHeader()
                val header = try {
                    // org.json copies only the whitelisted names that exist in the source.
                    // sdk_version and tz_offset are then forced to strings; a missing value
                    // becomes the text "null", because toString() on a null Any? gives that
                    // string.
                    val filtered = JSONObject(judgeHeader, headerKeys)
                    filtered.put("sdk_version", judgeHeader.opt("sdk_version").toString())
                    filtered.put("tz_offset", judgeHeader.opt("tz_offset").toString())
                    filtered
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JSONObject()
                }
                content.put("header", header)
                content.put("profile", userProfile)
                // A second header is built for the "user" block, which carries device_id, user_id
                // and ssid as the device manager reports them at this point.
                val currentHeader = api.deviceManager.buildHeader()
                val user = JSONObject()
                user.put("device_id", currentHeader.opt("device_id"))
                user.put("user_id", currentHeader.opt("user_id"))
                user.put("ssid", currentHeader.opt("ssid"))
                content.put("user", user)
            } catch (ignored: JSONException) {
                ignored.printStackTrace()
            }
            val body = content.toString()
            val callback = ResultTracker(index, userProfile, listener)
            val httpRequestInst = ListenerHolder(url, aid, body, callback, context)
            // Without a handler the request runs synchronously on the caller's thread, and an
            // error is logged first if that thread is the main thread.
            handler?.post(httpRequestInst) ?: run {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    Logger2.error(null)
                }
                httpRequestInst.run()
            }
        } else if (listener != null) {
            (listener as ResultTracker).onSuccess()
        }
    }

    /**
     * Prepends a fixed XML declaration and serializes from the root without adding whitespace or
     * indentation. The root's namespace is passed in so a default xmlns can be written on it.
     */
    fun serializeDocument(document: Document): String {
        return "<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"yes\"?>" +
            serializeNode(document.documentElement, HashSet(), document.documentElement.namespaceURI)
    }

    fun escapeXml(text: String, isAttribute: Boolean): String {
        // "&" is replaced first so the entities added afterwards are not escaped again: "a<b&c"
        // becomes "a&lt;b&amp;c". In attribute mode quotes and apostrophes are escaped as well.
        val escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        return if (isAttribute) escaped.replace("'", "&apos;").replace("\"", "&quot;") else escaped
    }

    /**
     * declaredPrefixes holds the prefixes declared by ancestors. Each element declares only
     * prefixes that are new for it or its attributes, and removes them from the set after its
     * subtree, so siblings declare them again. Existing xmlns attributes are dropped and
     * regenerated. A node that is neither an element nor has a value yields an empty string.
     */
    fun serializeNode(node: Node?, declaredPrefixes: HashSet<String?>, namespace: String?): String {
        val builder = StringBuilder()
        if (node == null) {
            return ""
        }
        if (node is Element) {
            builder.append("<")
            builder.append(node.nodeName)
            // prefixes that still need an xmlns declaration on this element
            val prefixes = HashMap<String?, String?>()
            if (node.prefix != null && !declaredPrefixes.contains(node.prefix)) {
                prefixes[node.prefix] = node.namespaceURI
            }
            if (node.hasAttributes()) {
                val attributes = node.attributes
                for (i in 0 until attributes.length) {
                    val attribute = attributes.item(i)
                    if (!attribute.nodeName.startsWith("xmlns")) {
                        if (attribute.prefix != null && !declaredPrefixes.contains(attribute.prefix)) {
                            prefixes[attribute.prefix] = attribute.namespaceURI
                        }
                        builder.append(" ")
                        builder.append(attribute.nodeName)
                        builder.append("=\"")
                        builder.append(escapeXml(attribute.nodeValue, true))
                        builder.append("\"")
                    }
                }
            }
            // A default xmlns is written only when no new prefix maps to the namespace and it
            // differs from the parent's. For the root the parent is the Document, whose
            // namespaceURI is null, so the root gets one whenever it has a namespace.
            if (namespace != null && !prefixes.containsValue(namespace) && namespace != node.parentNode.namespaceURI) {
                ListUtils.appendAll(builder, " xmlns=\"", namespace, "\"")
            }
            for ((prefix, uri) in prefixes) {
                builder.append(" xmlns:")
                builder.append(prefix)
                builder.append("=\"")
                builder.append(uri)
                builder.append("\"")
                declaredPrefixes.add(prefix)
            }
            val childNodes = node.childNodes
            // Children that are not attribute nodes force the open/close form; an element with
            // none is written self-closing as "<name/>".
            var firstContent = 0
            while (firstContent < childNodes.length && childNodes.item(firstContent).nodeType == Node.ATTRIBUTE_NODE) {
                firstContent++
            }
            if (firstContent < childNodes.length) {
                builder.append(">")
                for (i in 0 until childNodes.length) {
                    builder.append(serializeNode(childNodes.item(i), declaredPrefixes, childNodes.item(i).namespaceURI))
                }
                builder.append("</")
                builder.append(node.nodeName)
                builder.append(">")
            } else {
                builder.append("/>")
            }
            for (prefix in prefixes.keys) {
                declaredPrefixes.remove(prefix)
            }
        } else if (node.nodeValue != null) {
            builder.append(escapeXml(node.nodeValue, node is Attr))
        }
        return builder.toString()
    }

    /**
     * A resource id of 0 means the attribute is unset and gives null. The drawable is loaded
     * without a theme.
     */
    fun getDrawable(context: Context, attrs: TypedArray, attrId: Int): Drawable? {
        val resourceId = attrs.getResourceId(attrId, 0)
        return if (resourceId == 0) null else context.resources.getDrawable(resourceId)
    }

    /**
     * Takes the first direct supertype that is a class or enum class, skipping Any and interfaces.
     * If that class's static scope is a JavaStaticClassScope it is returned; otherwise the search
     * repeats from that class upward. Returns null when no such supertype exists.
     */
    fun getParentJavaStaticClassScope(descriptor: ClassDescriptor): JavaStaticClassScope? {
        var superClass: ClassDescriptor? = null
        for (supertype in descriptor.getDefaultType().getConstructor().getSupertypes()) {
            val type = supertype as KotlinType
            if (BuiltIns.isAnyOrNullableAny(type)) {
                continue
            }
            val classifier = type.getConstructor().getDeclarationDescriptor()
            if (DescriptorKindUtils.isKindOf(classifier, ClassKind.CLASS) ||
                DescriptorKindUtils.isKindOf(classifier, ClassKind.ENUM_CLASS)
            ) {
                superClass = classifier as ClassDescriptor
                break
            }
        }
        if (superClass == null) {
            return null
        }
        val staticScope = superClass.getStaticScope()
        return staticScope as? JavaStaticClassScope ?: getParentJavaStaticClassScope(superClass)
    }

    /**
     * Returns the last value reached from start toward end in steps of step. Remainders are
     * shifted into [0, |step|) so negative numbers work. Example: start 0, end 10, step 3 gives
     * endMod 1 and startMod 0, so last is 10 - 1 = 9. Example: start 10, end 0, step -3 gives 0 +
     * 1 = 1. An empty range returns end unchanged, and a zero step throws.
     */
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        var last = end
        if (step > 0) {
            if (start < end) {
                val endRem = end % step
                val endMod = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                last -= if (diff < 0) diff + step else diff
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val negStep = -step
                val startRem = start % negStep
                val startMod = if (startRem < 0) startRem + negStep else startRem
                val endRem = end % negStep
                val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                last += if (diff < 0) diff + negStep else diff
            }
        }
        return last
    }

    fun getRootCauseMessage(exception: Exception): String {
        var rootCause: Throwable = exception
        val chain = ArrayList<Throwable>()
        var current: Throwable? = exception
        // Walks the cause chain until it ends or a throwable repeats, so cyclic cause chains
        // terminate.
        while (current != null && !chain.contains(current)) {
            chain.add(current)
            current = current.cause
        }
        val last = if (chain.isEmpty()) null else ListUtils.getFromEnd(chain, 1) as Throwable?
        if (last != null) {
            rootCause = last
        }
        // The result is the short class name of the throwable picked from the end of the chain,
        // then ": ", then its message, with a null message rendered as empty.
        val builder = StringUtilsAlt.builderOf(ClassUtils.getShortClassName(rootCause.javaClass), ": ")
        return builder.append(rootCause.message ?: "").toString()
    }

    /**
     * Creates the RoundingParams on first access and stores it on the builder, so changes the
     * caller makes apply to the builder's own instance.
     */
    fun getRoundingParams(builder: HierarchyBuilder): RoundingParams? {
        if (builder.roundingParams == null) {
            builder.roundingParams = RoundingParams()
        }
        return builder.roundingParams
    }

    fun getScaleType(attrs: TypedArray, attrId: Int): AppCore? {
        // A missing attribute reads as -2 and throws. An explicit -1 means no scale type and gives
        // null. Values 0 through 8 map to fixed scale-type singletons, and any other value also
        // throws.
        return when (attrs.getInt(attrId, -2)) {
            -1 -> null
            0 -> FitXyScaleType.INSTANCE
            1 -> FitStartScaleType.INSTANCE
            2 -> FitCenterScaleType.INSTANCE
            3 -> FitEndScaleType.INSTANCE
            4 -> CenterScaleType.INSTANCE
            5 -> CenterInsideScaleType.INSTANCE
            6 -> CenterCropScaleType.INSTANCE
            7 -> FocusCropScaleType.INSTANCE
            8 -> FitBottomStartScaleType.INSTANCE
            else -> throw RuntimeException("XML attribute not specified!")
        }
    }

    /**
     * Removes the fragment tagged "FxPermissionFragment" through the support or the platform
     * fragment manager, depending on the activity type. commitAllowingStateLoss lets the removal
     * proceed after state has been saved. Any exception is swallowed by runCatching.
     */
    fun removePermissionFragment(activity: Activity, fxLog: FxLog) {
        runCatching {
            if (activity is FragmentActivity) {
                val fragment = activity.supportFragmentManager.findFragmentByTag("FxPermissionFragment")
                if (fragment != null) {
                    activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            } else {
                val fragment = activity.fragmentManager.findFragmentByTag("FxPermissionFragment")
                if (fragment != null) {
                    activity.fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
        }
    }

}
