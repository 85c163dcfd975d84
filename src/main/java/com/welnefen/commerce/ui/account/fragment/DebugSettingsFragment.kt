/*
 * A debug settings screen that shows build information read from a JSON string resource. It binds
 * five spinners to stored string choices through PreferenceSpinnerController, and two switches to
 * the local mocks and mock location preferences. Its buttons show a sample error dialog, open the
 * inbox test screen, clear the cart, copy the Firebase installation token to the clipboard, show a
 * toast about local JSON, or crash the app on purpose. Changing the environment opens a restart
 * dialog whose positive button ends the process. MockStoreLiveData and the private helpers chain
 * store, cart and checkout results through CartRepository.
 */
package com.welnefen.commerce.ui.account.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.activity.InboxTestActivity
import com.welnefen.commerce.analytics.SfmcCartParam
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.SettingsBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.prefs.Prefs.DebugPrefs.EnvironmentPreference
import com.welnefen.commerce.prefs.Prefs.DebugPrefs.LocalMocksPreference
import com.welnefen.commerce.prefs.Prefs.DebugPrefs.MockLocationEnabledPreference
import com.welnefen.commerce.remote.json.cart.request.UpdateCartEntryJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.storefinder.StoreJson
import com.welnefen.commerce.storefinder.StoreSearchResultJson
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.util.view.PreferenceSpinnerController
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.installations.FirebaseInstallations
import org.json.JSONObject
import app.format2.TextFormatters
import app.format2.TextAppearanceHelper
import app.format2.ThemeAttributeResolver
import app.order.timeslots.AvailableTimeSlotDay
import store.converter.StoreConverter
import store.finder.Occasion

class DebugSettingsFragment : BaseNavFragment() {
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentDebugSettingsBinding: SettingsBinding

