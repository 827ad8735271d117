/*
 * Hosts the online-payment navigation flow in a single fragment container. Back presses close the
 * whole activity from the payment summary screen and otherwise go through the normal back
 * handling.
 */
package com.brisavik.products.activitys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brisavik.products.databinding.ActivityPaymentOnlineBinding
import com.brisavik.products.fragments.chile.online_payment.ResumeOnlinePaymentFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentOnlineActivity : Hilt_PaymentOnlineActivity() {

    private lateinit var binding: ActivityPaymentOnlineBinding

    override fun onBackPressed() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(binding.fragmentContainer.id) as NavHostFragment?
        val currentFragment = navHostFragment!!.childFragmentManager.fragments[0]
        if(currentFragment is ResumeOnlinePaymentFragment){
            // On the summary screen, back ends the activity instead of returning to earlier steps
            // of the flow.
            finish()
        }
        else{
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOnlineBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
