// Stand-in for the wheel library's item (see rubikstudio.library.LuckyWheelView).
package gc;

public class a_2 {
    /** The label drawn on the segment. */
    public String b;
    /** The segment's colour. */
    public int d;
}
