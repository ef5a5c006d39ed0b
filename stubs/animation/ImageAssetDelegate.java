// Stand-in for the animation library's image delegate type, named by ImageAssetManager.
package animation;

public interface ImageAssetDelegate {
}
