/*
 * Wraps an OkHttp response body so that each read reports the running byte total to a listener,
 * together with the body's URL and declared length. Content type and length pass straight through
 * from the wrapped body.
 */
package app.xkcd.core.base.glide;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Hands on the wrapped body and tells the listener how much of it has been read.
 */
public class ProgressResponseBody extends ResponseBody {

    public final HttpUrl url;
    public final ResponseBody responseBody;
    public final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(HttpUrl url, ResponseBody responseBody, ProgressListener progressListener) {
        this.url = url;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and then reused, so every caller reads the same wrapped stream and the
        // running total is never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    final long bytesRead = super.read(sink, byteCount);
                    // -1 marks the end: nothing more was read
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Called on each read, including the final -1 read. For example, reads of 8192
                    // and 1000 bytes followed by -1 report 8192, 9192 and 9192 again. The length
                    // is -1 when the server gave none.
                    progressListener.update(url, totalBytesRead, responseBody.contentLength());
                    return bytesRead;
                }
            });
        }
        return bufferedSource;
    }
}
