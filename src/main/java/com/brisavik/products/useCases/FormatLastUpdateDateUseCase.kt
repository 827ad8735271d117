/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.brisavik.products.useCases

class FormatLastUpdateDateUseCase
