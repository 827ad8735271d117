/*
 * Hosts the Mexico login screen by inflating its binding as the content view. navigateToHome
 * starts HomeActivity with NEW_TASK and CLEAR_TASK, so the current task, this activity included,
 * is cleared and home becomes its new root.
 */
package com.brisavik.countryregistration.mexico

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.countryregistration.databinding.ActivityMexicoLoginBinding
import com.brisavik.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MexicoLoginActivity : Hilt_MexicoLoginActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMexicoLoginBinding.inflate(layoutInflater).root)
    }

    fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
