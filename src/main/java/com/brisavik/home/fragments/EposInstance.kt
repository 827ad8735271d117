package com.brisavik.home.fragments

import android.content.Context
import com.brisavik.repository.delivery.responses.main.UserTokenResponse

/**
 * Stand-in for the station (EPOS) sign-in service that HomeFragment hands the delivery token to.
 * That service cannot be had here, so a token login does nothing.
 */
object EposInstance {
    fun loginWithToken(context: Context, token: UserTokenResponse) = Unit
}
