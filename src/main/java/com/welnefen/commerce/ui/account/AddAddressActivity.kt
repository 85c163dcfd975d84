/*
 * Hosts either the add-address or the edit-address navigation flow in a modal activity, chosen by
 * the editMode flag in the launching intent's extras. onCreate picks the graph and adds a
 * NavHostFragment only on first creation, because after recreation the fragment manager restores
 * that fragment itself. onPostCreate then looks up the NavController and swaps the toolbar's
 * navigation icon on every destination change.
 */
package com.welnefen.commerce.ui.account

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import androidx.appcompat.widget.Toolbar
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.AddAddressActivityArgs
import com.welnefen.commerce.activity.ModalActivity

class AddAddressActivity : ModalActivity() {
  private lateinit var navController: NavController
  private var editMode = false
  private var navGraphId = R.navigation.nav_add_address

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no extras, the activity falls back to add mode.
    editMode = intent.extras?.let { extras -> AddAddressActivityArgs.fromBundle(extras).editMode } ?: false
    navGraphId = when {
      editMode -> R.navigation.nav_edit_address
      else -> R.navigation.nav_add_address
    }
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .add(R.id.navHostContainer, NavHostFragment.create(navGraphId))
        .commit()
    }
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    navController = Navigation.findNavController(this, R.id.navHostContainer)
    navController.addOnDestinationChangedListener { _, destination, _ ->
      val isExit = when (destination.id) {
        R.id.nav_delivery_address_search -> !editMode
        else -> editMode
      }
      findViewById<Toolbar>(R.id.toolbar).apply {
        when {
          isExit -> {
            setNavigationIcon(R.drawable.ic_exit)
            setNavigationContentDescription(R.string.cd_close)
          }
          else -> {
            setNavigationIcon(R.drawable.ic_toolbar_up)
            setNavigationContentDescription(R.string.cd_navigate_back)
          }
        }
      }
    }
  }
}
