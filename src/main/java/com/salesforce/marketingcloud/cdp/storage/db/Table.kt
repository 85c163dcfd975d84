/*
 * Describes one SQLite table by its name, creation SQL and expected columns, and checks the live
 * schema against them. validate probes with isValid first; only when that probe fails does it drop
 * the table, recreate it and probe again, so a mismatched table loses its rows.
 */
package com.salesforce.marketingcloud.cdp.storage.db

import android.database.sqlite.SQLiteDatabase

import com.salesforce.marketingcloud.cdp.logging.CdpLogger

internal abstract class Table {
    abstract val name: String
    abstract val tag: String
    abstract val createStatements: String
    abstract val allColumns: List<String>

    fun create(db: SQLiteDatabase) {
        CdpLogger.d(tag) { "Creating table: $name" }
        db.execSQL(createStatements)
    }

    internal fun drop(db: SQLiteDatabase) {
        CdpLogger.e(tag) { "Dropping invalid table: $name" }
        db.execSQL("DROP TABLE IF EXISTS $name")
    }

    fun isValid(db: SQLiteDatabase): Boolean {
        try {
            // Compiling the statement without running it is enough to fail on a missing table or
            // column, and no rows are read.
            db.compileStatement("SELECT ${allColumns.joinToString()} from $name").close()
            return true
        } catch (e: Exception) {
            CdpLogger.w(tag) { "$name is invalid" }
        }
        return false
    }

    fun validate(db: SQLiteDatabase) : Boolean {
        var isValid = isValid(db)
        if (!isValid) {
            // drop the table, recreate it and check it again
            try {
                drop(db)
                create(db)
                isValid = isValid(db)
            } catch (e: Exception) {
                CdpLogger.e(tag) { "Unable to recover $name" }
            }
        }
        return isValid
    }
}
