// Stand-in for Lottie's image asset type, named by ImageAssetManager.
package com.airbnb.lottie;

public class LottieImageAsset {
}
