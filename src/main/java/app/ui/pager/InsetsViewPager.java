package app.ui.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * The app's pager view: window insets reach every page through PagerInsetsListener.
 */
public class InsetsViewPager extends ViewPager {

    public InsetsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new PagerInsetsListener(this));
    }
}
