package com.welnefen.commerce.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.ui.R
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ButtonClickEvent
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.darky.presentation.viewmodel.LdViewModel
import com.welnefen.commerce.navigation.LeavePagePrompt
import com.welnefen.commerce.navigation.PromptViewModel
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.repo.StatusRepository
import com.welnefen.commerce.repo.account.AccountRepository
import dagger.hilt.android.AndroidEntryPoint
import menus.PersonalInfoMenu
import app.profile.ProfileMenu
import app.model3.MyPersonalInfoMessageModel
import app.model3.ProfileMessageModel

@AndroidEntryPoint
abstract class BaseNavFragment : BaseHiltFragment() {

    private val viewModel: LdViewModel by viewModels()

    protected var messageText: CharSequence? = null
        set(value) {
            field = value
            navigationViewModel.messages.value = field
        }

    protected var navItem: LeavePagePrompt<*>? = null
        set(value) {
            field = value
            navigationViewModel.navigationPrompt.value = field
        }


    /**
     * Activity-scoped and assigned in onCreate; the messageText and navItem setters write through
     * it, so assigning either before onCreate throws.
     */
    private lateinit var navigationViewModel: PromptViewModel
    protected open var route: String = ""

    protected abstract fun getTitle(): CharSequence?

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance is shared with the activity and with every
        // other fragment using it.
        navigationViewModel = ViewModelProvider(requireActivity()).get(
            PromptViewModel::class.java
        )
        // Must stay after navigationViewModel is assigned, because the setter reads it.
        messageText = getTitle()
    }

    /**
     * Republishes on every start, since another fragment sharing the activity-scoped model may
     * have overwritten these values.
     */
    override fun onStart() {
        super.onStart()
        navigationViewModel.messages.value = messageText
        navigationViewModel.navigationPrompt.value = navItem
        navigationViewModel.setInputText(route)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.errorEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // Errors are dropped while navItem is null; the request code always comes from the
                // current navItem.
                navItem?.let { navItem ->
                    onResponse(navItem.getRequestCodeValue(), it)
                }
            }
        }
    }

    /**
     * Default does nothing; subclasses override to handle the prompt result.
     */
    protected open fun onResponse(requestCode: Int, response: OneShot<Int>) {

    }

    private fun handleSignOutEvent(message: ProfileMessageModel) {
        when (message.getMessageIdValue()) {
            ProfileMenu.ProfileMenuItem.PROFILE_SIGN_OUT -> {
                activity?.onBackPressed()
                // This fragment also observes updates, so the new value comes straight back to
                // handleSignOutEvent and falls through to the else branch.
                AppConfigRepository.updates.value =
                    ProfileMessageModel(ProfileMenu.ProfileMenuItem.PROFILE_ZIP_DOB_INFO)
            }
            else -> {}
        }
    }

    /**
     * Call only once the view exists, because it uses viewLifecycleOwner.
     */
    fun observeNavEvents() {
        AppConfigRepository.updates.observe(viewLifecycleOwner) {
            handleSignOutEvent(it)
        }
    }

    fun itemUpdateNotification(context: Context, notificationView: TextView, delay: Long) {
        val fadeIn: Animation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.FADE_IN)
        fadeIn.duration = 200

        val fadeOut: Animation = AnimationUtils.loadAnimation(context, AppResources.AnimRes.FADE_OUT)
        // With showItemUpdate's 2000 ms delay: 200 ms fade-in, a 2000 ms wait, then 200 ms
        // fade-out, about 2400 ms in all.
        fadeOut.startOffset = delay
        fadeOut.duration = 200

        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation) {
                notificationView.startAnimation(fadeOut)
                notificationView.visibility = View.GONE
                fadeIn.setAnimationListener(null)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        notificationView.visibility = View.VISIBLE
        notificationView.startAnimation(fadeIn)
    }

    fun showItemUpdate(notificationView: TextView, message: String?) {
        message?.let {
            notificationView.text = message
            itemUpdateNotification(appContext, notificationView, 2000)
        }
        // Posted even when message is null.
        StatusRepository.updates.value =
            MyPersonalInfoMessageModel(PersonalInfoMenu.PersonalInfoMenuItem.PERSONAL_INFO_MAIN)
    }

    companion object {
        val navOptions: NavOptions = androidx.navigation.navOptions {
            anim {
                enter = R.anim.nav_default_enter_anim
                exit = R.anim.nav_default_exit_anim
                popEnter = R.anim.nav_default_pop_enter_anim
                popExit = R.anim.nav_default_pop_exit_anim
            }
        }
    }

    // Logout functionality
    fun openAccountScreen() {
        AccountRepository.instance.logOut()
        AnalyticsTracker.logEvent(
            ButtonClickEvent(
                "Account",
                getString(AppResources.StringRes.ACCOUNT)
            )
        )
    }
}
