/*
 * Holds small cursor helpers: one runs a SELECT for every row and column of a table, and one reads
 * a column by name, choosing the typed Cursor getter from the reified type argument.
 */
package com.salesforce.marketingcloud.cdp.storage

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

@Suppress("NOTHING_TO_INLINE")
internal inline fun cursorForTable(db: SQLiteDatabase, tableName: String): Cursor =
    db.rawQuery("SELECT * FROM $tableName", null)

@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Any> Cursor.get(columnName: String): T? {
    val index = getColumnIndex(columnName)
    // Only the six listed types are handled, and any other type, such as Boolean or ByteArray,
    // throws UnsupportedOperationException.
    return when(T::class) {
        String::class -> getString(index) as T?
        Int::class -> getInt(index) as T?
        Double::class -> getDouble(index) as T?
        Float::class -> getFloat(index) as T?
        Long::class -> getLong(index) as T?
        Short::class -> getShort(index) as T?
        else -> throw UnsupportedOperationException("Unsupported type")
    }
}
