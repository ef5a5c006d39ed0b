// Stand-in for the animation library's image asset type, named by ImageAssetManager.
package animation;

public class ImageAsset {
}
