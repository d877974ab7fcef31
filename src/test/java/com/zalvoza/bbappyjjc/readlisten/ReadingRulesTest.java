/*
 * Checks the reader's paging, position restore, preface chapter and comic pictures on books served
 * by Backend or written straight into app storage. Each test sets the page size with
 * ChapterProvider.upViewSize, obtains a file through download or Files.writeString, and passes its
 * file URI to open, which runs ReadBookViewModel.initData. The test then reads and moves the
 * reading position through EditorSettings' static state. setUp starts Backend, points the app at
 * it, initialises the app database and clears the host activity; tearDown stops Backend and calls
 * FreshStart.reset.
 */
package com.zalvoza.bbappyjjc.readlisten;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bytedance.sdk.commonsdk.biz.proguard.books.BookLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.download.DownloadListener;
import com.bytedance.sdk.commonsdk.biz.proguard.support.EditorSettings;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils;
import com.zalvoza.bbappyjjc.FreshStart;
import com.zalvoza.bbappyjjc.data.AppDatabaseKt;
import com.zalvoza.bbappyjjc.read.ReadBookViewModel;
import com.zalvoza.bbappyjjc.read.page.ChapterProvider;
import com.zalvoza.bbappyjjc.read.page.entities.TextPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.disposables.Disposable;

