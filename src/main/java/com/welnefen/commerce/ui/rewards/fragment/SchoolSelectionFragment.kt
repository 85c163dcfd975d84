/*
 * Shows the details of one school and lets the user move their support to it. onCreate takes an
 * activity-scoped view model. onViewCreated then gives that view model a fresh opt-in/out live
 * data, observes it and the charity state, and requests the details for the charityId argument.
 * The loaded CharityModel is rendered by bindSchool. The primary button opens a confirmation
 * dialog, and its positive answer starts one or two optInOutForCharity calls. Their results come
 * back through onPurchaseResult, which either chains the next call, navigates to the success
 * screen, or finishes the activity on error.
 */
package com.welnefen.commerce.ui.rewards.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.DetailBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.repo.rewards.RewardsRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.rewards.livedata.CharityOptInOutLiveData
import com.welnefen.commerce.ui.rewards.repository.RewardsMetaDataRepository
import com.welnefen.commerce.ui.rewards.viewmodel.CharityOptOutViewModel
import app.format.TextFormatter
import app.format2.TextFormatters
import app.model2.CharityModel
import java.math.BigDecimal

class SchoolSelectionFragment : BaseNavFragment(), View.OnClickListener {

    private val args: SchoolSelectionFragmentArgs by navArgs()

    private val schoolId: String
        get() = args.charityId

    private val donationId: String?
        get() = args.oldCharityId

    private val donatedAmount: Int
        get() {
            // Reads the current point balance from the shared rewards result, falling back to 0
            // while that result carries no value or no summary.
            return RewardsRepository.repository.result.value?.valueOrNull?.pointBalance ?: 0
        }

    /**
     * False whenever oldCharityId is null, because Kotlin's nullable equals only matches a null
     * receiver with a null argument, and schoolId is never null.
     */
    private val isDonationSchool: Boolean
        get() = donationId.equals(schoolId, ignoreCase = true)

    override fun getTitle(): String? =
        getString(if (isDonationSchool) R.string.donatedTitle else R.string.schoolTitle)

    override var pageName: String = "SchoolSelectionPage"

    private lateinit var viewModel: CharityOptOutViewModel
    private lateinit var binding: DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than this fragment, so the same instance is handed to any
        // fragment of the activity that asks for it.
        viewModel = ViewModelProvider(requireActivity()).get(CharityOptOutViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_school_selection, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (childFragmentManager.findFragmentByTag(confirmationDialogTag) as? AlertDialogFragment)?.apply {
            setListener(dialogListener)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the observers below are registered, so charityOptOutIn is observed on the
        // instance created here.
        viewModel.setCharityOptOutIn(RewardsRepository.repository.createCharityOptInOutLiveData())
        viewModel.charityState.observe(viewLifecycleOwner) { onSchoolLoaded(this,it) }
        viewModel.charityOptOutIn.observe(viewLifecycleOwner) { onPurchaseResult(this, it) }

        with(binding) {
            primaryCta.setOnClickListener(this@SchoolSelectionFragment)
            submitButton.setOnClickListener(this@SchoolSelectionFragment)
            secondaryCta.setOnClickListener(this@SchoolSelectionFragment)
        }

        FullScreenLoadStateViewHelper.attach(viewModel.charityState, viewLifecycleOwner, view, findNavController())
        FullScreenLoadStateViewHelper.attach(
            viewModel.charityOptOutIn,
            viewLifecycleOwner,
            view,
            findNavController()
        )

        // The load is requested last, after both observers and both load-state helpers are
        // attached.
        viewModel.charityState.loadCharityDetails(schoolId)
    }

    private fun bindSchool(school : CharityModel) {
        var maxPoints = RewardsMetaDataRepository.instance.maxPoints
        // For example, a balance of 300 with maxPoints 500 shows the redeem info and hides
        // the donate-now button (secondaryCta); at 500 or more the reverse holds.
        var showGoalButton = donatedAmount < maxPoints
        binding.secondaryCta.visibility = if(showGoalButton) View.GONE else View.VISIBLE
        binding.infoText.visibility = if(showGoalButton) View.VISIBLE else View.GONE
        binding.infoText.text = getString(R.string.redeemInfoFormat,  maxPoints)

        binding.titleText.setTextOrHide(school.name)
        binding.caption.setTextOrHide(school.description)
        binding.labelText.setTextOrHide(getString(R.string.streetFormat, school.street))

        // Combines the formatted city text, the state and the zip code into one line; unlike the
        // neighbouring fields it is never hidden.
        binding.badgeText.text = getString(
            R.string.cityStateZipFormat,
            getString(R.string.cityText, school.city),
            school.state,
            school.zipCode
        )
        binding.footerText.setTextOrHide(getString(R.string.phoneFormat, school.contact))

        binding.hintText.setTextOrHide(school.website)

        // noteText shows totalContribution, while subtitleText below shows
        // totalCharityContribution; both go through the same price formatting.
        val totalDonated = TextFormatter.formatValueWithUnitsStyled(context, TextFormatters.formatPrice(school.totalContribution).toString(), "")
        binding.noteText.text = totalDonated

        val totalContributionValue = school.totalCharityContribution

        binding.subtitleText.text = TextFormatter.formatValueWithUnitsStyled(context, TextFormatters.formatPrice(totalContributionValue).toString(), "")

        val isDonationTab = isDonationSchool

        with(binding) {
            // When this school already matches oldCharityId, the details group is shown and the
            // primary button is hidden, so the confirmation dialog can only be opened for a
            // different school.
            detailsGroup.visibility = if (isDonationTab) View.VISIBLE else View.GONE
            primaryCta.visibility = if (isDonationTab) View.GONE else View.VISIBLE
        }

        // Donations to date are shown only for the supported school once it has received donations
        if (!isDonationTab || school.totalContribution.compareTo(BigDecimal.ZERO) == 0) {
            // compareTo is used rather than equals so that 0.00 counts as zero; BigDecimal.equals
            // would treat 0.00 and 0 as different because their scales differ.
            binding.footerLayout.visibility = View.GONE
        }

    }

    private fun selectSchool() {
        viewModel.charityOptOutIn.optInOutForCharity(schoolId, false)
    }

    private fun selectDonationSchool() {
        // Does nothing when oldCharityId is null.
        donationId?.also { viewModel.charityOptOutIn.optInOutForCharity(it, true) }
    }

    /**
     * Written as a when expression returning Unit; clicks from any other view are ignored.
     */
    override fun onClick(view: View?) = when (view) {
        binding.primaryCta -> {
            val fragment = AlertDialogFragment.newInstance(
                getString(R.string.confirmMessage),
                null,
                getString(R.string.confirmButton),
                getString(R.string.cancelButton)
            )

            fragment.setListener(dialogListener)
            fragment.show(childFragmentManager, confirmationDialogTag)
        }

        binding.submitButton -> {
            // Opens the school search and passes the current school id along.
            findNavController().navigate(
                R.id.findSchoolDestination,
                FindSchoolFragmentArgs(schoolId).toBundle()
            )

        }

        binding.secondaryCta -> {
            // The rewards summary refresh is requested before navigating to the redeem screen.
            RewardsRepository.repository.refreshRewardsSummary("charity")
            findNavController().navigate(
                R.id.redeemPointsDestination,
                RewardsRedeemPointsFragmentArgs(2).toBundle()
            )
        }

        else -> {
        }
    }

    private val dialogListener: AlertDialogFragment.AlertDialogListener =
        object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
            }

