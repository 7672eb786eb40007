/*
 * Unit-tests the helper types that sit around the image loader, the worker threads, lifecycle
 * tracking, connectivity and platform support. Each test builds its part directly, often with
 * small lambdas in place of collaborators, and asserts on the observable result: the order of
 * events, the instance returned, the classes asked for or whether requests are paused. Robolectric
 * supplies the Application, the Uri parsing and the Intent these parts need.
 */
package com.st.pf.common.basic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.manager.RequestTracker;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.compat2.VersionedPlatformSupport;
import app.concurrent.CrashUploadThread;
import app.concurrent.ExecutorTask;
import app.loader.GlideUrlModelLoader;
import app.loader.UrlModelCache;
import app.loader.HttpUriLoader;
import app.loader.StreamUriLoaderFactory;
import random.ThreadLocalRandomSource;
import app.registry.TranscoderEntry;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import app.transcode.TranscoderRegistration;
import app.transcode.TranscoderRegistry;
import app.transform.IdentityTransformation;
import lifecycle.ResumableRequests;
import loading.ImageUrl;
import com.bumptech.glide.load.model.ModelLoader;
import loading.MultiLoaderFactory;
import com.bumptech.glide.load.Options;
import lifecycle.ConnectivityMonitor;
import com.bumptech.glide.manager.LifecycleListener;
import lifecycle.LifecycleTracker;
import lifecycle.MonitorReceiver;
import lifecycle.RequestLock;

