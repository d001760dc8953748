package app.gallery

import android.support.v4.media.session.MediaSessionCompat

import androidx.fragment.app.Fragment

import app.gallery.photo.PhotoFragment

import app.ui.pager.FragmentPagerBase

import h.m.a.r

class PhotoPagerAdapter(fm: r) : FragmentPagerBase(fm) {
  override fun getItem(i: Int): Fragment {
    return PhotoFragment().apply {
      // Pages are numbered from one in the argument: position 0 passes "ind" = 1.
      O0(MediaSessionCompat.f(
          "ind" to i + 1
      ))
    }

  }

}
