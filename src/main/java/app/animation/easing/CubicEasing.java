/*
 * Cubic easing curves that map an iteration out of totalIterations onto a value moving from
 * startValue by changeInValue.
 */
package app.animation.easing;

public class CubicEasing {
    public double easeInOutCubic(double currentIteration, double startValue, double changeInValue, double totalIterations) {
        // Scaled so the midpoint is 1: at 5 of 10 iterations the second branch gives startValue
        // plus half the change.
        currentIteration /= totalIterations / 2;
        if (currentIteration < 1) {
            return changeInValue / 2 * currentIteration * currentIteration * currentIteration + startValue;
        }
        currentIteration -= 2;
        return changeInValue / 2 * ((currentIteration * currentIteration * currentIteration) + 2) + startValue;
    }

    public double easeOutCubic(double currentIteration, double startValue, double changeInValue, double totalIterations) {
        // The scaled iteration runs from -1 to 0, so the result goes from startValue to startValue
        // plus changeInValue.
        return changeInValue * ((currentIteration = currentIteration / totalIterations - 1) * currentIteration * currentIteration + 1) + startValue;
    }
}
