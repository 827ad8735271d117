package ui.placeholder

import android.content.Context
import android.view.View
import android.view.WindowManager
import com.skydoves.balloon.internals.a

/**
 * Provides either a frame delay derived from the display refresh rate or a value derived from the view.
 * @param delayDefinition Type of delay to provide
 * @param view To get display.
 */
class FrameDelayProvider(private val delayDefinition: Int, private val view: View) : () -> Any {

  override fun invoke(): Any {
    when(delayDefinition) {
      0 -> {
        // Falls back to 60 Hz when no window manager or display is available.
        val refreshRate = (view.context.getSystemService(
          Context.WINDOW_SERVICE
        ) as? WindowManager)
          ?.defaultDisplay
          ?.refreshRate ?: 60.0F
        // A bit under one frame: 60 Hz gives 1000 / 60 * 0.9 = 15 ms; 120 Hz gives 7 ms after
        // truncation.
        return (1000 / refreshRate * 0.9F).toLong()
      }
    }
    return a(view)
  }

}
