/*
 * Declares two product lookups keyed by a string, each yielding a Result of an untyped body or a
 * Failure.
 */
package com.brisavik.repository.contentStack.Products.domain.repository

import com.jalsadex.utils.formats.Failure
import com.jalsadex.utils.formats.Result

interface ProductsContentStackRepository {

    suspend fun getProductsType(value: String): Result<Any, Failure>

    suspend fun getProductActions(value: String): Result<Any, Failure>
}
