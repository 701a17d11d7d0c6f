/*
 * Database helpers that do no database work: raw execution checks only that the SQL is non-null
 * and then throws, and the WAL query returns false.
 */
package db;

import android.annotation.SuppressLint;

import androidx.sqlite.db.SupportSQLiteDatabase;

import util.ArgChecks;

public final class SqliteStubs {

  public static void executeRaw(SupportSQLiteDatabase db, String sql, @SuppressLint("ArrayReturn") Object[] args) {
    ArgChecks.checkNotNullParameter(sql, "sql");
    throw new UnsupportedOperationException();
  }

  public static boolean isWalEnabled(SupportSQLiteDatabase db) {
    return false;
  }
}
