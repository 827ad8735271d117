/*
 * Final class implementing the ItemCarouselHomeDao interface, with no fields or methods declared
 * in its body.
 */
package com.brisavik.repository.database.home;

public final class ItemCarouselHomeDao_Impl implements ItemCarouselHomeDao {
}
