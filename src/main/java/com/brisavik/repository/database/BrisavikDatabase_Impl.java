package com.brisavik.repository.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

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
   * Volatile so that a ProductDao published by one thread in productDao() is seen fully built by
   * others.
   */
  public volatile ProductDao _productDao;

  @Override
  public final SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
    // 8 is the schema version handed to Room; the validation below must describe exactly the
    // tables created for this version.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      // Creates all tables
      @Override
      public final void a(FrameworkSQLiteDatabase db) {
        // Unlike products.id, this id has no NOT NULL, and the validation entry for
        // item_carousel.id must say the same.
        db.t("CREATE TABLE IF NOT EXISTS `item_carousel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT, `image_url` TEXT, `description` TEXT NOT NULL, `action` TEXT)");
        // Each DEFAULT '' here must appear as "''" in the matching validation column, or the
        // schema check fails on open.
        db.t("CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `comidaId` TEXT NOT NULL, `quantity` TEXT NOT NULL, `originalPrice` REAL NOT NULL, `price` REAL NOT NULL, `name` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '', `notas` TEXT NOT NULL DEFAULT '', `descontado` REAL NOT NULL, `descuento` REAL, `extras` TEXT NOT NULL, `image` TEXT DEFAULT '')");
        db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash string passed to RoomOpenHelper below; Room compares
        // them on open to detect schema changes.
        db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e479ef321fadd6d18aadca70e351c9b1')");
      }

      // Drops all tables
      @Override
      public final void b(FrameworkSQLiteDatabase db) {
        db.t("DROP TABLE IF EXISTS `item_carousel`");
        db.t("DROP TABLE IF EXISTS `products`");
        List<? extends RoomDatabase.Callback> _callbacks = BrisavikDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Called on creation
      @Override
      public final void c(FrameworkSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> _callbacks = BrisavikDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Called on open
      @Override
      public final void d(FrameworkSQLiteDatabase db) {
        // The opened database is stored on this instance before l(db) and the callbacks run, so
        // they all see it.
        BrisavikDatabase_Impl.this.a = db;
        BrisavikDatabase_Impl.this.l(db);
        List<? extends RoomDatabase.Callback> _callbacks = BrisavikDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // Before migration
      @Override
      public final void e(FrameworkSQLiteDatabase db) {
      }

      // After migration
      @Override
      public final void f(FrameworkSQLiteDatabase db) {
        DBUtil.a(db);
      }

      // Validates the schema
      @Override
      public final RoomOpenHelper.ValidationResult g(FrameworkSQLiteDatabase db) {
        // Sized for the six item_carousel columns; the column set must match the CREATE statement
        // one for one.
        final HashMap<String, TableInfo.Column> _columnsItemCarousel = new HashMap<String, TableInfo.Column>(6);
        // The second argument, 1, marks id as the only primary-key column; notNull is false to
        // match the nullable id in the CREATE statement.
        _columnsItemCarousel.put("id", new TableInfo.Column("id", 1, false, 1, "INTEGER", null));
        _columnsItemCarousel.put("title", new TableInfo.Column("title", 0, true, 1, "TEXT", null));
        _columnsItemCarousel.put("url", new TableInfo.Column("url", 0, false, 1, "TEXT", null));
        _columnsItemCarousel.put("image_url", new TableInfo.Column("image_url", 0, false, 1, "TEXT", null));
        _columnsItemCarousel.put("description", new TableInfo.Column("description", 0, true, 1, "TEXT", null));
        _columnsItemCarousel.put("action", new TableInfo.Column("action", 0, false, 1, "TEXT", null));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemCarousel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemCarousel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemCarousel = new TableInfo("item_carousel", _columnsItemCarousel, _foreignKeysItemCarousel, _indicesItemCarousel);
        final TableInfo _existingItemCarousel = TableInfo.a(db, "item_carousel");
        // Any difference in columns, types, nullability or defaults fails validation and reports
        // both the expected and the found schema.
        if (!_infoItemCarousel.equals(_existingItemCarousel)) {
          return new RoomOpenHelper.ValidationResult(false, "item_carousel(com.brisavik.repository.database.home.ItemCarouselHome).\n"
                  + " Expected:\n" + _infoItemCarousel + "\n"
                  + " Found:\n" + _existingItemCarousel);
        }
        // Sized for the thirteen products columns created above.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(13);
        // notNull is true here because products.id is declared NOT NULL, unlike item_carousel.id.
        _columnsProducts.put("id", new TableInfo.Column("id", 1, true, 1, "INTEGER", null));
        _columnsProducts.put("comidaId", new TableInfo.Column("comidaId", 0, true, 1, "TEXT", null));
        _columnsProducts.put("quantity", new TableInfo.Column("quantity", 0, true, 1, "TEXT", null));
        _columnsProducts.put("originalPrice", new TableInfo.Column("originalPrice", 0, true, 1, "REAL", null));
        _columnsProducts.put("price", new TableInfo.Column("price", 0, true, 1, "REAL", null));
        _columnsProducts.put("name", new TableInfo.Column("name", 0, true, 1, "TEXT", null));
        _columnsProducts.put("index", new TableInfo.Column("index", 0, true, 1, "INTEGER", null));
        _columnsProducts.put("type", new TableInfo.Column("type", 0, true, 1, "TEXT", "''"));
        _columnsProducts.put("notas", new TableInfo.Column("notas", 0, true, 1, "TEXT", "''"));
        _columnsProducts.put("descontado", new TableInfo.Column("descontado", 0, true, 1, "REAL", null));
        _columnsProducts.put("descuento", new TableInfo.Column("descuento", 0, false, 1, "REAL", null));
        _columnsProducts.put("extras", new TableInfo.Column("extras", 0, true, 1, "TEXT", null));
        // image is nullable yet has a default, so both the false flag and "''" must stay in step
        // with the CREATE statement.
        _columnsProducts.put("image", new TableInfo.Column("image", 0, false, 1, "TEXT", "''"));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.a(db, "products");
        if (!_infoProducts.equals(_existingProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "products(com.brisavik.repository.database.delivery.entities.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Reached only when both tables match their expected shape exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e479ef321fadd6d18aadca70e351c9b1", "6b532a175d94a693dce2b94e2ff4fecb");
    // Wraps the Room open helper in the SQLite configuration, so that opening runs the create,
    // validate and open steps above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.a(config.a);
    _sqliteConfigBuilder.b = config.b;
    _sqliteConfigBuilder.c = _openHelper;
    return config.c.b(_sqliteConfigBuilder.a());
  }

  @Override
  public final InvalidationTracker d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the created tables exactly; there are no shadow tables or views to
    // track.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item_carousel","products");
  }

  @Override
  public final List g(
       LinkedHashMap autoMigrationSpecs) {
    // No manual migrations are registered, and none are built from the given auto-migration specs.
    final List _migrations = new ArrayList();
    return _migrations;
  }

  @Override
  public final Set i() {
    // No auto-migration spec classes are declared for this database.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map j() {
    // Neither DAO needs type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemCarouselHomeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final ProductDao productDao() {
    // Fast path with no lock once the DAO exists.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized (this) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one ProductDao_Impl.
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }
}
