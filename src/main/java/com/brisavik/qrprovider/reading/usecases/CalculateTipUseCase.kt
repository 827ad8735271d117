/*
 * Declares an empty class with no members and no behavior.
 */
package com.brisavik.qrprovider.reading.usecases

class CalculateTipUseCase
