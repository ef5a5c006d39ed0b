/*
 * Describes one character glyph: its shape groups, size, font family and style. The hash mixes
 * only the character, family and style, so glyphs that differ only in size share a hash.
 */
package app.animation;

import com.airbnb.lottie.model.content.ShapeGroup;

import java.util.List;

public class TextKey {
    public final double size;
    public final String family;
    public final String style;
    public final char character;
    public final List<ShapeGroup> items;

    /**
     * The length argument is not stored.
     */
    public TextKey(List<ShapeGroup> characterItems, char character, int length, double size, String style, String family) {
        this.items = characterItems;
        this.character = character;
        this.size = size;
        this.family = family;
        this.style = style;
    }

    /**
     * Usable without an instance. Family and style must be non-null, since hashCode is called on
     * both.
     */
    public static int computeHash(char character, String family, String style) {
        int result = character;
        result = 31 * result + family.hashCode();
        result = 31 * result + style.hashCode();
        return result;
    }

    @Override
    public int hashCode() {
        return computeHash(character, family, style);
    }
}
