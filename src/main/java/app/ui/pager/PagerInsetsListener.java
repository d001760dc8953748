package app.ui.pager;

import android.graphics.Rect;
import android.view.View;

import app.ui.pager.b;
import h.h.i.l_2;
import h.h.i.p_2;
import h.h.i.y;

public class PagerInsetsListener implements l_2 {

    public final b pager;
    /**
     * One Rect is reused on every call instead of allocating per dispatch.
     */
    public final Rect insets;

    public PagerInsetsListener(b pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public y a(View view, y insets) {
        insets = p_2.Q(view, insets);
        // In this case the insets go back as Q returned them, with no dispatch to children.
        if (insets.h()) return insets;

        final int l = insets.c();
        final int t = insets.e();
        final int r = insets.d();
        final int b = insets.b();

        final Rect insetTarget = this.insets;
        insetTarget.left = l;
        insetTarget.top = t;
        insetTarget.right = r;
        insetTarget.bottom = b;

        // Dispatch to every child and keep the smallest inset consumed on each side
        final int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = pager.getChildAt(i);
            // Every child receives the same incoming insets, not what an earlier child returned.
            final y dispatchedInsets = p_2.g(child, insets);
            insetTarget.left = Math.min(dispatchedInsets.c(), insetTarget.left);
            insetTarget.top = Math.min(dispatchedInsets.e(), insetTarget.top);
            insetTarget.right = Math.min(dispatchedInsets.d(), insetTarget.right);
            insetTarget.bottom = Math.min(dispatchedInsets.b(), insetTarget.bottom);
        }

        // Each side is the minimum of the incoming value and every child's. For example, left 24
        // with children returning 24 and 0 gives 0. With no children, all four sides pass through
        // unchanged.
        return insets.i(insetTarget.left, insetTarget.top, insetTarget.right, insetTarget.bottom);
    }
}
