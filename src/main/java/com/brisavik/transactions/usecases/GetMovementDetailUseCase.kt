/*
 * Declares the GetMovementDetailUseCase class, which has no members.
 */
package com.brisavik.transactions.usecases

class GetMovementDetailUseCase {
}
