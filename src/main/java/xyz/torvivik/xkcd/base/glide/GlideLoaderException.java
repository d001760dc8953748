/*
 * Unchecked exception whose constructor takes a drawable but passes nothing to super.
 */
package xyz.torvivik.xkcd.base.glide;

import android.graphics.drawable.Drawable;

public class GlideLoaderException extends RuntimeException {

    public GlideLoaderException(Drawable errorDrawable) {
        super();
    }
}
