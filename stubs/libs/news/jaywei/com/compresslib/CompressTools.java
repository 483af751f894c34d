// Stand-in for the compresslib library (news.jaywei.com.compresslib), which no registry serves here.
package news.jaywei.com.compresslib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes a smaller copy of an image into the destination folder, one image at a time on a
 * background thread, and reports the new file on the main thread. Unless the resolution is kept,
 * the picture is scaled down so that its longer side is at most MAX_SIDE pixels. An image that
 * cannot be read or written is logged and not reported.
 */
public class CompressTools {

    private static final String TAG = "CompressTools";
    private static final int MAX_SIDE = 1280;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final boolean keepResolution;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Told when compression starts and given the new file when it is written. */
    public interface OnCompressListener {
        void onStart();

        void onSuccess(File file);
    }

    private CompressTools(Builder builder) {
        keepResolution = builder.keepResolution;
        quality = builder.quality;
        compressFormat = builder.compressFormat;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /** JPEG at quality 80, scaled down, into the app's cache folder. */
    public static CompressTools getDefault(Context context) {
        return new Builder(context).build();
    }

    public void compressToFileJni(final File file, final OnCompressListener listener) {
        listener.onStart();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final File out = compress(file);
                if (out != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(out);
                        }
                    });
                }
            }
        });
    }

    private File compress(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        if (!keepResolution) {
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            Log.e(TAG, "cannot read image " + file);
            return null;
        }
        if (!keepResolution && Math.max(bitmap.getWidth(), bitmap.getHeight()) > MAX_SIDE) {
            float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = compressFormat == Bitmap.CompressFormat.PNG ? ".png"
                : compressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(dir, base + "_" + System.currentTimeMillis() + extension);
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
            return out;
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + out, e);
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    public static class Builder {

        private boolean keepResolution;
        private int quality = 80;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            destinationDirectoryPath = new File(context.getCacheDir(), "compress").getAbsolutePath();
        }

        public Builder setKeepResolution(boolean keepResolution) {
            this.keepResolution = keepResolution;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public CompressTools build() {
            return new CompressTools(this);
        }
    }
}
