/*
 * Mutable holder for two values of the same type, with null-tolerant equality.
 */
package app.animation;

public class Pair<T> {
  public T first;
  public T second;

  /**
   * Type arguments are erased, so any Pair whose members are equal counts as equal.
   */
  public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?> p = (Pair<?>) o;
    return areEqual(p.first, this.first) && areEqual(p.second, this.second);
  }

  private static boolean areEqual(Object o1, Object o2) {
    return o1 == o2 || (o1 != null && o1.equals(o2));
  }

  /**
   * XOR is symmetric, so (x, y) and (y, x) hash alike, and equal members hash to 0.
   */
  public int hashCode() {
    return (first == null ? 0 : first.hashCode()) ^
        (second == null ? 0 : second.hashCode());
  }

  public String toString() {
    return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
  }
}
