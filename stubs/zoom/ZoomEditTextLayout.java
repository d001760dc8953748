package zoom;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for an outside zoom library's edit text container (no registry serves it): it holds and
 * shows its EditText in editText. Pinch zoom is not rebuilt.
 */
public class ZoomEditTextLayout extends FrameLayout {

    public final EditText editText;

    public ZoomEditTextLayout(Context context) {
        super(context);
        editText = new EditText(context);
        addView(editText);
    }
}
