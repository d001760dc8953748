package app.image.loader

import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import logging.Logger

/**
 * Listens to the Glide request of one thumbnail view: a failed load is logged, and Glide's own
 * handling goes on in both cases.
 */
class ThumbnailTarget(val glide: RequestManager, val view: ImageView) : RequestListener<String, GlideDrawable> {
  override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
    Logger.warning(e, "Thumbnail %s failed to load", model)
    return false
  }

  override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?,
                               isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean = false
}
