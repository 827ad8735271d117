/*
 * The constructor takes a launcher and a card id but keeps neither as a property.
 */
package com.brisavik.products.useCases.changePin

import androidx.activity.result.ActivityResultLauncher

class ChangePinPeruUseCase(
    activityResult: ActivityResultLauncher<*>,
    cardId: String
)
