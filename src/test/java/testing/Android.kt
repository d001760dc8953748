package testing

import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.manager.RequestManagerRetriever
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, for work that other threads post to it. */
fun idleUntil(condition: () -> Boolean) {
  val deadline = System.currentTimeMillis() + 10_000
  while (!condition()) {
    check(System.currentTimeMillis() < deadline) { "timed out" }
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(10)
  }
}

/** Glide, its disk cache and its application-wide requests are static singletons: drop them. */
fun tearDownGlide() {
  Glide::class.java.getDeclaredMethod("tearDown").apply { isAccessible = true }.invoke(null)
  DiskLruCacheWrapper::class.java.getDeclaredField("wrapper").apply { isAccessible = true }.set(null, null)
  RequestManagerRetriever::class.java.getDeclaredField("applicationManager").apply { isAccessible = true }
      .set(RequestManagerRetriever.get(), null)
}

fun png(w: Int, h: Int) = Buffer().also { ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", it.outputStream()) }

/** Serves /WxH.png as a PNG image of that size, on 127.0.0.1. */
fun imageServer() = MockWebServer().apply {
  dispatcher = object : Dispatcher() {
    override fun dispatch(request: RecordedRequest): MockResponse {
      val (w, h) = request.path!!.removePrefix("/").substringBefore('.').split('x').map { it.toInt() }
      return MockResponse().setBody(png(w, h))
    }
  }
  start(java.net.InetAddress.getByName("127.0.0.1"), 0)
}

fun MockWebServer.image(w: Int, h: Int) = "http://127.0.0.1:$port/${w}x$h.png"
