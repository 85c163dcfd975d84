package com.welnefen.commerce.base

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.welnefen.commerce.navigation.NavigationViewModel

/**
 * Base of the app's activities. Holds the activity-scoped [NavigationViewModel] that the hosted
 * fragments publish their title and leave-page prompt to, and that back handling reads.
 */
abstract class BaseComponentActivity : AppCompatActivity() {

    protected val navigationViewModel: NavigationViewModel by viewModels()

    fun getSharedViewModel(): NavigationViewModel = navigationViewModel
}
