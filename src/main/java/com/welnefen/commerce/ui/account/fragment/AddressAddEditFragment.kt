/*
 * Lets a user add a delivery address, or edit or remove the selected one, inside a profile
 * activity. The mode and the address come from an activity-scoped DeliveryAddressViewModel. Text
 * watchers re-run the field rules and enable Save. Save posts a request into this fragment's
 * AddressViewModel, whose switchMap picks an edit or an add call. Remove goes through a confirm
 * dialog and a one-off observer on a delete source. On success, either path posts an
 * AddressOperationEvent, reloads the shared state and finishes the activity.
 */
package com.welnefen.commerce.ui.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseProfileFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.switchMapResult
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.remote.json.account.response.SavedDeliveryAddressListJson
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.extensions.showToast
import com.welnefen.commerce.logic.InputValidators
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.service.DeliveryAddressAddLiveData
import com.welnefen.commerce.service.DeliveryAddressDeleteLiveData
import com.welnefen.commerce.service.DeliveryAddressEditLiveData
import com.welnefen.commerce.util.forms.FormError
import com.welnefen.commerce.util.forms.FormValidator
import com.welnefen.commerce.util.forms.RegexValidator
import com.welnefen.commerce.ui.converter.SearchPlaceResultsConverter
import com.welnefen.commerce.ui.model.account.DeliveryAddressRequestModel
import com.welnefen.commerce.ui.account.model.AddressOperationEvent
import com.welnefen.commerce.ui.model.account.DeliveryAddressModel
import com.welnefen.commerce.ui.account.viewmodel.DeliveryAddressViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AddressAddEditFragment: BaseProfileFragment() {

    /**
     * Scoped to the hosting activity, so the option, the selected address and search results set
     * by other screens reach this one, and events posted here reach them.
     */
    private var accountViewModel: DeliveryAddressViewModel? = null
    /**
     * Scoped to this fragment. It holds the save input and the delete source, so a request in
     * flight survives a configuration change.
     */
    private var viewModel: AddressAddEditFragment.AddressViewModel? = null
    /**
     * Stays NONE until the option LiveData delivers a value. Save, populateForm, the change button
     * and onResponse all branch on it, and a successful removal sets it to REMOVE.
     */
    private var mode: DeliveryAddressesFragment.AddressOption = DeliveryAddressesFragment.AddressOption.NONE
    /**
     * The address the form shows. It is set from the shared selection only in EDIT, or from a
     * search result.
     */
    private var selectedAddress: DeliveryAddressModel? = null
    /**
     * Created on the first lookup and emptied in onDestroyView, so views of a destroyed layout are
     * not returned after the view is recreated.
     */
    private var viewCache: HashMap<Int, View>? = null
    private var formHolder: FormManagerHolder? = null
    /**
     * Lazy because getString needs an attached context; it is first read in onViewCreated. Its
     * request id 101 is what onResponse checks to choose between going up and finishing.
     */
    private val dialogConfig: LeavePagePrompt by lazy {
        LeavePagePrompt(
            ALERT_DIALOG_REQUEST_ID_101,
            getString(R.string.save_changes_txt),
            getString(R.string.save_changes_message),
            getString(R.string.discard),
            getString(R.string.keep_editing)
        )
    }
    /**
     * Declining or dismissing the remove dialog only closes the dialog and keeps the form as it
     * is. Only the positive button proceeds with removal.
     */
    private val dialogCallback: AlertDialogFragment.AlertDialogListener = object : AlertDialogFragment.AlertDialogListener {

        override fun onNegativeClick() {}
        override fun onDismiss() {}

        override fun onPositiveClick() {
            // Starts the delete request; its result arrives in a RemoveAddressObserver.
            removeAddress()
        }
    }

    /**
     * Attached to all four text fields, so any edit re-runs the rules, including setText from
     * populateForm. The instructions field also triggers a check, though its text has no rule.
     */
    private val textWatcher = object: TextWatcher {
        override fun beforeTextChanged(sequenceChars: CharSequence?, startInt: Int, countInt: Int, afterInt: Int) {
        }

        override fun onTextChanged(sequenceChars: CharSequence?, startInt: Int, beforeInt: Int, countInt: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            updateSaveButtonState()
        }
    }

    /** The rules of the checked fields, by their input layout; each gives the app's own message for a bad value. */
    private class FormManagerHolder(val rules: Map<Int, FormValidator<String>>)

    /**
     * Checks the three fields and shows each message on its layout (an empty field shows none, it
     * only keeps saving off); answers the messages of the fields that fail.
     */
    private fun formErrors(): List<String> {
        /**
         * Before onViewCreated sets formHolder there are no rules, which yields an empty list.
         */
        val rules = formHolder?.rules ?: return emptyList()
        return rules.mapNotNull { (layoutId, rule) ->
            val layout = findCachedViewById(layoutId) as TextInputLayout
            val text = layout.editText?.text?.toString().orEmpty()
            // Example: an address of "   " fails ADDRESS_PATTERN because no character is
            // non-blank. Its message is returned and, since the text is non-empty, shown on the
            // layout. A passing value is not a FormError and gives null, which mapNotNull drops
            // and which also clears an earlier error.
            val message = (rule.validate(text) as? FormError)?.message
            layout.error = message.takeIf { text.isNotEmpty() }
            message
        }
    }

    private fun updateSaveButtonState() {
        val save = findCachedViewById(R.id.delivery_address_save_btn) as Button

        /**
         * All three fields must pass their rules. Delivery instructions never affect whether saving
         * is allowed.
         */
        save.isEnabled = formErrors().isEmpty()
    }

    private fun finishScreen(){
        activity?.finish()
    }

    private fun clearCachedViews() {
        viewCache?.clear()
    }

    private fun hideKeyboard(){
        activity?.let { it.hideKeyboard() }
    }

    private fun removeAddress(){
        // The code as text is passed, together with USER_ID, to the delete call.
        val addressId = selectedAddress?.code.toString()
        // Each removal replaces any earlier source with a fresh one, built inside switchMapResult
        // over the services LiveData.
        viewModel?.setDeleteSource(ApiClientProvider.servicesLiveData.switchMapResult { services ->
            DeliveryAddressDeleteLiveData(services, USER_ID, addressId)
        })
        val owner = viewLifecycleOwner
        // The same observer is registered on the result and on the view lifecycle, so it can
        // detach on ON_STOP as well as after the first final result. Each tap creates a new one.
        val observer = RemoveAddressObserver(owner)
        viewModel?.getDeleteResult()?.observe(owner, observer)
        owner.lifecycle.addObserver(observer)
    }

    private fun saveAddress(){
        // Re-checks the rules at tap time, which also refreshes each field's shown error; nothing
        // is posted while any rule fails.
        if(formErrors().isNotEmpty()) return
        val editing = mode == DeliveryAddressesFragment.AddressOption.EDIT
        // In EDIT the selected code is sent, which makes AddressViewModel call the edit service.
        // In ADD, or in EDIT with no selection, null is sent and the add service is called.
        val createdMode = if (editing) selectedAddress?.code else null
        // postValue sets the input on the main thread later. The switchMap in AddressViewModel
        // then builds a new request LiveData for each posted value.
        viewModel?.getAddressInput()?.postValue(
            DeliveryAddressRequestModel(
                USER_ID,
                createdMode,
                findCachedViewById(R.id.address_nick_name_data).let { (it as TextInputEditText).text.toString() },
                (findCachedViewById(R.id.address_one_data) as TextInputEditText).text.toString(),
                (findCachedViewById(R.id.apt_input_data) as TextInputEditText).text.toString(),
                (findCachedViewById(R.id.set_default_address_check) as CheckBox).isChecked,
                (findCachedViewById(R.id.delivery_instructions_data) as TextInputEditText).text.toString()
            )
        )
    }

    /**
     * Fills the name, address and instructions from selectedAddress, and a null value clears them.
     * It sets the buttons for the mode and leaves the apartment field and checkbox untouched. Each
     * setText fires the watcher, so Save's state follows.
     */
    private fun populateForm() {
        (findCachedViewById(R.id.address_nick_name_data) as EditText).setText(selectedAddress?.addressName)
        (findCachedViewById(R.id.address_one_data) as EditText).setText(selectedAddress?.addressInfo)
        (findCachedViewById(R.id.delivery_instructions_data) as EditText).setText(selectedAddress?.deliveryInstructions)

        // EDIT shows Remove and labels Save for saving changes. Any other mode, NONE included,
        // hides Remove and labels Save for adding.
        if (this.mode == DeliveryAddressesFragment.AddressOption.EDIT) {
            (findCachedViewById(R.id.delivery_address_remove_btn) as Button).visibility = View.VISIBLE
            (findCachedViewById(R.id.delivery_address_save_btn) as Button).text = getString(R.string.save_changes_txt)
        } else {
            (findCachedViewById(R.id.delivery_address_remove_btn) as Button).visibility = View.GONE
            (findCachedViewById(R.id.delivery_address_save_btn) as Button).text = getString(R.string.add_address)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // view model shared with the hosting activity
        accountViewModel = ViewModelProvider(requireActivity()).get(DeliveryAddressViewModel::class.java)
        viewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater is rebuilt over a ContextThemeWrapper, so the layout's views take the
        // profile light theme whatever the activity's theme is.
        return LayoutInflater.from(ContextThemeWrapper(inflater.context, R.style.Theme_Profile_Light)).inflate(
            R.layout.fragment_add_edit_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the leave-page prompt to the base fragment; its answers come back through
        // onResponse with request id 101.
        navItem = dialogConfig
        // form rules init
        formHolder = FormManagerHolder(mapOf(
            R.id.address_nick_name to InputValidators.nameValidator().validator,
            R.id.address_one_input to RegexValidator(ADDRESS_PATTERN, getString(R.string.address_invalid_message)),
            R.id.apt_input to RegexValidator(APT_PATTERN, getString(R.string.address_line2_error))
        ))
        // Registered before the other observers of the shared model, whose EDIT checks read the
        // mode stored here. ADD and EDIT also set the header text; NONE and REMOVE leave it as it
        // is.
        accountViewModel?.state?.addressOption?.observe(viewLifecycleOwner, Observer {
            mode = it
            when(mode){
                DeliveryAddressesFragment.AddressOption.ADD -> messageText = getString(R.string.add_address)
                DeliveryAddressesFragment.AddressOption.EDIT -> messageText = getString(R.string.edit_address)
                else -> {}
            }
        })
        accountViewModel?.state?.selectedAddress?.observe(viewLifecycleOwner, Observer{
            // Outside EDIT the shared selection is ignored, so an add form starts blank or from
            // the searched place.
            if (mode == DeliveryAddressesFragment.AddressOption.EDIT) {
                selectedAddress = it
                populateForm()
            }
        })
        // After the address being edited, so a place picked in the search is what the form shows;
        // in EDIT it changes only that address's text.
        accountViewModel?.searchedAddress?.observe(viewLifecycleOwner, Observer {
            val place = SearchPlaceResultsConverter.convertToDeliveryAddress(it)
            // Example: editing an address that has a code and a nickname, then picking a place,
            // keeps the code and nickname and replaces only addressInfo, so the save still goes to
            // edit. In ADD the converted place replaces selectedAddress whole.
            selectedAddress = selectedAddress?.takeIf { mode == DeliveryAddressesFragment.AddressOption.EDIT }
                ?.copy(addressInfo = place.addressInfo) ?: place
            populateForm()
        })

        view.findViewById<Button>(R.id.delivery_address_save_btn).setOnClickListener {
            hideKeyboard()
            saveAddress()
        }
        view.findViewById<Button>(R.id.delivery_address_remove_btn).setOnClickListener {
            // The buttons of this dialog are wired through dialogCallback, not through onResponse.
            val deleteWarningFrag = AlertDialogFragment.newInstance(
                message = getString(R.string.are_you_sure_remove_address),
                title = getString(R.string.remove_address),
                positiveButtonText = getString(R.string.yes_remove),
                negativeButtonText = getString(R.string.never_mind))
            deleteWarningFrag.setListener(dialogCallback)
            // The tag lets the restored dialog be found again after recreation, at the end of this
            // method.
            deleteWarningFrag.show(childFragmentManager, WARNING_DIALOG_TAG)
        }
        // Save outcome. On success it reports the current mode, ADD or EDIT, to the shared model,
        // reloads that model's state and finishes the activity. EmptyState shows the loading
        // overlay. ErrorResult only hides the overlay and leaves the form for another try.
        viewModel?.getAddressListLiveData()?.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SuccessState -> {
                    view.findViewById<FrameLayout>(R.id.stores_screen_loading).visibility = View.GONE
                    accountViewModel?.state?.operationEvent?.postValue(AddressOperationEvent(mode))
                    accountViewModel?.state?.reload()
                    activity?.finish()
                }
                is EmptyState -> {
                    view.findViewById<FrameLayout>(R.id.stores_screen_loading).visibility = View.VISIBLE
                }
                is ErrorResult -> {
                    view.findViewById<FrameLayout>(R.id.stores_screen_loading).visibility = View.GONE
                }
                else -> {}
            }
        })

        (findCachedViewById(R.id.address_nick_name_data) as TextInputEditText).addTextChangedListener(textWatcher)
        (findCachedViewById(R.id.address_one_data) as TextInputEditText).addTextChangedListener(textWatcher)
        (findCachedViewById(R.id.apt_input_data) as TextInputEditText).addTextChangedListener(textWatcher)
        (findCachedViewById(R.id.delivery_instructions_data) as TextInputEditText).addTextChangedListener(textWatcher)

        (findCachedViewById(R.id.delivery_address_change_btn) as Button).setOnClickListener {
            // In ADD the change button goes back up the stack. Otherwise it opens the place
            // search, whose pick comes back through searchedAddress.
            when (mode) {
                DeliveryAddressesFragment.AddressOption.ADD -> findNavController().navigateUp()
                else -> findNavController().navigate(R.id.nav_delivery_address_search)
            }
        }
        // reattach the callback to a dialog restored after recreation
        val dialogFragment =
            childFragmentManager.findFragmentByTag(WARNING_DIALOG_TAG) as? AlertDialogFragment
        dialogFragment?.setListener(dialogCallback)
    }

    override fun onResponse(requestId: Int, response: OneShot<Int>) {
        // Answer values other than the two options are ignored.
        val option = response.take()
        when (option) {
            ALERT_DIALOG_OPTION_1_RESULT -> {
                // Any other request id just goes up. For the leave-page prompt, option 1 goes up
                // in ADD and finishes the activity in any other mode.
                if (requestId != ALERT_DIALOG_REQUEST_ID_101) {
                    findNavController().navigateUp()
                } else when (mode) {
                    DeliveryAddressesFragment.AddressOption.ADD ->
                        findNavController().navigateUp()
                    else ->
                        activity?.finish()
                }
            }
            ALERT_DIALOG_OPTION_2_RESULT -> {
                // Looks up the dialog by the class-name TAG; if none is found, the answer is
                // dropped.
                val dialogFragment: AlertDialogFragment =
                    childFragmentManager.findFragmentByTag(TAG) as? AlertDialogFragment
                        ?: return
                dialogFragment.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so lookups on the next view start from an empty cache.
        clearCachedViews()
    }

    override fun getTitle(): CharSequence? {
        return null
    }

    /**
     * Returns null when the fragment has no view. A missing id stores null, which the next call
     * treats as a miss and looks up again. Callers cast the result without a null check.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        if (v == null) {
            val view = view ?: return null
            v = view.findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    /**
     * Each value posted to the input switches the save result to a new request LiveData: edit when
     * addressId is non-blank, add otherwise. The delete source is a plain field set on each
     * removal, not a switchMap.
     */
    class AddressViewModel: ViewModel(){
        private val _addressInput = MutableLiveData<DeliveryAddressRequestModel>()
        private val addressListLiveData: LiveData<LoadResult<SavedDeliveryAddressListJson>> =
            _addressInput.switchMap {
                // The request is built only once switchMapResult supplies services, with "it"
                // being the posted request.
                val liveData = ApiClientProvider.servicesLiveData.switchMapResult { services ->
                    if (!it.addressId.isNullOrBlank()){
                        DeliveryAddressEditLiveData(services, it)
                    }else{
                        DeliveryAddressAddLiveData(services, it)
                    }
                }
                liveData
            }
        private var deleteSource: LiveData<LoadResult<Unit>>? = null

        fun getAddressListLiveData(): LiveData<LoadResult<SavedDeliveryAddressListJson>> {
            return addressListLiveData
        }
        fun getAddressInput(): MutableLiveData<DeliveryAddressRequestModel> {
            return _addressInput
        }
        /**
         * Null until removeAddress first sets a source.
         */
        fun getDeleteResult(): LiveData<LoadResult<Unit>>? = deleteSource
        fun setDeleteSource(source: LiveData<LoadResult<Unit>>?) {
            deleteSource = source
        }
    }

    /**
     * A one-shot observer of a delete result. It is also a lifecycle observer, so ON_STOP detaches
     * it.
     */
    private inner class RemoveAddressObserver(private val owner: LifecycleOwner): Observer<LoadResult<Unit>>, LifecycleObserver {

        override fun onChanged(pResource: LoadResult<Unit>){

            // stop observing once a final result has arrived
            if (pResource != null && pResource !is EmptyState) {
                dismissObserver()
            }
            pResource?.let {
                when (it) {
                    is SuccessState -> {
                        (findCachedViewById(R.id.stores_screen_loading) as FrameLayout).visibility = View.GONE
                        // Only a removal the back end made is reported; a failed one leaves the form in its mode.
                        mode = DeliveryAddressesFragment.AddressOption.REMOVE
                        accountViewModel?.state?.operationEvent?.postValue(AddressOperationEvent(mode))
                        accountViewModel?.state?.reload()
                        activity?.finish()
                    }
                    is EmptyState -> {
                        (findCachedViewById(R.id.stores_screen_loading) as FrameLayout).visibility = View.VISIBLE
                    }
                    is ErrorResult -> {
                        (findCachedViewById(R.id.stores_screen_loading) as FrameLayout).visibility = View.GONE
                        // The toast appears only when the fragment still has a context. The
                        // observer is already detached, so another removal needs a new tap.
                        context?.let { pContext ->
                            pContext.showToast("Error Result")
                        }
                    }
                    else -> {}
                }

            }
        }

        private fun dismissObserver() {
            // Removes both registrations made in removeAddress.
            viewModel?.getDeleteResult()?.removeObserver(this)
            owner.lifecycle.removeObserver(this)
        }

        /**
         * When the view stops, the observer is dropped, so a result that arrives after that is not
         * handled by it.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            dismissObserver()
        }
    }

    companion object {
        /**
         * The tag used to dismiss on option 2; the remove dialog itself is shown under
         * WARNING_DIALOG_TAG.
         */
        private val TAG: String = AddressAddEditFragment::class.java.simpleName

        /**
         * The remove dialog is shown under this tag and found again by it after recreation.
         */
        private const val WARNING_DIALOG_TAG = "warning_dialog"

        /** The signed-in user, as the account calls name them in their paths. */
        private const val USER_ID = "current"

        /** Anything but blank: the address picked in the search or typed. */
        private const val ADDRESS_PATTERN = ".*\\S.*"

        /** Up to 30 letters, digits, commas, periods, #, /, hyphens or spaces (none at all is fine). */
        private const val APT_PATTERN = "[A-Za-z0-9,\\.#\\/\\- ]{0,30}"

        /**
         * Shared by dialogConfig and the request-id check in onResponse.
         */
        private const val ALERT_DIALOG_REQUEST_ID_101 = 101

        /**
         * Answer values compared with what response.take() yields in onResponse.
         */
        private const val ALERT_DIALOG_OPTION_1_RESULT = 1
        private const val ALERT_DIALOG_OPTION_2_RESULT = 2
    }


}
