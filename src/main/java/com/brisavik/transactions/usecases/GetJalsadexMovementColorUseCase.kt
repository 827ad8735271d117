/*
 * Declares the GetJalsadexMovementColorUseCase class, which has no members.
 */
package com.brisavik.transactions.usecases

class GetJalsadexMovementColorUseCase {
}
