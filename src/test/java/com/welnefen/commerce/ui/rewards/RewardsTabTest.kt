package com.welnefen.commerce.ui.rewards

import android.view.View
import android.content.DialogInterface
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.repo.rewards.RewardsRepository
import java.math.BigDecimal
import org.junit.Assert.assertNull
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.databinding.UnlockOfferBinding
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import com.gigya.android.sdk.Gigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.repo.account.AccountRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import java.time.Duration
import app.format2.TextFormatters
import com.welnefen.commerce.logic.RedeemPriceCalculator

/** The rewards tab: signed out it lists what membership brings; signing in from it shows the member's points and saved offers. */
@RunWith(RobolectricTestRunner::class)
class RewardsTabTest : StandInTest() {


    /** Opens the rewards tab signed out and signs in from its guest list as [loginId]. */
    private fun signInFromTheRewardsTab(loginId: String): MainActivity {
        val account = AccountRepository.getInstance()
        account.restoreSession().settle()
        if (account.isLoggedIn) account.logOut()
        idleUntil { account.loggedInState.value?.valueOrNull == false }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.nav_tab_rewards
        idleUntil { activity.findViewById<View>(R.id.sign_in_btn)?.isShown == true }
        val guest = activity.findViewById<RecyclerView>(R.id.recyclerview_guest_user)
        assertTrue(guest.isShown)
        // Down the list and back: each of its six features shows its icon, no resource name, in its icon place.
        val icons = sortedMapOf<Int, String>()
        while (true) {
            for (row in (0 until guest.childCount).map(guest::getChildAt))
                row.findViewById<TextView>(R.id.rewards_sub_item_label)?.let { icons[guest.getChildAdapterPosition(row)] = it.text.toString() }
            if (!guest.canScrollVertically(1)) break
            guest.scrollBy(0, guest.height / 2)
        }
        while (guest.canScrollVertically(-1)) guest.scrollBy(0, -guest.height)
        assertEquals(icons.toString(), 6, icons.values.count { it.isNotBlank() && !it.contains("ic_rewards_") })

        // The sign-in service knows the member (the stand-in's own set-up); the credentials are typed into its screen.
        Gigya.getInstance(UserAccount::class.java).addUser(loginId, "pass-1")
        activity.findViewById<View>(R.id.sign_in_btn).performClick()
        typeSignIn(loginId)
        idleUntil { activity.findViewById<TextView>(R.id.point_count).run { isShown && text.isNotEmpty() } }
        return activity
    }

    @After
    fun signOut() {
        // Signed out to the end (the session cleared), so the next test starts as a guest.
        AccountRepository.getInstance().logOut()
        idleUntil { AccountRepository.getInstance().loggedInState.value?.valueOrNull == false }
    }

    @Test
    fun signingInFromTheRewardsTabShowsThePointsAndSavedOffers() {
        val activity = signInFromTheRewardsTab("pat@shop.example")

        assertEquals("1,250", activity.findViewById<TextView>(R.id.point_count).text.toString())
        // The member's cash and fuel savings as the account holds them.
        assertEquals("\$4.50", activity.findViewById<View>(R.id.cash_card).findViewById<TextView>(R.id.amount).text.toString())
        assertEquals("\$0.10" + activity.getString(R.string.rewards_fuel_card_units),
            activity.findViewById<View>(R.id.fuel_card).findViewById<TextView>(R.id.amount).text.toString())
        assertTrue(activity.findViewById<View>(R.id.redeem_button).isShown)
        // One of the member's offers is saved.
        assertEquals(activity.getString(R.string.rewards_offers_title),
            activity.findViewById<TextView>(R.id.offers_card_title).text.toString())

        // All 1,250 points redeemed for cash (the redeem screen's first choice): the $2.50 joins the cash, listed in its details.
        val redeem = openTheRedeemScreen(activity)
        assertEquals("1,250", redeem.findViewById<TextView>(R.id.selected_points).text.toString())
        assertNull(redeemAndConfirm(redeem, "ERROR DIALOG"))
        assertEquals("\$7.00", cardAmountAfterRefresh(activity, R.id.cash_card, "\$7.00"))
        assertTrue(textsOf(openTheCashDetails(activity)).contains("\$2.50"))
    }

