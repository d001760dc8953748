/*
 * Checks that a RemoteCallback written to a parcel and read back still delivers onResult, with its
 * status and bundle, to the original object's override.
 */
package app.ipc

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteCallbackTest {
  private fun throughParcel(callback: RemoteCallback): RemoteCallback {
    val parcel = Parcel.obtain()
    callback.writeToParcel(parcel, 0)
    // Rewinds so that reading starts at the first byte written.
    parcel.setDataPosition(0)
    return RemoteCallback.CREATOR.createFromParcel(parcel)
  }

  @Test fun resultCrossesTheBinderToOnResult() {
    val results = mutableListOf<String>()
    val receiver = object : RemoteCallback(Parcel.obtain()) {
      override fun onResult(status: Int, data: Bundle?) { results += "$status ${data?.getString("k")}" }
    }
    throughParcel(receiver).callback.onResult(7, Bundle().apply { putString("k", "v") })
    assertEquals(listOf("7 v"), results)

    // A callback with no override must accept a result with a null bundle without throwing.
    throughParcel(RemoteCallback(Parcel.obtain())).callback.onResult(1, null)
  }
}