    override fun getTitle(): String = getString(AppResources.StringRes.debug_settings_title)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentDebugSettingsBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_debug_settings, container, false)
        return fragmentDebugSettingsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Version
        val appInfo = JSONObject(getString(AppResources.StringRes.build_info))
        var versionText = "Acme: 26.12 (2409160)\n"
        versionText += "com.Acme.finder\n"

        // The JSONObject constructor above throws JSONException if the build_info resource is
        // malformed, while optString gives an empty string instead of throwing when a key is
        // missing.
        versionText += "Git Hash: ${appInfo.optString("gitHash")}\n"
        versionText += "Build date: ${appInfo.optString("buildDate")}\n"
        versionText += "Obfuscated: ${(TextFormatters::class.java.simpleName != "TextFormatters")}"
        fragmentDebugSettingsBinding.labelText.text = versionText

        // The value after the two key strings is the stored environment, or defaultEnvironment()
        // when nothing is stored. Only this spinner passes onSelection, so only an environment
        // change asks for a restart.
        PreferenceSpinnerController(requireActivity(), fragmentDebugSettingsBinding.debugEnvironmentSpinner, listOf(
            PreferenceSpinnerController.Option("Dev", "dev"),
            PreferenceSpinnerController.Option("QA", "qa"),
            PreferenceSpinnerController.Option("UAT", "uat"),
            PreferenceSpinnerController.Option("Perf", "perf"),
            PreferenceSpinnerController.Option("Prod", "prod"),
        ), "debug", "environment", EnvironmentPreference().value ?: EnvironmentPreference.defaultEnvironment(), onSelection = { showRestartDialog() })

        // Mock cart modes with "ok" passed after the key strings; picking an entry opens no
        // dialog.
        PreferenceSpinnerController(requireActivity(), fragmentDebugSettingsBinding.cartErrorTestSpinner, listOf(
            PreferenceSpinnerController.Option("OK", "ok"),
            PreferenceSpinnerController.Option("Empty", "empty"),
            PreferenceSpinnerController.Option("Order too small", "too_small"),
            PreferenceSpinnerController.Option("Order too large", "too_large"),
            PreferenceSpinnerController.Option("Over $100", "over_100"),
            PreferenceSpinnerController.Option("Deals", "deals"),
            PreferenceSpinnerController.Option("Recommendations", "recommendations")
        ), "debug", "mockCartMode", "ok")

        // The value of the third option contains a space ("school empty"), and it is passed
        // exactly as written.
        PreferenceSpinnerController(requireActivity(), fragmentDebugSettingsBinding.rewardsSpinner, listOf(
            PreferenceSpinnerController.Option("OK", "ok"),
            PreferenceSpinnerController.Option("Empty", "empty"),
            PreferenceSpinnerController.Option("School empty", "school empty"),
        ), "debug", "mockRewardsMode", "ok")

        PreferenceSpinnerController(requireActivity(), fragmentDebugSettingsBinding.reorderSpinner, listOf(
            PreferenceSpinnerController.Option("OK", "ok"),
            PreferenceSpinnerController.Option("Empty", "empty"),
        ), "debug", "mockReorderMode", "ok")

        PreferenceSpinnerController(requireActivity(), fragmentDebugSettingsBinding.homeSpinner, listOf(
            PreferenceSpinnerController.Option("OK", "ok"),
            PreferenceSpinnerController.Option("Guest", "guest"),
        ), "debug", "mockHomeMode", "ok")

        // Pair up preferences with switches
        fragmentDebugSettingsBinding.debugLocalMocksSwitch.apply {
            // Resolves the theme's textAppearanceSmall attribute to a style resource and applies
            // it to the switch text; the location toggle below repeats this.
            TextAppearanceHelper.applyTextAppearance(
                this,
                ThemeAttributeResolver.resolveResourceId(
                    requireContext(),
                    android.R.attr.textAppearanceSmall
                ),
            )

            LocalMocksPreference().let {
                // Make sure we have a value
                if (it.value == null) {
                    // Writes an explicit false, so the stored value is never null after this
                    // screen opens.
                    it.value = false
                }

                // Set the switch state and hook up a listener
                isChecked = it.value ?: false
                // The listener is attached after isChecked is set, so the initial assignment above
                // does not write back to the preference.
                setOnCheckedChangeListener { _, isChecked -> it.value = isChecked }
            }
        }
        fragmentDebugSettingsBinding.settingsLocationToggle.apply {
            TextAppearanceHelper.applyTextAppearance(
                this,
                ThemeAttributeResolver.resolveResourceId(
                    requireContext(),
                    android.R.attr.textAppearanceSmall
                ),
            )

            MockLocationEnabledPreference().let {
                // Make sure we have a value
                if (it.value == null) {
                    it.value = false
                }

                // Set the switch state and hook up a listener
                isChecked = it.value ?: false
                // Compares against the value stored before this change. Turning the toggle from
                // false to true clears the cart, and a callback that repeats the stored value
                // leaves the cart alone.
                setOnCheckedChangeListener { _, isChecked -> if (isChecked != it.value) {
                        CartRepository.getInstance().clear();
                    }
                    // Stored after the cart clear, so the comparison above always sees the old
                    // value.
                    it.value = isChecked
                }
            }
        }

        fragmentDebugSettingsBinding.errorDialogButton.setOnClickListener {
            // Only the first string is meant for the user; detail carries the technical text, as
            // the sample strings say.
            LoadErrorDialogFragment.newInstance(
                LoadError(
                    "This is an example of an error dialog. This is the message the user will see.",
                    detail = "This is the technical message that the user will not see."
                )
            ).show(childFragmentManager, LoadErrorDialogFragment::class.java.name)
        }

        fragmentDebugSettingsBinding.inboxTestButton.setOnClickListener {
            // context is null once the fragment is detached, and then the click does nothing.
            context?.let {
                startActivity(InboxTestActivity.createIntent(it))
            }
        }

        fragmentDebugSettingsBinding.clearCartButton.setOnClickListener {
            CartRepository.getInstance().clear();
        }

        fragmentDebugSettingsBinding.firebaseTokenButton.setOnClickListener {
            fetchFirebaseToken()
        }

        fragmentDebugSettingsBinding.mockCarryoutButton.setOnClickListener {
            // Both mock occasion buttons only show the local JSON toast.
            showLocalJsonWarning(Occasion.Carryout)
        }

        fragmentDebugSettingsBinding.mockDeliveryButton.setOnClickListener {
            showLocalJsonWarning(Occasion.Delivery)
        }

        fragmentDebugSettingsBinding.crashButton.setOnClickListener {
            // The exception escapes the click listener, so the app crashes and the crash reporter
            // can be tested.
            getCrashException();
        }
    }

    private fun fetchFirebaseToken() {
        // With forceRefresh false, Firebase Installations may return a cached token. The listener
        // runs asynchronously, and a failed task shows nothing.
        FirebaseInstallations.getInstance().getToken( /* forceRefresh= */false).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The fragment may be detached by the time the task completes, so without an
                // activity the copy and toast are skipped.
                val activity = activity ?: return@addOnCompleteListener
                val token = task.result?.token

                // Put the token on the clipboard
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("firebase_token", token)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(activity, activity.getString(AppResources.StringRes.firebase_token_copied), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getCrashException() {
        // Never returns normally; every call ends in this throw.
        throw Exception("Intentionally crashing the app in order to test crash reporting. This is not a bug.")
    }

    /**
     * Waits for the first success or error from storeLiveData. On success it selects the occasion
     * in CartRepository with a mock destination and an ASAP time slot, then publishes that
     * selection's result with the payload replaced by Unit. On error it publishes the error
     * retyped.
     */
    class MockStoreLiveData(storeLiveData: LiveData<LoadResult<StoreJson>>, private val occasion: Occasion) :
        MediatorLiveData<LoadResult<Unit>>() {
        /**
         * Latch set by the first terminal result; it is never reset.
         */
        private var resultReceived = false

        init {
            addSource(storeLiveData) { result -> handleStoreResult(result) }
        }

        private fun handleStoreResult(result: LoadResult<StoreJson>) {
            // Ignore everything once a success or error result has been received.
            if (resultReceived) {
                // Example sequence Empty, Success, Error: Empty falls through to the empty else
                // branch, Success sets the latch and starts the selection, and Error is dropped
                // here.
                return
            } else if (result is SuccessState || result is ErrorResult) {
                resultReceived = true
            }

            // Change our state based on the store result
            when (result) {
                is SuccessState -> {
                    // Create mock delivery destination
                    val address = if (occasion == Occasion.Delivery) {
                        // Placeholder coordinates at latitude 0, longitude 0.
                        val deliveryAddress = LatLng(0.0, 0.0)
                        DeliveryDestination(
                            "Mock's House",
                            "123 Mock St.",
                            "Mock Apt. #123",
                            "Mocktown",
                            "MK",
                            "12345",
                            "US",
                            "USA",
                            null,
                            deliveryAddress
                        )
                    } else null

                    // Built lazily, on first read, which happens when it is passed to
                    // selectOccasion below.
                    val availableTimeSlot by lazy {
                        AvailableTimeSlot(
                            AvailableTimeSlotDay(
                                "ASAP", "0", emptyList(),
                            ),
                            null
                        )
                    }

                    // The !! throws NullPointerException if StoreConverter.toStore returns null
                    // for the store JSON.
                    val selectedCartLiveData = CartRepository.getInstance().selectOccasion(occasion, StoreConverter.toStore(result.data)!!, availableTimeSlot, address, "IN_STORE")
                    // A second source on the same mediator; each cart selection emission updates
                    // value, so later selection results still come through after the store latch
                    // is set.
                    addSource(selectedCartLiveData) { mockSelectResult ->
                        value = mockSelectResult.flatMapSuccess { SuccessState(Unit) }
                    }
                }

                is ErrorResult ->
                    value = result.withType()

                else -> {}
            }
        }

    }

    private fun mockFirstStore(storesResult: StoreSearchResultJson): LoadResult<StoreJson> {
        // A null store list and an empty one both produce an ErrorResult; otherwise the first
        // store is wrapped in SuccessState.
        return storesResult.stores?.firstOrNull()?.let { SuccessState(it) } ?: ErrorResult(LoadError(detail = "Mock failed to give a store"))
    }

    /**
     * The Unit parameter is ignored, and the returned LiveData comes straight from
     * CartRepository.addToCart with the mock cart entry.
     */
    private fun mockCartUpdate(it: Unit): LiveData<LoadResult<Unit>> {
        // Create a mock cart update json and mock add to cart params
        val mockUpdate = UpdateCartEntryJson.getMock()
        val mockParams = SfmcCartParam(
            "PIZZA",
            mockUpdate.quantity,
            2.20,
            mockUpdate.product.code
        )

        // Update the cart
        return CartRepository.getInstance().addToCart(mockUpdate)
    }

    private fun handleCheckoutResult(fragment: DebugSettingsFragment, result: LoadResult<Unit>) {
        // Success opens CheckoutActivity, EmptyState shows a short "Please wait" toast, an error
        // toasts its detail, and any other state does nothing. The toasts use appContext, but the
        // success branch calls requireActivity, which throws if the fragment is detached.
        when (result) {
            is SuccessState ->
                // Launch the checkout activity
                fragment.startActivity(Intent(fragment.requireActivity(), CheckoutActivity::class.java))
            is EmptyState ->
                Toast.makeText(appContext, "Please wait", Toast.LENGTH_SHORT).show()
            is ErrorResult ->
                // Display a toast
                Toast.makeText(appContext, result.error.detail, Toast.LENGTH_LONG).show()
            else -> {}
        }
    }

    private fun showRestartDialog() {
        // The cancel text comes from resources, while the message, title and restart label are
        // literal strings.
        AlertDialogFragment.newInstance(
            message = "This change won't take affect until the app is restarted. Restart the app now?",
            title = "Restart",
            positiveButtonText = "Restart",
            negativeButtonText = getString(AppResources.StringRes.cancel)
        ).apply {
            setListener(object : AlertDialogFragment.AlertDialogListener {
                override fun onPositiveClick() {
                    // Ends the process right away; nothing in this class relaunches the app.
                    restartApp(this@DebugSettingsFragment)
                }

                override fun onNegativeClick() {
                }

                override fun onDismiss() {
                }
            })
            // Shown in the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            show(this@DebugSettingsFragment.childFragmentManager, "APP_RESTART_CONFIRMATION_DIALOG")
        }
    }

    private fun showLocalJsonWarning(occasion: Occasion) {
        Toast.makeText(
            appContext,
            "You must enable local JSON for this to work",
            Toast.LENGTH_LONG,
        ).show()
    }

    private fun restartApp(fragment: DebugSettingsFragment) {
        fragment.exitProcess()
    }

    private fun exitProcess(): Nothing {
        // System.exit(0) halts the process; the throw after it gives the function a body that fits
        // its Nothing return type.
        System.exit(0)
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

}