    @Test
    fun aBalanceUnderTheProgrammesMinimumOffersNoRedeemingAndSaysHowManyPointsItTakes() {
        val activity = signInFromTheRewardsTab("sam@shop.example")

        assertEquals("0", activity.findViewById<TextView>(R.id.point_count).text.toString())
        assertFalse(activity.findViewById<View>(R.id.redeem_button).isShown)
        // The minimum is the programme's (the back end's points ratios), not the app's default of 250.
        assertEquals(activity.getString(R.string.rewards_redeem_info, 500),
            activity.findViewById<TextView>(R.id.redeem_info_button).text.toString())
        assertEquals(activity.getString(R.string.rewards_offers_card_none_title),
            activity.findViewById<TextView>(R.id.offers_card_title).text.toString())
    }

    @Test
    fun theOffersCardOpensTheOffersListOfTheMembersOffers() {
        val offers = openTheOffersScreen("pat@shop.example")
        // The stand-in's offers of the member.
        idleUntil { textsOf(offers).contains("Double points on pizza") }
        assertTrue(textsOf(offers).toString(), textsOf(offers).containsAll(listOf("Coffee for 1 dollar", "Double points on pizza")))
    }

    /** Signs in from the rewards tab as [loginId] and opens the offers screen from its offers card. */
    private fun openTheOffersScreen(loginId: String): RewardsActivity {
        val tab = signInFromTheRewardsTab(loginId)
        tab.findViewById<View>(R.id.offers_card).performClick()
        return Robolectric.buildActivity(RewardsActivity::class.java, Shadows.shadowOf(tab).nextStartedActivity).setup().get()
    }

