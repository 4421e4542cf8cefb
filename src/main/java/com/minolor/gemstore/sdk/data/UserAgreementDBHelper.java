/*
 * Keeps a local SQLite record of account and package-name pairs in a single two-column table.
 * Every static entry point builds a fresh helper from the given Context, opens the database, runs
 * one statement and closes it again, so callers need no setup or teardown. insert first calls
 * hasAgreementInfo and writes only when no matching row exists; deleteAll empties the table and
 * selectAllText renders its rows as a plain-text report. Failures are printed and swallowed, so
 * they show up as false, no insert, or a shortened report.
 */
package com.minolor.gemstore.sdk.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserAgreementDBHelper extends SQLiteOpenHelper {
	public final static String DB_FILE = "UserAgreement.db";

	/**
	 * Raising this makes onUpgrade run, which drops the table and discards every stored row.
	 */
	public static final int DB_VERSION = 1;

	public static final String TABLE = "agreement";
	public static final String C_ACCOUNT = "account";
	public static final String C_PACKAGE_NAME = "package_name";

	public static final String Q_SELECT_ALL = "select * from " + TABLE;

	public static final String Q_F_SELECT_COUNT_WHERE = "select count(*) count from " + TABLE + " where " + C_ACCOUNT + " = '%s' and " + C_PACKAGE_NAME + " = '%s'";

	/**
	 * Two text columns with no key or unique constraint, so duplicate pairs are kept out only by
	 * the check in insert; selectAllText reads them by index in this order.
	 */
	public static final String Q_CREATE_TABLE = String.format(
			"create table if not exists %s (" +
					"%s text, %s text" +
					");",
			TABLE,
			C_ACCOUNT, C_PACKAGE_NAME);

	public static final String Q_DROP_TABLE = String.format("drop table if exists %s", TABLE);

	public static final String Q_F_INSERT = "insert into " + TABLE + " (" + C_ACCOUNT + ", " + C_PACKAGE_NAME + ") values ('%s', '%s') ";

	public static final String Q_DELETE_ALL = "delete from " + TABLE;

	public UserAgreementDBHelper(Context context) {
		super(context, DB_FILE, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// On a brand-new database the table cannot exist yet, and the "if exists" form makes this
		// drop harmless; onUpgrade relies on this method to recreate the table.
		db.execSQL(Q_DROP_TABLE);
		db.execSQL(Q_CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(Q_DROP_TABLE);
		onCreate(db);
	}

	public static boolean hasAgreementInfo(Context context, String account, String packageName) {
		boolean ret = false;

		// values are bound as arguments instead of being formatted into the SQL text
		String query = "select count(*) count from " + TABLE + " where " + C_ACCOUNT + " = ? and " + C_PACKAGE_NAME + " = ?";

		SQLiteDatabase db = null;
		Cursor c = null;

		try {
			UserAgreementDBHelper dbHelper = new UserAgreementDBHelper(context);

			db = dbHelper.getReadableDatabase();

			// String.valueOf turns a null argument into the text "null", so a null account or
			// package is matched as that literal word rather than as SQL NULL.
			c = db.rawQuery(query, new String[] { String.valueOf(account), String.valueOf(packageName) });
			c.moveToFirst();

			// count(*) always yields exactly one row, so column 0 holds the number of matches; one
			// or more matching rows makes the result true.
			int count = c.getInt(0);
			if (count > 0) {
				ret = true;
			}

			c.close();
			db.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		// Reached with open handles only when the try block threw before its own close calls; in
		// that case the method returns false.
		if (c != null && !c.isClosed()) {
			c.close();
		}
		if (db != null && db.isOpen()) {
			db.close();
		}
		return ret;
	}

	public static void insert(Context context, String account, String packageName) {
		// A failed lookup also reports false, so a read error leads on to an insert attempt.
		if (!hasAgreementInfo(context, account, packageName)) {
			// values are bound as arguments instead of being formatted into the SQL text
			String query = "insert into " + TABLE + " (" + C_ACCOUNT + ", " + C_PACKAGE_NAME + ") values (?, ?) ";

			SQLiteDatabase db = null;

			try {
				UserAgreementDBHelper dbHelper = new UserAgreementDBHelper(context);
				db = dbHelper.getWritableDatabase();
				db.execSQL(query, new Object[] { String.valueOf(account), String.valueOf(packageName) });
				db.close();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}

			if (db != null && db.isOpen()) {
				db.close();
			}
		}
	}

	public static void deleteAll(Context context) {
		SQLiteDatabase db = null;

		try {
			UserAgreementDBHelper dbHelper = new UserAgreementDBHelper(context);
			db = dbHelper.getWritableDatabase();
			// Removes every row but keeps the table, so later inserts need no re-creation.
			db.execSQL(Q_DELETE_ALL);
			db.close();
		}
		catch (SQLException e) {
			e.printStackTrace();
		}

		if (db != null && db.isOpen()) {
			db.close();
		}
	}

	public static String selectAllText(Context context) {
		StringBuilder ret = new StringBuilder();

		SQLiteDatabase db = null;
		Cursor c = null;

		try {
			UserAgreementDBHelper dbHelper = new UserAgreementDBHelper(context);

			db = dbHelper.getReadableDatabase();

			c = db.rawQuery(Q_SELECT_ALL, null);

			// On an empty table moveToFirst fails, the loop runs zero times, and the report still
			// carries the header and "total : 0".
			c.moveToFirst();

			ret.append("=======================\n");
			ret.append("[" + C_ACCOUNT + "] | [" + C_PACKAGE_NAME + "]\n");

			// Reads account from column 0 and package_name from column 1, which matches the column
			// order in Q_CREATE_TABLE; two rows yield two "account | package" lines before the
			// total.
			for (int i = 0; i < c.getCount(); i++) {
				ret.append(String.format("%s | %s\n",
						c.getString(0), c.getString(1)));
				c.moveToNext();
			}

			ret.append("total : " + c.getCount() + "\n");
			ret.append("=======================\n");

			c.close();
			db.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		if (c != null && !c.isClosed()) {
			c.close();
		}
		if (db != null && db.isOpen()) {
			db.close();
		}

		// If an exception stopped the query midway, the lines already appended are returned, which
		// may be an empty string.
		return ret.toString();
	}

}
