package data;

/**
 * One promoted app: its name, the link a tap opens, and its icon's URL.
 */
public class AppItem {
    public final String name;
    public final String url;
    public final String icon;

    public AppItem(String name, String url, String icon) {
        this.name = name;
        this.url = url;
        this.icon = icon;
    }
}
