/*
 * Declares IfAdSplashDateCorrectUseCase as a class with no parameters or members.
 */
package com.brisavik.home.useCases

class IfAdSplashDateCorrectUseCase