/**
 * The reader's rules on books the backend stand-in serves, fetched the way the detail screens
 * fetch them (DownloadUtils, the URL split after "com/") and opened the way the readers open them
 * (ReadBookViewModel.initData with the intent's bookUrl).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingRulesTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // start() comes before pointAppHere() in the chain, and the started backend is kept so
        // tearDown can stop it and download can ask it for media URLs.
        backend = new Backend().start().pointAppHere();
        app = RuntimeEnvironment.getApplication();
        // Runs once per test against this test's application, before any book is opened.
        AppDatabaseKt.initAppDb(app);
        // EditorSettings is static, so the host activity is set to null and every test starts
        // without one.
        EditorSettings.setHostActivity(null);
    }

    @After
    public void tearDown() {
        backend.stop();
        FreshStart.reset();
    }

    /** Downloads the served file as BookPlayClickListener does and returns it once saved. */
    private File download(String path, String name) throws InterruptedException {
        String url = backend.mediaUrl(path);
        // Splits after the first "com" and the slash that follows it (3 letters + 1). For example,
        // when "files/com/" holds the first "com", the base ends with "files/com/" and the
        // relative part is "novel/301.txt".
        int split = url.indexOf("com") + 4;
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals; onFinish hands the file back through it.
        File[] saved = new File[1];
        DownloadUtils.downloadFile2(url.substring(0, split), url.substring(split),
                new File(app.getFilesDir(), name).getPath(), new DownloadListener() {
                    @Override
                    public void onStart(Disposable disposable) {
                    }

                    @Override
                    public void onFinish(File file) {
                        saved[0] = file;
                    }

                    @Override
                    public void onError(String msg) {
                        // Any download error becomes an AssertionError carrying the downloader's
                        // message.
                        throw new AssertionError(msg);
                    }
                });
        // Waits for onFinish; if settle gives up without a file, assertNotNull reports which path
        // failed.
        FreshStart.settle(() -> saved[0] != null);
        assertNotNull("downloaded " + path, saved[0]);
        return saved[0];
    }

    /** Opens the book the way the readers' idle task does. */
    private void open(File file) {
        // Uri.fromFile gives a file: URI string, which is passed as the bookUrl extra.
        Intent intent = new Intent().putExtra("bookUrl", Uri.fromFile(file).toString());
        // A new view model on every call, so a second open works from what EditorSettings and the
        // saved record hold, not from an earlier model.
        ReadBookViewModel.initData(new ReadBookViewModel(app), intent);
    }

    @Test
    public void turningPastAChaptersLastPageOpensTheNextChapter() throws Exception {
        ChapterProvider.INSTANCE.upViewSize(480, 300);
        open(download("files/com/novel/301.txt", "山海旧梦1.txt"));
        assertEquals(3, EditorSettings.getChapterSize());
        assertEquals(0, EditorSettings.getDurChapterIndex());
        int pages = EditorSettings.getCurrentChapter().getPageSize();
        assertTrue("the first chapter takes several pages", pages > 1);

        // pages - 1 forward turns stay inside chapter 0. For example, with 4 pages, three turns
        // take the page index from 0 to 3, its last page.
        for (int page = 1; page < pages; page++) {
            assertTrue(EditorSettings.INSTANCE.moveToNextPage());
            assertEquals(0, EditorSettings.getDurChapterIndex());
        }
        // One more turn crosses into chapter 1 at page 0.
        assertTrue(EditorSettings.INSTANCE.moveToNextPage());

        assertEquals(1, EditorSettings.getDurChapterIndex());
        assertEquals(0, EditorSettings.INSTANCE.getDurPageIndex());
        assertTrue(EditorSettings.getCurrentChapter().getTitle().startsWith("第二章"));
        // Back from the first page of a chapter is the last page of the one before.
        assertTrue(EditorSettings.INSTANCE.moveToPrevPage());
        assertEquals(0, EditorSettings.getDurChapterIndex());
        // Coming back lands on index pages - 1, the same last page the forward turns reached.
        assertEquals(pages - 1, EditorSettings.INSTANCE.getDurPageIndex());
    }

    @Test
    public void theReadingPositionIsKeptAcrossARestart() throws Exception {
        ChapterProvider.INSTANCE.upViewSize(480, 300);
        File book = download("files/com/novel/301.txt", "山海旧梦1.txt");
        open(book);
        // Moves to chapter 1, then one page further, so the position lies past the chapter's
        // start.
        EditorSettings.INSTANCE.moveToNextChapter();
        EditorSettings.INSTANCE.moveToNextPage();
        // The offset within the chapter; the assertion that it is > 0 shows the page turn moved
        // it.
        int position = EditorSettings.getDurChapterPos();
        assertTrue(position > 0);

        // A new start keeps nothing in memory: the reader opens the book from its saved record.
        EditorSettings.setBook(null);
        EditorSettings.setCurrentChapter(null);
        EditorSettings.setDurChapterIndex(0);
        EditorSettings.setDurChapterPos(0);
        open(book);

        // The restored state is chapter 1, the same offset, and page index 1, one turn past the
        // chapter's first page.
        assertEquals(1, EditorSettings.getDurChapterIndex());
        assertEquals(position, EditorSettings.getDurChapterPos());
        assertEquals(1, EditorSettings.INSTANCE.getDurPageIndex());
    }

    @Test
    public void theTextBeforeTheFirstHeadingIsReadFirst() throws Exception {
        ChapterProvider.INSTANCE.upViewSize(480, 300);
        File book = new File(app.getFilesDir(), "序言之书.txt");
        // Two headings with text before the first one, so the text ahead of the first heading has
        // to become a chapter of its own for the count to reach 3.
        Files.writeString(book.toPath(), "　　这是全书的序言。\n第一章 开端\n　　正文。\n第二章 后来\n　　又一段。\n");
        open(book);

        assertEquals(3, EditorSettings.getChapterSize());
        // Chapter 0 is the text before the first heading, so its first page holds the preface
        // sentence.
        assertTrue(EditorSettings.getCurrentChapter().getPages().get(0).getText().contains("这是全书的序言"));
    }

    @Test
    public void aComicChaptersPicturesShowInOrder() throws Exception {
        // No upViewSize here: each picture page is looked up by getDurPageIndex, and the page
        // count is never asserted.
        open(download("files/com/comic/401/1.epub", "机甲少女1.epub"));

        // Each page document of the episode's spine is one reader chapter holding its picture.
        assertEquals(3, EditorSettings.getChapterSize());
        List<Integer> colors = new ArrayList<>();
        for (int chapter = 0; chapter < EditorSettings.getChapterSize(); chapter++) {
            if (chapter > 0) {
                // From the second chapter on, a single page turn has to land on the next chapter,
                // as the assertion below checks.
                assertTrue(EditorSettings.INSTANCE.moveToNextPage());
            }
            assertEquals(chapter, EditorSettings.getDurChapterIndex());
            // The page's image is a file path, read from disk and decoded below.
            TextPage page = EditorSettings.getCurrentChapter().getPages().get(EditorSettings.INSTANCE.getDurPageIndex());
            assertNotNull("the page is a picture", page.getImage());
            byte[] png = Files.readAllBytes(new File(page.getImage()).toPath());
            // getPixel returns ARGB, and masking with 0xFFFFFF drops the alpha byte so the value
            // compares with plain RGB constants.
            colors.add(BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(0, 0) & 0xFFFFFF);
        }
        // The chapter's pictures as the data file lists them: #C0392B, #2E86C1, #27AE60.
        assertEquals(List.of(0xC0392B, 0x2E86C1, 0x27AE60), colors);
    }
}
