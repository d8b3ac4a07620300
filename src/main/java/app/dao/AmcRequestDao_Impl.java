/*
 * Runs the AMC request queries against a Room database by hand. Reads share one helper that binds
 * at most one string argument, maps each row's id, date and productKey by column position, and
 * frees the cursor and statement in a finally block. Writes run raw SQL on the writable database.
 * Each path that touches the database first asserts that no suspending transaction is active.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import dao.AmcRequestEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AmcRequestDao_Impl implements AmcRequestDao {
  public final RoomDatabase __db;

  public AmcRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Binds arg as parameter 1 only when it is non-null. Column indexes 0 to 2 depend on the id,
  // date, productKey order used in each SELECT list here.
  private List<AmcRequestEntity> query(String sql, String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
    if (arg != null) _statement.bindString(1, arg);
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AmcRequestEntity> result = new ArrayList<>();
      while (cursor.moveToNext()) {
        final AmcRequestEntity row = new AmcRequestEntity();
        row.id = cursor.getInt(0);
        row.date = cursor.getString(1);
        row.productKey = cursor.getString(2);
        result.add(row);
      }
      return result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AmcRequestEntity> getAll() {
    return query("SELECT `id`, `date`, `productKey` FROM `amcrequest`", null);
  }

  @Override
  public AmcRequestEntity findByProductKey(String productKey) {
    // A null key returns null without opening a query.
    if (productKey == null) return null;
    final List<AmcRequestEntity> rows = query("SELECT `id`, `date`, `productKey` FROM `amcrequest` WHERE `productKey` = ? LIMIT 1", productKey);
    // LIMIT 1 leaves at most one row, so an empty list means no match and yields null.
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public void insert(AmcRequestEntity request) {
    __db.assertNotSuspendingTransaction();
    __db.getOpenHelper().getWritableDatabase().execSQL(
        "INSERT INTO `amcrequest` (`date`, `productKey`) VALUES (?, ?)",
        new Object[]{request.date, request.productKey});
  }

  @Override
  public void deleteByDate(String date) {
    __db.assertNotSuspendingTransaction();
    // Removes every row whose date string matches exactly, so a differently formatted date matches
    // nothing.
    __db.getOpenHelper().getWritableDatabase().execSQL(
        "DELETE FROM `amcrequest` WHERE `date` = ?", new Object[]{date});
  }
}
