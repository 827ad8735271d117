/*
 * Declares the GetMovementColorUseCase class, which has no members.
 */
package com.brisavik.transactions.usecases

class GetMovementColorUseCase {
}
