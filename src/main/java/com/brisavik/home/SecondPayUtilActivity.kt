package com.brisavik.home

import androidx.appcompat.app.AppCompatActivity

/**
 * Plain stand-in for the pay-utilities screen that the app bar title opens in the second country
 * (HomeActivity.setAppBarTitle); the tree holds nothing of it but its name.
 */
class SecondPayUtilActivity : AppCompatActivity()
