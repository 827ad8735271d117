/*
 * Implements a Room database with two tables, item_carousel and products, at schema version 8.
 * createOpenHelper gives SQLite a RoomOpenHelper whose delegate creates, drops and validates both
 * tables and runs callbacks on open. The same identity hash is written into room_master_table at
 * creation and passed to RoomOpenHelper, so the stored schema can be matched against this code.
 * The invalidation tracker watches the same two tables, clearAllTables empties both, and
 * productDao lazily creates one shared DAO.
 */
package com.brisavik.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brisavik.repository.database.delivery.dao.ProductDao;
import com.brisavik.repository.database.delivery.dao.ProductDao_Impl;
import com.brisavik.repository.database.home.ItemCarouselHomeDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrisavikDatabase_Impl extends BrisavikDatabase {
  /**
   * Volatile so that a DAO published by one thread under the lock is seen fully built by threads
   * that read it without the lock.
   */
  public volatile ProductDao _productDao;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 8 given to the delegate is the schema version; RoomOpenHelper compares it with the
    // version stored in the file to choose between create, migrate and a plain open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Creates all tables
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // Column names, types, nullability and defaults here must match the TableInfo built in
        // onValidateSchema, or an opened database is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_carousel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT, `image_url` TEXT, `description` TEXT NOT NULL, `action` TEXT)");
        // type and notas default to an empty string and are NOT NULL, while image also defaults to
        // an empty string but stays nullable; these defaults appear again as "''" in the
        // validation below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comidaId` TEXT NOT NULL, `quantity` TEXT NOT NULL, `originalPrice` REAL NOT NULL, `price` REAL NOT NULL, `name` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '', `notas` TEXT NOT NULL DEFAULT '', `descontado` REAL NOT NULL, `descuento` REAL, `extras` TEXT NOT NULL, `image` TEXT DEFAULT '')");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row for the fixed id, so recreating the tables overwrites the
        // hash rather than adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e479ef321fadd6d18aadca70e351c9b1')");
      }

      // Drops all tables
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `item_carousel`");
        db.execSQL("DROP TABLE IF EXISTS `products`");
        List<? extends RoomDatabase.Callback> _callbacks = BrisavikDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Called on creation
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = BrisavikDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Called on open
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The database and invalidation tracker are set before user callbacks run, so an onOpen
        // callback can already query through this instance.
        BrisavikDatabase_Impl.this.mDatabase = db;
        BrisavikDatabase_Impl.this.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> _callbacks = BrisavikDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Before migration
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
      }

      // After migration
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes FTS content-sync triggers after a migration; this schema itself creates no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Validates the schema
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsItemCarousel = new HashMap<String, TableInfo.Column>(6);
        // The fourth argument, 1, marks id as the only primary-key column; notNull is false to
        // match the nullable id in the CREATE statement.
        _columnsItemCarousel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsItemCarousel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsItemCarousel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsItemCarousel.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        _columnsItemCarousel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsItemCarousel.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemCarousel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemCarousel = new HashSet<TableInfo.Index>(0);
        // The empty foreign-key and index sets mean the live table must also have none, because
        // TableInfo.equals compares them too.
        final TableInfo _infoItemCarousel = new TableInfo("item_carousel", _columnsItemCarousel, _foreignKeysItemCarousel, _indicesItemCarousel);
        // Reads the structure of the table as it exists in the opened database, so the comparison
        // is against what is actually on disk.
        final TableInfo _existingItemCarousel = TableInfo.read(db, "item_carousel");
        // On a mismatch the message carries both the expected and the found layout and names the
        // entity class, which is the main clue when a migration leaves the table wrong.
        if (!_infoItemCarousel.equals(_existingItemCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "item_carousel(com.brisavik.repository.database.home.ItemCarouselHome).\n"
                  + " Expected:\n" + _infoItemCarousel + "\n"
                  + " Found:\n" + _existingItemCarousel);
        }
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(13);
        // Unlike item_carousel, id is notNull true here because the CREATE statement declares it
        // NOT NULL.
        _columnsProducts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsProducts.put("comidaId", new TableInfo.Column("comidaId", "TEXT", true, 0, null, 1));
        _columnsProducts.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, 1));
        _columnsProducts.put("originalPrice", new TableInfo.Column("originalPrice", "REAL", true, 0, null, 1));
        _columnsProducts.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsProducts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // index is an SQL keyword and works as a column name because the CREATE statement wraps
        // every column name in backquotes.
        _columnsProducts.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        // The default is compared as the text '' with its quotes, matching DEFAULT '' in
        // createAllTables.
        _columnsProducts.put("type", new TableInfo.Column("type", "TEXT", true, 0, "''", 1));
        _columnsProducts.put("notas", new TableInfo.Column("notas", "TEXT", true, 0, "''", 1));
        _columnsProducts.put("descontado", new TableInfo.Column("descontado", "REAL", true, 0, null, 1));
        _columnsProducts.put("descuento", new TableInfo.Column("descuento", "REAL", false, 0, null, 1));
        _columnsProducts.put("extras", new TableInfo.Column("extras", "TEXT", true, 0, null, 1));
        // image is nullable yet has a default, so a row inserted without it gets '' while an
        // explicit null still stores null.
        _columnsProducts.put("image", new TableInfo.Column("image", "TEXT", false, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.brisavik.repository.database.delivery.entities.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Reached only when both tables match; because of the order of the checks, a bad
        // item_carousel is reported before products is examined.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e479ef321fadd6d18aadca70e351c9b1", "6b532a175d94a693dce2b94e2ff4fecb");
    // Passes the database name and uses RoomOpenHelper as the SQLite callback, so create, upgrade
    // and open events go through the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openHelper);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables are registered, so only writes to these two tables notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item_carousel","products");
  }

  @Override
  public final List getAutoMigrations(
       Map autoMigrationSpecs) {
    // No auto-migrations are declared, so the list is always empty.
    final List _migrations = new ArrayList();
    return _migrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list, meaning neither one requires a type converter.
    _typeConvertersMap.put(ItemCarouselHomeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the deletes and the VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `item_carousel`");
      _db.execSQL("DELETE FROM `products`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even when the deletes fail, since it sits in finally; closing the
      // returned cursor releases it at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized (this) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // only one ProductDao_Impl.
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
