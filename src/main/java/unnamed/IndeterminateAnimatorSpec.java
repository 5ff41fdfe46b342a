package unnamed;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.IndeterminateDrawable;

public abstract class IndeterminateAnimatorSpec<T extends Animator> {
    public IndeterminateDrawable indeterminateDrawable;
    // Positions of the segments of the indeterminate indicator.
    public final float[] segmentPositions;
    public final int[] indicatorColors;

    public IndeterminateAnimatorSpec(int numSegments) {
        // Each segment has a start position and an end position,
        // so the size of this array should be (2 * numSegments).
        segmentPositions = new float[numSegments * 2];
        // One color per segment, so color i matches positions 2i and 2i+1.
        indicatorColors = new int[numSegments];
    }

    /**
     * Progress through one window, not clamped: playtime 150, start 100, duration 200 gives 0.25.
     * Before the start it is negative, and past the end it exceeds 1.
     */
    public float getFraction(int playtime, int start, int duration) {
        // A zero duration yields infinity or NaN, not an exception.
        return (float) (playtime - start) / duration;
    }

    public void setIndeterminateDrawable(@NonNull IndeterminateDrawable drawable) {
        indeterminateDrawable = drawable;
    }

    public abstract void startAnimators();

    public abstract void cancelAnimators();

    public abstract void registerAnimationCallback(
            @NonNull Animatable2Compat.AnimationCallback animationCallback);

    public abstract void resetAnimators();

    public abstract void hideIndicator();

    public abstract void invalidateSpec();

}
