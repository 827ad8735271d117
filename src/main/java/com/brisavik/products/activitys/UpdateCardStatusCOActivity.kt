/*
 * Shows the card-status layout and stores the incoming "cardId" extra in a companion field that
 * any class can read. Back does not return to the previous screen. It starts HomeActivity in a
 * fresh task.
 */
package com.brisavik.products.activitys

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brisavik.home.HomeActivity
import com.brisavik.products.databinding.ActivateGastoPassActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateCardStatusCOActivity : Hilt_UpdateCardStatusCOActivity() {

    companion object{
        /**
         * Shared by all instances and kept across launches. A launch without extras leaves the
         * previous value in place.
         */
        var cardId : String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            // A launch whose extras lack the key sets the field to "".
            cardId = it.getString("cardId", "")
        }
        setContentView(ActivateGastoPassActivityBinding.inflate(layoutInflater).root)
    }


    override fun onBackPressed() {
        val intent = Intent(this, HomeActivity::class.java)
        // Together these flags clear the current task, so HomeActivity becomes its only activity
        // and this screen is removed without an explicit finish.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
}
