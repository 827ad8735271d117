/*
 * Implements ProductDao on a RoomDatabase, preparing each write statement once in the constructor
 * and building the read query on each call. Every write runs Room's suspending-transaction check
 * first. It then executes inside its own transaction, which commits only once
 * setTransactionSuccessful is reached, so an exception rolls it back and propagates. getAll opens
 * no transaction and maps each cursor row to a Product.
 */
package com.brisavik.repository.database.delivery.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brisavik.repository.database.delivery.entities.Product;
import java.util.ArrayList;
import java.util.List;

/**
 * ProductDao over the products table, in the form Room's compiler gives its DAOs.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;
  private final EntityDeletionOrUpdateAdapter<Product> __deletionAdapterOfProduct;
  private final SharedSQLiteStatement __preparedStmtOfUpdate;
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes NULL instead of an id of 0, so a Product with id 0 is inserted with
        // a NULL id while id 7 stays 7; with OR ABORT, a constraint conflict such as a duplicate
        // id throws and cancels the statement.
        return "INSERT OR ABORT INTO `products` (`id`,`comidaId`,`quantity`,`originalPrice`,`price`,`name`,`index`,`type`,`notas`,`descontado`,`descuento`,`extras`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Product entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getComidaId());
        statement.bindString(3, entity.getQuantity());
        statement.bindDouble(4, entity.getOriginalPrice());
        statement.bindDouble(5, entity.getPrice());
        statement.bindString(6, entity.getName());
        statement.bindLong(7, entity.getIndex());
        statement.bindString(8, entity.getType());
        statement.bindString(9, entity.getNotes());
        statement.bindDouble(10, entity.getDiscounted());
        // Only discount and image are null-checked; a null goes in as SQL NULL, and every other
        // column is bound directly.
        if (entity.getDiscount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getDiscount());
        }
        statement.bindString(12, entity.getExtras());
        if (entity.getImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImage());
        }
      }
    };
    // Deletion matches on id alone, so a Product with the right id removes the stored row whatever
    // its other fields hold.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `products` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Product entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // One compiled UPDATE is kept for reuse; update borrows it with acquire and returns it with
    // release.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE products SET quantity = ?, price = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM products";
      }
    };
  }

  @Override
  public void insert(final Product product) {
    // Room's guard that throws IllegalStateException when this blocking call comes from a
    // coroutine context inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
      // rolls the insert back.
      __insertionAdapterOfProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Product product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is dropped here; an id that matches no row
      // deletes nothing and raises no error.
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String quantity, final int id, final double price) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    // Bind positions follow the SQL, quantity then price then id, not the method's parameter
    // order, e.g. update("2", 5, 9.5) binds "2", 9.5, 5.
    _stmt.bindString(1, quantity);
    _stmt.bindDouble(2, price);
    _stmt.bindLong(3, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the shared statement is handed back even when the
      // transaction throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public List<Product> getAll() {
    // The query has zero bind arguments; the query object is released to Room's pool in the
    // finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM products", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop; a column absent from the
      // result makes getColumnIndexOrThrow throw instead of reading a wrong position.
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _comidaId = CursorUtil.getColumnIndexOrThrow(_cursor, "comidaId");
      final int _quantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _originalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPrice");
      final int _price = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _notas = CursorUtil.getColumnIndexOrThrow(_cursor, "notas");
      final int _descontado = CursorUtil.getColumnIndexOrThrow(_cursor, "descontado");
      final int _descuento = CursorUtil.getColumnIndexOrThrow(_cursor, "descuento");
      final int _extras = CursorUtil.getColumnIndexOrThrow(_cursor, "extras");
      final int _image = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Arguments follow Product's constructor order; descuento and image pass through isNull so
        // a stored NULL arrives as null.
        _result.add(new Product(_cursor.getInt(_id), _cursor.getString(_comidaId), _cursor.getString(_quantity),
            _cursor.getDouble(_originalPrice), _cursor.getDouble(_price), _cursor.getString(_name),
            _cursor.getInt(_index), _cursor.getString(_type), _cursor.getString(_notas),
            _cursor.getDouble(_descontado), _cursor.isNull(_descuento) ? null : _cursor.getDouble(_descuento),
            _cursor.getString(_extras), _cursor.isNull(_image) ? null : _cursor.getString(_image)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
