/*
 * Marks ItemCarouselHome as a Room entity; it declares no fields.
 */
package com.brisavik.repository.database.home

import androidx.room.Entity

@Entity
class ItemCarouselHome
