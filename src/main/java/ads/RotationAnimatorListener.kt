/*
 * Copies each animated value of a ValueAnimator into the wrapped view's rotation.
 */
package ads

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

class RotationAnimatorListener(imageView: ImageView, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    private val view: View = imageView

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Every mode does the same thing; animatedValue must be a Float, or the cast throws.
        when (mode) {
            0 -> view.rotation = valueAnimator.animatedValue as Float
            else -> view.rotation = valueAnimator.animatedValue as Float
        }
    }
}
