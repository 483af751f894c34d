package com.dalvivia.tiantianling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalvivia.backend.BackendServer;
import com.dalvivia.tiantianling.net.Api;
import com.dalvivia.tiantianling.net.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/**
 * Base of the job tests: the app (TtlApplication from the manifest) against the backend stand-in,
 * one for the whole run on the port of the app's base address (ttl.base.url, set by the pom),
 * with helpers to let the main looper and the network play out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static BackendServer server;

    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws IOException {
        synchronized (AppTest.class) {
            if (server == null) {
                server = BackendServer.start(URI.create(System.getProperty("ttl.base.url")).getPort());
            }
        }
        backend = server;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric makes a new TtlApplication for each test in the same class loader; the settings
     * it makes once per process (Glide's tag id, the default EventBus) are undone for the next one.
     */
    @After
    public void releaseProcessState() throws Exception {
        setStatic(Class.forName("com.bumptech.glide.request.target.ViewTarget"), "tagId", null);
        setStatic(Class.forName("com.bumptech.glide.request.target.ViewTarget"), "isTagUsedAtLeastOnce", false);
        setStatic(Class.forName("com.bumptech.glide.Glide"), "glide", null);
        setStatic(Class.forName("org.greenrobot.eventbus.EventBus"), "defaultInstance", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper (network replies arrive on it) until the condition holds, at most 10 s. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The app's API, as its screens reach it. */
    protected static Api api() {
        return HttpManager.getInstance().getApi();
    }

    /** Runs the main looper until the latest toast says text. */
    protected void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Plays out the main looper's delayed work of the next given milliseconds. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts an activity the way the app starts it: from an intent, through to resumed. */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** A new picture file in the app's cache, a real 320x240 PNG as the gallery or the camera leaves it. */
    protected File photo() throws IOException {
        return photo(new File(app.getCacheDir(), "photo" + System.nanoTime() + ".png"));
    }

    /** Writes a real 320x240 PNG to the file. */
    protected static File photo(File file) throws IOException {
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The next activity the app asked to start (null if none), taken off the queue. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }
}