    @Test
    fun anOfferCodeOfTheUnlockScreenAddsItsOfferAndAnUnknownCodeIsRefused() {
        val offers = openTheOffersScreen("ana@shop.example")
        idleUntil { offers.findViewById<View>(R.id.progress_cta_button)?.isShown == true }
        offers.findViewById<View>(R.id.progress_cta_button).performClick()
        idleUntil { offers.findViewById<View>(android.R.id.content).let { content -> textViews(content).any { it is EditText } } }
        val code = textViews(offers.findViewById(android.R.id.content)).filterIsInstance<EditText>().single()
        val unlock = DataBindingUtil.findBinding<UnlockOfferBinding>(code)!!.submitButton
        // The app sends no empty code.
        code.setText("")
        assertFalse(unlock.isEnabled)

        code.setText("NOPE")
        unlock.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = ShadowDialog.getLatestDialog()
        assertTrue(textViews(refused.window!!.decorView).map { it.text.toString() }
            .contains(offers.getString(R.string.unlock_offer_error_title)))
        refused.dismiss()

        code.setText("TREAT25")
        unlock.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.let { it !== refused && it.isShowing } == true }
        assertEquals("25 cents off a treat was added to your offers.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** Opens the redeem screen from the tab's redeem button, signed in by default as a member with 1,250 points or what is left of them. */
    private fun openTheRedeemScreen(tab: MainActivity = signInFromTheRewardsTab("ana@shop.example")): RewardsActivity {
        tab.findViewById<View>(R.id.redeem_button).performClick()
        val redeem = Robolectric.buildActivity(RewardsActivity::class.java, Shadows.shadowOf(tab).nextStartedActivity).setup().get()
        idleUntil { redeem.findViewById<View>(R.id.selected_points)?.isShown == true }
        return redeem
    }

    /** Taps the redeem screen's redeem button and confirms; the dialog that follows under [tag], if any. */
    private fun redeemAndConfirm(redeem: RewardsActivity, tag: String): AlertDialogFragment? {
        redeem.findViewById<View>(R.id.redeem_button).performClick()
        val screen = redeem.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.fragments.first()
        idleUntil { screen.childFragmentManager.findFragmentByTag("CONFIRMATION DIALOG") != null }
        val confirm = screen.childFragmentManager.findFragmentByTag("CONFIRMATION DIALOG") as AlertDialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { redeem.isFinishing || screen.childFragmentManager.findFragmentByTag(tag) != null }
        return screen.childFragmentManager.findFragmentByTag(tag) as AlertDialogFragment?
    }

    @Test
    fun theRedeemScreenFromTheTabRedeemsTheChosenPoints() {
        val tab = signInFromTheRewardsTab("ana@shop.example")
        val redeem = openTheRedeemScreen(tab)
        val balance = RewardsRepository.repository.result.value!!.valueOrNull!!.pointBalance!!
        // The slider down to its first step: the programme's minimum of 500 points.
        redeem.findViewById<SeekBar>(R.id.points_seek_bar).progress = 0
        assertEquals("500", redeem.findViewById<TextView>(R.id.selected_points).text.toString())
        // The fuel option gives the points' worth off a gallon; chosen, the panel says what redeeming brings.
        val worth = TextFormatters.formatDollarAmount(RedeemPriceCalculator.INSTANCE.pointsToDiscount(500))
        val fuel = "$worth/gal"
        assertTrue(textsOf(redeem).toString(), textsOf(redeem).contains(fuel))
        redeem.findViewById<View>(R.id.redeem_fuel_option).performClick()
        assertTrue(textsOf(redeem).toString(), textsOf(redeem).contains("Redeem for $fuel at the pump"))

        assertNull(redeemAndConfirm(redeem, "ERROR DIALOG"))
        assertTrue(redeem.isFinishing)
        RewardsRepository.repository.refreshRewardsSummary()
        idleUntil { RewardsRepository.repository.result.value?.valueOrNull?.pointBalance == balance - 500 }
        assertEquals(balance - 500, RewardsRepository.repository.result.value!!.valueOrNull!!.pointBalance)
        // The member had no fuel savings: the tab's fuel card reads the points' worth off a gallon.
        val savings = worth + tab.getString(R.string.rewards_fuel_card_units)
        assertEquals(savings, cardAmountAfterRefresh(tab, R.id.fuel_card, savings))
    }

    @Test
    fun redeemingMorePointsThanAreLeftShowsTheAppsMessageOnTheRedeemScreen() {
        val redeem = openTheRedeemScreen()
        // Meanwhile 500 of the points shown are spent elsewhere (at a store).
        RewardsRepository.repository.redeemRewardPoints(0, 500, "R2", BigDecimal("5"), 0, false).settle()

        val error = redeemAndConfirm(redeem, "ERROR DIALOG")!!
        assertEquals(redeem.getString(R.string.error_redeem_failure_message),
            (error.dialog as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(redeem.isFinishing)
    }

    @Test
    fun anOfferOfTheOffersScreenOpensItsDetailsWhereSavingItMarksItSaved() {
        val offers = openTheOffersScreen("pat@shop.example")
        val list = offers.findViewById<RecyclerView>(R.id.progress_cta_list)
        fun cellOf(name: String) = (0 until list.childCount).map(list::getChildAt)
            .firstOrNull { cell -> textViews(cell).any { it.text.toString() == name } }
        idleUntil { cellOf("Coffee for 1 dollar") != null }

        // The offer's card opens its details with what the list had of it.
        cellOf("Coffee for 1 dollar")!!.performClick()
        idleUntil { offers.findViewById<TextView>(R.id.productDetailTitle)?.isShown == true }
        assertEquals("Coffee for 1 dollar", offers.findViewById<TextView>(R.id.productDetailTitle).text.toString())
        assertEquals("Any size hot coffee", offers.findViewById<TextView>(R.id.productDetailNote).text.toString())
        val save = offers.findViewById<View>(R.id.productDetailButton)
        assertTrue(save.isShown)

        // Saving goes to the back end; the details are read again from it and show the offer saved.
        save.performClick()
        idleUntil { Shadows.shadowOf(offers.mainLooper).idleFor(Duration.ofMillis(50)); offers.findViewById<View>(R.id.productDetailButtonLayout).isShown }
        assertTrue(offers.findViewById<View>(R.id.productDetailButtonLayout).isShown)
        assertFalse(save.isShown)
    }
    /** Opens the details of the member's rewards cash from the tab's cash card. */
    private fun openTheCashDetails(tab: MainActivity): RewardsActivity {
        tab.findViewById<View>(R.id.cash_card).performClick()
        val details = Robolectric.buildActivity(RewardsActivity::class.java, Shadows.shadowOf(tab).nextStartedActivity).setup().get()
        idleUntil { details.findViewById<View>(R.id.descriptionText)?.isShown == true && details.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        return details
    }

    private fun textsOf(activity: RewardsActivity) = textViews(activity.findViewById(android.R.id.content)).map { it.text.toString() }

    @Test
    fun theCashCardsDetailsRedeemPointsIntoTheRewardsCashHistory() {
        val tab = signInFromTheRewardsTab("lee@shop.example")
        val details = openTheCashDetails(tab)
        // No cash converted yet: the details say so and offer redeeming, as the balance reaches the programme's minimum.
        assertTrue(textsOf(details).contains(details.getString(R.string.rewards_conversion_empty_message, details.getString(R.string.cash_literal))))
        details.findViewById<View>(R.id.redeemButton).performClick()
        idleUntil { details.findViewById<View>(R.id.selected_points)?.isShown == true }
        details.findViewById<SeekBar>(R.id.points_seek_bar).progress = 0
        assertNull(redeemAndConfirm(details, "ERROR DIALOG"))
        assertTrue(details.isFinishing)

        // The 500 points became rewards cash (at the programme's ratios), listed with the days left to use it.
        val cash = TextFormatters.formatDollarAmount(RedeemPriceCalculator.INSTANCE.pointsToDollars(500))
        val again = openTheCashDetails(tab)
        idleUntil { textsOf(again).contains(cash) }
        assertTrue(textsOf(again).toString(), textsOf(again).containsAll(listOf(cash, "Expires in 30 days")))
    }

    @Test
    fun theCashDetailsOfABalanceUnderTheMinimumSayHowManyPointsItTakesAndOfferNoRedeeming() {
        val details = openTheCashDetails(signInFromTheRewardsTab("sam@shop.example"))
        assertFalse(details.findViewById<View>(R.id.redeemButton).isShown)
        assertTrue(textsOf(details).toString(), textsOf(details).contains("500 points needed for cash"))
    }

    @Test
    fun theTabsInfoButtonOpensWhatTheProgrammeBrings() {
        val tab = signInFromTheRewardsTab("pat@shop.example")
        tab.findViewById<View>(R.id.info_button).performClick()
        val info = Robolectric.buildActivity(RewardsActivity::class.java, Shadows.shadowOf(tab).nextStartedActivity).setup().get()
        idleUntil { info.findViewById<RecyclerView>(R.id.itemList)?.let { it.isShown && it.childCount > 0 } == true }
        assertTrue(textsOf(info).toString(), textsOf(info).containsAll(listOf(info.getString(R.string.rewards_guest_header_member_deals), info.getString(R.string.rewards_guest_earn_points))))
    }
    @Test
    fun theBoxTopsChallengeOpensItsDetailsWithTheBoxTopsCollected() {
        val tab = signInFromTheRewardsTab("rio@shop.example")
        // Three of the five box tops collected: two to go.
        idleUntil { tab.findViewById<TextView>(R.id.box_top_countdown_digit).text.toString() == "2" }
        tab.findViewById<View>(R.id.view_details_btn).performClick()
        val started = Shadows.shadowOf(tab).nextStartedActivity
        assertEquals(R.id.nav_challenge, RewardsActivityArgs.fromBundle(started.extras!!).startingFragment)
        val details = Robolectric.buildActivity(RewardsActivity::class.java, started).setup().get()
        idleUntil { textsOf(details).contains("Pizza box tops") }
        assertTrue(textsOf(details).toString(), textsOf(details).containsAll(listOf("Pizza box tops", "2 box tops to go",
            "Every whole pizza brings a box top; five of them bring 500 points.", "Ends 2027-03-31")))
        val steps = allViews(details.findViewById(android.R.id.content)).filter { it.id == R.id.challengeProgressNumber }
        assertEquals(listOf("1", "2", "3", "4", "5"), steps.map { (it as TextView).text.toString() })
        assertEquals(listOf(true, true, true, false, false), steps.map { it.isSelected })
    }

    /** The view of the screen [rewards] shows now. */
    private fun screenOf(rewards: RewardsActivity): View =
        rewards.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** On the school search of [rewards], searches for [query] and chooses [school], confirming it on its page. */
    private fun chooseSchool(rewards: RewardsActivity, query: String, school: String) {
        idleUntil { screenOf(rewards).findViewById<EditText>(R.id.storesInputField)?.isShown == true }
        screenOf(rewards).findViewById<EditText>(R.id.storesInputField).setText(query)
        val list = screenOf(rewards).findViewById<RecyclerView>(R.id.storesList)
        fun rowOf() = (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> textViews(row).any { it.text.toString() == school } }
        idleUntil { rowOf() != null }
        rowOf()!!.performClick()
        idleUntil { screenOf(rewards).findViewById<TextView>(R.id.detail_info_title_text)?.text?.toString() == school }
        screenOf(rewards).findViewById<View>(R.id.detail_action_button).performClick()
        val page = rewards.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.primaryNavigationFragment!!
        idleUntil { page.childFragmentManager.findFragmentByTag("CONFIRMATION DIALOG") != null }
        val confirm = page.childFragmentManager.findFragmentByTag("CONFIRMATION DIALOG") as AlertDialogFragment
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The school chosen: its page again, now as the member's school.
        idleUntil { rewards.isFinishing || showsTheMembersSchool(rewards, school) }
    }

    /** Whether [rewards] shows [school] as the member's: no button to support it, one to change it. */
    private fun showsTheMembersSchool(rewards: RewardsActivity, school: String): Boolean = screenOf(rewards).run {
        findViewById<TextView>(R.id.detail_info_title_text).text.toString() == school &&
            !findViewById<View>(R.id.detail_action_button).isShown && findViewById<View>(R.id.detail_secondary_button).isShown
    }

    /** The tab's school card once the back end's rewards summary is read again. */
    private fun schoolCardAfterRefresh(tab: MainActivity, school: String): String {
        RewardsRepository.repository.refreshRewardsSummary()
        val card = tab.findViewById<View>(R.id.charity_card)
        idleUntil { card.isShown && card.findViewById<TextView>(R.id.title).text.toString() == school }
        return card.findViewById<TextView>(R.id.title).text.toString()
    }

    /** The amount on the tab's [card] once the back end's rewards summary is read again and it reads [expected]. */
    private fun cardAmountAfterRefresh(tab: MainActivity, card: Int, expected: String): String {
        RewardsRepository.repository.refreshRewardsSummary()
        val amount = tab.findViewById<View>(card).findViewById<TextView>(R.id.amount)
        idleUntil { amount.text.toString() == expected }
        return amount.text.toString()
    }

    @Test
    fun aSchoolFoundFromTheTabIsTheMembersAndChangingItOptsOutOfTheOldOneAndPointsGoToIt() {
        val tab = signInFromTheRewardsTab("lee@shop.example")
        // No school yet: the card asks to choose one; its button opens the school search.
        assertTrue(tab.findViewById<View>(R.id.empty_charity_card).isShown)
        tab.findViewById<View>(R.id.learn_more_button).performClick()
        val search = Robolectric.buildActivity(RewardsActivity::class.java, Shadows.shadowOf(tab).nextStartedActivity).setup().get()
        chooseSchool(search, "Lincoln", "Lincoln High School")
        assertTrue(showsTheMembersSchool(search, "Lincoln High School"))
        assertEquals("Lincoln High School", schoolCardAfterRefresh(tab, "Lincoln High School"))

        // From the school card: change school. The app opts out of the old school before enrolling in the new one
        // (the back end takes no second school).
        tab.findViewById<View>(R.id.charity_card).performClick()
        val page = Robolectric.buildActivity(RewardsActivity::class.java, Shadows.shadowOf(tab).nextStartedActivity).setup().get()
        idleUntil { showsTheMembersSchool(page, "Lincoln High School") }
        screenOf(page).findViewById<View>(R.id.detail_secondary_button).performClick()
        chooseSchool(page, "Lincoln", "Lincoln Elementary School")
        assertTrue(showsTheMembersSchool(page, "Lincoln Elementary School"))
        assertEquals("Lincoln Elementary School", schoolCardAfterRefresh(tab, "Lincoln Elementary School"))

        // 500 points given to the school from the redeem screen: the school card's "donated" grows by their worth.
        val redeem = openTheRedeemScreen(tab)
        assertTrue(redeem.findViewById<View>(R.id.redeem_charity_option).isShown)
        redeem.findViewById<View>(R.id.redeem_charity_option).performClick()
        redeem.findViewById<SeekBar>(R.id.points_seek_bar).progress = 0
        assertNull(redeemAndConfirm(redeem, "ERROR DIALOG"))
        val donated = TextFormatters.formatDollarAmount(RedeemPriceCalculator.INSTANCE.pointsToCurrency(500)) + tab.getString(R.string.rewards_charity_card_units)
        assertEquals(donated, cardAmountAfterRefresh(tab, R.id.charity_card, donated))
    }
}
