/*
 * Runnable for a dots indicator: kind 1 brings the number of dots in line with the count of g and
 * then runs further steps on the indicator and on g, while every other kind only calls e.
 */
package app.ui

import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.ExtensionsKt

class DotsUpdateRunnable(
    val indicator: BaseDotsIndicator,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> indicator.e()
            1 -> {
                // Add or remove dots until they match the pager's page count
                val currentDots = indicator.a
                // Example: with 3 dots and a count of 5, a is called with 0 and then 1, and with 6
                // dots and a count of 4, g() runs twice.
                if (currentDots.size < indicator.g!!.count) {
                    repeat(indicator.g!!.count - currentDots.size) {
                        indicator.a(it)
                    }
                } else if (currentDots.size > indicator.g!!.count) {
                    repeat(currentDots.size - indicator.g!!.count) {
                        indicator.g()
                    }
                }
                indicator.f()
                currentDots.forEach { dot ->
                    ExtensionsKt.a(indicator.d.toInt(), dot as ImageView)
                }
                if (indicator.g!!.d()) {
                    indicator.g!!.e()
                    val helper = indicator.b()
                    indicator.g!!.c(helper)
                    helper.b(0f, indicator.g!!.a())
                }
            }
            else -> indicator.e()
        }
    }
}
