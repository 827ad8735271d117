/*
 * Title, description and drawable resource id for a location alert dialog.
 */
package com.brisavik.commerces.domain.data

data class AlertDialogBrisavikData(val title: String, val description: String, val image: Int)
