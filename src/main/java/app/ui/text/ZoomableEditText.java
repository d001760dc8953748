package app.ui.text;

import android.content.Context;

import zoom.ZoomEditTextLayout;

public class ZoomableEditText extends ZoomEditTextLayout {

    public ZoomableEditText(Context context) {
        super(context);
    }

    public void setTextSize(float textSize) {
        // The size is passed to editText unchanged, without unit conversion.
        editText.setTextSize(textSize);
    }
}
