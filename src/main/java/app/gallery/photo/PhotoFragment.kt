package app.gallery.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import app.gallery.GalleryActivity

import com.bumptech.glide.Glide

/**
 * One page of the gallery: the photo at row ind (numbered from 1) of the gallery's cursor.
 */
class PhotoFragment : Fragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val photos = (requireActivity() as GalleryActivity).photos
    photos.moveToPosition(requireArguments().getInt("ind") - 1)
    return ImageView(requireContext()).also {
      Glide.with(requireActivity()).load(photos.getString(1)).into(it)
    }
  }
}
