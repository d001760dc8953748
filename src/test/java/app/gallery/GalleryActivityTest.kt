/*
 * Runs GalleryActivity under Robolectric against a test media provider and a local image server.
 * Each test puts its rows into the shared list, registers the provider under the media authority,
 * grants the image permission and starts the activity through the launcher intent. The tests then
 * check the grid cells, the pager opened by a tap, and what back does.
 */
package app.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import app.gallery.photo.PhotoFragment
import app.ui.pager.InsetsViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.idleUntil
import testing.image
import testing.imageServer
import testing.tearDownGlide
import xyz.torvivik.xkcd.R

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
  /** The device's images, as the MediaStore provider hands them out. */
  class Photos : ContentProvider() {
    override fun onCreate() = true
    /**
     * Returns columns in the order asked for, with ids 1, 2, 3 placed in front of the rows.
     * Selection and sort order are ignored, so rows come back in list order rather than newest
     * first.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
      MatrixCursor(projection).apply { rows.forEachIndexed { i, row -> addRow(arrayOf<Any>(i + 1, *row)) } }
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
  }

  companion object {
    /**
     * Kept static because Robolectric creates the provider itself, so the test can hand it rows
     * only through shared state.
     */
    var rows = listOf<Array<String>>()
  }

  private val server = imageServer()

  @After fun tearDown() {
    server.shutdown()
    tearDownGlide()
  }

  private fun launch(vararg photos: Array<String>): GalleryActivity {
    rows = photos.toList()
    Robolectric.setupContentProvider(Photos::class.java, MediaStore.AUTHORITY)
    val app = RuntimeEnvironment.getApplication()
    // The activity asks for READ_MEDIA_IMAGES only from TIRAMISU on, so this grant makes it query
    // at once only when the test runs on such an SDK.
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Checks that the manifest makes GalleryActivity the launcher before starting it.
    assertEquals(GalleryActivity::class.java.name, launcher.component!!.className)
    return Robolectric.buildActivity(GalleryActivity::class.java, launcher).setup().get()
  }

  private val GalleryActivity.grid get() = findViewById<GridView>(R.id.grid)
  private val GalleryActivity.pager get() = findViewById<InsetsViewPager>(R.id.pager)

  @Test fun launcherShowsEachPhotoAsThumbnail() {
    val gallery = launch(
        arrayOf(server.image(10, 20), "a.jpg", "1700000000000"),
        arrayOf(server.image(20, 10), "b.jpg", "1700000001000"),
        arrayOf(server.image(10, 10), "c.jpg", "1700000002000"))
    idleUntil { gallery.grid.childCount == 3 }
    val cells = (0 until 3).map { gallery.grid.getChildAt(it) }
    // Each cell's line joins the date-taken and display-name columns, in row order.
    assertEquals(listOf("Took at 1700000000000: a.jpg", "Took at 1700000001000: b.jpg", "Took at 1700000002000: c.jpg"),
        cells.map { it.findViewById<TextView>(R.id.sub).text.toString() })
    idleUntil { cells.all { it.findViewById<ImageView>(R.id.thumb).drawable != null } }
    // The pager stays hidden until a thumbnail is tapped.
    assertEquals(View.GONE, gallery.pager.visibility)
  }

  @Test fun launcherWithNoPhotosShowsAnEmptyGrid() {
    val gallery = launch()
    assertEquals(0, gallery.grid.adapter.count)
    assertEquals(0, gallery.pager.adapter!!.count)
  }

  @Test fun tappedThumbnailOpensPagesThatBackCloses() {
    val gallery = launch(
        arrayOf(server.image(10, 20), "a.jpg", "1"), arrayOf(server.image(40, 10), "b.jpg", "2"), arrayOf(server.image(10, 10), "c.jpg", "3"))
    idleUntil { gallery.grid.childCount == 3 }
    // Position 1 is the second thumbnail. The click listener does not read the id argument.
    gallery.grid.performItemClick(gallery.grid.getChildAt(1), 1, 2)
    // Runs the pending fragment work so the page's view exists.
    shadowOf(android.os.Looper.getMainLooper()).idle()

    assertEquals(View.VISIBLE, gallery.pager.visibility)
    assertEquals(1, gallery.pager.currentItem)
    val page = gallery.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.pager}:1") as PhotoFragment
    // Pager position 1 carries ind 2, since pages number photos from 1.
    assertEquals(2, page.requireArguments().getInt("ind"))
    val photo = page.requireView() as ImageView
    idleUntil { photo.drawable != null }
    // only the second photo is wider than high
    assertTrue(photo.drawable.intrinsicWidth > photo.drawable.intrinsicHeight)

    // The pager's callback takes the first back and only hides the pager. The second back reaches
    // the default handling and finishes the activity.
    gallery.onBackPressedDispatcher.onBackPressed()
    assertEquals(View.GONE, gallery.pager.visibility)
    assertFalse(gallery.isFinishing)
    gallery.onBackPressedDispatcher.onBackPressed()
    assertTrue(gallery.isFinishing)
  }
}
