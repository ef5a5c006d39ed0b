// Stand-in for Lottie's value callback type, named by KeyPathCallback.
package com.airbnb.lottie.value;

public class LottieValueCallback<T> {
}
