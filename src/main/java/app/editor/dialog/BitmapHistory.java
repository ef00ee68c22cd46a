/*
 * Keeps an undo and redo stack of at most ten bitmaps, with position marking the current entry and
 * -1 meaning empty. push drops entries past position, appends, trims the oldest and moves position
 * to the newest; undo and redo step position and return the entry there or null. Bitmaps dropped
 * from the stack are recycled, so the history owns them, and push, undo, redo and clear each
 * notify the listeners.
 */
package app.editor.dialog;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BitmapHistory {
    public interface HistoryListener {
        void onHistoryChanged();
    }

    public final int maxSize = 10;
    public LinkedList<Bitmap> bitmaps = new LinkedList<>();
    /**
     * getCurrent returns null whenever this lies outside the list, including the empty value -1.
     */
    public int position = -1;
    public List<HistoryListener> listeners = new ArrayList<>(2);

    public void notifyListeners() {
        for (HistoryListener listener : listeners) {
            listener.onHistoryChanged();
        }
    }

    /**
     * Accepts null and already recycled bitmaps, so callers need no checks.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
    }

    public Bitmap getCurrent() {
        if (position >= 0 && position < bitmaps.size()) {
            Bitmap current = bitmaps.get(position);
            if (current != null && !current.isRecycled())
                return current;
        }
        return null;
    }

    public void addListener(HistoryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized boolean push(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            // Pushing after an undo drops and recycles all redo entries past position; after undo
            // past the first entry that is all of them, and after redo past the last it is none.
            while (position < bitmaps.size() - 1 && !bitmaps.isEmpty()) {
                recycle(bitmaps.pollLast());
            }
            // Matched by reference: pushing a bitmap already stored moves it to the newest slot
            // instead of storing it twice.
            Bitmap existing = null;
            for (Bitmap other : bitmaps) {
                if (bitmap == other && !bitmap.isRecycled()) {
                    existing = bitmap;
                    break;
                }
            }
            if (existing != null) {
                bitmaps.remove(existing);
                bitmaps.addLast(existing);
            } else {
                bitmaps.addLast(bitmap);
            }
            // Trimming comes before position is set, so position indexes the newest entry of the
            // trimmed list; eleven entries lose the oldest and position becomes 9.
            trimToMaxSize();
            position = bitmaps.size() - 1;
            notifyListeners();
            return true;
        } else {
            return false;
        }
    }

    public synchronized Bitmap undo() {
        // At position 0 this leaves -1, so getCurrent returns null.
        position--;
        Bitmap current = getCurrent();
        notifyListeners();
        return current;
    }

    public void removeListener(HistoryListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public synchronized Bitmap redo() {
        position++;
        Bitmap current = getCurrent();
        notifyListeners();
        return current;
    }

    public synchronized boolean isAtLatest() {
        // Also true when empty, since -1 equals zero minus one.
        return position == bitmaps.size() - 1;
    }

    public synchronized void clear() {
        for (Bitmap bitmap : bitmaps) {
            recycle(bitmap);
        }
        bitmaps.clear();
        position = -1;
        notifyListeners();
    }

    public final synchronized void trimToMaxSize() {
        while (bitmaps.size() > this.maxSize) {
            recycle(bitmaps.pollFirst());
        }
    }
}
