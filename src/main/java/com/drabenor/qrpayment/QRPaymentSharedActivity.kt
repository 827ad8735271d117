/*
 * Shows the shared QR payment flow and chooses its navigation graph from the isColombia and
 * isChile checks. The graph is set in onCreate after the binding's layout is in place.
 * onBackPressed uses the same checks to choose between the default back handling and closing the
 * activity.
 */
package com.drabenor.qrpayment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.drabenor.qrpayment.databinding.ActivityQrPaymentSharedBinding
import com.brisavik.qrprovider.reading.providers.QrScanProvider
import com.brisavik.repository.isChile
import com.brisavik.repository.isColombia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QRPaymentSharedActivity : Hilt_QRPaymentSharedActivity() {
    private lateinit var binding: ActivityQrPaymentSharedBinding

    @Inject
    lateinit var qrScanProvider: QrScanProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrPaymentSharedBinding.inflate(layoutInflater)
        setContentView(
            binding.root,
        )
        binding.appBar.back.setOnClickListener {
            onBackPressed()
        }
        // The unchecked cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(
                binding.navHostFragment.id,
            ) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        var navGraph: NavGraph? = null
        if (isColombia()) {
            navGraph = inflater.inflate(R.navigation.qr_navigation_colombia)
        }
        // The Chile check runs second, so if both checks hold, the Chile graph replaces the
        // Colombia one. If neither check holds, no graph is set.
        if (isChile()) {
            navGraph = inflater.inflate(R.navigation.qr_nacigation_chile)
        }
        navGraph?.let { navHostFragment.navController.setGraph(it, null) }
    }

    override fun onBackPressed() {
        if (isColombia()) super.onBackPressed()
        if (isChile()) finish()
    }
}