            // Only the negative button dismisses the dialog here; the positive path leaves the
            // dialog alone.
            override fun onNegativeClick() {
                (childFragmentManager.findFragmentByTag(confirmationDialogTag) as? AlertDialogFragment)?.dismiss()
            }

            override fun onPositiveClick() {
                // With an old charity, the call is first made for that id. When it succeeds with
                // OptOut, onPurchaseResult follows up with selectSchool for the new id. Without an
                // old charity, selectSchool runs directly.
                if (donationId != null) {
                    selectDonationSchool()
                } else {
                    selectSchool()
                }

            }
        }

    companion object {
        private const val confirmationDialogTag = "CONFIRMATION DIALOG"

        /**
         * Kept in the companion and given the fragment explicitly. A null data value leaves the
         * view unbound, and error or other states do nothing here.
         */
        private fun onSchoolLoaded(
            fragment: SchoolSelectionFragment,
            result: LoadResult<out Any?>
        ) = when (result) {
            is SuccessState -> {
                (result.data as CharityModel?)?.let { fragment.bindSchool(it) }
            }

            is ErrorResult -> {

            }

            else -> {

            }
        }

        private fun onPurchaseResult(
            fragment: SchoolSelectionFragment,
            result: LoadResult<out Any?>
        ) = when (result) {
            is SuccessState -> {
                // An OptOut success chains the second call for this school; any other successful
                // result is treated as complete.
                if (result.data == CharityOptInOutLiveData.OptInOutType.OptOut)
                    fragment.selectSchool()
                else {
                    val charityId = fragment.schoolId
                    // Passing charityId as both charityId and oldCharityId makes the two ids
                    // equal, which is the case isDonationSchool checks.
                    val bundle = SchoolSelectionFragmentArgs(charityId, charityId).toBundle()


                    // popUpTo with inclusive true pops the back stack up to and including
                    // popUpToDestination. Single-top keeps a second copy of the success screen
                    // from being stacked.
                    fragment.findNavController().navigate(
                        R.id.purchaseSuccessDestination,
                        bundle,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.popUpToDestination, true)
                            .setLaunchSingleTop(true)
                            .build()
                    )
                }
            }

            is ErrorResult -> {
                // Any failed opt-in or opt-out ends the hosting activity; if the fragment is
                // already detached, activity is null and nothing happens.
                fragment.activity?.finish()

            }

            else -> {
            }
        }
    }
}
