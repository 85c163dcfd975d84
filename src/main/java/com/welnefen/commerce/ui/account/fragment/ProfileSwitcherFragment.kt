/*
 * Shows a cached Flutter engine's UI in a child container for the account route and hides the
 * activity's bottom bar for as long as the screen is started. Each time the view lifecycle reaches
 * STARTED, the coroutine in onViewCreated hides the bar and calls attachFlutterEngine. That method
 * starts the engine and, once the engine reports ready, adds a FlutterFragment bound to the cached
 * engine id and sets the engine route. onStop shows the bar again, so every hide pairs with a show
 * across each start and stop.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.core.Route
import com.welnefen.commerce.databinding.ContainerFrameBinding
import dagger.hilt.android.AndroidEntryPoint
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.TransparencyMode
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileSwitcherFragment : ProfileSwitcherHiltFragment() {
    private lateinit var binding: ContainerFrameBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_profile_switcher, container, false)
        return binding.root
    }

    private fun attachFlutterEngine() {
        WelnefenApplication.instance.flutterEngine.startEngine()

        // If the engine is not ready on a pass, no fragment is attached and no route is set until
        // the view next reaches STARTED.
        if (WelnefenApplication.instance.flutterEngine.isEngineReady()) {
            val flutterFragment = FlutterFragment
                .withCachedEngine("welnefen_engine_id")
                .transparencyMode(TransparencyMode.opaque)
                .build<FlutterFragment>()
            // Adds a back-press flag to the arguments the builder already placed on the fragment,
            // then assigns them back before the fragment is added.
            val arguments = flutterFragment.requireArguments()
            arguments.putBoolean("should_automatically_handle_on_back_pressed", true)
            flutterFragment.arguments = arguments

            val fragmentManager = childFragmentManager
            // A new FlutterFragment is built on every ready pass, but it is only added while the
            // container is empty, so restarts never stack a second one.
            if (fragmentManager.findFragmentById(AppResources.ViewIds.flutter_container) == null) {
                fragmentManager
                    .beginTransaction()
                    .add(AppResources.ViewIds.flutter_container, flutterFragment)
                    .commit()
            }

            // The route is set on each pass where the engine is ready.
            WelnefenApplication.instance.flutterEngine.setCurrentRoute(Route.Account)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                hideBottomBarView()
                attachFlutterEngine()
            }
        }
    }

    private fun hideBottomBarView() {
        // Searches the whole activity's view hierarchy; if no view has this id, assigning the
        // result to the non-null View type throws NullPointerException.
        val bottomBarView: View = requireActivity().findViewById(AppResources.ViewIds.bottom_bar_container)
        bottomBarView.visibility = View.GONE
    }

    private fun showBottomBarView() {
        val bottomBarView: View = requireActivity().findViewById(AppResources.ViewIds.bottom_bar_container)
        bottomBarView.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        showBottomBarView()
    }
}
