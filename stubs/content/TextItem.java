// Stand-in for the animation library's text shape type, named by TextKey.
package content;

public class TextItem {
}
