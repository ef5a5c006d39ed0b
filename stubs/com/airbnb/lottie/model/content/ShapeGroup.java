// Stand-in for Lottie's shape group type, a font character's shapes, named by TextKey.
package com.airbnb.lottie.model.content;

public class ShapeGroup {
}
