package app.gallery

import android.content.Context
import android.database.Cursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.image.loader.ThumbnailTarget

import h.i.a.a

import i.b.a.i_2
import i.b.a.m_2

class ThumbnailCursorAdapter(context: Context, cursor: Cursor? = null, flags: Int = 0, @JvmField val backgroundColor: Int?) : a(context, null, flags) {
  @JvmField val glide: m_2 = i_2.h(context)
  override fun d(view: View, context: Context, cursor: Cursor) {
    // Binding reads the row from g, not the passed cursor, so both must point at the same row.
    bindThumbnail(view)
  }

  override fun g(context: Context, cursor: Cursor, parent: ViewGroup): View {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val view = inflater.inflate(R.layout.vh_thumb, parent, false)
    // A new view is bound immediately, so it is filled before any later bind call.
    bindThumbnail(view)
    return view
  }

  fun bindThumbnail(view: View) {
    // Column 1 holds the image URL; columns 3 and 2 fill the subtitle.
    val data = g.getString(1)
    val thumb = view.findViewById<ImageView>(R.id.thumb)
    // Null leaves the thumbnail background as it is.
    if (backgroundColor != null) {
      thumb.setBackgroundColor(backgroundColor)
    }
    val request = glide.g(String::class.java)
    request.l = data
    request.n = true
    request.w = i.b.a.r.i.b.SOURCE
    request.o = ThumbnailTarget(glide, thumb)
    request.f(thumb)
    view.findViewById<TextView>(R.id.sub).text = with(thumb.context) {
      resources.getString(R.string.took_at, g.getString(3), g.getString(2))
    }
  }
}
