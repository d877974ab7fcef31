/*
 * Builds a Book from an archive and also acts as a device reporter and log collector. Every
 * non-directory entry becomes a resource. It is read at once unless its media type is in the
 * lazy-load list. The container descriptor then points to the package document, which fills the
 * book, and the table of contents comes from an NCX file or an EPUB3 nav document. The two
 * reporting methods both go through the static reportClient. It must be set before either method
 * is called, because each dereferences it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.epub;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bytedance.sdk.commonsdk.biz.proguard.ad.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.archive.ArchiveEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.archive.ArchiveFile;
import com.bytedance.sdk.commonsdk.biz.proguard.archive.EntryEnumeration;
import com.bytedance.sdk.commonsdk.biz.proguard.archiveio.ArchiveReader;
import com.bytedance.sdk.commonsdk.biz.proguard.util3.ConfigNode;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.Book;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.EpubResource;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.LazyResource;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.MediaType;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.MediaTypes;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.Resources;
import com.bytedance.sdk.commonsdk.biz.proguard.epubmodel.TableOfContents;
import com.bytedance.sdk.commonsdk.biz.proguard.epubreader.NavDocumentReader;
import com.bytedance.sdk.commonsdk.biz.proguard.epubreader.PackageDocumentReader;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportData;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ReportResult;
import com.bytedance.sdk.commonsdk.biz.proguard.reporter.DeviceReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.rpc.ReportRpcClient;
import com.bytedance.sdk.commonsdk.biz.proguard.task.RpcTask;
import com.bytedance.sdk.commonsdk.biz.proguard.util.NcxReader;
import com.bytedance.sdk.commonsdk.biz.proguard.util.StringUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.util.XmlUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class EpubPackageReader implements SessionConfig2, DeviceReporter {
    public static EpubPackageReader instance;
    public static EpubPackageReader secondaryInstance;
    /**
     * Shared by reportDeviceData and collectLog. Both dereference it before looking at their
     * input, so a null client fails even for null or blank input.
     */
    public static ReportRpcClient reportClient;

    /**
     * Read failures in the container, package document or table of contents are swallowed. The
     * caller still gets a book, possibly with missing metadata or no table of contents.
     */
    public static Book parseBook(ArchiveFile archiveFile) throws IOException {
        Collection lazyTypes = Arrays.asList(MediaTypes.LAZY_LOAD_TYPES);
        ArchiveReader archiveReader = new ArchiveReader(archiveFile);
        // This one callback over the reader is shared by every lazy resource. Eagerly read entries
        // each get their own per-entry callback from the loop.
        AdCallback adCallback = new AdCallback(archiveReader, 0);
        Resources resources = new Resources();
        archiveReader.checkOpen();
        Enumeration enumeration = null;
        // A real ZipFile supplies its native entries. Any other archive is walked through the
        // values of its entry map.
        if ((Object) archiveFile instanceof ZipFile) {
            enumeration = ((ZipFile) (Object) archiveFile).entries();
        } else {
            enumeration = new EntryEnumeration(archiveFile.getEntryMap().values().iterator());
        }
        while (enumeration.hasMoreElements()) {
            Object nextElement = enumeration.nextElement();
            AdCallback adCallback2 = new AdCallback(nextElement);
            adCallback2.verify();
            boolean z = nextElement instanceof ZipEntry;
            // Skip directories and entries of unsupported types
            if (z) {
                if (((ZipEntry) nextElement).isDirectory()) {
                    continue;
                }
            } else if ((nextElement instanceof ArchiveEntry)) {
                String str = ((ArchiveEntry) nextElement).name;
                // Archive entries count as directories only when the name ends in '/'. An empty
                // name is not skipped.
                if (str.length() > 0 && str.charAt(str.length() - 1) == '/') {
                    continue;
                }
            } else {
                // Entries that are neither ZipEntry nor ArchiveEntry are ignored.
                continue;
            }
            adCallback2.verify();
            String name = nextElement instanceof ZipEntry ? ((ZipEntry) nextElement).getName() : nextElement instanceof ArchiveEntry ? ((ArchiveEntry) nextElement).name : null;
            EpubResource resource;
            // The entry is read eagerly when the lazy list is empty or the media type, found from
            // the name alone, is not in it.
            if (lazyTypes == null || lazyTypes.isEmpty() || !lazyTypes.contains(MediaTypes.determineMediaType(name))) {
                adCallback2.verify();
                resource = new EpubResource(archiveReader.openEntryStream(adCallback2), nextElement instanceof ZipEntry ? ((ZipEntry) nextElement).getName() : nextElement instanceof ArchiveEntry ? ((ArchiveEntry) nextElement).name : null);
            } else {
                adCallback2.verify();
                // Zip entries report getSize, which is -1 when unknown. Archive entries give a
                // size only when flag bit 1 is set, keeping the low 32 bits as unsigned; a stored
                // value of -2 becomes 4294967294. Otherwise the size is -1.
                long size = z ? ((ZipEntry) nextElement).getSize() : nextElement instanceof ArchiveEntry ? (((ArchiveEntry) nextElement).flags & 1) != 0 ? ((ArchiveEntry) nextElement).size & 4294967295L : -1L : -1L;
                resource = new LazyResource(adCallback, size, name);
            }
            // This is a reference comparison against the shared text media type. Only resources
            // whose media type is that object are marked as UTF-8.
            if (resource.getMediaType() == MediaTypes.TEXT_TYPE) {
                resource.setInputEncoding("utf-8");
            }
            resources.add(resource);
        }
        Book book = new Book();
        // Both the mimetype marker and the container descriptor are removed, so neither stays
        // among the book's content resources.
        resources.remove("mimetype");
        EpubResource containerResource = resources.remove("META-INF/container.xml");
        // The default path is used when the container is absent, fails to parse or gives a blank
        // full-path.
        String href = "OEBPS/content.opf";
        if (containerResource != null) {
            try {
                // Reads full-path from the first rootfile inside the first rootfiles. A missing
                // element throws before the assignment, so href keeps the default. A missing
                // attribute yields an empty string, which the blank check below replaces.
                href = ((Element) ((Element) XmlUtil.parseDocument(containerResource).getDocumentElement().getElementsByTagName("rootfiles").item(0)).getElementsByTagName("rootfile").item(0)).getAttribute("full-path");
            } catch (Exception e) {
                e.getMessage();
            }
            if (StringUtil.isBlank(href)) {
                href = "OEBPS/content.opf";
            }
        }
        // The package document is also taken out of the resources. It is null if no entry has that
        // path, and the reader's failure is then swallowed.
        EpubResource opfResource = resources.remove(href);
        try {
            PackageDocumentReader.read(opfResource, book, resources);
        } catch (Exception e) {
            e.getMessage();
        }
        book.setOpfResource(opfResource);
        if (opfResource != null) {
            opfResource.getHref();
        }
        EpubResource ncxResource = null;
        // EPUB2 books always go to the NCX reader. EPUB3 books use the spine's toc resource, and
        // without one ncxResource stays null.
        if (!book.isEpub3()) {
            ncxResource = NcxReader.loadTableOfContents(book);
        } else {
            MediaType mediaType = NavDocumentReader.navMediaType;
            if (book.getSpine().getTocResource() != null) {
                try {
                    ncxResource = book.getSpine().getTocResource();
                    if (ncxResource != null) {
                        // A toc resource ending in .ncx is handled by the NCX reader even in an
                        // EPUB3 book.
                        if (ncxResource.getHref().endsWith(".ncx")) {
                            ncxResource = NcxReader.loadTableOfContents(book);
                        } else {
                            ncxResource.getHref();
                            Document document = XmlUtil.parseDocument(ncxResource);
                            document.getNodeName();
                            Element element = (Element) document.getElementsByTagName("nav").item(0);
                            // A nav document with no nav element falls back to the NCX reader.
                            if (element == null) {
                                ncxResource = NcxReader.loadTableOfContents(book);
                            } else {
                                // Only the first ol under the first nav is used. If there is none,
                                // getTagName throws and the exception is swallowed, so no table of
                                // contents is set, but the nav resource is still stored below.
                                Element element2 = (Element) element.getElementsByTagName("ol").item(0);
                                element2.getTagName();
                                ArrayList tocReferences = NavDocumentReader.readTocReferences(element2.getChildNodes(), book);
                                book.setTableOfContents(new TableOfContents(tocReferences));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        // This holds the NCX reader's result, the nav document itself, or null.
        book.setNcxResource(ncxResource);
        return book;
    }

    @Override
    public ReportResult reportDeviceData(ReportData reportData) throws InterruptedException {
        DataReportRequest dataReportRequest = null;
        if (reportData != null) {
            DataReportRequest dataReportRequest2 = new DataReportRequest();
            dataReportRequest2.os = reportData.eventName;
            dataReportRequest2.rpcVersion = reportData.source;
            dataReportRequest2.bizType = "1";
            dataReportRequest2.bizData = new HashMap();
            dataReportRequest2.bizData.put("apdid", reportData.category);
            dataReportRequest2.bizData.put("apdidToken", reportData.action);
            dataReportRequest2.bizData.put("umidToken", reportData.label);
            dataReportRequest2.bizData.put("dynamicKey", reportData.value);
            dataReportRequest2.deviceData = reportData.extras;
            dataReportRequest = dataReportRequest2;
        }
        ReportRpcClient reportClient2 = reportClient;
        DataReportResult dataReportResult = null;
        if (dataReportRequest == null) {
            reportClient2.getClass();
        } else {
            if (reportClient2.rpcService != null) {
                // Cleared before the thread starts so the wait loop only stops on a result
                // delivered by this call.
                ReportRpcClient.lastResult = null;
                new Thread(new RpcTask(reportClient2, dataReportRequest, 8)).start();
                // Wait up to five minutes for the background request to deliver a result
                for (int i = 300000; ReportRpcClient.lastResult == null && i >= 0; i -= 50) {
                    Thread.sleep(50L);
                }
            }
            dataReportResult = ReportRpcClient.lastResult;
        }
        // These defaults are only seen when a result arrived. With no result the method returns
        // null instead.
        ReportResult reportResult = new ReportResult();
        reportResult.success = false;
        reportResult.resultCode = "";
        reportResult.apseDegrade = "";
        if (dataReportResult != null) {
            reportResult.success = dataReportResult.success;
            reportResult.resultCode = dataReportResult.resultCode;
            Map<String, String> map = dataReportResult.resultData;
            if (map != null) {
                reportResult.apdid = map.get("apdid");
                reportResult.apdidToken = map.get("apdidToken");
                reportResult.dynamicKey = map.get("dynamicKey");
                reportResult.timeInterval = map.get("timeInterval");
                reportResult.webrtcUrl = map.get("webrtcUrl");
                // reserved is set to empty only when result data is present; otherwise it stays
                // unset.
                reportResult.reserved = "";
                String str = map.get("drmSwitch");
                // drmSwitch gives its first character to the primary flag and its third to the
                // secondary flag. For example, "1,0" yields "1" and "0", while "1" alone sets only
                // the primary flag.
                if (ConfigNode.isNotBlank(str)) {
                    if (str.length() >= 1) {
                        reportResult.drmPrimaryFlag = "" + str.charAt(0);
                    }
                    if (str.length() >= 3) {
                        reportResult.drmSecondaryFlag = "" + str.charAt(2);
                    }
                }
                // apseDegrade stays empty unless the key exists. A key mapped to null sets it to
                // null.
                if (map.containsKey("apse_degrade")) {
                    reportResult.apseDegrade = map.get("apse_degrade");
                }
            }
            return reportResult;
        }
        return null;
    }

    @Override
    public boolean collectLog(String str) {
        try {
            ReportRpcClient reportClient2 = reportClient;
            reportClient2.getClass();
            String str2 = null;
            if (!ConfigNode.isBlank(str)) {
                BugTrackMessageService bugTrackMessageService = reportClient2.bugTrackService;
                if (bugTrackMessageService != null) {
                    try {
                        str2 = bugTrackMessageService.logCollect(ConfigNode.compressToBase64(str));
                    } catch (Throwable unused) {
                    }
                    if (!ConfigNode.isBlank(str2)) {
                        // A success value that is not a Boolean, or an unparsable reply, throws.
                        // The outer catch rethrows it.
                        return (boolean) new JSONObject(str2).get("success");
                    }
                }
            }
            return false;
        } catch (Throwable throwable) {
            // Every throwable, including the NullPointerException from a null client, leaves
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // declared RuntimeException return only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
