/*
 * Runs an address search screen in which typing writes the query and mode 1 into an
 * activity-scoped AddressSearchViewModel, and every observed LiveData change calls updateUi to
 * redraw from the current mode. Mode 0 clears and hides the search controls, mode 1 shows results
 * from resultsLd through updateList, and mode 2 follows a picked address to nav_add_edit_address.
 * Both view models come from the activity, so their state is shared with other fragments of the
 * same activity. A picked address is handed to DeliveryAddressViewModel, whose EDIT option also
 * arms a leave prompt answered in onResponse.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseProfileFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.ui.account.adapter.AddressSearchAdapter
import com.welnefen.commerce.ui.account.viewmodel.AddressSearchViewModel
import com.welnefen.commerce.ui.account.viewmodel.DeliveryAddressViewModel

class ProfileDeliveryAddressSearchFragment : BaseProfileFragment() {

    private lateinit var viewModel: AddressSearchViewModel
    private lateinit var deliveryAddressViewModel: DeliveryAddressViewModel
    /**
     * Null until onViewCreated, and while it is null updateUi and updateList do nothing.
     */
    private var searchViews: SearchViews? = null

    private val dialogModel: LeavePagePrompt by lazy {
        LeavePagePrompt(
            // request code of the discard-changes dialog, matched in onResponse
            requestCode = 102,
            title = getString(R.string.save_changes_txt),
            message = getString(R.string.save_changes_message),
            leaveButtonText = getString(R.string.discard),
            stayButtonText = getString(R.string.keep_editing)
        )
    }

    /**
     * The enabled flag exists so the cancel button can set mode 0, whose branch clears the input,
     * without this watcher then pushing mode back to 1.
     */
    private val textWatcher = object : TextWatcher {
        private var enabled = true

        fun setEnabled(isEnabled: Boolean) {
            enabled = isEnabled
        }

        override fun afterTextChanged(s: Editable?) {
            val input = s.toString()
            // Skipping input equal to the stored query avoids rewriting the same value; clearing
            // "abc" gives "" != "abc", so mode 1 and an empty query are set.
            if (enabled && input != viewModel.searchQueryLd.value) {
                viewModel.apply {
                    modeLd.value = 1
                    searchQueryLd.value = input
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    private fun hideKeyboard() {
        activity?.let {
            it.hideKeyboard()
        }
    }

    private fun onSearchFocus() {
        viewModel.modeLd.value = 1
    }

    /**
     * A null mode does nothing, and any mode outside 0 to 2, such as the 3 set before navigating,
     * matches no branch and leaves the views as they are.
     */
    private fun updateUi() {
        searchViews?.let { views ->
            viewModel.modeLd.value?.also { mode ->
                when(mode) {
                    //close
                    0 -> {
                        views.apply {
                            // Only this branch passes the view model's selectedAddress to the
                            // adapter; the list branches pass null.
                            adapter.updateItems(emptyList(), emptyList(), viewModel.selectedAddress.value, mode)
                            addressInput.text.clear()
                            addressInput.clearFocus()
                            poweredByGoogleLogo.visibility = View.GONE
                            clearButton.visibility = View.GONE
                            cancelButton.visibility = View.GONE
                            loadingLayout.visibility = View.GONE
                            hideKeyboard()
                        }
                    }
                    //initial, updating search term
                    1 -> {
                        updateList(mode)
                        views.apply {
                            clearButton.visibility = View.VISIBLE
                            cancelButton.visibility = View.VISIBLE
                        }
                    }
                    //load
                    2 -> {
                        hideKeyboard()
                        views.addressInput.text.clear()
                        // Navigating only when no nav_add_edit_address fragment is found keeps a
                        // repeated mode 2 from pushing the destination twice.
                        val currentChildFragment = childFragmentManager.findFragmentById(R.id.nav_add_edit_address)
                        if(currentChildFragment == null) {
                            // Mode 3 is set before navigating, so later updateUi calls from the
                            // other observers hit no branch and do not navigate again.
                            viewModel.modeLd.value = 3
                            findNavController().navigate(R.id.nav_add_edit_address)
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders resultsLd into the list for the given mode; a null result leaves the views
     * untouched.
     */
    private fun updateList(mode: Int) {
        searchViews?.also { views ->
            viewModel.resultsLd.value?.also { results ->
                when (results) {
                    is SuccessState -> {
                        results.data.also { generalSearchAddresses ->
                            views.apply {
                                loadingLayout.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                                poweredByGoogleLogo.visibility = View.VISIBLE
                                // Search results go in the first list, with an empty second list
                                // and no selected address.
                                adapter.updateItems(generalSearchAddresses, emptyList(), null, mode)
                            }
                        }
                    }
                    is EmptyState -> {
                        // EmptyState is shown as loading: the spinner appears and the list is left
                        // as it was.
                        views.loadingLayout.visibility = View.VISIBLE
                        views.poweredByGoogleLogo.visibility = View.GONE
                    }
                    is ErrorResult -> {
                        views.loadingLayout.visibility = View.GONE
                        views.poweredByGoogleLogo.visibility = View.GONE
                        views.adapter.updateItems(emptyList(), emptyList(), null, mode)
                    }
                    is IdleState -> {
                        views.loadingLayout.visibility = View.GONE
                        views.poweredByGoogleLogo.visibility = View.GONE
                        views.adapter.updateItems(emptyList(), emptyList(), null, mode)
                    }
                }
            }
        }
    }

    override fun getTitle(): CharSequence = getString(R.string.add_address)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so the query, mode and results outlive
        // this view and are seen by other fragments of the activity.
        viewModel = ViewModelProvider(requireActivity()).get(AddressSearchViewModel::class.java)
        deliveryAddressViewModel = ViewModelProvider(requireActivity()).get(DeliveryAddressViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return lightThemeInflater.inflate(R.layout.fragment_delivery_add_address_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built first because everything below, and every updateUi call, reaches the views through
        // this holder.
        searchViews = SearchViews(view)

        searchViews?.also { views ->

            views.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // The adapter is assigned before any observer is registered, because updateUi reads
            // the lateinit adapter as soon as an observer fires.
            views.adapter = AddressSearchAdapter(requireActivity()).apply {
                // The address and its text are stored before mode becomes 2, so the mode
                // observer's navigation sees them already set.
                setOnAddressSelected { selectedAddress ->
                    deliveryAddressViewModel.searchedAddress.value = selectedAddress
                    viewModel.addressTextLd.value = selectedAddress.fullText
                    viewModel.modeLd.value = 2
                }
            }

            views.recyclerView.also { recyclerView ->
                recyclerView.adapter = views.adapter
                recyclerView.addItemDecoration(views.adapter.itemDecoration)
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            }

            // A field that already holds focus when the view is created raises no focus change, so
            // search mode is entered directly.
            if (views.addressInput.hasFocus()) {
                onSearchFocus()
            }

            views.addressInput.apply {
                onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if (v == views.addressInput && hasFocus) {
                        onSearchFocus()
                    }
                }
                addTextChangedListener(textWatcher)
            }

            views.clearButton.apply {
                setOnClickListener {
                    // This goes through the enabled watcher, so a non-empty query becomes "" and
                    // mode returns to 1.
                    views.addressInput.setText("")
                }
            }

            views.cancelButton.setOnClickListener {
                // The watcher is off only while mode 0 is set; LiveData set on the main thread
                // notifies active observers at once, so the clear in mode 0 happens inside this
                // window.
                textWatcher.setEnabled(false)
                viewModel.modeLd.value = 0
                textWatcher.setEnabled(true)
            }

            // All four observers redraw the whole screen from the current mode, whichever value
            // changed.
            viewModel.modeLd.observe(viewLifecycleOwner) {
                updateUi()
            }

            viewModel.resultsLd.observe(viewLifecycleOwner) {
                updateUi()
            }

            viewModel.addressTextLd.observe(viewLifecycleOwner) {
                updateUi()
            }

            viewModel.addressResultLd.observe(viewLifecycleOwner) {
                updateUi()
            }

            deliveryAddressViewModel.state.addressOption.observe(viewLifecycleOwner) {
                // Only EDIT assigns navItem; other options leave whatever value it already holds.
                if (it == DeliveryAddressesFragment.AddressOption.EDIT) {
                    navItem = dialogModel
                }
            }
        }
    }

    /**
     * Because of the short-circuit, take() is called only for code 102, so the one-shot answer of
     * another request is not consumed here.
     */
    override fun onResponse(code: Int, response: OneShot<Int>) {
        // 102 is the dialogModel resultCode. Only its leave (discard) answer pops the back stack,
        // once; keep editing stays here.
        if (code == 102 && response.take() == LeavePagePrompt.ACTION_LEAVE) {
            findNavController().popBackStack()
        }
    }

    /**
     * Looks up the screen's views once per view creation; adapter is lateinit and is set in
     * onViewCreated.
     */
    class SearchViews(view: View) {
        lateinit var adapter: AddressSearchAdapter
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerview_delivery_search)
        val addressInput: EditText = view.findViewById<EditText>(R.id.address_input)
        val clearButton: View = view.findViewById<ImageButton>(R.id.clear_input_button)
        val cancelButton: View = view.findViewById<Button>(R.id.cancel_delivery_search)
        val poweredByGoogleLogo: ImageView =
            view.findViewById<ImageView>(R.id.delivery_poweredByGoogle_logo)
        val loadingLayout: View = view.findViewById<FrameLayout>(R.id.stores_screen_loading)
    }

}
