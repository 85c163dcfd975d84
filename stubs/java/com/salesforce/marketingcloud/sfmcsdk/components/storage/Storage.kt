// Stand-in for the Marketing Cloud SDK core's storage (not served): the named preferences a module keeps, and the
// SQLite helper that module databases extend.
package com.salesforce.marketingcloud.sfmcsdk.components.storage

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteOpenHelper
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents

class StorageManager(private val context: Context) {
    fun getSecurePrefs(name: String): SharedPreferences =
        context.getSharedPreferences("sfmcsdk_$name", Context.MODE_PRIVATE)
}

abstract class SFMCSdkSQLiteOpenHelper(databaseName: String, version: Int, components: SFMCSdkComponents) :
    SQLiteOpenHelper(components.context, databaseName, null, version)
