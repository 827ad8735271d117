/*
 * Routes each animation frame to one of four views chosen by kind, casting target to the view type
 * that kind expects. Kinds 0 and 2 need an animator that produces Float values, and every other
 * kind needs one that produces Int values, or the cast throws.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.bravirex.sdk_components.feature.videokyc.TimerView
import com.bravirex.sdk_components.widget.liveness.RecordButton

class SwitchingUpdateListener(val kind: Int, val target: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> (target as ClippableRoundedCornerLayout).updateCornerRadius(valueAnimator.animatedValue as Float)
            1 -> DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(target as DrawerLayout).onAnimationUpdate(valueAnimator)
            2 -> {
                target as TimerView
                // The animated fraction maps onto a full circle, so a value of 0.25 gives a 90
                // degree sweep.
                val sweepAngle = (valueAnimator.animatedValue as Float) * 360
                target.sweepAngle = sweepAngle
                target.invalidate()
            }
            else -> {
                target as RecordButton
                target.progress = valueAnimator.animatedValue as Int
                // The view is redrawn after each change, so every frame shows the new value.
                target.invalidate()
            }
        }
    }
}
