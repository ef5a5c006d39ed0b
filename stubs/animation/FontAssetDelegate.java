// Stand-in for the animation library's font delegate type, named by FontAssetManager.
package animation;

public interface FontAssetDelegate {
}
