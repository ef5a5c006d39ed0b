/*
 * Holds three PointF values named start, control and end. The no-argument constructor makes three
 * new points at the origin. The other constructor stores the given points by reference.
 */
package app.animation;

import android.graphics.PointF;

public class PointTriple {
    public final PointF start;
    public final PointF control;
    public final PointF end;

    public PointTriple() {
        this.start = new PointF();
        this.control = new PointF();
        this.end = new PointF();
    }

    public PointTriple(PointF start, PointF control, PointF end) {
        this.start = start;
        this.control = control;
        this.end = end;
    }
}
