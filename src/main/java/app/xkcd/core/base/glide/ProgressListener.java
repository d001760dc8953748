package app.xkcd.core.base.glide;

import okhttp3.HttpUrl;

/**
 * Told as a response body is read: bytes read so far out of the body's length.
 */
public interface ProgressListener {

    void update(HttpUrl url, long bytesRead, long contentLength);
}
