/*
 * Owns this component's storage: the SQLite helper, the writable database, five secure preference
 * stores and the event queue DAO. Construction opens the database and then refuses to finish by
 * throwing IllegalStateException if the tenant is marked deprovisioned or a table cannot be
 * validated. deprovision sets that mark and wipes the stored data, so every later construction
 * fails. tearDown closes the DAO's database.
 */
package com.salesforce.marketingcloud.cdp.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.salesforce.marketingcloud.cdp.logging.CdpLogger
import com.salesforce.marketingcloud.cdp.storage.dao.QueueEventDao
import com.salesforce.marketingcloud.cdp.storage.dao.QueueEventDaoImpl
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents

internal class CdpStorageManager(
    private val components: SFMCSdkComponents
) {

    @VisibleForTesting
    internal val cdpSQLiteOpenHelper = CdpSQLiteOpenHelper(DB_NAME, components)
    /**
     * Getting the writable database here opens it during construction, before init checks whether
     * the tenant is deprovisioned.
     */
    private val writeableDatabase = cdpSQLiteOpenHelper.writableDatabase
    private val storageManager = components.storageManager

    val consentPreferences: SharedPreferences by lazy { storageManager.getSecurePrefs("consent") }
    val sessionPreferences: SharedPreferences by lazy { storageManager.getSecurePrefs("session") }
    val locationPreferences: SharedPreferences by lazy { storageManager.getSecurePrefs("location") }
    val authPreferences: SharedPreferences by lazy { storageManager.getSecurePrefs("auth") }
    val provisionPreferences: SharedPreferences by lazy { storageManager.getSecurePrefs("provisioning") }
    val queueEventDao: QueueEventDao by lazy { QueueEventDaoImpl(writeableDatabase, components.encryptionManager) }

    /**
     * Fails when the tenant is deprovisioned or the database cannot be verified as ready.
     */
    init {
        // The flag set by deprovision lives in provisioning preferences, which deprovision does
        // not clear, so it outlasts restarts.
        if (isTenantDeprovisioned) {
            throw IllegalStateException("appId has been deprovisioned.")
        }

        try {
            cdpSQLiteOpenHelper.verifyDatabaseReady()
        } catch (e: Exception) {
            // Any failure, including CorruptDatabaseException, is rethrown as
            // IllegalStateException with the cause's text only.
            throw IllegalStateException("Database could not be verified as ready: $e")
        }
    }

    @SuppressLint("ApplySharedPref")
    fun deprovision() {
        // commit writes synchronously, so the deprovisioned flag is stored before the other stores
        // are cleared.
        provisionPreferences.edit()
            .putBoolean(KEY_TENANT_DEPROVISIONED, true)
            .commit()
        sessionPreferences.edit().clear().commit()
        consentPreferences.edit().clear().commit()
        locationPreferences.edit().clear().commit()
        authPreferences.edit().clear().commit()
        queueEventDao.delete(null)
    }

    val isTenantDeprovisioned: Boolean
        get() = provisionPreferences.getBoolean(KEY_TENANT_DEPROVISIONED, false)

    fun tearDown() {
        try {
            // Close the database before dropping the reference to it
            val database = queueEventDao.db
            if (database != null && database.isOpen) {
                queueEventDao.db?.close()
            }

        } catch (e: Exception) {
            CdpLogger.d(TAG) { "Teardown database close failed $e" }
        }
        // The reference is dropped even when close threw, so later DAO calls see a null database.
        queueEventDao.db = null;
    }

    companion object {
        internal const val DB_NAME = "storage.db"
        private const val KEY_TENANT_DEPROVISIONED = "KEY_TENANT_DEPROVISIONED"
        internal const val TAG = "~!CdpStorageManager"
    }
}
