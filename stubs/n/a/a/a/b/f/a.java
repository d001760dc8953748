package n.a.a.a.b.f;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for an outside zoom library's edit text container (no registry serves it): it holds and
 * shows its EditText in i. Pinch zoom is not rebuilt.
 */
public class a extends FrameLayout {

    public final EditText i;

    public a(Context context) {
        super(context);
        i = new EditText(context);
        addView(i);
    }
}
