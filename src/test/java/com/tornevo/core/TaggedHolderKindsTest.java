/*
 * Checks TaggedHolder built around many different payloads, mostly with an integer argument, by
 * calling the methods each case offers and asserting on the results. One local HTTP server,
 * rebuilt for each test, counts requests and serves "hello" with status 200 only at /file and 404
 * everywhere else. The cache and load tests use it to tell network reads from cache reads, and the
 * loader test uses it for URL fetching. The other tests cover a value store, a worker pool, pooled
 * items, PDF opening, a Firebase callback, content queries, a ContentInfo wrapper, a fragment
 * tree, collection item info and input content.
 */
package com.tornevo.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import app.holder.TaggedHolder;

import cache.CacheConfig;
import cache.CacheInstance;
import cache.CacheStore;

import com.bumptech.glide.RequestManager;
import com.google.firebase.database.DataSnapshot;
import com.sun.net.httpserver.HttpServer;
import com.shockwave.pdfium.PdfiumCore;

import config.Settings;


import inputcontent.PlatformInputContent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

import loading.LoadSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pool.PoolItem;

import requests.RequestFragment;

import store.SingleValueStore;

import threads.WorkerThreadFactory;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderKindsTest {
    /**
     * Counts every request on any path, so cache reads can be told apart from downloads.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            byte[] body = "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/file") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // No trailing slash; tests append paths such as "/file".
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Each call uses a new temp directory, so entries never carry over between tests. The holder
     * built with 1 is expected to create a CacheInstance limited to maxEntries.
     */
    private static CacheInstance cache(int maxEntries) throws IOException {
        CacheConfig config = new CacheConfig(new CacheStore(Files.createTempDirectory("cache").toFile()), new Settings(maxEntries));
        return (CacheInstance) new TaggedHolder(config, 1).create();
    }

    /**
     * The session fields are read right after execute() returns, so this relies on execute()
     * finishing the load before it returns.
     */
    private static LoadSession load(LoadSession.Mode mode, String target, CacheInstance cache) {
        LoadSession session = new LoadSession(mode, target, cache);
        new TaggedHolder(session, 0).execute();
        return session;
    }

    private static String read(InputStream in) throws IOException {
        // try (in) closes the stream afterwards. ISO-8859-1 maps each byte to one char, so binary
        // data such as a PNG header survives for comparison.
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void loadSessionsDownloadUseTheCacheAndKeepFailures() throws IOException {
        CacheInstance cache = cache(5);
        assertEquals("hello", new String(load(LoadSession.Mode.NETWORK, base + "/file", cache).data, StandardCharsets.UTF_8));
        assertEquals("hello", new String(cache.get(base + "/file"), StandardCharsets.UTF_8));
        assertEquals("hello", new String(load(LoadSession.Mode.CACHED, base + "/file", cache).data, StandardCharsets.UTF_8));
        // NETWORK downloads and stores the body, and CACHED is then served from the cache, so only
        // one request is counted. FRESH goes to the network again, bringing the count to 2.
        assertEquals(1, hits.get());
        load(LoadSession.Mode.FRESH, base + "/file", cache);
        assertEquals(2, hits.get());
        // CACHED on an entry that is not cached still fetches it. The 404 is expected as an
        // IOException in error, with data left null.
        LoadSession missing = load(LoadSession.Mode.CACHED, base + "/missing", cache);
        assertTrue(missing.error instanceof IOException);
        assertNull(missing.data);
    }

    @Test
    public void cacheKeepsAtMostMaxEntriesDroppingTheOldest() throws IOException {
        // With room for two entries, rewriting "a" is expected to make "b" the oldest. Adding "c"
        // then drops "b" and keeps the new value {4} for "a".
        CacheInstance cache = cache(2);
        cache.put("a", new byte[] {1});
        cache.put("b", new byte[] {2});
        cache.put("a", new byte[] {4});
        cache.put("c", new byte[] {3});
        assertArrayEquals(new byte[] {4}, cache.get("a"));
        assertNull(cache.get("b"));
        assertArrayEquals(new byte[] {3}, cache.get("c"));
    }

    @Test
    public void valueStoreUpdatesThroughTheBlockAndEmits() {
        TaggedHolder store = new TaggedHolder(new SingleValueStore(1), 2);
        List<Object> seen = new ArrayList<>();
        store.getData().collect(seen::add);
        // Starting from 1, the collector first receives the current value. The block returns 1 + 2
        // = 3, which is both the result and the next emitted value, giving [1, 3].
        assertEquals(3, store.runSuspend((value, handle) -> (Integer) value + 2, null));
        assertEquals(List.of(1, 3), seen);
    }

    @Test
    public void workerThreadsAndPooledItems() throws Exception {
        // The submitted task returns the thread it ran on, showing the pool's factory makes daemon
        // threads named "worker-...".
        ThreadPoolExecutor pool = (ThreadPoolExecutor) new TaggedHolder(new WorkerThreadFactory()).payload;
        Thread worker = pool.submit(Thread::currentThread).get();
        assertTrue(worker.isDaemon() && worker.getName().startsWith("worker-"));

        TaggedHolder items = new TaggedHolder(11);
        PoolItem first = items.obtainPoolItem();
        items.recycle(first);
        assertSame(first, items.obtainPoolItem());
        // After the first item is taken back out, the pool is empty. Recycling twelve items is
        // expected to leave ten, so items beyond ten are dropped.
        for (int i = 0; i < 12; i++) {
            items.recycle(new PoolItem());
        }
        assertEquals(10, ((java.util.ArrayDeque<?>) items.payload).size());
    }

    @Test
    public void openPdfAcceptsOnlyPdfFiles() throws IOException {
        PdfiumCore core = new PdfiumCore(RuntimeEnvironment.getApplication());
        File pdf = File.createTempFile("doc", ".pdf");
        Files.writeString(pdf.toPath(), "%PDF-1.4\n%%EOF");
        // A file starting with a PDF header opens. Other content is expected to throw IOException,
        // and a missing file FileNotFoundException.
        assertNotNull(new TaggedHolder(pdf, 4).openPdf(RuntimeEnvironment.getApplication(), core, null));
        Files.writeString(pdf.toPath(), "not a pdf");
        assertThrows(IOException.class, () -> new TaggedHolder(pdf, 4).openPdf(null, core, null));
        assertThrows(FileNotFoundException.class, () -> new TaggedHolder(new File(pdf + ".gone"), 4).openPdf(null, core, null));
    }

    @Test
    public void firebaseChangeSetsTheFlag() {
        // A one-element array serves as a mutable flag that the change handler can set.
        Boolean[] flag = {false};
        new TaggedHolder(flag, 5).onDataChange(new DataSnapshot(true));
        assertTrue(flag[0]);
    }

    @Test
    public void loadersFetchAssetsRawResourcesUrisAndUrls() throws IOException {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Loaders built with 7, 8, 9 and 10 each give a fetcher whose loadData() returns a stream.
        // They cover asset URLs, drawable resource ids, file Uris through the content resolver,
        // and HTTP URLs. An http Uri, a 404 and an ftp URL are the failure cases: null fetcher,
        // FileNotFoundException and null fetcher.
        assertTrue(read(new TaggedHolder(context.getAssets(), 7).build(null)
                .buildFetcher("file:///android_asset/mathjaxscript.js").loadData()).startsWith("// Stand-in for MathJax"));
        assertTrue(read(new TaggedHolder(context, 8).build(null).buildFetcher(R.drawable.ic_back_arrow).loadData()).startsWith("\u0089PNG"));
        File file = File.createTempFile("model", ".txt");
        Files.writeString(file.toPath(), "from a file");
        assertEquals("from a file", read(new TaggedHolder(context.getContentResolver(), 9).build(null)
                .buildFetcher(Uri.fromFile(file)).loadData()));
        assertNull(new TaggedHolder(context.getContentResolver(), 9).build(null).buildFetcher(Uri.parse(base)));
        TaggedHolder urls = new TaggedHolder(10);
        assertEquals("hello", read(urls.build(null).buildFetcher(base + "/file").loadData()));
        assertThrows(FileNotFoundException.class, () -> urls.build(null).buildFetcher(base + "/missing").loadData());
        assertNull(urls.build(null).buildFetcher("ftp://example.com/x"));
    }

    public static class EchoProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor's column comes from the projection, and its single row is the selection
            // plus the first argument, so the test sees exactly what the holder passed. A null or
            // empty args array would throw here.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {selection + " " + args[0]});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contentQueryContentInfoRequestTreeAndInputContent() {
        // Registers EchoProvider under the "fonts.echo" authority, so content Uris with that
        // authority reach its query().
        Robolectric.setupContentProvider(EchoProvider.class, "fonts.echo");
        Uri uri = Uri.parse("content://fonts.echo/font");
        TaggedHolder query = new TaggedHolder(RuntimeEnvironment.getApplication(), uri);
        try (Cursor cursor = query.queryContent(uri, new String[] {"result"}, new String[] {"Roboto"})) {
            cursor.moveToFirst();
            // "query = ? Roboto" shows that the holder passes the selection "query = ?" with the
            // given argument.
            assertEquals("query = ? Roboto", cursor.getString(0));
        }
        query.close();
        // A holder pointed at an authority with no provider is expected to return null instead of
        // a cursor.
        assertNull(new TaggedHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://none/x")).queryContent(uri, null, null));

        ClipData clip = ClipData.newPlainText("label", "text");
        TaggedHolder info = new TaggedHolder(new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD)
                .setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build());
        // The wrapper is expected to return the clip, source and flags given to the builder, and
        // to print inside a "ContentInfoCompat{...}" prefix.
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertTrue(info.toString().startsWith("ContentInfoCompat{ContentInfo{"));

        RequestFragment root = new RequestFragment();
        RequestFragment child = new RequestFragment();
        RequestFragment grandchild = new RequestFragment();
        root.children.add(child);
        child.children.add(grandchild);
        grandchild.requestManager = new RequestManager(RuntimeEnvironment.getApplication());
        // Only the grandchild has a request manager, so collecting it proves the walk goes below
        // direct children.
        TaggedHolder tree = new TaggedHolder(root, 15);
        assertEquals(Set.of(grandchild.requestManager), tree.collectRequestManagers());
        assertTrue(tree.toString().endsWith("{fragment=" + root + "}"));

        // The arguments are row index 2, row span 1, column index 3, column span 1, heading true
        // and selected false, in that order.
        AccessibilityNodeInfo.CollectionItemInfo item = (AccessibilityNodeInfo.CollectionItemInfo)
                TaggedHolder.ofCollectionItem(2, 1, 3, 1, true, false).payload;
        assertTrue(item.getRowIndex() == 2 && item.getColumnIndex() == 3 && item.isHeading());

        Uri content = Uri.parse("content://images/1");
        // The content Uri and description are wrapped with a null link Uri, and the Uri is
        // expected back through the PlatformInputContent's info.
        TaggedHolder input = new TaggedHolder(content, new ClipDescription("image", new String[] {"image/png"}), null);
        assertEquals(content, ((PlatformInputContent) input.payload).info.getContentUri());
    }
}
