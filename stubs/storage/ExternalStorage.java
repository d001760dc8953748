package storage;

import android.content.Context;
import android.os.Environment;

/**
 * Stand-in for an outside storage helper: tells whether external storage is usable here.
 */
public final class ExternalStorage {

    private ExternalStorage() {
    }

    /** External storage is mounted read-write and this context has a cache folder on it. */
    public static boolean isUsable(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null;
    }
}
