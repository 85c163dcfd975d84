package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.CtaScrollLayoutBinding
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCheckoutViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import payment.CheckoutDisplayModel
import payment.OrderSubmissionResult
import app.format2.TextAppearanceHelper

/**
 * Screen that shows the confirmation of car wash as ordered.
 * It contains information about the order.
 */
class CarWashCheckoutConfirmationFragment : BaseNavFragment() {
    companion object {
        /**
         * Upper bound on characters shown from the order code. Shorter codes are shown whole.
         */
        private const val MAX_DIGITS = 9
    }

    /**
     *  Data binding for ui
     */
    private var binding: CtaScrollLayoutBinding? = null
    
    /**
     * A view model shared with the hosting activity.
     */
    private lateinit var viewModel: CarWashCheckoutViewModel
    
    /**
     * Backing property for the [binding].  This deals with nulls and casts so that other code
     * within the class can treat it as non-null.
     */
    private val safeBinding: CtaScrollLayoutBinding get() = binding!!
    
    /**
     * Shows order details on main layout on arrival in this screen
     */
    private fun showOrderDetails(orderDisplayData: CheckoutDisplayModel) {
        // A null submission result returns early and leaves the views unchanged. A value of any
        // other type throws ClassCastException.
        val orderInfo: OrderSubmissionResult = orderDisplayData.submissionStatus.valueOrNull
                      ?: return
        // The bold span covers the whole email, from 0 to its length, and is exclusive at both
        // ends.
        val boldText = SpannableStringBuilder(orderInfo.customerInfo.email)
        
        // Apply a bold span to the boldText
        TextAppearanceHelper.applyTextAppearanceSpan(
                                                requireContext(),
                                                boldText,
                                                R.style.text_appearance_bold,
                                                0,
                                                boldText.length,
                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        // Combine the non-bold and bold parts
        val combinedText = SpannableStringBuilder()
        // The plain heading comes first and the bolded email is appended after it.
        combinedText.append(getString(R.string.car_wash_summary_heading)).append(boldText)
        
        safeBinding.apply {
            // Change the text
            textView.text = getString(R.string.car_wash_summary_enter_email, orderInfo.customerInfo.firstName)
            textView2.text = combinedText
            textView10.text =
                getString(R.string.car_wash_summary_prefix_code,
                          orderInfo.code.take(MAX_DIGITS))
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this screen reads the checkout state held by the hosting
        // activity rather than starting a fresh one.
        viewModel = ViewModelProvider(requireActivity(), CarWashCheckoutViewModel.factory)
            .get(CarWashCheckoutViewModel::class.java)
    }
    
    override fun getTitle(): String {
        return getString(R.string.car_wash_order_summary_title)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
                            ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carwash_checkout_confirmation, container, false)
        return safeBinding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //to avoid enclosed navigation button from hiding
        ViewCompat.setOnApplyWindowInsetsListener(safeBinding.root) { insetView, insets ->
            val systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Bottom padding equals the system bar inset. CONSUMED stops child views from applying
            // the same inset again.
            insetView.setPadding(0, 0, 0, systemWindow.bottom)
            WindowInsetsCompat.CONSUMED
        }
        bindViewModel()
        //region Data Load Status Display
        //Shows load statuses on full screen load monitor
        FullScreenLoadStateViewHelper.attach(viewModel.checkoutState, viewLifecycleOwner, view, null)
        //endregion
        
        viewModel.checkoutState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SuccessState<*> -> {
                    // Every SuccessState emission refills the texts. The data must be a
                    // CheckoutDisplayModel or the cast throws.
                    showOrderDetails(result.data as CheckoutDisplayModel)
                }
                
                else -> {}
            }
        }
        
        //click listener for Close Button
        safeBinding.ctaButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun bindViewModel() {
        safeBinding.apply {
            // 10 is the binding variable id of the view model
            setVariable(10, viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
    }
}
