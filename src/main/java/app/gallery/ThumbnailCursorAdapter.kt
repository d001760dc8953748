/*
 * Fills list rows from a Cursor, showing a thumbnail image and a subtitle for each row. newView
 * inflates the vh_thumb layout and bindView reuses existing views. Both pass the view to
 * bindThumbnail. bindThumbnail reads the current row through the adapter's own cursor, loads that
 * row's image URL into the ImageView with Glide and sets the subtitle text.
 */
package app.gallery

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.image.loader.ThumbnailTarget

import androidx.cursoradapter.widget.CursorAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

import xyz.torvivik.xkcd.R

class ThumbnailCursorAdapter(context: Context, cursor: Cursor? = null, flags: Int = 0, @JvmField val backgroundColor: Int?) : CursorAdapter(context, cursor, flags) {
  /**
   * Created once from the constructor context, so every row's image request goes through this one
   * manager.
   */
  @JvmField val glide: RequestManager = Glide.with(context)
  override fun bindView(view: View, context: Context, cursor: Cursor) {
    // Binding reads the row from the adapter's cursor, not the passed cursor, so both must point at the same row.
    bindThumbnail(view)
  }

  override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.vh_thumb, parent, false)
    bindThumbnail(view)
    return view
  }

  fun bindThumbnail(view: View) {
    // Column 1 holds the image URL; columns 3 and 2 fill the subtitle.
    val data = cursor.getString(1)
    val thumb = view.findViewById<ImageView>(R.id.thumb)
    // When backgroundColor is null, the thumbnail keeps the background defined by the layout.
    if (backgroundColor != null) {
      thumb.setBackgroundColor(backgroundColor)
    }
    val request = glide.from(String::class.java)
    request.load(data)
    // SOURCE caches the originally fetched data on disk rather than the resized result.
    request.diskCacheStrategy(DiskCacheStrategy.SOURCE)
    request.listener(ThumbnailTarget(glide, thumb))
    request.into(thumb)
    view.findViewById<TextView>(R.id.sub).text = with(thumb.context) {
      resources.getString(R.string.took_at, cursor.getString(3), cursor.getString(2))
    }
  }
}
