/*
 * Extends the jupnp HTTP header table with a lazily built cache mapping UPnP header types to
 * parsed header objects. Every raw change through add, put, putValues, remove or clear drops the
 * cache, and the next getHeaders call rebuilds it with parseAllHeaders. addHeader writes the raw
 * string and, only when the cache already exists, appends the parsed object too, so the cache
 * stays in step without a full reparse. Lookups by type then return parsed headers in the order
 * they were found.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.message;

import org.jupnp.util.Exceptions;
import org.jupnp.model.message.header.UpnpHeader;
import org.jupnp.http.Headers;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jupnp.model.message.header.InvalidHeaderException;

public final class HeaderMap extends Headers {

    /**
     * Logger 对象，用于日志记录
     */
    public static final Logger LOGGER = Logger.getLogger(HeaderMap.class.getName());

    /**
     * 存储已经解析的头信息
     */
    public LinkedHashMap<UpnpHeader.Type, List<UpnpHeader>> headerMap;

    public HeaderMap() {
    }

    /**
     * A nonzero argument becomes true for the boolean Headers constructor; zero gives false.
     */
    public HeaderMap(int i) {
        super(i != 0);
    }

    /**
     * Raw headers are read from the stream by the Headers constructor; the parsed cache starts
     * null.
     */
    public HeaderMap(ByteArrayInputStream byteArrayInputStream) {
        super(byteArrayInputStream);
    }

    /**
     * 覆盖 Map 接口的 put 方法，将 key 转换为字符串并调用 putValues 方法进行存储
     *
     * @param obj 键对象
     * @param obj2 值对象
     * @return 旧值
     */
    @Override public final List put(String obj, List obj2) {
        // Map.put is routed through putValues so direct map writes also invalidate the parsed
        // cache.
        return putValues(obj, obj2);
    }

    /**
     * 向头信息表中添加字符串类型的单个头信息，并清空已经解析的头信息
     *
     * @param str 头信息的名称
     * @param str2 头信息的值
     */
    @Override public final void add(String str, String str2) {
        // Dropping the cache before the raw change makes the next lookup reparse and see the new
        // value.
        this.headerMap = null;
        super.add(str, str2);
    }

    /**
     * 向头信息表中添加字符串类型的多个头信息，并清空已经解析的头信息
     *
     * @param str 头信息的名称
     * @param list 头信息的值列表
     * @return 旧值
     */
    public final List putValues(String str, List list) {
        this.headerMap = null;
        return super.put(str, list);
    }

    /**
     * 清空已解析的头信息，并调用父类的清空方法
     */
    @Override public final void clear() {
        this.headerMap = null;
        super.clear();
    }

    /**
     * 根据头信息的名称删除头信息表中的项，并清空已经解析的头信息
     *
     * @param obj 头信息的名称
     * @return 旧值
     */
    @Override public final List remove(Object obj) {
        this.headerMap = null;
        return super.remove(obj);
    }

    /**
     * 向头信息表中添加 HeaderType 和 Header 类型的头信息
     *
     * @param f 头信息的类型
     * @param g 头信息的值
     */
    public final void addHeader(UpnpHeader.Type f, UpnpHeader g) {
        super.add(f.getHttpName(), g.getString());
        // With no cache, the later rebuild reads the raw entries, which already hold this value,
        // so it is added once; with a cache, appending keeps it current.
        if (this.headerMap != null) {
            addParsedHeader(f, g);
        }
    }

    /**
     * 将已解析的头信息添加到已经解析的头信息列表中
     *
     * @param f 头信息的类型
     * @param g 头信息的值
     */
    public final void addParsedHeader(UpnpHeader.Type f, UpnpHeader g) {
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine("Adding parsed header: " + g);
        }
        // Needs headerMap to be non-null; the check in addHeader or the reset at the start of
        // parseAllHeaders ensures this.
        List<UpnpHeader> list = this.headerMap.get(f);
        if (list == null) {
            list = new LinkedList<>();
            this.headerMap.put(f, list);
        }
        list.add(g);
    }

    /**
     * 获取指定类型的全部已解析头信息，必要时先解析
     *
     * @param f 头信息的类型
     * @return 头信息数组
     */
    public final UpnpHeader[] getHeaders(UpnpHeader.Type f) {
        if (this.headerMap == null) {
            parseAllHeaders();
        }
        // An absent type yields an empty array rather than null.
        return this.headerMap.get(f) != null ? this.headerMap.get(f).toArray(new UpnpHeader[this.headerMap.get(f).size()]) : new UpnpHeader[0];
    }

    /**
     * 获取指定类型的第一个头信息
     *
     * @param f 头信息的类型
     * @return 头信息的值
     */
    public final UpnpHeader getHeader(UpnpHeader.Type f) {
        // Returns null when nothing of the type was parsed; getHeaders runs twice here, but the
        // cache is built at most once.
        return getHeaders(f).length > 0 ? getHeaders(f)[0] : null;
    }

    /**
     * 获取指定类型中第一个属于给定类的头信息
     *
     * @param f 头信息的类型
     * @param cls 头信息的类
     * @return 头信息的值
     */
    public final UpnpHeader getHeaderOfType(UpnpHeader.Type f, Class cls) {
        UpnpHeader[] headers = getHeaders(f);
        if (headers.length == 0) {
            return null;
        }
        for (UpnpHeader g : headers) {
            // Subclasses match too, since isAssignableFrom accepts any subtype of cls.
            if (cls.isAssignableFrom(g.getClass())) {
                return g;
            }
        }
        return null;
    }

    /**
     * 解析所有的头信息
     */
    public final void parseAllHeaders() {
        // The cache is replaced before the loop, so addParsedHeader inside the loop has a map to
        // write into.
        this.headerMap = new LinkedHashMap<>();
        if (LOGGER.isLoggable(Level.FINE)) {
            LOGGER.fine("Parsing all HTTP headers for known UPnP headers: " + this.size());
        }
        for (Map.Entry entry : (Set<Map.Entry>) (Set) this.entrySet()) {
            if (entry.getKey() != null) {
                // Names that jupnp does not map to a UPnP header type are logged and left out of
                // the cache.
                UpnpHeader.Type byHttpName = UpnpHeader.Type.getByHttpName((String) entry.getKey());
                if (byHttpName == null) {
                    if (LOGGER.isLoggable(Level.FINE)) {
                        LOGGER.fine("Ignoring non-UPNP HTTP header: " + (String) entry.getKey());
                    }
                } else {
                    for (String str : (List<String>) entry.getValue()) {
                        Logger headerLog = Logger.getLogger(UpnpHeader.class.getName());
                        UpnpHeader header = null;
                        // 依次尝试该类型的各个头信息类，直到解析成功
                        for (int i = 0; i < byHttpName.getHeaderTypes().length && header == null; i++) {
                            Class headerClass = byHttpName.getHeaderTypes()[i];
                            try {
                                headerLog.finest("Trying to parse '" + byHttpName + "' with class: " + headerClass.getSimpleName());
                                // Each candidate class is instantiated and given the raw string;
                                // an InvalidHeaderException resets header to null so the next
                                // class is tried, e.g. a value rejected by the first of two
                                // classes is then offered to the second.
                                header = (UpnpHeader) headerClass.newInstance();
                                if (str != null) {
                                    header.setString(str);
                                }
                            } catch (InvalidHeaderException ex) {
                                headerLog.finest("Invalid header value for tested type: " + headerClass.getSimpleName() + " - "
                                        + ex.getMessage());
                                header = null;
                            } catch (Exception ex) {
                                // Any other failure is only logged; header is not reset here, so
                                // if the instance was already created the loop ends with it and
                                // the value check below decides whether it is kept.
                                headerLog.severe("Error instantiating header of type '" + byHttpName + "' with value: " + str);
                                headerLog.log(Level.SEVERE, "Exception root cause: ", Exceptions.unwrap(ex));
                            }
                        }
                        // A header that no class could parse, or one that parsed to a null value,
                        // is dropped rather than cached.
                        if (header == null || header.getValue() == null) {
                            if (LOGGER.isLoggable(Level.FINE)) {
                                LOGGER.fine("Ignoring known but irrelevant header (value violates the UDA specification?) '" + byHttpName.getHttpName() + "': " + str);
                            }
                        } else {
                            addParsedHeader(byHttpName, header);
                        }
                    }
                }
            }
        }
    }
}
