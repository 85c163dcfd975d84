/*
 * Opens the database with version 1 and creates every table in TABLES, which holds only the event
 * table. verifyDatabaseReady checks each table against the writable database and throws
 * CorruptDatabaseException, naming the table, at the first one that fails to validate.
 */
package com.salesforce.marketingcloud.cdp.storage

import android.database.sqlite.SQLiteDatabase
import com.salesforce.marketingcloud.cdp.exceptions.CorruptDatabaseException
import com.salesforce.marketingcloud.cdp.storage.db.EventTable
import com.salesforce.marketingcloud.cdp.storage.db.Table
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.storage.SFMCSdkSQLiteOpenHelper
import java.util.Locale

internal class CdpSQLiteOpenHelper(databaseName: String, components: SFMCSdkComponents) :
    SFMCSdkSQLiteOpenHelper(databaseName, DATABASE_VERSION, components) {
    override fun onCreate(db: SQLiteDatabase) {
        for (table in TABLES) {
            table.create(db)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, from: Int, to: Int) {
    }

    @Throws(CorruptDatabaseException::class)
    fun verifyDatabaseReady() {
        for (table in TABLES) {
            // The loop stops at the first table that fails, so tables listed after it are not
            // checked.
            if (!table.validate(getWritableDatabase())) {
                throw CorruptDatabaseException(String.format(Locale.ENGLISH, "%s table could not be initialized.", table.name))
            }
        }
    }

    companion object {
        private const val DATABASE_VERSION = 1
        val TABLES: List<Table> = listOf(EventTable.INSTANCE)
    }
}
