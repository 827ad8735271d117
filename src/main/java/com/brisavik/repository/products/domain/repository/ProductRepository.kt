/*
 * Declares no members, so implementers such as ProductRepositoryImpl expose their methods outside
 * it.
 */
package com.brisavik.repository.products.domain.repository

interface ProductRepository {

}
