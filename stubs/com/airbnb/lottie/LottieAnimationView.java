// Stand-in for the Lottie animation view, whose renderer is not rebuilt here: it keeps the
// animation's name and whether it plays and loops.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public String animationName;
    public boolean playing;
    public boolean looping;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The name of a JSON animation in the app's assets. */
    public void setAnimation(String assetName) {
        animationName = assetName;
    }

    /** Plays the animation. */
    public void playAnimation() {
        playing = true;
    }

    /** Sets whether the animation loops. */
    public void loop(boolean loop) {
        looping = loop;
    }
}
