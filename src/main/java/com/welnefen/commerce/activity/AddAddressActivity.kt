/*
 * Hosts the add-address or edit-address flow in a modal. onCreate picks one of two navigation
 * graphs from the intent's editMode argument and installs a NavHostFragment for it. onPostCreate
 * then finds that host's NavController and listens for destination changes, switching the up
 * button between an exit icon and a back arrow.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class AddAddressActivity : ModalActivity() {

    private lateinit var navController: NavController // defn in onPostCreate
    private var addressOperationGraphId = R.navigation.nav_add_address // or edit_address
    private var isEditMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appBarLayout = findViewById<AppBarLayout>(R.id.topAppBar)
        appBarLayout.setCustomBackground(this, R.drawable.denim_tile_red)


        // With no extras the activity falls back to add mode and keeps the add graph.
        isEditMode = intent.extras?.let {
            AddAddressActivityArgs.fromBundle(it).editMode
        } ?: false
        if(isEditMode) addressOperationGraphId = R.navigation.nav_edit_address

        // The host is only added on first creation; after recreation the fragment manager restores
        // it, and adding it again would put a second host in modalContent.
        when (savedInstanceState == null) {
            true -> supportFragmentManager.beginTransaction().run {
                add(R.id.modalContent, NavHostFragment.create(addressOperationGraphId))
                commit()
            }
            false -> { }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Looked up here rather than in onCreate because the transaction committed there does not
        // run immediately; by onPostCreate, which follows onStart, the host is attached.
        navController = Navigation.findNavController(this, R.id.modalContent)
        navController.addOnDestinationChangedListener(this::onDestinationChanged)
    }

    private fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // the search destination inverts which up button the current mode shows
        val isDestinationSearch = destination.id == R.id.nav_delivery_address_search
        // Edit mode gives the exit icon on ordinary screens and the back arrow on search; add mode
        // gives the reverse.
        val useExitArrow = if (isDestinationSearch) !isEditMode else isEditMode
        modalDelegate.run {
            when (useExitArrow) {
                true -> {
                    setUpButtonDrawableId(R.drawable.ic_exit)
                    setUpButtonContentDescriptionId(R.string.cd_cancel)
                }
                false -> {
                    setUpButtonDrawableId(R.drawable.ic_toolbar_up)
                    setUpButtonContentDescriptionId(R.string.cd_navigate_back)
                }
            }
        }
    }
}
