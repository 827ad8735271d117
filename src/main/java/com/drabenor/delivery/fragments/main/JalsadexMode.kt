package com.drabenor.delivery.fragments.main

/** Which service the host shows: food delivery keeps its cart icon, the others don't. */
enum class JalsadexMode {
    DELIVERY_MODE,
    PICKUP_MODE
}
