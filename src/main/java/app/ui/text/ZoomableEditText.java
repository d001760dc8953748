package app.ui.text;

import android.content.Context;

public class ZoomableEditText extends n.a.a.a.b.f.a {

    public ZoomableEditText(Context context) {
        super(context);
    }

    public void setTextSize(float textSize) {
        // The size is passed to i unchanged, without unit conversion.
        i.setTextSize(textSize);
    }
}
