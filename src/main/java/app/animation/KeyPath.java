/*
 * Holds an ordered list of key parts and tests the key found at a given depth against the part at
 * that index. Here "*" matches any single key and "**" acts as a globstar. withKey and
 * withResolver return copies, so a path can be extended without changing the original. In every
 * match method a "__container" key is handled before the parts are read.
 */
package app.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;
    /**
     * Set through withResolver and carried along by every copy.
     */
    public KeyPathCallback resolved;

    public KeyPath(String... keys) {
        // Wrapped in an ArrayList because Arrays.asList is fixed-size and withKey must append.
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public KeyPath(KeyPath copy) {
        this.keys = new ArrayList<>(copy.keys);
        // The key list is copied, but the resolver is shared by reference.
        this.resolved = copy.resolved;
    }

    public KeyPath withKey(String key) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.keys.add(key);
        return newKeyPath;
    }

    public KeyPath withResolver(KeyPathCallback resolver) {
        KeyPath newKeyPath = new KeyPath(this);
        newKeyPath.resolved = resolver;
        return newKeyPath;
    }

    /**
     * A plain part must equal the key or be "*", and it must be the last part, or the last before
     * a trailing "**". A "**" part may instead match through the next part. Example: with [a, **],
     * matchesAt("a", 0) is true. With [**, b], matchesAt("b", 0) is true via the next part, while
     * matchesAt("x", 0) is false.
     */
    public boolean matchesAt(String key, int positionInParent) {
        // A depth past the last part can never match.
        if (positionInParent >= keys.size()) {
            return false;
        }
        boolean last = positionInParent == keys.size() - 1;
        String pattern = keys.get(positionInParent);
        if (!pattern.equals("**")) {
            boolean patternMatches = pattern.equals(key) || pattern.equals("*");
            return (last || (positionInParent == keys.size() - 2 && endsWithGlobstar())) && patternMatches;
        } else {
            boolean nextMatches = !last && keys.get(positionInParent + 1).equals(key);
            if (nextMatches) {
                return (positionInParent == keys.size() - 2 || (positionInParent == keys.size() - 3 && endsWithGlobstar()));
            }
            // A trailing "**" at this depth matches any key.
            if (last) {
                return true;
            }
            if (positionInParent + 1 < keys.size() -1) {
                return false;
            }
            return keys.get(positionInParent + 1).equals(key);
        }
    }

    /**
     * Requires at least one part, because it reads the last element.
     */
    public final boolean endsWithGlobstar() {
        return keys.get(keys.size() - 1).equals("**");
    }

    // Returns 1 for a plain key, 2 when a globstar is followed by this key, otherwise 0.
    public int getMatchType(String key, int partIndex) {
        // A "__container" key yields 0 before any part is read, so partIndex is not range-checked
        // here.
        if (key.equals("__container")) {
            return 0;
        }
        String part = keys.get(partIndex);
        // Any part that is not "**" yields 1 without being compared to the key.
        if (!part.equals("**")) {
            return 1;
        }
        if (partIndex == keys.size() - 1) {
            return 0;
        }
        String nextPart = keys.get(partIndex + 1);
        // Example: parts [**, b] at index 0 give 2 for key "b" and 0 for key "c".
        if (nextPart.equals(key)) {
            return 2;
        }
        return 0;
    }

    /**
     * Example: parts [a, *] accept "a" at index 0 and any key at index 1. Index 2 is past the end
     * and gives false.
     */
    public boolean matchesKey(String key, int partIndex) {
        if (key.equals("__container")) {
            return true;
        }
        if (partIndex >= keys.size()) {
            return false;
        }
        boolean partMatch = keys.get(partIndex).equals(key) || keys.get(partIndex).equals("**") || keys.get(partIndex).equals("*");
        return partMatch;
    }

    // False only when this is the last part and it is not a globstar.
    public boolean isComplete(String key, int partIndex) {
        if (key.equals("__container")) {
            return true;
        }
        // Example: with [a, b], index 0 gives true and index 1 gives false. With [a, **], index 1
        // gives true.
        return partIndex < keys.size() - 1 || keys.get(partIndex).equals("**");
    }

    @Override
    public String toString() {
        // Reports only whether a resolver is set, not the resolver itself.
        return "KeyPath{" +
                "keys=" + keys +
                ",resolved=" + (resolved != null) +
                '}';
    }
}
