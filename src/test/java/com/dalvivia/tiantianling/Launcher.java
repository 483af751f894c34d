package com.dalvivia.tiantianling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app here. A launcher, not a test: it asserts nothing, and its name matches none of
 * the test patterns, so the normal test run leaves it out. With the backend stand-in running
 * (AppTest), it launches the manifest's launcher activity under TtlApplication and lets the app's
 * own flow run: the main looper and its delays played out, each activity the app starts opened in
 * turn. It writes a PNG of each screen the app shows (an activity, or a dialog over it) to
 * target/screens/ and prints its visible texts, and stops when nothing new has come for ten
 * seconds of the app's time. Run it with
 * mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launcher extends AppTest {

    private final File dir = new File("target/screens");
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private int screens;

    @Test
    public void launch() throws Exception {
        dir.mkdirs();
        for (File old : dir.listFiles()) old.delete();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Object shown = null;
        for (int quiet = 0; quiet < 10; ) {
            Activity top = opened.get(opened.size() - 1).get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && !dialog.isShowing()) dialog = null;
            if (!(top + "/" + dialog).equals(shown)) {
                settle(top, dialog);
                shown = top + "/" + dialog;
                capture(top, dialog);
                quiet = 0;
            }
            Intent next = nextStarted();
            if (next != null) {
                open(next);
                continue;
            }
            idleFor(1000);
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            quiet++;
        }
    }

    /** Starts the activity the intent names, as the system would; the ones finished meanwhile are destroyed. */
    private void open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("[launcher] not opened here: " + intent);
            return;
        }
        for (ActivityController<? extends Activity> c : opened) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        opened.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup());
    }

    /** Runs the main looper in real time until the screen's texts have not changed for 1.5 s (at most 6 s). */
    private void settle(Activity top, Dialog dialog) throws Exception {
        String last = "";
        long since = System.currentTimeMillis(), end = since + 6000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - since < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            String now = texts(top, dialog);
            if (!now.equals(last)) {
                last = now;
                since = System.currentTimeMillis();
            }
        }
    }

    private void capture(Activity top, Dialog dialog) throws Exception {
        String name = top.getClass().getSimpleName() + (dialog == null ? "" : "+" + dialog.getClass().getSimpleName());
        File file = new File(dir, String.format("%02d-%s.png", ++screens, name));
        Bitmap bitmap = draw(top.getWindow().getDecorView(), View.MeasureSpec.EXACTLY);
        if (dialog != null) {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(0x99000000, PorterDuff.Mode.SRC_OVER);
            Bitmap window = draw(dialog.getWindow().getDecorView(), View.MeasureSpec.AT_MOST);
            canvas.drawBitmap(window, (1080 - window.getWidth()) / 2f, (1920 - window.getHeight()) / 2f, null);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launcher] screen " + screens + ": " + name + " -> " + file + "\n  " + texts(top, dialog));
    }

    /** The window's view laid out in a 1080x1920 screen (filling it, or at most its size) and drawn. */
    private static Bitmap draw(View view, int mode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, mode), View.MeasureSpec.makeMeasureSpec(1920, mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static String texts(Activity top, Dialog dialog) {
        StringBuilder out = new StringBuilder();
        texts(top.getWindow().getDecorView(), out);
        if (dialog != null) texts(dialog.getWindow().getDecorView(), out.append("|| "));
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.append(text).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
