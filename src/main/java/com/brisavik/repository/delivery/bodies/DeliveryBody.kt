/*
 * Base type requiring each subclass to supply a mutable token string.
 */
package com.brisavik.repository.delivery.bodies

import androidx.annotation.Keep

@Keep
abstract class DeliveryBody()
{
    abstract var token: String
}
