package com.brisavik.products.fragments.mexico.addcard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the personal-data editor of the user's account, which this app does not hold:
 * it closes at once without a result, so the validate-info screen keeps the data it shows.
 */
class EditActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
