// Stand-in for the animation library's value callback type, named by KeyPathCallback.
package value;

public interface Callback<T> {
}
