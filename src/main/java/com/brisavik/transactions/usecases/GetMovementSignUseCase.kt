/*
 * Declares the GetMovementSignUseCase class, which has no members.
 */
package com.brisavik.transactions.usecases

class GetMovementSignUseCase {
}
