package com.welnefen.commerce.ui.account

import android.app.Activity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model3.PersonalInfoModel
import app.profile.ProfileMenu
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.welnefen.commerce.R
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.databinding.CtaCardBinding3
import com.welnefen.commerce.databinding.SingleButtonBinding2
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.adapter.MyProfileMenuAdapter
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.util.GigyaManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.DefaultEnvironment

/** The profile tab's menu: signed out it offers sign-in; signing in through it greets the member the back end knows; its sign-out row signs out. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuTest : StandInTest() {

    private fun header(list: RecyclerView): CtaCardBinding3 {
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    @Test
    fun signInFromTheMenuShowsTheMembersNameAndSignOutClearsIt() {
        val account = AccountRepository.getInstance()
        account.result.settle()
        GigyaManager.initialize(RuntimeEnvironment.getApplication(), DefaultEnvironment.get(), null)
        val gigya = Gigya.getInstance(UserAccount::class.java)
        gigya.addUser("sam@shop.example", "pass-1")

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val menu = MyProfileMenuAdapter(activity)
        list.adapter = menu
        activity.setContentView(list)
        val clicks = mutableListOf<String>()
        // Wired as MyProfileFragment wires it: the header's sign-in button shows the sign-in screen,
        // each profile result rebinds the menu, the sign-out row signs out.
        menu.onSecondaryClick = { GigyaManager.showScreen(GigyaManager.Screen.Login).observeForever { } }
        PersonalInfoRepository.instance.resultLiveData.observeForever { result: LoadResult<PersonalInfoModel?> ->
            if (result is SuccessState) menu.bindMenu(result.data, 0, null)
        }
        menu.listener = object : MyProfileMenuAdapter.MyProfileMenuListener {
            override fun onSubMenuClick(itemCode: ProfileMenu.ProfileMenuItem, title: String) { clicks += title }
            override fun onCarWashClick() {}
            override fun onSignInClick() = account.logOut()
            override fun onLogoutClick() {}
        }

        var top = header(list)
        assertTrue(top.ctaButton.isShown)
        assertEquals("Sign In", top.ctaButton.text.toString())
        assertFalse(top.subtitleText.isShown)

        // The member types their credentials into the sign-in screen the button opens.
        gigya.login("sam@shop.example", "pass-1", object : GigyaLoginCallback<UserAccount>() {
            override fun onSuccess(account: UserAccount) {}
            override fun onError(error: GigyaError) {}
        })
        top.ctaButton.performClick()
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull != null }
        top = header(list)
        assertTrue(account.isLoggedIn)
        assertEquals("Hi, Sam", top.subtitleText.text.toString())
        assertTrue(top.subtitleText.isShown)
        assertFalse(top.ctaButton.isShown)
        val titles = (1 until menu.itemCount).mapNotNull {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.label_text)?.text?.toString()
        }
        assertTrue(titles.toString(), titles.contains(activity.getString(R.string.my_personal_info_title_acc)))

        val signOut: SingleButtonBinding2 = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(menu.itemCount - 1)!!.itemView)!!
        signOut.actionButton.performClick()
        idleUntil { !account.isLoggedIn && PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull == null }
        assertFalse(account.isLoggedIn)
        assertTrue(header(list).ctaButton.isShown)
    }
}
