/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.brisavik.repository.products.domain.useCase

class EditProfileMexUseCase {

}
