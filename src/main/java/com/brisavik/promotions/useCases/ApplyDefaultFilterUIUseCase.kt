/*
 * Declares an empty class with no members or behaviour of its own.
 */
package com.brisavik.promotions.useCases

class ApplyDefaultFilterUIUseCase
