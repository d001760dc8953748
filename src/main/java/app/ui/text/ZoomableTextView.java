package app.ui.text;

import android.content.Context;

public class ZoomableTextView extends n.a.a.a.b.e.a {

    public ZoomableTextView(Context context) {
        super(context);
    }

    public void setTextSize(float textSize) {
        // The size is passed to i unchanged, without unit conversion.
        i.setTextSize(textSize);
    }
}
