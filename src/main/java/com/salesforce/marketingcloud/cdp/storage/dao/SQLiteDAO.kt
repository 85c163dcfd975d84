package com.salesforce.marketingcloud.cdp.storage.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.salesforce.marketingcloud.cdp.events.Event
import com.salesforce.marketingcloud.cdp.logging.CdpLogger

@Instrumented
internal interface SQLiteDAO {

    /**
     * Name of the data table this DAO represents.
     */
    val tableName: String

    /**
     * The sqlite database this DAO reads from and writes to.
     */
    var db: SQLiteDatabase?

    /**
     * Gets the number of rows in the table that this model represents
     *
     * @return number of rows in the table
     */
    fun getCurrentRows(): Long {
        return try {
            // Returns 0 both for a null database and for a failed count, so an empty table looks
            // the same as an error.
            db?.let { database ->
                DatabaseUtils.queryNumEntries(database, tableName)
            } ?: 0
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "getCurrentRows failed $e" }
            0
        }
    }

    /**
     * Inserts ContentValues into the assigned table
     *
     * @param contentValues Note: the data values for the row.
     */
    fun insert(contentValues: ContentValues): Long {
        return try {
            // A null database gives -1, and a thrown exception gives 0. Neither is a valid row id,
            // since SQLite row ids start at 1.
            db?.let { database ->
                SQLiteInstrumentation.insert(database, tableName, null, contentValues)
            } ?: -1
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "Insert failed $e" }
            0
        }
    }

    /**
     * Queries the assigned table and returns a cursor over the rows that were found.
     *
     * @return a [Cursor] with the query result, or null if there is no database.
     */
    fun query(
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
    ): Cursor? {
        // Not wrapped in try/catch, so query errors reach the caller. The caller owns the returned
        // cursor and must close it.
        return db?.let { database ->
            SQLiteInstrumentation.query(
                database, false, tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit
            )
        }
    }

    /**
     * Updates the table by a where clause. If null or empty string is passed through all the
     * rows in the underlying database table will be updated. The Content Values allows for specific
     * columns to be updated.
     *
     * @param contentValues The ContentValues with the columns that you want to update.
     * @param whereClause   The where SQLite query to apply to update the rows in the table.
     * @return The number of rows affected.
     */
    fun update(contentValues: ContentValues, whereClause: String? = null, whereArgs: Array<String>? = null): Int {
        return try {
            // Returns -1 when there is no database and 0 on an exception. Neither case changes any
            // rows.
            db?.let { database ->
                SQLiteInstrumentation.update(database, tableName, contentValues, whereClause, whereArgs)
            } ?: -1
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "Update failed $e" }
            0
        }
    }

    /**
     * Deletes a row from the database based on a where clause. If null or empty string is
     * passed through all the rows in the underlying database table will be deleted.
     *
     * @param whereClause The where SQLite query to apply to remove the rows in the table.
     * @return A number of rows affected.
     */
    fun delete(whereClause: String?, whereArgs: (Array<String>)? = null): Int {
        return try {
            // Same convention as update: -1 for a null database, 0 when the delete throws.
            db?.let { database ->
                SQLiteInstrumentation.delete(database, tableName, whereClause, whereArgs)
            } ?: -1
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "Delete failed $e" }
            0
        }
    }

    /**
     * Executes a given Sql ignoring any results returned.
     *
     * @param sql The Sql string you want to execute
     */
    fun execSql(sql: String) {
        try {
            // With a null database this is a silent no-op. Errors are logged and not rethrown.
            db?.let {
                SQLiteInstrumentation.execSQL(it, sql)
            }
        } catch (e: Exception) {
            CdpLogger.d(TAG) { "execSql failed $e" }
        }
    }

    fun deleteAllExceptConsent(): Int {
        // The priority is inlined as a number. In SQL, NULL != x is not true, so rows with a NULL
        // priority are kept along with consent rows.
        val where = "priority != " + Event.Category.CONSENT.priority
        return delete(where)
    }

    companion object {
        const val TAG = "~!SQLiteDAO"
    }
}
