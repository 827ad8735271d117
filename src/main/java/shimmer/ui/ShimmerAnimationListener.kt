/*
 * Moves a shimmer layout's translation on each animator frame, and redraws it only once the
 * translation plus endOffset reaches zero.
 */
package shimmer.ui

import android.animation.ValueAnimator
import com.bravirex.sdk_components.widget.shimmer_layout.ShimmerLayout

internal class ShimmerAnimationListener(
        private val shimmerLayout: ShimmerLayout,
        private val startOffset: Int,
        private val endOffset: Int
) :
        ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast binds before the addition. With startOffset -200, endOffset 100 and an animated
        // value of 50, the translation is -150 and the sum with endOffset is -50, so there is no
        // redraw.
        shimmerLayout.animatedTranslation = startOffset + valueAnimator.animatedValue as Int
        if (shimmerLayout.animatedTranslation + endOffset >= 0) {
            shimmerLayout.invalidate()
        }
    }
}
