/*
 * Unit tests for small animation helpers. They check KeyPath matching and extension, and Pair
 * equality used as the font typeface cache key. They also check that TextKey hashing skips size,
 * and ImageAssetManager's folder slash, bitmap recycling and context check. Each test builds its
 * objects directly and checks fields or return values.
 */
package com.valteren.diwalidpmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import animation.assets.FontAssetManager;
import animation.assets.ImageAssetManager;

import app.animation.KeyPath;
import app.animation.Pair;
import app.animation.TextKey;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AnimationHelpersTest extends AppTestBase {
    /**
     * Fills a Pair through its public fields, giving equal but distinct instances for the equality
     * checks.
     */
    static Pair<String> pair(String first, String second) {
        Pair<String> pair = new Pair<>();
        pair.first = first;
        pair.second = second;
        return pair;
    }

    @Test
    public void keyPathMatchesOnlyAtItsEnd() {
        KeyPath path = new KeyPath("a", "b");
        // "b" matches at depth 1, where it is the last key. "a" fails at depth 0 because it is not
        // the end, and depth 2 is past the path.
        assertTrue(path.matchesAt("b", 1));
        assertFalse(path.matchesAt("a", 0));
        assertFalse(path.matchesAt("b", 2));
        // A trailing "**" matches any name at its depth; a leading "**" lets "c" match already at
        // depth 0.
        assertTrue(new KeyPath("a", "**").matchesAt("anything", 1));
        assertTrue(new KeyPath("**", "c").matchesAt("c", 0));

        // withKey returns a new path with c appended; the next two checks prove the original keeps
        // a,b.
        KeyPath longer = path.withKey("c");
        assertEquals(Arrays.asList("a", "b", "c"), longer.keys);
        assertEquals(Arrays.asList("a", "b"), path.keys);
        assertEquals(2, new KeyPath("**", "c").getMatchType("c", 0));
    }

    @Test
    public void equalPairsAreOneMapKeySoFontCacheHits() {
        assertEquals(pair("Serif", "Bold"), pair("Serif", "Bold"));
        assertNotEquals(pair("Serif", "Bold"), pair("Serif", "Italic"));
        // A null second part must still compare equal, so Pair's equals must allow null.
        assertEquals(pair("a", null), pair("a", null));

        FontAssetManager fonts = new FontAssetManager(new View(RuntimeEnvironment.getApplication()));
        fonts.typefaceCache.put(pair("Serif", "Bold"), Typeface.DEFAULT_BOLD);
        // Refilling the manager's own fontKeys pair must find the entry stored under a different
        // but equal Pair, which needs matching equals and hashCode.
        fonts.fontKeys.first = "Serif";
        fonts.fontKeys.second = "Bold";
        assertSame(Typeface.DEFAULT_BOLD, fonts.typefaceCache.get(fonts.fontKeys));
    }

    @Test
    public void textKeyHashIgnoresSize() {
        TextKey small = new TextKey(null, 'x', 1, 10, "Regular", "Sans");
        TextKey large = new TextKey(null, 'x', 1, 40, "Regular", "Sans");
        // Only the size differs, 10 against 40, and the hashes must match; changing the style from
        // Regular to Bold must change the hash.
        assertEquals(small.hashCode(), large.hashCode());
        assertNotEquals(small.hashCode(), new TextKey(null, 'x', 1, 10, "Bold", "Sans").hashCode());
    }

    @Test
    public void imageAssetsGetFolderSlashAndRecycle() {
        View view = new View(RuntimeEnvironment.getApplication());
        ImageAssetManager images = new ImageAssetManager(view, "images", new HashMap<>());
        // A folder without a trailing slash gets one; the next line shows one already present is
        // not doubled.
        assertEquals("images/", images.imageFolder);
        assertEquals("images/", new ImageAssetManager(view, "images/", new HashMap<>()).imageFolder);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        images.bitmaps.put("a", bitmap);
        // recycleBitmaps must both empty the map and recycle each bitmap it held.
        images.recycleBitmaps();
        assertTrue(images.bitmaps.isEmpty());
        assertTrue(bitmap.isRecycled());
        assertTrue(images.isSameContext(view.getContext()));
        // A manager built with a null view must not report the same context.
        assertFalse(new ImageAssetManager(null, "images", new HashMap<>()).isSameContext(view.getContext()));
    }
}
