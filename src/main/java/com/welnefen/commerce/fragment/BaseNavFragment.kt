package com.welnefen.commerce.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.NavigationViewModel

/**
 * Base class for fragments that publish their title, leave page prompt and analytics category
 * to the shared [NavigationViewModel]
 */
abstract class BaseNavFragment : BaseFragment() {

    /**
     * @return The nav title to use when this view is first loaded.
     */
    protected abstract fun getInitialNavTitle(): CharSequence?

    protected open var analyticsCategory: String = ""

    /**
     * Only onStart calls this, so a change to analyticsCategory is not published until the next
     * start.
     */
    private fun setCurrentAnalyticsCategoryToViewModel() {
        navigationViewModel.setCurrentAnalyticsCategory(analyticsCategory)
    }

    /**
     * The title of this page, published to [NavigationViewModel] whenever it changes
     */
    protected var navTitle: CharSequence? = null
        set(newNavTitle) {
            field = newNavTitle
            setCurrentPageTitleToViewModel()
        }

    private fun setCurrentPageTitleToViewModel() {
        navigationViewModel.currentPageTitle.value = navTitle
    }

    /**
     * Data for a prompt shown before leaving this page, published to [NavigationViewModel]
     * whenever it changes
     */
    protected var leavePagePrompt: LeavePagePrompt? = null
        set(newLeavePagePrompt) {
            field = newLeavePagePrompt
            setCurrentLeavePagePromptToViewModel()
        }

    private fun setCurrentLeavePagePromptToViewModel() {
        navigationViewModel.leavePagePrompt.value = leavePagePrompt
    }

    /**
     * Assigned in onCreate; setting navTitle or leavePagePrompt before then throws, since both
     * setters read this.
     */
    private lateinit var navigationViewModel: NavigationViewModel

    override fun shouldFirePageViewEventOnStart() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so every fragment in it shares one instance and overwrites the
        // same values.
        navigationViewModel = ViewModelProviders
            .of(requireActivity())
            .get(NavigationViewModel::class.java)

        // Must follow the view model lookup, because the setter publishes to it.
        navTitle = getInitialNavTitle()

        // Forward leave page prompt responses along with the current prompt's request code
        navigationViewModel.getLeavePagePromptResponse().observe(this, Observer {
            it?: return@Observer // if nothing is in the observable then there's nothing to do

            // A response that arrives with no prompt set, or with a prompt lacking a request code,
            // is dropped.
            leavePagePrompt?.requestCode?.let { requestCode ->
                onLeavePagePromptResponse(requestCode, it)
            }
        })
    }

    /**
     * Another fragment may have replaced the shared values while this one was stopped, so they are
     * pushed again here.
     */
    override fun onStart() {
        super.onStart()

        // Publish this page's state to the shared view model each time it starts
        setCurrentPageTitleToViewModel()
        setCurrentLeavePagePromptToViewModel()
        setCurrentAnalyticsCategoryToViewModel()
    }

    /**
     * Called when a leave page prompt response arrives while [leavePagePrompt] is set.
     * @param requestCode The request code of the current [leavePagePrompt]
     * @param response The response data from the leave page prompt dialog
     */
    protected open fun onLeavePagePromptResponse(requestCode: Int, response: ConsumableData<Int>) {}

    companion object {

        /**
         * The default navigation options, using the default enter, exit and pop animations.
         */
        val DEFAULT_NAV_OPTIONS: NavOptions = navOptions {
            anim {
                enter = R.anim.nav_default_enter_anim
                exit = R.anim.nav_default_exit_anim
                popEnter = R.anim.nav_default_pop_enter_anim
                popExit = R.anim.nav_default_pop_exit_anim
            }
        }
    }

}
