/*
 * Plays a video inside a circle: a full-size TextureView child draws the frames, and dispatchDraw
 * clips all children to a circular path. playLooping installs a surface listener that builds a
 * MediaPlayer once the texture's surface is ready and starts it after asynchronous preparation. It
 * then stops and releases the player when that surface is destroyed.
 */
package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.min

class RoundVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textureView = TextureView(context)
    /**
     * These lazy values are fixed on first draw and ignore later size changes. A width of 200 with
     * padding 30 left and 10 right gives a centre x of 110.
     */
    private val centerX by lazy { ((width + paddingLeft - paddingRight) / 2).toFloat() }
    private val centerY by lazy { ((height + paddingTop - paddingBottom) / 2).toFloat() }
    /**
     * Uses the smaller side, ignoring padding, so a 200 by 300 view gets a radius of 100.
     */
    private val radius by lazy { min(width, height).toFloat() / 2 }
    /**
     * Built once from the lazy centre and radius above, so later size changes keep the first
     * circle.
     */
    private val shapePath by lazy { Path().apply { addCircle(centerX, centerY, radius, Path.Direction.CW) } }

    init {
        addView(textureView.apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before the children draw keeps the video frames inside the circle.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }

    fun playLooping(uri: Uri, setVolume: Float = 0F, isLooping: Boolean = true) {
        // Replaces any earlier listener; each player is released when the surface it was created
        // for is destroyed.
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var mediaPlayer: MediaPlayer? = null

            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(Surface(surfaceTexture))
                    // The same value goes to both channels, and the default of 0 plays muted.
                    setVolume(setVolume, setVolume)
                    this.isLooping = isLooping
                    setOnPreparedListener { start() }
                    // Prepared off the UI thread, it starts once ready; a video that can't be read
                    // or prepared leaves the view without its picture.
                    runCatching { setDataSource(context, uri); prepareAsync() }
                }
            }

            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) = Unit
            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }
        }
    }

}
