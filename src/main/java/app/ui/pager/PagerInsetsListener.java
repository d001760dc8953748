/*
 * Spreads window insets across a pager's pages. Each child receives the same insets, and the pager
 * reports as remaining only what every child left unconsumed. The Rect field is reused on each
 * call to gather the per-side result.
 */
package app.ui.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final InsetsViewPager pager;
    public final Rect insets;

    public PagerInsetsListener(InsetsViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The parameter is reassigned, so from here on insets means the result of the pager's own
        // handling, not the raw values passed in.
        insets = ViewCompat.onApplyWindowInsets(view, insets);
        // In this case the insets go back as onApplyWindowInsets returned them, with no dispatch to children.
        if (insets.isConsumed()) return insets;

        final Rect insetTarget = this.insets;
        insetTarget.left = insets.getSystemWindowInsetLeft();
        insetTarget.top = insets.getSystemWindowInsetTop();
        insetTarget.right = insets.getSystemWindowInsetRight();
        insetTarget.bottom = insets.getSystemWindowInsetBottom();

        // Dispatch to every child and keep the smallest inset consumed on each side
        final int count = pager.getChildCount();
        // Every child gets the full insets, not what an earlier sibling left; with no children,
        // the values are returned unchanged. Example: top is 48, one child consumes it to 0 and
        // another keeps 48, so the result is top 0.
        for (int i = 0; i < count; i++) {
            final View child = pager.getChildAt(i);
            final WindowInsetsCompat dispatchedInsets = ViewCompat.dispatchApplyWindowInsets(child, insets);
            insetTarget.left = Math.min(dispatchedInsets.getSystemWindowInsetLeft(), insetTarget.left);
            insetTarget.top = Math.min(dispatchedInsets.getSystemWindowInsetTop(), insetTarget.top);
            insetTarget.right = Math.min(dispatchedInsets.getSystemWindowInsetRight(), insetTarget.right);
            insetTarget.bottom = Math.min(dispatchedInsets.getSystemWindowInsetBottom(), insetTarget.bottom);
        }

        return insets.replaceSystemWindowInsets(insetTarget.left, insetTarget.top, insetTarget.right, insetTarget.bottom);
    }
}
