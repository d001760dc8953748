package app.xkcd.core.base.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;

/**
 * Glide's disk cache in the app's external cache folder, of the given size in bytes.
 */
public class ExternalDiskCacheFactory implements DiskCache.Factory {

    public final DiskCache.Factory factory;

    public ExternalDiskCacheFactory(Context context, int diskCacheSize) {
        factory = new ExternalCacheDiskCacheFactory(context, diskCacheSize);
    }

    @Override
    public DiskCache build() {
        return factory.build();
    }
}
