package xyz.torvivik.xkcd.base.glide;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.xkcd.core.base.glide.ExternalDiskCacheFactory;
import app.xkcd.core.base.glide.ProgressListener;
import app.xkcd.core.base.glide.ProgressResponseBody;
import app.xkcd.core.base.network.NetworkService;
import app.xkcd.core.data.prefs.AppPreferences;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import storage.ExternalStorage;

/**
 * This class is for change the default http client of glide integration from
 * HttpURLConnection to okhttp.
 */
public class OkHttpProgressGlideModule implements GlideModule {

    /**
     * Holds the progress callbacks, content lengths and reported percents per URL.
     */
    public static class ProgressDispatcher implements ProgressListener {

        /**
         * Keyed by URL string and static, so every dispatcher shares them. Entries stay until
         * forgetUrl removes them.
         */
        public final static Map<String, ProgressCallback> listeners = new HashMap<>();
        public final static Map<String, Long> contentLengths = new HashMap<>();
        /**
         * Percent of each url's body last reported to its callback.
         */
        public final static Map<String, Float> reportedPercents = new HashMap<>();

        public final Handler mainHandler;

        public ProgressDispatcher() {
            // Bound to the main looper, so anything posted here runs on the main thread.
            mainHandler = new Handler(Looper.getMainLooper());
        }

        /**
         * onStart once, onProgress when it has moved by the callback's granularity or reached the
         * end, then onFinish, all on the main thread; the url is forgotten at the end.
         */
        @Override
        public synchronized void update(HttpUrl url, final long bytesRead, final long contentLength) {
            final String key = url.toString();
            final ProgressCallback callback = listeners.get(key);
            if (callback == null) {
                return;
            }
            if (!contentLengths.containsKey(key)) {
                contentLengths.put(key, contentLength);
                mainHandler.post(callback::onStart);
            }
            final boolean done = bytesRead >= contentLength;
            final float percent = 100f * bytesRead / contentLength;
            final Float reported = reportedPercents.get(key);
            if (done || percent - (reported == null ? 0f : reported) >= callback.getGranularityPercentage()) {
                reportedPercents.put(key, percent);
                mainHandler.post(() -> notifyProgress(callback, bytesRead, contentLength));
            }
            if (done) {
                forgetUrl(key);
                mainHandler.post(callback::onFinish);
            }
        }

        /**
         * Calls the callback directly on the calling thread, without going through mainHandler.
         */
        public static void notifyProgress(ProgressCallback progressCallback, long bytesRead, long totalBytes) {
            progressCallback.onProgress(bytesRead, totalBytes);
        }
    }

    public interface ProgressCallback {
        void onStart();

        /**
         * @param bytesRead the number of bytes read so far
         * @param expectedLength the total size of the response body
         */
        void onProgress(long bytesRead, long expectedLength);

        float getGranularityPercentage();

        void onFinish();
    }

    /**
     * Drops the callback, the stored length and the last reported percent for url. A url that
     * was never added is a no-op.
     */
    public static void forgetUrl(final String url) {

        OkHttpProgressGlideModule.ProgressDispatcher.listeners.remove(url);
        OkHttpProgressGlideModule.ProgressDispatcher.contentLengths.remove(url);
        OkHttpProgressGlideModule.ProgressDispatcher.reportedPercents.remove(url);
    }

    /**
     * Any one of the three conditions picks the internal cache. Otherwise the external cache is
     * used.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // stored storage preference, external storage check, then API level
        if ("pref_xkcd_storage_internal".equals(AppPreferences.INSTANCE.getSharedPreferences()
                .getString("pref_xkcd_storage", "pref_xkcd_storage_internal"))
                || !ExternalStorage.isUsable(context)
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Logger.info("Use internal cache");
            // Writes the internal choice back, so the stored preference matches the cache in use
            // even when the setting asked for external.
            AppPreferences.INSTANCE.getEditor().putString(
                    "pref_xkcd_storage",
                    "pref_xkcd_storage_internal")
                    .apply();
            // 600 * 1024 * 1024 = 629,145,600 bytes. The external branch uses the same limit.
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 600 * 1024 * 1024));
        } else {
            Logger.info("Use external cache %s", context.getExternalCacheDir());
            builder.setDiskCache(new ExternalDiskCacheFactory(context, 600 * 1024 * 1024));
        }
    }

    @Override
    public void registerComponents(Context context, Glide registry) {
        // A single listener is shared by every request made through this client.
        final ProgressListener listener = new ProgressDispatcher();

        final OkHttpClient.Builder builder = NetworkService.INSTANCE.getOkHttpClientBuilder();
        // Every response from this client gets its body wrapped for progress reporting.
        builder.addInterceptor(chain -> interceptResponse(listener, chain));
        // Turns off OkHttp's own response cache for this client. Glide's disk cache set in
        // applyOptions holds the images instead.
        builder.cache(null);

        final OkHttpClient client = builder.build();
        final OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);

        // GlideUrl to InputStream loads now go through this client and its interceptor.
        registry.register(GlideUrl.class, InputStream.class, factory);
    }

    public static Response interceptResponse(ProgressListener listener, Interceptor.Chain chain) throws IOException {

        final Request request = chain.request();
        // The body is wrapped only after proceed returns. Progress therefore covers reading the
        // body, reported under the request URL.
        final Response originalResponse = chain.proceed(request);

        final ProgressResponseBody progressBody = new ProgressResponseBody(request.url(), originalResponse.body(), listener);
        final Response response = originalResponse.newBuilder().body(progressBody).build();

        return response;
    }

}
