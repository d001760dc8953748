package n.a.a.a.b.e;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for an outside zoom library's text container (no registry serves it): it holds and
 * shows its TextView in i. Pinch zoom is not rebuilt.
 */
public class a extends FrameLayout {

    public final TextView i;

    public a(Context context) {
        super(context);
        i = new TextView(context);
        addView(i);
    }
}
