package app.ui.text;

import android.content.Context;

import zoom.ZoomTextLayout;

public class ZoomableTextView extends ZoomTextLayout {

    public ZoomableTextView(Context context) {
        super(context);
    }

    public void setTextSize(float textSize) {
        // The size is passed to textView unchanged, without unit conversion.
        textView.setTextSize(textSize);
    }
}
