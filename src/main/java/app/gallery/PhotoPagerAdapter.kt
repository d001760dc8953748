/*
 * Builds one PhotoFragment per pager position and hands it its index through the arguments bundle.
 */
package app.gallery

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.gallery.photo.PhotoFragment

import app.ui.pager.FragmentPagerBase

class PhotoPagerAdapter(fm: FragmentManager) : FragmentPagerBase(fm) {
  override fun getItem(i: Int): Fragment {
    return PhotoFragment().apply {
      // Positions start at zero, so the fragment receives a one-based "ind", for example position
      // 0 becomes 1.
      arguments = bundleOf(
          "ind" to i + 1
      )
    }

  }

}
