/*
 * Loads real PNGs from a local server through Glide and checks the progress module. It covers
 * per-URL callbacks from start to finish, reporting in granularity steps, and where the disk cache
 * is placed for each storage setting. Glide and its cache are static, so each test tears them down
 * afterwards.
 */
package xyz.torvivik.xkcd.base.glide

import android.os.Environment
import android.widget.ImageView
import app.xkcd.core.data.prefs.AppPreferences
import com.bumptech.glide.Glide
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import testing.idleUntil
import testing.image
import testing.imageServer
import testing.png
import testing.tearDownGlide
import xyz.torvivik.xkcd.base.glide.OkHttpProgressGlideModule.ProgressDispatcher

@RunWith(RobolectricTestRunner::class)
class OkHttpProgressGlideModuleTest {
  private val context = RuntimeEnvironment.getApplication()
  private val server = imageServer()

  @After fun tearDown() {
    server.shutdown()
    tearDownGlide()
  }

  private fun load(url: String) = ImageView(context).also {
    // Gives the view a size, since Glide waits for one before loading into a view.
    it.layout(0, 0, 50, 50)
    Glide.with(context).load(url).into(it)
  }

  private class Recorder(val granularity: Float = 10f) : OkHttpProgressGlideModule.ProgressCallback {
    val events = mutableListOf<String>()
    override fun onStart() { events += "start" }
    override fun onProgress(bytesRead: Long, expectedLength: Long) { events += "$bytesRead/$expectedLength" }
    override fun getGranularityPercentage() = granularity
    override fun onFinish() { events += "finish" }
  }

  @Test fun imagesLoadOverHttpReportingProgressPerUrl() {
    val urls = listOf(server.image(300, 200), server.image(20, 40))
    // The server encodes the same images the same way, so these sizes equal the body lengths.
    val lengths = listOf(png(300, 200).size(), png(20, 40).size())
    val recorders = urls.associateWith { Recorder() }
    ProgressDispatcher.listeners.putAll(recorders)
    // The 8x8 image has no listener and only needs to load.
    val views = (urls + server.image(8, 8)).map { load(it) }
    idleUntil { views.all { it.drawable != null } && recorders.values.all { "finish" in it.events } }

    for ((length, url) in lengths.zip(urls)) {
      val recorder = recorders.getValue(url)
      assertEquals("start", recorder.events.first())
      assertEquals(listOf("$length/$length", "finish"), recorder.events.takeLast(2))
      // Once a load finishes, both maps are expected to have dropped its URL.
      assertFalse(url in ProgressDispatcher.listeners || url in ProgressDispatcher.contentLengths)
    }
  }

  @Test fun progressIsReportedOnlyInStepsOfItsGranularity() {
    val url = server.url("/big")
    val recorder = Recorder(25f)
    ProgressDispatcher.listeners[url.toString()] = recorder
    val dispatcher = ProgressDispatcher()
    // With a granularity of 25 on a 100-byte body, only 30, 60 and 100 are expected. Each of these
    // is at least 25 bytes past the last one reported, while 10, 40 and 70 are not.
    for (read in listOf(10L, 30, 40, 60, 70, 100)) dispatcher.update(url, read, 100)
    // A repeated final total must not add a second report.
    dispatcher.update(url, 100, 100)
    idleUntil { "finish" in recorder.events }
    assertEquals(listOf("start", "30/100", "60/100", "100/100", "finish"), recorder.events)
  }

  private fun cacheFolderFor(storage: String, state: String): File {
    // AppPreferences is set by XkcdApplication, which Robolectric creates before the test runs.
    AppPreferences.editor.putString("pref_xkcd_storage", storage).commit()
    ShadowEnvironment.setExternalStorageState(state)
    val view = load(server.image(4, 4))
    idleUntil { view.drawable != null }
    val external = File(context.externalCacheDir, "image_manager_disk_cache")
    val internal = File(context.cacheDir, "image_manager_disk_cache")
    // Exactly one of the two cache folders must exist after the image loads.
    assertTrue(external.exists() != internal.exists())
    return if (external.exists()) context.externalCacheDir!! else context.cacheDir
  }

  @Test fun diskCacheFollowsStorageSetting() {
    assertEquals(context.externalCacheDir, cacheFolderFor("pref_xkcd_storage_external", Environment.MEDIA_MOUNTED))
    assertEquals("pref_xkcd_storage_external", AppPreferences.sharedPreferences.getString("pref_xkcd_storage", null))
  }

  @Test fun diskCacheIsInternalWhenSetSoOrExternalStorageIsGone() {
    assertEquals(context.cacheDir, cacheFolderFor("pref_xkcd_storage_internal", Environment.MEDIA_MOUNTED))
    // Dropping Glide and the internal folder makes the next load build its cache afresh. The check
    // then sees the new choice and not the old folder.
    tearDownGlide()
    context.cacheDir.resolve("image_manager_disk_cache").deleteRecursively()
    assertEquals(context.cacheDir, cacheFolderFor("pref_xkcd_storage_external", Environment.MEDIA_REMOVED))
    // When external storage is missing, the saved setting is expected to switch to internal.
    assertEquals("pref_xkcd_storage_internal", AppPreferences.sharedPreferences.getString("pref_xkcd_storage", null))
  }
}
