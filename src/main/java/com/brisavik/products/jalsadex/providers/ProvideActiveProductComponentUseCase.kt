package com.brisavik.products.jalsadex.providers

import com.brisavik.products.jalsadex.interfaces.ProvideProductComponentUseCase

class ProvideActiveProductComponentUseCase : ProvideProductComponentUseCase {

    /**
     * Created with this component; its binding still needs inflateBinding before use.
     */
    val productCardUseCase = ProvideJalsadexActiveProductCardUseCase()
}
