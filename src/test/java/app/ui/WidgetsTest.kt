/*
 * Checks small custom views on their own, with no activity. It covers how the insets pager
 * combines its pages' answers, that SpanLinkMovementMethod runs only the link under a tap, how the
 * zoomable text views scale text size, and how LikeButton toggles.
 */
package app.ui

import android.text.Selection
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.like.LikeButtonListener
import app.ui.pager.InsetsViewPager
import app.ui.text.SpanLinkMovementMethod
import app.ui.text.ZoomableEditText
import app.ui.text.ZoomableTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import xyz.torvivik.xkcd.R
import xyz.torvivik.xkcd.ui.like.LikeButton

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
  private val context = RuntimeEnvironment.getApplication()

  private fun insets(left: Int) =
    WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(left, 10, 0, 0)).build()

  @Test fun pagerKeepsSmallestInsetsAnyPageLeft() {
    val pager = InsetsViewPager(context, null)
    // With no pages, the pager hands the insets back unchanged.
    assertEquals(24, ViewCompat.dispatchApplyWindowInsets(pager, insets(24)).systemWindowInsetLeft)
    // One page leaves 24 pixels on the left and the other leaves 0. The pager is expected to
    // return 0, the smaller value, with the top inset of 10 untouched.
    for (left in listOf(24, 0)) {
      pager.addView(View(context).also { page ->
        ViewCompat.setOnApplyWindowInsetsListener(page) { _, given ->
          given.replaceSystemWindowInsets(left, 10, 0, 0)
        }
      })
    }
    val result = ViewCompat.dispatchApplyWindowInsets(pager, insets(24))
    assertEquals(Insets.of(0, 10, 0, 0), result.systemWindowInsets)
  }

  /**
   * Native graphics gives a real text layout, so getPrimaryHorizontal yields true x positions for
   * the touches.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test fun tapOnLinkRunsThatLinkOnly() {
    val clicked = mutableListOf<String>()
    val text = SpannableString("one and two and text")
    for ((word, start) in listOf("one" to 0, "two" to 8)) {
      text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) { clicked += word }
      }, start, start + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val view = TextView(context).apply {
      this.text = text
      movementMethod = SpanLinkMovementMethod.getInstance()
      layoutParams = ViewGroup.LayoutParams(1000, 100)
      // A height spec of 0 is UNSPECIFIED, which lets the view take the height its one line needs.
      measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
      layout(0, 0, 1000, measuredHeight)
    }
    fun touch(action: Int, offset: Int) =
      view.onTouchEvent(MotionEvent.obtain(0, 0, action, view.layout.getPrimaryHorizontal(offset) + 1, 1f, 0))

    assertEquals(text.length, Selection.getSelectionStart(view.text))
    // Offset 9 is the w in "two", which spans 8 to 11. A press selects that link's start but
    // clicks nothing.
    touch(MotionEvent.ACTION_DOWN, 9)
    assertEquals(listOf<String>(), clicked)
    assertEquals(8, Selection.getSelectionStart(view.text))
    touch(MotionEvent.ACTION_UP, 9)
    assertEquals(listOf("two"), clicked)
    // Offset 17 falls in "text", which has no span, so nothing more is clicked.
    touch(MotionEvent.ACTION_DOWN, 17)
    touch(MotionEvent.ACTION_UP, 17)
    assertEquals(listOf("two"), clicked)
  }

  @Test fun zoomableTextsTakeTextSize() {
    val scale = context.resources.displayMetrics.scaledDensity
    // setTextSize takes sp, so textSize comes back as 21 times the scaled density.
    assertEquals(21f * scale, ZoomableTextView(context).apply { setTextSize(21f) }.textView.textSize)
    assertEquals(13f * scale, ZoomableEditText(context).apply { setTextSize(13f) }.editText.textSize)
  }

  @Test fun likeButtonTogglesAndTellsItsListener() {
    val calls = mutableListOf<String>()
    val button = LikeButton(context, null)
    button.listener = object : LikeButtonListener {
      override fun onLike(likeButton: LikeButton) { calls += "like ${likeButton === button}" }
      override fun onUnlike(likeButton: LikeButton) { calls += "unlike ${likeButton === button}" }
    }
    // Records the background before the first tap and after each of two taps.
    val looks = mutableListOf(shadowOf(button.background).createdFromResId)
    repeat(2) {
      button.performClick()
      looks += shadowOf(button.background).createdFromResId
    }
    assertEquals(listOf("like true", "unlike true"), calls)
    assertEquals(listOf(R.drawable.like_off, R.drawable.like_on, R.drawable.like_off), looks)
  }
}
