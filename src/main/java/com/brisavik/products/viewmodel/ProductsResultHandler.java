/*
 * Routes the outcome of a product load into ProductsViewModel's LiveData. The kind fixed at
 * construction picks the branch, and invoke returns Unit.INSTANCE so Kotlin code can call it as a
 * one-argument function.
 */
package com.brisavik.products.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductsResultHandler implements Function1 {
    // 0 handles a loaded product list, any other value a failure
    public final int kind;
    public final ProductsViewModel viewModel;

    public ProductsResultHandler(ProductsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ProductsViewModel productsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The argument must be a List or this cast throws ClassCastException; postValue
                // lets invoke run off the main thread.
                productsViewModel.getProductsLiveData().postValue((List) t);
                productsViewModel.getNoProductsLiveData().postValue(Boolean.TRUE);
                return unit;
            default:
                // The failure branch posts only the no-products flag and leaves the product list
                // untouched.
                productsViewModel.getNoProductsLiveData().postValue(Boolean.TRUE);
                return unit;
        }
    }
}
