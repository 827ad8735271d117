/*
 * Holds a list of product type entries and the registration fragment but declares no behaviour.
 */
package com.brisavik.consumers.auth.ui

import com.brisavik.repository.contentStack.Products.data.model.responses.ProductsTypeResponse

class SpinnerItemListener(
    private val items: List<ProductsTypeResponse.Entry>,
    private val fargment: RegistrationFormFragment
) {

}
