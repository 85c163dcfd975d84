/*
 * Shows the single washes of one grouped wallet section, passed in as a navigation argument, and
 * lets the user start redeeming from it. onCreateView inflates the binding. onStart then builds a
 * fresh adapter, fills it from CarWashWalletConverter.groupSingleDetails, and sets the title,
 * visibility and last-used date from the section. The button stores redemption data in the
 * activity-scoped CarWashBundleViewModel and goes back, so the screen returned to can read it.
 * onDestroyView detaches the adapter from the list.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.CtaCardBinding5
import com.welnefen.commerce.ui.carwash.RedeemActivityArgs
import com.welnefen.commerce.ui.carwash.adapter.SingleWashDetailsAdapter
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSingleSection
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashBundleViewModel
import app.carwash.CarWashWalletConverter

class SingleWashDetailsFragment : BaseNavFragment() {

    /**
     * Assigned in onCreateView; every other member reads it, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: CtaCardBinding5
    private val navArgs: SingleWashDetailsFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so values set in redeemAndGoBack outlive this fragment once
     * it is popped.
     */
    private val viewModel: CarWashBundleViewModel by activityViewModels()
    private lateinit var singleWashDetailsAdapter: SingleWashDetailsAdapter


    @SuppressLint("SetTextI18n")
    private fun bindWashDetails() {
        // Runs on every onStart, so coming back to this screen rebuilds the layout manager and
        // adapter and rebinds everything from the arguments.
        val linearLayoutManager = LinearLayoutManager(requireContext())

        singleWashDetailsAdapter = SingleWashDetailsAdapter(
            requireContext()
        )

        viewDataBinding.itemList.apply {
            layoutManager = linearLayoutManager
            adapter = singleWashDetailsAdapter
        }


        navArgs.washWalletGroupedSinglesSection.also { singleWalletGroupedSection ->
            singleWashDetailsAdapter.setWalletDetails(
                CarWashWalletConverter.groupSingleDetails(
                    singleWalletGroupedSection.washWalletSingleList,
                    requireContext()
                )
            )

            viewDataBinding.titleText.text = singleWalletGroupedSection.name
            // With a null or empty single list, the button, content, list and divider are hidden;
            // the title text is still set.
            if (singleWalletGroupedSection.washWalletSingleList.isNullOrEmpty()) {
                viewDataBinding.ctaButton.visibility = View.GONE
                viewDataBinding.contentLayout.visibility = View.GONE
                viewDataBinding.itemList.visibility = View.GONE
                viewDataBinding.divider.visibility = View.GONE
            }
            // Only the first used entry sets the date text: with three used singles, only
            // washWalletSingleUsedList[0] is read.
            if (!singleWalletGroupedSection.washWalletSingleUsedList.isNullOrEmpty()) {
                viewDataBinding.statusText.visibility = View.VISIBLE
                viewDataBinding.dateText.visibility = View.VISIBLE
                singleWalletGroupedSection.washWalletSingleUsedList[0].let { usedSingle: WashWalletSingleSection ->
                    val usedDate = usedSingle.createdAt ?: usedSingle.updatedAt
                    // The code line is added only when sortOrder and updatedAt are both set, even
                    // though the shown date may come from createdAt.
                    if (usedSingle.sortOrder == null || usedSingle.updatedAt == null) {
                        usedDate?.let {
                            viewDataBinding.dateText.text = formatWashDate(usedDate)
                        }
                    } else {
                        // Append the redemption code below the timestamp
                        usedDate?.let { uDate ->
                            val date = formatWashDate(uDate)
                            // For sortOrder 42 this gives the formatted date, then a new line
                            // reading " Code: 42".
                            val spannableStringBuilder =
                                TextUtils.concat(date, SpannableString("\n Code: ${usedSingle.sortOrder}"))
                            viewDataBinding.dateText.text = spannableStringBuilder
                        }
                    }
                }
            } else {
                viewDataBinding.statusText.visibility = View.GONE
                viewDataBinding.dateText.visibility = View.GONE
            }

            // The listener captures this section; each press repeats the store-and-back sequence.
            viewDataBinding.ctaButton.setOnClickListener {
                redeemAndGoBack(singleWalletGroupedSection)
            }
        }
    }

    private fun redeemAndGoBack(singleSection: WashWalletGroupedSinglesSection) {
        // Scanner arguments use mode "SINGLE_WALLET", null for the second value and this section;
        // they become the fragment arguments of a redeem request starting at
        // prepareToScanFragment.
        val scannerArgs = ScannerFragmentArgs("SINGLE_WALLET", null, singleSection).toBundle()
        viewModel.setFlagAndBundle(
            true,
            RedeemActivityArgs(
                qrCodeRedemptionData = null,
                startingFragment = R.id.prepareToScanFragment,
                fragmentArgs = scannerArgs,
                isFromSingleWashDetails = true
            ).toBundle()
        )
        // Store first, then go back, so the flag and bundle are already in the view model when the
        // previous screen resumes.
        activity?.onBackPressed()
    }

    override fun getTitle() = getString(R.string.single_wash_details_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_single_wash_details,
            container,
            false
        )
        return viewDataBinding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view goes away lets the RecyclerView release it;
        // onStart creates a new one anyway.
        viewDataBinding.itemList.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        bindWashDetails()
    }
}
