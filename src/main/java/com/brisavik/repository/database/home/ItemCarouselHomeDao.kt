/*
 * Marks an empty interface as a Room DAO; it declares no queries.
 */
package com.brisavik.repository.database.home

import androidx.room.Dao

@Dao
interface ItemCarouselHomeDao
