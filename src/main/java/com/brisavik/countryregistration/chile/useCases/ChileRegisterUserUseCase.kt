/*
 * Declares a use case class that has no constructor parameters or members.
 */
package com.brisavik.countryregistration.chile.useCases

class ChileRegisterUserUseCase
