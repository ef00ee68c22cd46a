/*
 * Exercises BitmapHistory's cap of ten entries and how a new push drops the redo entries. It also
 * covers pushes after undo or redo have run past either end, and re-pushing a bitmap the history
 * already holds. Recycled bitmaps show which entries the history let go.
 */
package app.editor.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapHistoryTest {
    public final BitmapHistory history = new BitmapHistory();

    public static Bitmap bitmap() {
        // Tiny 2 x 2 bitmaps keep the tests light, since only identity and recycled state are
        // checked.
        return Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void keepsTheTenNewestAndRecyclesTheEvicted() {
        Bitmap oldest = bitmap();
        history.push(oldest);
        for (int i = 0; i < 10; i++) {
            history.push(bitmap());
        }
        assertEquals(10, history.bitmaps.size());
        // Eleven pushes leave ten entries with the newest at index 9. The evicted first bitmap is
        // recycled, and a later push of it reports false.
        assertEquals(9, history.position);
        assertTrue(oldest.isRecycled());
        assertFalse(history.bitmaps.getFirst().isRecycled());
        assertFalse(history.push(oldest));
    }

    @Test
    public void aPushAfterUndoDropsAndRecyclesTheRedoEntries() {
        Bitmap first = bitmap();
        Bitmap second = bitmap();
        Bitmap third = bitmap();
        history.push(first);
        history.push(second);
        history.push(third);
        assertSame(second, history.undo());
        assertSame(first, history.undo());
        Bitmap next = bitmap();
        // After two undos the history points at first, so pushing next drops second and third,
        // recycles them and leaves nothing to redo.
        history.push(next);
        assertTrue(second.isRecycled());
        assertTrue(third.isRecycled());
        assertEquals(2, history.bitmaps.size());
        assertSame(next, history.getCurrent());
        assertNull("redo past the newest gives nothing", history.redo());
    }

    /** Pushes on another thread, so that a push that never ends fails instead of hanging. */
    public boolean pushEnds(Bitmap bitmap) throws InterruptedException {
        Thread pusher = new Thread(() -> history.push(bitmap));
        // As a daemon, a stuck pusher can't keep the test JVM alive, and join waits at most five
        // seconds for it.
        pusher.setDaemon(true);
        pusher.start();
        pusher.join(5000);
        return !pusher.isAlive();
    }

    @Test
    public void aPushAfterUndoOrRedoPastTheEndsStillAdds() throws Exception {
        Bitmap first = bitmap();
        history.push(first);
        history.undo();
        assertNull(history.undo());
        Bitmap second = bitmap();
        // After undoing past the oldest entry, a push replaces first and recycles it. After
        // redoing past the newest, a push appends third and keeps second.
        assertTrue(pushEnds(second));
        assertTrue(first.isRecycled());
        assertSame(second, history.getCurrent());
        history.redo();
        assertNull(history.redo());
        Bitmap third = bitmap();
        assertTrue(pushEnds(third));
        assertEquals(2, history.bitmaps.size());
        assertSame(third, history.getCurrent());
        assertFalse(second.isRecycled());
    }

    @Test
    public void rePushingAHeldBitmapMovesItToTheEnd() {
        Bitmap first = bitmap();
        Bitmap second = bitmap();
        history.push(first);
        history.push(second);
        history.push(first);
        assertEquals(2, history.bitmaps.size());
        assertSame(first, history.bitmaps.getLast());
        assertSame(first, history.getCurrent());
        assertFalse(first.isRecycled());
    }
}
