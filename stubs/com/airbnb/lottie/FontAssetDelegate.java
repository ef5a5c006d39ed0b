// Stand-in for Lottie's font delegate type, named by FontAssetManager.
package com.airbnb.lottie;

public interface FontAssetDelegate {
}
