/*
 * Abstract base for adapters of a paged container. Subclasses supply the page count,
 * view-to-object matching, state saving and restoring, and the abstract a and b callbacks. b()
 * defaults to -1 and c() to 1.0 unless overridden.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public PagerAdapter() {
        new DataSetObservable();
    }

    public int b() {
        return -1;
    }

    public abstract void b(ViewGroup container, int position, Object object);

    public float c() {
        return 1.0F;
    }

    public void a(DataSetObserver observer) {
        synchronized (this) {
            return;
        }
    }
    public abstract int getCount();

    public abstract void a(ViewGroup container);
    public abstract void a(ViewGroup container, int position, Object object);
    public abstract boolean isViewFromObject(View view, Object object);
    public abstract void b(ViewGroup container);
    public abstract void restoreState(Parcelable parcelable, ClassLoader classLoader);
    public abstract Parcelable saveState();
}