/** The parts that came with the image loader, executor, lifecycle and platform code. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * All listeners built here append to one shared list as "name event", so the list records the
     * order of calls across every listener.
     */
    private static LifecycleListener recorder(List<String> events, String name) {
        return new LifecycleListener() {
            public void onStart() { events.add(name + " start"); }
            public void onStop() { events.add(name + " stop"); }
            public void onDestroy() { events.add(name + " destroy"); }
        };
    }

    @Test
    public void lifecycleTrackerTellsItsListeners() {
        LifecycleTracker tracker = new LifecycleTracker();
        List<String> events = new ArrayList<>();
        LifecycleListener first = recorder(events, "a");
        tracker.addListener(first);
        tracker.onStart();
        tracker.addListener(recorder(events, "b"));
        tracker.removeListener(first);
        tracker.onStop();
        tracker.onDestroy();
        tracker.addListener(recorder(events, "c"));
        // The trace shows that addListener tells a newcomer the current state at once. Adding a
        // before any start gives "a stop", then onStart gives "a start", adding b while started
        // gives "b start", a is removed so onStop and onDestroy reach only b, and c, added after
        // destroy, gets "c destroy" straight away.
        assertEquals(Arrays.asList("a stop", "a start", "b start", "b stop", "b destroy", "c destroy"), events);
    }

    @Test
    public void transcoderRegistryFindsTheRegisteredPair() {
        TranscoderRegistry registry = new TranscoderRegistry(1);
        ResourceTranscoder toText = (resource, options) -> new SimpleResource<>(String.valueOf(resource.get()));
        registry.entries.add(new TranscoderRegistration(Number.class, String.class, toText));
        // The Number to String registration matches Integer to CharSequence because Integer is a
        // Number and String is a CharSequence.
        assertSame(toText, registry.findTranscoder(Integer.class, CharSequence.class));
        // When the source class is already the target type, the unit transcoder comes back even
        // though no entry is registered for String.
        assertSame(UnitTranscoder.get(), registry.findTranscoder(String.class, CharSequence.class));
        assertEquals(Arrays.asList(CharSequence.class), registry.findTranscodeTargets(Integer.class, CharSequence.class));
        // An unmatched pair gives an empty list from findTranscodeTargets, while findTranscoder
        // throws IllegalArgumentException for the same pair.
        assertTrue(registry.findTranscodeTargets(Boolean.class, String.class).isEmpty());
        assertThrows(IllegalArgumentException.class, () -> registry.findTranscoder(Boolean.class, String.class));

        TranscoderRegistry byResource = new TranscoderRegistry(2);
        ResourceTranscoder numbers = (resource, options) -> resource;
        byResource.entries.add(new TranscoderEntry(Number.class, numbers));
        // Lookup by resource class alone matches Long against the Number entry; a class with no
        // match gives null here instead of an exception.
        assertSame(numbers, byResource.findResourceTranscoder(Long.class));
        assertNull(byResource.findResourceTranscoder(String.class));
    }

    @Test
    public void identityTransformationReturnsItsInput() throws Exception {
        SimpleResource<String> resource = new SimpleResource<>("image");
        // The same instance comes back whatever the context and the 10 by 10 size.
        assertSame(resource, IdentityTransformation.sIdentityTransformation.transform(null, resource, 10, 10));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        IdentityTransformation.sIdentityTransformation.updateDiskCacheKey(digest);
        // updateDiskCacheKey feeds no bytes into the digest, so its hash equals that of a fresh
        // digest with no input.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }

    @Test
    public void crashUploadThreadRunsItsTaskAndLogsWhatItThrows() throws Exception {
        AtomicReference<String> ran = new AtomicReference<>();
        CrashUploadThread worker = new CrashUploadThread(new ExecutorTask(false), () -> ran.set(Thread.currentThread().getName()), "worker-1");
        worker.start();
        worker.join();
        // The Runnable runs on the new thread itself, since it sees the name given to the
        // constructor.
        assertEquals("worker-1", ran.get());

        // The shared policy (8) logs a task's throwable instead of ending the thread with it.
        AtomicReference<Throwable> uncaught = new AtomicReference<>();
        CrashUploadThread failing = new CrashUploadThread(new ExecutorTask(false), () -> {
            throw new IllegalStateException("task failed");
        }, "worker-2");
        // The handler is set before start; after join it still holds null, which shows the
        // throwable never escaped run.
        failing.setUncaughtExceptionHandler((thread, error) -> uncaught.set(error));
        failing.start();
        failing.join();
        assertNull(uncaught.get());
    }

    @Test
    public void urlLoadersShareRepeatedUrlsAndTakeOnlyHttp() {
        GlideUrlModelLoader urlLoader = new GlideUrlModelLoader(new UrlModelCache());
        ImageUrl first = new ImageUrl("http://127.0.0.1/skin/1.png");
        assertSame(first, urlLoader.buildLoadData(first, 10, 10, new Options()).sourceKey);
        // A second ImageUrl with an equal string yields the first instance as its key, so the
        // cache hands back the entry it already holds.
        assertSame(first, urlLoader.buildLoadData(new ImageUrl("http://127.0.0.1/skin/1.png"), 10, 10, new Options()).sourceKey);

        HttpUriLoader uriLoader = new HttpUriLoader(urlLoader);
        assertTrue(uriLoader.handles(Uri.parse("https://127.0.0.1/a.png")));
        // The scheme check is case-sensitive: lowercase https passes, while uppercase HTTP and
        // file are refused.
        assertFalse(uriLoader.handles(Uri.parse("HTTP://127.0.0.1/a.png")));
        assertFalse(uriLoader.handles(Uri.parse("file:///sdcard/a.png")));
        LoadData data = uriLoader.buildLoadData(Uri.parse("http://127.0.0.1/skin/1.png"), 10, 10, new Options());
        // The Uri loader passes the request to the URL loader, so it gets the same cached key
        // instance as the direct call.
        assertSame(first, data.sourceKey);
    }

    @Test
    public void streamFactoryPicksItsDataClassAndTakesMediaStoreUris() {
        List<Class> asked = new ArrayList<>();
        HttpUriLoader anyLoader = new HttpUriLoader(null);
        MultiLoaderFactory loaders = (modelClass, dataClass) -> {
            // Records each data class the factory asks for; the shared stub loader answers every
            // call.
            asked.add(dataClass);
            return anyLoader;
        };
        ModelLoader streams = new StreamUriLoaderFactory(RuntimeEnvironment.getApplication(), 1).build(loaders);
        new StreamUriLoaderFactory(RuntimeEnvironment.getApplication(), 2).build(loaders);
        // Building with argument 1 asks twice for InputStream and building with argument 2 asks
        // twice for ParcelFileDescriptor, in that order.
        assertEquals(Arrays.asList(InputStream.class, InputStream.class, ParcelFileDescriptor.class, ParcelFileDescriptor.class), asked);
        // Only content Uris under the media authority are taken; a Uri from another provider is
        // refused.
        assertTrue(streams.handles(Uri.parse("content://media/external/images/media/7")));
        assertFalse(streams.handles(Uri.parse("content://com.hxb.sl.files/avatar.png")));
    }

    @Test
    public void reconnectingResumesPausedRequests() {
        RequestTracker requests = new RequestTracker();
        // The requests start paused, so resuming them can be observed below.
        requests.pauseRequests();
        ConnectivityMonitor monitor = new ConnectivityMonitor(RuntimeEnvironment.getApplication(), new ResumableRequests(new RequestLock(), requests));
        MonitorReceiver receiver = new MonitorReceiver(0, monitor);
        // Still connected: not a change, so nothing is resumed.
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertTrue(requests.isPaused());
        // With the flag forced off, the next broadcast reads the state as connected, counts that
        // as a change and resumes the paused requests.
        monitor.isConnected = false;
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent());
        assertTrue(monitor.isConnected);
        assertFalse(requests.isPaused());
    }

    @Test
    public void platformPartsFollowTheApiLevel() {
        assertTrue(new VersionedPlatformSupport().createRandomSource() instanceof ThreadLocalRandomSource);
        Throwable cause = new RuntimeException("cause");
        Throwable later = new IllegalStateException("later");
        new VersionedPlatformSupport().addSuppressed(cause, later);
        // addSuppressed attaches later to cause as its only suppressed throwable.
        assertArrayEquals(new Throwable[]{later}, cause.getSuppressed());
    }
}
