/*
 * Animates the progress of a DonutProgress_Balance_Filter_Life from one value to another,
 * interpolating linearly over the animation's time.
 */
package com.galnelix.com.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.torrelin.com.libraray.DonutProgress_Balance_Filter_Life;

public class ProgressBarAnimation extends Animation {
    public DonutProgress_Balance_Filter_Life progressBar;
    public float from;
    public float  to;

    public ProgressBarAnimation(DonutProgress_Balance_Filter_Life progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // interpolatedTime runs from 0 to 1 after the interpolator is applied. For example, from
        // 20 to 80 at 0.5 gives 50. The cast truncates toward zero, so 49.9 sets 49.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);

    }

}
