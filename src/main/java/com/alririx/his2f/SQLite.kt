/*
 * Keeps two tables in one helper: cours rows hold an index into App.code with its code, and apps
 * rows hold everything a promoted-app slot needs, image bytes included. Each getter runs a fresh
 * query, so the caller owns the Cursor it gets and should close it.
 */
package com.alririx.his2f

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Local cache of the lesson codes and of the promoted apps, so that a later launch needs no download.
 */
class SQLite(context: Context) : SQLiteOpenHelper(context, "his2f.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // There is no key or unique constraint, so adding the same id twice stores two rows.
        db.execSQL("CREATE TABLE cours (id INTEGER, code TEXT)")
        // ord is TEXT, so an order stored as 3 is read back as the string "3".
        db.execSQL("CREATE TABLE apps (pack TEXT, name TEXT, image TEXT, bytes BLOB, ord TEXT)")
    }

    /**
     * Any version change discards both caches instead of migrating them.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS cours")
        db.execSQL("DROP TABLE IF EXISTS apps")
        onCreate(db)
    }

    /** Every lesson code: column 0 is its index into App.code, column 1 the code. */
    val dataGettercours: Cursor
        get() = readableDatabase.rawQuery("SELECT id, code FROM cours", null)

    /** Every promoted app: pack, name, image name, image bytes, order. */
    val dataGetterApps: Cursor
        get() = readableDatabase.rawQuery("SELECT pack, name, image, bytes, ord FROM apps", null)

    fun addDatacours(i: Int, code: String) {
        val values = ContentValues()
        values.put("id", i)
        values.put("code", code)
        writableDatabase.insert("cours", null, values)
    }

    fun addDataApps(pack: String, name: String, image: String, bytes: ByteArray, order: String) {
        val values = ContentValues()
        values.put("pack", pack)
        values.put("name", name)
        values.put("image", image)
        values.put("bytes", bytes)
        values.put("ord", order)
        writableDatabase.insert("apps", null, values)
    }

    /**
     * Removes every apps row, so a caller can replace the list instead of appending to it.
     */
    fun deleteDataApps() {
        writableDatabase.delete("apps", null, null)
    }
}
