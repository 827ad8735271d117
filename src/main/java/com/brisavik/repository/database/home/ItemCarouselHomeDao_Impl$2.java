/*
 * Shared Room statement that deletes every row of item_carousel. Room compiles it once and hands
 * out the same statement for reuse.
 */
package com.brisavik.repository.database.home;

import androidx.room.SharedSQLiteStatement;

class ItemCarouselHomeDao_Impl$2 extends SharedSQLiteStatement {
  protected ItemCarouselHomeDao_Impl$2() {
    super(null);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM item_carousel";
  }
}
