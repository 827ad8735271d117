/*
 * Room insertion adapter for item_carousel. createQuery gives the SQL that Room compiles, and bind
 * fills its six placeholders for each ItemCarouselHome being inserted.
 */
package com.brisavik.repository.database.home;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class ItemCarouselHomeDao_Impl$1 extends EntityInsertionAdapter<ItemCarouselHome> {
  protected ItemCarouselHomeDao_Impl$1() {
    super(null);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE makes SQLite skip a row that breaks a uniqueness or primary-key constraint instead
    // of aborting the insert. The placeholders follow the order of the column list.
    return "INSERT OR IGNORE INTO `item_carousel` (`id`,`title`,`url`,`image_url`,`description`,`action`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, ItemCarouselHome value) {
    // Every column is bound as null.
    statement.bindNull(1);
    statement.bindNull(2);
    statement.bindNull(3);
    statement.bindNull(4);
    statement.bindNull(5);
    statement.bindNull(6);
  }
}
