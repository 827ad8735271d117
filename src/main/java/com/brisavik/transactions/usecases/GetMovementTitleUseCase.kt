/*
 * Declares the GetMovementTitleUseCase class, which has no members.
 */
package com.brisavik.transactions.usecases

class GetMovementTitleUseCase {
}
