// Stand-in for the Facebook SDK's feature switch, which can't be had here: crash reporting is on
// unless a caller turns it off.
package graph;

public class FeatureChecker {
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
