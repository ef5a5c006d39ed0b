// Stand-in for Lottie's image delegate type, named by ImageAssetManager.
package com.airbnb.lottie;

public interface ImageAssetDelegate {
}
