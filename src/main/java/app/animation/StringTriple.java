/*
 * Holds three strings. The constructor's speed argument is accepted but not kept.
 */
package app.animation;

public class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    /**
     * start, control and end go into first, second and third.
     */
    public StringTriple(String start, String control, String end, float speed) {
        this.first = start;
        this.second = control;
        this.third = end;
    }
}
