/*
 * Contract for a KeyPath resolver: it sets a typed value callback on a property and propagates key
 * matching, collecting full matches into a list.
 */
package app.animation;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface KeyPathCallback {
  <T> void setValueCallback(T property, LottieValueCallback<T> callback);

  void propagateKeys(KeyPath keyPath, int partIndex, List<KeyPath> fullPathMatches, KeyPath
      keyPathPart);
}
