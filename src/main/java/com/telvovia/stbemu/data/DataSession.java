/*
 * SQLite helper for stbemu.db, whose single table portal_profiles holds portal URLs keyed by an
 * autoincrement id. loadCurrentProfile treats the row with the lowest id as current and inserts a
 * default row the first time it finds none; update writes a profile's URL back by its id.
 */
package com.telvovia.stbemu.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvovia.stbemu.database.PortalProfile;

/** The app's database: the portal profiles */
public final class DataSession extends SQLiteOpenHelper {

    public DataSession(Context context) {
        // Schema version 1; onUpgrade does nothing, so raising this number leaves the old table as
        // it is.
        super(context, "stbemu.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE portal_profiles (id INTEGER PRIMARY KEY AUTOINCREMENT, portal_url TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Loads the current profile, the first one stored; stores it with the given portal URL where none is */
    public PortalProfile loadCurrentProfile(String defaultPortalUrl) {
        // Opened writable even for the read, because the same call may insert the default row.
        SQLiteDatabase db = getWritableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT id, portal_url FROM portal_profiles ORDER BY id LIMIT 1", null)) {
            if (cursor.moveToFirst()) {
                return new PortalProfile(cursor.getLong(0), cursor.getString(1));
            }
        }
        ContentValues values = new ContentValues();
        values.put("portal_url", defaultPortalUrl);
        // insertOrThrow returns the new row's id, which becomes the profile's id; in a table that
        // never had rows, that id is 1.
        return new PortalProfile(db.insertOrThrow("portal_profiles", null, values), defaultPortalUrl);
    }

    /** Stores the profile's portal URL */
    public void update(PortalProfile profile) {
        ContentValues values = new ContentValues();
        values.put("portal_url", profile.portal_url);
        // Matches by id only; if no row has that id, nothing changes.
        getWritableDatabase().update("portal_profiles", values, "id = ?", new String[]{String.valueOf(profile.id)});
    }
}
