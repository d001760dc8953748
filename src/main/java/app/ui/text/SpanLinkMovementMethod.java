/*
 * Makes ClickableSpans in a TextView respond to touch, while other touches fall back to plain
 * touch scrolling. getInstance lazily creates one shared instance.
 */
package app.ui.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SpanLinkMovementMethod extends LinkMovementMethod {
	public static SpanLinkMovementMethod instance;
	
	public static SpanLinkMovementMethod getInstance() {
		if (instance == null) {
			instance = new SpanLinkMovementMethod();
		}
		return instance;
	}
	
	@Override
	public void initialize(TextView widget, Spannable buffer) {
		Selection.setSelection(buffer, buffer.length());
	}
	
	@Override
	public void onTakeFocus(TextView view, Spannable buffer, int dir) {
		// Moving focus forward or down keeps the current selection once the text is laid out. Any
		// other direction, or no layout yet, puts the cursor at the end.
		if (((dir & (View.FOCUS_FORWARD | View.FOCUS_DOWN)) != 0)) {
			if (view.getLayout() == null) {
				Selection.setSelection(buffer, buffer.length());
			}
		} else {
			Selection.setSelection(buffer, buffer.length());
		}
	}
	
	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		int action = event.getAction();
		
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			// Converts the touch point into content coordinates by removing padding and adding
			// scroll. For example, x of 120 with left padding 16 and scrollX 0 gives 104.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();
			
			x += widget.getScrollX();
			y += widget.getScrollY();
			
			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);
			
			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			
			if (link.length != 0) {
				// A press selects the span's text range and a release triggers the click, and both
				// consume the event. Other actions, and touches off a link, go to Touch for
				// scrolling.
				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(widget);
				} else {
					Selection.setSelection(buffer,
							buffer.getSpanStart(link[0]),
							buffer.getSpanEnd(link[0]));
				}
				return true;
			}
		}
		
		return Touch.onTouchEvent(widget, buffer, event);
	}
	
	@Override
	public boolean canSelectArbitrarily() {
		return true;
	}
	
}
