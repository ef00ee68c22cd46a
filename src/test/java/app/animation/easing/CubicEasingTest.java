/*
 * Checks both cubic easings with start 10, change 100 and duration 10, at their ends and in
 * between.
 */
package app.animation.easing;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CubicEasingTest {
    public final CubicEasing easing = new CubicEasing();

    @Test
    public void easeInOutCubicRunsFromStartThroughHalfwayToTheEnd() {
        assertEquals(10, easing.easeInOutCubic(0, 10, 100, 10), 1e-9);
        // At t 1, 1 / (10 / 2) is 0.2, which cubes to 0.008 and is multiplied by half the change.
        // At t 6, 1.2 - 2 is -0.8, which cubes to -0.512, plus 2.
        assertEquals(10 + 50 * 0.008, easing.easeInOutCubic(1, 10, 100, 10), 1e-9);
        assertEquals(60, easing.easeInOutCubic(5, 10, 100, 10), 1e-9);
        assertEquals(10 + 50 * (-0.512 + 2), easing.easeInOutCubic(6, 10, 100, 10), 1e-9);
        assertEquals(110, easing.easeInOutCubic(10, 10, 100, 10), 1e-9);
    }

    @Test
    public void easeOutCubicRunsFromStartToTheEnd() {
        assertEquals(10, easing.easeOutCubic(0, 10, 100, 10), 1e-9);
        assertEquals(10 + 100 * (-0.125 + 1), easing.easeOutCubic(5, 10, 100, 10), 1e-9);
        assertEquals(110, easing.easeOutCubic(10, 10, 100, 10), 1e-9);
    }
}
