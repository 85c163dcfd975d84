package com.welnefen.commerce.fragment.checkout.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.InProgressResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.repo.rewards.RewardsWalletRepository
import payment.CheckoutDisplayModel
import com.welnefen.commerce.ui.checkout.getMaxRedeemableCashReward
import com.welnefen.commerce.ui.common.LoadErrorDialogFragment
import app.model2.RewardsWalletModel
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.addUnderline
import com.welnefen.commerce.ui.util.hideKeyboard
import com.welnefen.commerce.customview.CustomizableTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal

/**
 * Checkout module for redeeming or removing the cash reward balance. It renders entirely from
 * CheckoutDisplayModel updates and sends user actions to the checkout view model.
 */
class CheckoutCashRewardFragment : CheckoutModuleFragment(), View.OnClickListener {

    class CashRewardViewModel : ViewModel() {
        val walletLd: LiveData<StatefulResult<RewardsWalletModel?>> =
            RewardsWalletRepository.getInstance().liveData
    }

    private lateinit var viewModel: CashRewardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so the wallet LiveData is shared and
        // survives the fragment being recreated.
        viewModel = ViewModelProviders.of(requireActivity()).get(CashRewardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_checkout_cash_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.walletLd.observe(viewLifecycleOwner, Observer
            { result: StatefulResult<RewardsWalletModel?>? ->
                if (result is SuccessfulResult)
                    // Only successful loads are forwarded. In-progress and error results leave the
                    // last known balance in place. A null wallet passes a null balance.
                    checkoutViewModel.trySetCashRewardBalance(result.data?.cashBalance)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the editing flag so the edit field is not already open the next time the checkout
        // module is shown.
        checkoutViewModel.trySetEditingCashReward(false)
    }

    override fun onStart() {
        super.onStart()

        // Don't make the call if we don't think the user is logged in
        if (!checkoutViewModel.isGuestUser()) {
            RewardsWalletRepository.getInstance().refreshWallet()
        }
    }

    override fun onDisplayModelUpdated(displayModel: CheckoutDisplayModel) {
        val view = this.view

        if (view != null) {
            // Guests see no cash reward module at all, matching onStart skipping the wallet
            // refresh for them.
            if (checkoutViewModel.isGuestUser()) {
                view.visibility = View.GONE
            }
            else {
                // A missing balance counts as zero, which disables the use button below.
                val balance = displayModel.cashRewardBalance ?: BigDecimal.ZERO
                val appliedCash = displayModel.cart.appliedWelnefenCash

                view.visibility = View.VISIBLE

                // The logo and balance header appear only while no cash is applied. Once applied,
                // the applied amount row replaces them.
                view.findViewById<ImageView>(R.id.cash_reward_logo).visibility = if (appliedCash == null) View.VISIBLE else View.GONE
                view.findViewById<TextView>(R.id.cash_reward_header).visibility = if (appliedCash == null) View.VISIBLE else View.GONE

                (view.findViewById<Button>(R.id.use_cash_reward_button)).apply {
                    visibility = if (appliedCash == null && !displayModel.editingCashReward) View.VISIBLE else View.GONE
                    // compareTo is used instead of equals because BigDecimal.equals also compares
                    // scale, so 0.00 would not equal ZERO and the button would stay enabled with
                    // no balance.
                    isEnabled = balance.compareTo(BigDecimal.ZERO) != 0
                }

                view.findViewById<LinearLayout>(R.id.edit_cash_container).visibility = if (displayModel.editingCashReward) View.VISIBLE else View.GONE
                view.findViewById<LinearLayout>(R.id.applied_cash_container).visibility = if (appliedCash != null) View.VISIBLE else View.GONE

                // Listeners are set again on every update. Setting the same listener again
                // replaces the previous one.
                requireView().findViewById<Button>(R.id.use_cash_reward_button).setOnClickListener(this)
                requireView().findViewById<Button>(R.id.apply_cash_reward_button).setOnClickListener(this)
                requireView().findViewById<Button>(R.id.remove_cash_reward_button).setOnClickListener(this)
                requireView().findViewById<Button>(R.id.remove_cash_reward_button).addUnderline()

                view.findViewById<TextView>(R.id.cash_reward_header).text =
                    TextFormatters.formatPriceStringAppearance(
                        requireContext(),
                        getString(R.string.checkout_cash_reward_header_prefix), balance,
                        getString(R.string.checkout_cash_reward_header_suffix),
                        R.style.TextAppearance_Hometown_Chalk_Regular14,
                        R.style.TextAppearance_Hometown_Chalk_Regular16,
                        R.style.TextAppearance_Hometown_Chalk_Black16
                    )

                // Set the applied amount text
                if (appliedCash != null)
                    requireView().findViewById<TextView>(R.id.applied_amount).text =
                        TextFormatters.formatPriceStringAppearance(requireContext(), "",
                            appliedCash, getString(R.string.checkout_cash_reward_applied),
                            R.style.TextAppearance_Hometown_Chalk_Bold16_White,
                            R.style.TextAppearance_Hometown_Chalk_Regular16_White,
                            R.style.TextAppearance_Hometown_Chalk_Black16_White)

                // Prefills only when nothing is applied and the user is not editing, so a display
                // update while editing never overwrites what the user typed. For example, a
                // maximum of 5 is shown as "5.00".
                if (appliedCash == null && !displayModel.editingCashReward) {
                    // Prefill the cash reward edit field with the maximum redeemable amount
                    requireView().findViewById<TextInputEditText>(R.id.amount_input_edit_text)
                        .setText(getMaxRedeemableCashReward(displayModel).setScale(2).toPlainString())
                }

                // Clear any error condition
                requireView().findViewById<TextInputLayout>(R.id.amount_input).apply {
                    // Clear any existing error
                    isErrorEnabled = false
                }
                requireView().findViewById<TextInputEditText>(R.id.amount_input_edit_text).onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View?, hasFocus: Boolean) {
                        // A focus change can arrive after the view is destroyed. validateAmount
                        // calls requireView, so it is skipped then, and also while the field is
                        // gaining focus.
                        if (hasFocus || getView() == null) return

                        validateAmount(getCashAmount())
                    }
                }

                // Status is re-rendered on every display update. The error branches reset their
                // status after showing the dialog, so the same error is not shown again.
                onRedeemWelnefenCashStatus(displayModel.redeemWelnefenCashStatus)
                onRemoveWelnefenCashStatus(displayModel.removeWelnefenCashStatus)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.use_cash_reward_button -> checkoutViewModel.trySetEditingCashReward(true)
            R.id.apply_cash_reward_button -> {
                val amount = getCashAmount()

                activity?.let {
                    it.hideKeyboard()
                }

                // The keyboard is hidden even when validation fails, so the error text below the
                // field is not covered.
                if (validateAmount(amount)) {
                    checkoutViewModel.tryRedeemWelnefenCash(amount)
                }
            }
            R.id.remove_cash_reward_button -> checkoutViewModel.tryRemoveWelnefenCash()
        }
    }

    /**
     * Empty or non-numeric input becomes zero, so "" or "abc" reaches validateCashReward as 0
     * instead of throwing.
     */
    private fun getCashAmount(): BigDecimal {
        return try {
            BigDecimal(requireView().findViewById<TextInputEditText>(R.id.amount_input_edit_text).text.toString())
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    // Checks the amount with the checkout view model and shows or clears the input error
    private fun validateAmount(amount: BigDecimal): Boolean {
        if (!checkoutViewModel.validateCashReward(amount)) {
            requireView().findViewById<CustomizableTextInputLayout>(R.id.amount_input)
                .error = getString(R.string.checkout_cash_reward_error)
            return false
        }
        else {
            requireView().findViewById<CustomizableTextInputLayout>(R.id.amount_input)
                .error = null
            // Turning off error mode also removes the space reserved for the error text, not just
            // the message.
            requireView().findViewById<TextInputLayout>(R.id.amount_input).isErrorEnabled = false
            return true
        }
    }

    private fun onRedeemWelnefenCashStatus(status: StatefulResult<Unit>) {
        when (status) {
            is InProgressResult -> {
                requireView().findViewById<ProgressBar>(R.id.apply_cash_reward_progress).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<Button>(R.id.apply_cash_reward_button).apply {
                    visibility = View.GONE
                }
            }
            is SuccessfulResult -> {
                requireView().findViewById<ProgressBar>(R.id.apply_cash_reward_progress).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<Button>(R.id.apply_cash_reward_button).apply {
                    visibility = View.VISIBLE
                }
            }
            is ErrorResult -> {
                requireView().findViewById<ProgressBar>(R.id.apply_cash_reward_progress).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<Button>(R.id.apply_cash_reward_button).apply {
                    visibility = View.VISIBLE
                }

                showLoadErrorDialog(status.error)
                // Resets to a non-error status so the next display model update does not re-enter
                // this branch and show the dialog again.
                checkoutViewModel.tryResetRedeemWelnefenCashStatus()
            }
        }
    }

    private fun onRemoveWelnefenCashStatus(status: StatefulResult<Unit>) {
        when (status) {
            is InProgressResult -> {
                requireView().findViewById<ProgressBar>(R.id.remove_cash_reward_progress).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<Button>(R.id.remove_cash_reward_button).apply {
                    // INVISIBLE keeps the remove button's space in the layout while the progress
                    // bar shows, unlike the apply button, which is GONE.
                    visibility = View.INVISIBLE
                }
            }
            is SuccessfulResult -> {
                requireView().findViewById<ProgressBar>(R.id.remove_cash_reward_progress).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<Button>(R.id.remove_cash_reward_button).apply {
                    visibility = View.VISIBLE
                }
            }
            is ErrorResult -> {
                requireView().findViewById<ProgressBar>(R.id.remove_cash_reward_progress).apply {
                    visibility = View.GONE
                }
                requireView().findViewById<Button>(R.id.remove_cash_reward_button).apply {
                    visibility = View.VISIBLE
                }

                showLoadErrorDialog(status.error)
                checkoutViewModel.tryResetRemoveWelnefenCashStatus()
            }
        }
    }

    private fun showLoadErrorDialog(e: LoadError) {
        // The tag check keeps a second error dialog from stacking when a dialog is already
        // showing, for example when both redeem and remove fail.
        if (childFragmentManager.findFragmentByTag(FRAG_TAG_ERROR) == null) {
            val dialog = LoadErrorDialogFragment.newInstance(e)
            dialog.show(childFragmentManager, FRAG_TAG_ERROR)
        }
    }
    companion object {
        private const val FRAG_TAG_ERROR = "ERROR_DIALOG"
    }
}
