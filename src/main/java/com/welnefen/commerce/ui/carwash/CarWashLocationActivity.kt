/*
 * Hosts the car wash location picker graph and decides which request type it starts with. On a
 * fresh start it takes the REQUEST_TYPE string extra, lets a non-empty requestType from
 * CarWashLocationArgs read from the extras replace it, and passes the result to the graph as
 * CarWashLocationsFragmentArgs. Toolbar colors are applied after every creation.
 */
package com.welnefen.commerce.ui.carwash

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.carwash.fragment.CarWashLocationsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarWashLocationActivity : CarWashLocationBaseActivity() {
    // -----------------------------------------------------------------------------------------------------
    // Variables
    // -----------------------------------------------------------------------------------------------------
    private lateinit var fragment: NavHostFragment

    // -----------------------------------------------------------------------------------------------------
    // Activity Methods
    // -----------------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            var deepLinkArgs: CarWashLocationArgs? = null
            intent.extras?.let {
                deepLinkArgs = CarWashLocationArgs.fromBundle(it)
            }

            var requestedTypeStr: String? = null
            // Only a String extra is read. If a caller stores REQUEST_TYPE_SECONDARY (the Int 1)
            // under this key, getStringExtra returns null.
            intent.getStringExtra(REQUEST_TYPE)?.let { requestTypeExtra ->
                requestedTypeStr = requestTypeExtra
            }

            // a non-empty request type from the arguments wins over the intent extra
            deepLinkArgs?.requestType?.let { requestTypeArg ->
                if (requestTypeArg.isNotEmpty()) {
                    // For example, an extra of "primary" with an empty argument keeps "primary",
                    // while an argument of "secondary" replaces it.
                    requestedTypeStr = requestTypeArg
                }
            }

            // The request type is null when neither source gives a value.
            val args: Bundle =
                CarWashLocationsFragmentArgs(requestedTypeStr).toBundle()

            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragment = NavHostFragment.create(R.navigation.nav_graph_car_wash_location, args)
            fragmentTransaction.add(R.id.navHostContainer, fragment)
            fragmentTransaction.commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        applyToolbarColors(true)
    }

    companion object {
        /**
         * Key for the string extra read in onCreate; the two Int constants below are not read in
         * this class.
         */
        const val REQUEST_TYPE: String = "REQUEST_TYPE"
        const val REQUEST_TYPE_PRIMARY: Int = 0
        const val REQUEST_TYPE_SECONDARY: Int = 1
    }
}
