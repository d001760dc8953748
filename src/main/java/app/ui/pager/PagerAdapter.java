/*
 * Base for pager adapters. dataSetObservable keeps registered data-set observers, observer holds
 * one further observer, and subclasses supply the update, item-removal and state-restore steps.
 */
package app.ui.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    public DataSetObserver observer;

    public PagerAdapter() {
    }

    public abstract void startUpdate(ViewGroup container);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public abstract void finishUpdate(ViewGroup container);

    public abstract void restoreState(Parcelable state, ClassLoader loader);
}
