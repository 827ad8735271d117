package com.brisavik.products.useCases.googlePay

import com.brisavik.consumers.auth.JalsadexConnectHelper

class UpdateAccessTokenUseCase(private val jalsadexConnectHelper: JalsadexConnectHelper) {

}
