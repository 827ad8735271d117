package com.design.system.components.loading

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.design.system.components.R

/**
 * Dialog de carga a pantalla completa
 */
class PLXLoading(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        // Set after setContentView so the dialog window fills the whole screen instead of wrapping
        // the layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Obtener referencia al contenedor principal y al texto
        val clRoot: ConstraintLayout = findViewById(R.id.clRoot)
        val txtLoading: TextView = findViewById(R.id.txtLoading)

        // Configurar animaciones una vez que la vista esté disponible
        clRoot.post {
            setupGradientAnimation(clRoot)
            setupTextAnimation(txtLoading)
        }
    }

    // Inicia el fondo animado del contenedor, si lo tiene
    private fun setupGradientAnimation(view: ConstraintLayout) {
        (view.background as? Animatable)?.start()
    }

    // Parpadeo suave del texto de carga
    private fun setupTextAnimation(textView: TextView) {
        // Alpha goes from 1 to 0.4 over 800 ms, then REVERSE brings it back over the next 800 ms,
        // so one pulse takes 1.6 s and repeats without end.
        ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0.4f).apply {
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
