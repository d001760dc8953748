package app.ui.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the app's fragment pager adapters; the user sets the page count.
 */
public abstract class FragmentPagerBase extends FragmentPagerAdapter {

    public int pageCount;

    public FragmentPagerBase(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
