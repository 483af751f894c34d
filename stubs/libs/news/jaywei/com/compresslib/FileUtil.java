// Stand-in for the compresslib library (news.jaywei.com.compresslib), which no registry serves here.
package news.jaywei.com.compresslib;

import android.os.Environment;

import java.io.File;

/**
 * Where compressed photos go on shared storage.
 */
public class FileUtil {

    /** The photo folder on external storage, made if missing. */
    public static File getPhotoFileDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "compress_photo");
        dir.mkdirs();
        return dir;
    }
}
