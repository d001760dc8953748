package zoom;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for an outside zoom library's text container (no registry serves it): it holds and
 * shows its TextView in textView. Pinch zoom is not rebuilt.
 */
public class ZoomTextLayout extends FrameLayout {

    public final TextView textView;

    public ZoomTextLayout(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView);
    }
}
