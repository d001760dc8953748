/*
 * Shows the device's images in a grid, newest first, and opens a full-screen pager at the tapped
 * image. A single media-store cursor feeds both the grid adapter and, through the public photos
 * field, the pager's pages, so the cursor stays open until the activity is destroyed. The query
 * runs only once the read permission is held, either at creation or after the user grants it.
 * Until then the grid and the pager have no adapters. Back first closes the pager and only then
 * leaves the activity.
 */
package app.gallery

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.GridView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity

import app.ui.BackPressedOwner
import app.ui.pager.InsetsViewPager

import xyz.torvivik.xkcd.R

/**
 * The launcher: the device's photos as thumbnails; a tap pages through them, back closes the pages.
 */
class GalleryActivity : FragmentActivity(), BackPressedOwner {
  lateinit var photos: Cursor

  private val permission =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gallery)
    if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
      showPhotos()
    } else {
      requestPermissions(arrayOf(permission), 1)
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Only one permission is asked for, so only the first result is checked. A denial, or an empty
    // result from a cancelled request, leaves the screen empty.
    if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showPhotos()
  }

  private fun showPhotos() {
    // Column 1 is what Glide loads; columns 3 and 2 fill the "took at" line
    photos = contentResolver.query(Media.EXTERNAL_CONTENT_URI,
        arrayOf(Media._ID, Media.DATA, Media.DISPLAY_NAME, Media.DATE_TAKEN), null, null, Media.DATE_TAKEN + " DESC")!!
    val pager = findViewById<InsetsViewPager>(R.id.pager)
    pager.adapter = PhotoPagerAdapter(supportFragmentManager).apply { pageCount = photos.count }
    // Starts disabled, so back finishes the activity while only the grid shows. A tap enables it,
    // and handling back disables it again, so the next back falls through to the activity.
    val closePager = object : OnBackPressedCallback(false) {
      override fun handleOnBackPressed() {
        pager.visibility = View.GONE
        isEnabled = false
      }
    }
    onBackPressedDispatcher.addCallback(this, closePager)
    findViewById<GridView>(R.id.grid).apply {
      adapter = ThumbnailCursorAdapter(this@GalleryActivity, photos, backgroundColor = null)
      setOnItemClickListener { _, _, position, _ ->
        pager.setCurrentItem(position, false)
        pager.visibility = View.VISIBLE
        closePager.isEnabled = true
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    if (::photos.isInitialized) photos.close()
  }
}
