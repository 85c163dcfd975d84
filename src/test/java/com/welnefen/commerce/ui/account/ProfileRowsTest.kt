/*
 * Drives the signed-in profile tab end to end under Robolectric. Each case signs a member in
 * through the Gigya SDK, taps one row of the profile list and builds the activity that row started
 * from the intent the shadow recorded. It then works that screen's form and checks both what the
 * screen shows and what the back end holds when read again. openRow is the shared entry point, and
 * openDobPage, openContactInfo, openTeamMembers and openDeliveryAddresses build on it; the address
 * cases chain openAddressForm, pickPlace and savedAddressRow. The singleton repositories and the
 * server keep their state from case to case, so cases that delete or reshape data use a member or
 * an address of their own. Views and values are read through predicates polled by idleUntil,
 * because loads answer on the main looper after the click that starts them.
 */
package com.welnefen.commerce.ui.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gigya.android.sdk.Gigya
import com.gigya.android.sdk.GigyaLoginCallback
import com.gigya.android.sdk.network.GigyaError
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.AddAddressActivityArgs
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.ui.model.account.DeliveryAddressRequestModel
import com.welnefen.commerce.service.DeliveryAddressAddLiveData
import com.welnefen.commerce.service.DeliveryAddressDeleteLiveData
import com.welnefen.commerce.ui.account.fragment.DeliveryAddressesFragment
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.CtaCardBinding3
import com.welnefen.commerce.databinding.SummaryRowBinding
import com.welnefen.commerce.myprofile.DeliveryAddressRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.profile.PreferencesRepository
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in profile tab's rows: each opens its screen in MyProfileSubItemsActivity, fed by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileRowsTest : StandInTest() {

    /**
     * A profile load still running when a case ends (the team-member case's refresh) would answer into the main looper
     * that Robolectric clears between cases: lost, it would leave the JVM-wide repository busy for the next cases.
     */
    @After fun awaitProfileLoad() = idleUntil { PersonalInfoRepository.instance.resultLiveData.value !is EmptyState }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound holder. So the
     * list is first scrolled to it and given an explicit exact 1080×1920 measure and layout pass,
     * which binds the holders in view. The !! fails the case if the position still has no holder,
     * for example an index at or past itemCount.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Signs the member (Pat unless given) in from the profile tab, taps the row with the title and opens the screen it starts. */
    private fun openRow(title: Int, member: String = "pat@shop.example"): Activity {
        // The same singleton is polled for isLoggedIn after the Gigya login further down, so the
        // case reads its sign-in state from here.
        val account = AccountRepository.getInstance()
        account.result.settle()
        val gigya = Gigya.getInstance(UserAccount::class.java)
        // The member is registered with the password that the login call below repeats; both
        // strings must match or the login never succeeds.
        gigya.addUser(member, "pass-1")
        // setup() takes the activity through create, start and resume, so the bottom navigation is
        // attached before the tab is switched.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting selectedItemId goes through the same selection listener as a tap, so the profile
        // tab's screen is put in place.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_profile
        // The section list exists only once the profile fragment's view is created, which happens
        // after the tab switch, so its presence is polled for rather than read at once.
        idleUntil { main.findViewById<RecyclerView>(R.id.section_list_recycler) != null }
        val list = main.findViewById<RecyclerView>(R.id.section_list_recycler)
        // Both callbacks are empty. Success is observed through the account.isLoggedIn poll below,
        // and a failed login only shows up as that poll never holding.
        gigya.login(member, "pass-1", object : GigyaLoginCallback<UserAccount>() {
            override fun onSuccess(account: UserAccount) {}
            override fun onError(error: GigyaError) {}
        })
        // The card at position 0 is bound through CtaCardBinding3, and its button is clicked. The
        // labelled rows are looked for only after this click and the login.
        DataBindingUtil.getBinding<CtaCardBinding3>(list.row(0))!!.ctaButton.performClick()
        val label = main.getString(title)
        // A lambda, so each poll re-reads the adapter as rows arrive. It starts at position 1,
        // skipping the card, and compares label_text exactly with the resolved string; it yields
        // null while no row carries the label.
        val rowWithLabel = {
            (1 until list.adapter!!.itemCount).map { list.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.label_text)?.text?.toString() == label }
        }
        // Both conditions are needed: the rows the case wants appear only for a signed-in member,
        // and tapping before they are listed would find nothing.
        idleUntil { account.isLoggedIn && rowWithLabel() != null }
        val row = rowWithLabel()!!
        row.performClick()
        // Under Robolectric the row's startActivity is only recorded by the shadow, not run. The
        // case builds the sub-items activity itself from that intent, so the intent's extras
        // choose which screen it shows.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MyProfileSubItemsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, intent).setup().get()
    }

    @Test
    fun personalInfoRowShowsTheMembersNameAndSavesAnEditToTheBackEnd() {
        val screen = openRow(R.string.my_personal_info_title_acc)
        val firstName = { screen.findViewById<TextInputLayout>(R.id.firstNameLayout) }
        // The first-name field fills only once the profile has loaded. Editing before then could
        // be overwritten by the load, so the loaded name is awaited first.
        idleUntil { firstName()?.editText?.text?.toString() == "Pat" }
        assertEquals("Pat", firstName().editText!!.text.toString())

        firstName().editText!!.setText("Patricia")
        screen.findViewById<View>(R.id.saveButton).performClick()
        // The save has gone through once the repository's cached profile carries the new first
        // name. Only after that is a forced re-fetch worth comparing.
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.firstName == "Patricia" }
        // What the back end now holds, read again from it.
        PersonalInfoRepository.instance.fetchPersonalInfo(true)
        // The forced fetch replaces the cached value, so the same predicate now holds only if the
        // server kept the edit.
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.firstName == "Patricia" }
        assertEquals("Patricia", PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.firstName)
    }

    @Test
    fun aFirstNameWithDigitsShowsTheAppsMessageOnTheField() {
        val screen = openRow(R.string.my_personal_info_title_acc)
        val firstName = { screen.findViewById<TextInputLayout>(R.id.firstNameLayout) }
        idleUntil { firstName()?.editText?.text?.toString() == "Pat" }
        // A digit in the name fails the app's first-name check, so Save shows the error on the
        // layout instead of sending anything.
        firstName().editText!!.setText("Pat3")
        screen.findViewById<View>(R.id.saveButton).performClick()
        idleUntil { firstName().error != null }
        // The expected text comes from the app's own resource, so the assertion tracks the message
        // rather than fixed wording.
        assertEquals(screen.getString(AppResources.StringRes.FIRST_NAME_ERROR), firstName().error.toString())
    }

    /** The personal info screen open with Pat's profile, then the contact-info screen's date-of-birth page (launch code "4"). */
    private fun openDobPage(): Activity {
        val screen = openRow(R.string.my_personal_info_title_acc)
        // The last name is awaited as a sign that the whole profile is cached before the
        // contact-info screen opens on top of it.
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.lastName == "Lee" }
        ContactInfoActivity.launch(screen as FragmentActivity, "4")
        // ContactInfoActivity.launch only records the intent on the personal-info screen's shadow;
        // the page is built from that intent so it gets the launch code's extras.
        val dob = Robolectric.buildActivity(ContactInfoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        idleUntil { dob.findViewById<View>(R.id.etDob) != null }
        return dob
    }

    @Test
    fun dateOfBirthSavedWithTheZipIsHeldByTheBackEnd() {
        val page = openDobPage()
        // The date is typed in the month/day/year form, together with a zip, and the button being
        // enabled is checked before the click.
        page.findViewById<TextView>(R.id.etDob).text = "12/31/1990"
        page.findViewById<TextView>(R.id.etZip).text = "10001"
        assertTrue(page.findViewById<View>(R.id.ctaButton).isEnabled)
        page.findViewById<View>(R.id.ctaButton).performClick()
        // A finishing page is the case's sign that the save call came back; only then is the back
        // end read again.
        idleUntil { page.isFinishing }
        PersonalInfoRepository.instance.fetchPersonalInfo(true)
        // The re-fetched value must equal the typed text exactly, in the same month/day/year form.
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.isoBirthDate == "12/31/1990" }
        assertEquals("12/31/1990", PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.isoBirthDate)
    }

    @Test
    fun aDateOfBirthUnderThirteenShowsTheAppsMessageAndSendsNothing() {
        val page = openDobPage()
        // The birth date held before the attempt is kept, so the end of the case can show that
        // nothing was written.
        val before = PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.isoBirthDate
        // A date five years before this calendar year keeps the case valid on any day it runs.
        // With current year Y the page gets 01/01/(Y−5), an age of at most five, always under the
        // thirteen-year minimum.
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 5
        page.findViewById<TextView>(R.id.etDob).text = "01/01/$year"
        page.findViewById<TextView>(R.id.etZip).text = "10001"
        page.findViewById<View>(R.id.ctaButton).performClick()
        idleUntil { page.findViewById<TextInputLayout>(R.id.tlDob).error != null }
        assertEquals(page.getString(R.string.dob_minimum_age_error), page.findViewById<TextInputLayout>(R.id.tlDob).error.toString())
        // The page stays open, as a refused entry does not finish it.
        assertFalse(page.isFinishing)
        // A forced fetch, settled before the read, proves the server still holds the earlier date.
        PersonalInfoRepository.instance.fetchPersonalInfo(true).settle()
        assertEquals(before, PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.isoBirthDate)
    }

    @Test
    fun transactionsRowListsTheOrdersPlacedSignedIn() {
        // The order is placed on the back end before the tab opens: a cart is created, then an
        // entry for product P100 with quantity 2 is posted to the cart's code, then an order is
        // posted with the cart's guid as cartId.
        val cart = post("users/current/carts", "{}")
        post("users/current/carts/${cart["code"]}/entries", """{"product":{"code":"P100"},"quantity":2}""")
        post("users/current/orders?cartId=${cart["guid"]}", "{}")

        val screen = openRow(R.string.transactions)
        val list = { screen.findViewById<RecyclerView>(R.id.recyclerView) }
        // More than one item is waited for, and the list is then given a fixed-size layout so
        // textViews sees the bound children.
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 1 }
        list().measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 1920)
        val texts = textViews(list()).map { it.text.toString() }
        // The failure message carries the item count and every text found, so a missing entry can
        // be told apart from an empty list.
        assertTrue("${list().adapter!!.itemCount} $texts", texts.any { it.contains("Cheese Pizza") })
    }

    @Test
    fun favouritesRowWithoutAFavouriteStoreOffersToChooseOne() {
        val screen = openRow(R.string.favorites)
        idleUntil { screen.findViewById<TextView>(R.id.cta_bar_button) != null }
        // With no favourite store saved, the CTA bar's button shows the app's "choose" string.
        assertEquals(screen.getString(R.string.favorite_store_choose), screen.findViewById<TextView>(R.id.cta_bar_button).text.toString())
    }

    @Test
    fun schoolRowWithoutASchoolSearchesAndTheSchoolsDonateNowOpensRedeemingPoints() {
        // Pat has no school yet: the row opens the school search (launch code "13").
        val screen = openRow(R.string.rewards_charity_card_title)
        // isShown rather than presence, because the search field is checked only once it is on
        // screen.
        idleUntil { screen.findViewById<EditText>(R.id.storesInputField)?.isShown == true }
        // Typing the query starts the school search; the results list is read from the same
        // screen.
        screen.findViewById<EditText>(R.id.storesInputField).setText("Lincoln")
        val list = screen.findViewById<RecyclerView>(R.id.storesList)
        // Only the attached children of storesList are scanned (childCount and getChildAt, not
        // adapter positions), so a matching result counts only once it is laid out.
        val school = { (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> textViews(row).any { it.text.toString() == "Lincoln High School" } } }
        idleUntil { school() != null }
        school()!!.performClick()
        // The detail page shows the school picked by putting its name in detail_info_title_text.
        idleUntil { screen.findViewById<TextView>(R.id.detail_info_title_text)?.text?.toString() == "Lincoln High School" }
        // Pat's 1,250 points reach the donation minimum: "Donate now" shows and opens redeeming points.
        screen.findViewById<View>(R.id.detail_primary_button).performClick()
        // The redeeming-points screen counts as open once its selected_points view is shown.
        idleUntil { screen.findViewById<View>(R.id.selected_points)?.isShown == true }
    }

    @Test
    fun aboutAndPoliciesRowListsThePolicies() {
        val screen = openRow(R.string.about_policies_title)
        val list = { screen.findViewById<RecyclerView>(R.id.frameRecyclerList) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        list().measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 1920)
        assertTrue(textViews(list()).map { it.text.toString() }.contains("Privacy Policy"))
    }

    @Test
    fun softwareLicensesFromAboutListTheLicencesAndOpenTheirText() {
        val screen = openRow(R.string.about_policies_title)
        val list = { id: Int -> screen.findViewById<RecyclerView>(id) }
        // More than two items are needed because the licences entry is read at position 2.
        idleUntil { (list(R.id.frameRecyclerList)?.adapter?.itemCount ?: 0) > 2 }
        // single fails the case unless exactly one TextView in that row reads "Software Licenses",
        // so a moved or duplicated entry is caught.
        textViews(list(R.id.frameRecyclerList).row(2)).single { it.text == "Software Licenses" }.performClick()
        idleUntil { (list(R.id.promo_recycler)?.adapter?.itemCount ?: 0) > 0 }
        val licence = list(R.id.promo_recycler).row(0)
        assertTrue(textViews(licence).map { it.text.toString() }.contains("Apache License 2.0"))
        // The click goes to the binding's rowLayout, not the item view, so it reaches the row's
        // click handler.
        DataBindingUtil.getBinding<SummaryRowBinding>(licence)!!.rowLayout.performClick()
        // The licence text page is matched by its title containing "Apache License"; the version
        // is then checked on the same view.
        idleUntil { screen.findViewById<TextView>(R.id.titleText)?.text?.contains("Apache License") == true }
        assertTrue(screen.findViewById<TextView>(R.id.titleText).text.contains("Version 2.0"))
    }

    @Test
    fun paymentMethodsRowListsTheSavedCardsAndChangesTheDefault() {
        // A member other than the default, signed in with saved cards, so changing the default
        // card leaves the other cases' member untouched.
        val screen = openRow(R.string.payment_methods, "ana@shop.example")
        val list = { screen.findViewById<RecyclerView>(R.id.recyclerView) }
        // Four rows are expected, as the comment below lists; waiting for more than three makes
        // sure the add-card row is bound too.
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 3 }
        // The default card on top, the saved-cards header, the other card, the add-card row.
        val texts = (0 until list().adapter!!.itemCount).flatMap { textViews(list().row(it)) }.map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Ending in 1111", "Saved cards", "Ending in 4444")))

        // The action button on the default-card row opens a card-choice screen in a new sub-items
        // activity.
        list().row(0).findViewById<View>(R.id.actionBarButton).performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val choice = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, intent).setup().get()
        val cards = { choice.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (cards()?.adapter?.itemCount ?: 0) > 1 }
        (0 until 2).map { cards().row(it) }.single { textViews(it).any { t -> t.text.endsWith("4444") } }.performClick()
        // The choice screen's button confirms the tapped card; the screen finishing marks the call
        // as done.
        choice.findViewById<View>(R.id.button).performClick()
        idleUntil { choice.isFinishing }
        // What the back end now holds, read again from it.
        val cardsNow = PaymentCardsRepository.instance
        cardsNow.reload()
        // singleOrNull gives null both when no card is the default and when more than one is, so
        // the poll holds only for exactly one default whose id matches.
        val defaultCard = { cardsNow.resultLiveData.value?.valueOrNull?.cards?.singleOrNull { it.defaultPayment }?.id }
        idleUntil { defaultCard() == "PC-402" }
        assertEquals("PC-402", defaultCard())
    }

    @Test
    fun addingACardFromPaymentMethodsSavesItToTheMembersCards() {
        val screen = openRow(R.string.payment_methods, "ana@shop.example")
        val list = { screen.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 3 }
        // The last adapter position is the add-card row.
        list().row(list().adapter!!.itemCount - 1).performClick()
        val add = Robolectric.buildActivity(MyProfileSubItemsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val field = { id: Int -> add.findViewById<TextInputLayout>(id) }
        // The form takes input once the back end's payment provider is known (no billing zip for this one).
        idleUntil { field(R.id.zipCodeLayout)?.visibility == View.GONE }
        // A number too short for a card: Save stays off.
        field(R.id.cardNumberLayout).editText!!.setText("4111")
        // Month and year are entered as two digits each, beside a three-digit CVV; with the
        // four-digit card number Save must still go off.
        field(R.id.expMonthLayout).editText!!.setText("09")
        field(R.id.expYearLayout).editText!!.setText("34")
        field(R.id.cvvLayout).editText!!.setText("123")
        val save = add.findViewById<View>(R.id.addCreditCardButton)
        idleUntil { !save.isEnabled }
        assertFalse(save.isEnabled)

        // The info button's dialog: its title over its message.
        add.findViewById<View>(R.id.infoButton).performClick()
        // Dialogs are found by tag among the fragments that shownDialogs walks, so the info dialog
        // and the later error dialog are told apart.
        val info = { shownDialogs(add).firstOrNull { it.tag == "info_dialog" }?.dialog }
        idleUntil { info()?.isShowing == true }
        // The AlertDialog puts its title in appcompat's alertTitle view and its message in
        // android's message view.
        assertEquals(add.getString(R.string.info_title), info()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        assertEquals(add.getString(R.string.info_message), info()!!.findViewById<TextView>(android.R.id.message).text.toString())
        // Dismissed so the form is the only thing on screen when the card number is changed.
        info()!!.dismiss()

        // A card the gateway declines: its refusal shows, not the save call's.
        field(R.id.cardNumberLayout).editText!!.setText("4111111111111234")
        idleUntil { save.isEnabled }
        save.performClick()
        val refusal = { shownDialogs(add).firstOrNull { it.tag == "errorDialog" }?.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        idleUntil { refusal() != null }
        assertEquals("Your card was declined. Please try another card.", refusal())

        // Approvals are switched on only for this attempt; finally turns them off again even when
        // a wait fails, since the server is shared with later cases.
        server.approveCards(true)
        try {
            // The same number is entered again and Save re-enabled before the second attempt.
            field(R.id.cardNumberLayout).editText!!.setText("4111111111111234")
            idleUntil { save.isEnabled }
            save.performClick()
            idleUntil { add.isFinishing }
        } finally {
            server.approveCards(false)
        }
        // What the back end now holds, read again from it.
        val cards = PaymentCardsRepository.instance
        cards.reload()
        // Three cards means the member's two earlier cards plus the one just added; the next line
        // checks that the new one ends in its last four digits.
        idleUntil { cards.resultLiveData.value?.valueOrNull?.cards?.size == 3 }
        assertTrue(cards.resultLiveData.value?.valueOrNull?.cards.orEmpty().any { it.cardNumber.endsWith("1234") })
    }

    /** Opens the personal-info row, then the contact-info screen its edit button (e-mail or phone) starts. */
    private fun openContactInfo(editButton: Int, member: String = "pat@shop.example", firstName: String = "Pat"): Activity {
        val info = openRow(R.string.my_personal_info_title_acc, member)
        // The given first name must show before the edit button is tapped, so the contact screen
        // opens for a loaded profile. Callers signing in another member pass that member's name.
        idleUntil { info.findViewById<TextInputLayout>(R.id.firstNameLayout)?.editText?.text?.toString() == firstName }
        info.findViewById<View>(editButton).performClick()
        val intent = shadowOf(info).nextStartedActivity
        assertEquals(ContactInfoActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ContactInfoActivity::class.java, intent).setup().get()
    }

    /** The form's one added field (the new e-mail or number) in its container. */
    private fun addedField(screen: Activity, container: Int): TextInputLayout {
        // The form adds its input field at run time, so the container is polled until it holds
        // exactly one child; the cast fails the case if that child is not a TextInputLayout.
        idleUntil { screen.findViewById<ViewGroup>(container)?.childCount == 1 }
        return screen.findViewById<ViewGroup>(container).getChildAt(0) as TextInputLayout
    }

    @Test
    fun anInvalidNewEmailShowsTheAppsMessageOnTheField() {
        val screen = openContactInfo(R.id.emailEditButton)
        val newEmail = addedField(screen, R.id.formFieldsLayout)
        // An address with no dot after the @ fails the app's e-mail check, so the error is shown
        // on the added field.
        newEmail.editText!!.setText("pat@shop")
        screen.findViewById<View>(R.id.formSubmitButton).performClick()
        idleUntil { newEmail.error != null }
        assertEquals(screen.getString(AppResources.StringRes.email_invalid_message), newEmail.error.toString())
    }

    @Test
    fun anInvalidNewPhoneNumberShowsTheAppsMessageOnTheField() {
        val screen = openContactInfo(R.id.phoneEditButton)
        // The screen shows the member's number once the profile is there.
        idleUntil { screen.findViewById<TextView>(R.id.checkout_header_text)?.text?.isNotEmpty() == true }
        val newNumber = addedField(screen, R.id.checkout_input_container)
        // Three digits fall short of the ten the app asks for, so submitting shows the phone
        // message.
        newNumber.editText!!.setText("555")
        screen.findViewById<View>(R.id.checkout_primary_button).performClick()
        idleUntil { newNumber.error != null }
        assertEquals(screen.getString(AppResources.StringRes.phone_invalid_message), newNumber.error.toString())
    }

    @Test
    fun notificationsRowSavesTheEmailChoiceToTheBackEnd() {
        val screen = openRow(R.string.notifications_title)
        val email = { screen.findViewById<CompoundButton>(R.id.settingsFirstOptionSwitch) }
        val preferences = PreferencesRepository.instance
        // Both the switch and the loaded preferences are needed, since the switch's state reflects
        // the saved choice only after the load.
        idleUntil { email() != null && preferences.result.value?.valueOrNull != null }
        // The e-mail switch starts off, so checking it is a real change the save must carry.
        assertFalse(email().isChecked)
        email().isChecked = true
        screen.findViewById<View>(R.id.settingsButton).performClick()
        idleUntil { screen.isFinishing }
        // What the back end now holds, read again from it.
        preferences.loadPreferences(true)
        idleUntil { preferences.result.value?.valueOrNull?.emailOptin == true }
        assertEquals(true, preferences.result.value?.valueOrNull?.emailOptin)
        // SMS staying false shows that only the e-mail choice was changed.
        assertEquals(false, preferences.result.value?.valueOrNull?.smsOptin)
    }

    /** The activity's nav host, its screen, and the dialogs the screen shows. */
    private fun shownDialogs(screen: FragmentActivity): List<DialogFragment> =
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>()

    @Test
    fun deletingTheAccountTakesTheTextedCodeAndSignsOut() {
        // Sam (phone 5555550111), so the other tests still sign Pat in.
        val screen = openRow(R.string.my_personal_info_title_acc, "sam@shop.example") as FragmentActivity
        // A non-empty first name means the profile has loaded, so the delete button acts on the
        // loaded account.
        idleUntil { screen.findViewById<TextInputLayout>(R.id.firstNameLayout)?.editText?.text?.isNotEmpty() == true }
        screen.findViewById<View>(R.id.deleteAccountButton).performClick()
        val confirm = { shownDialogs(screen).firstOrNull { it.tag == "CustomDialogDeleteAccount" } }
        idleUntil { confirm()?.dialog?.isShowing == true }
        (confirm()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The texted code and the one code field must both exist before the code is entered.
        idleUntil { textedCode("5555550111") != null && screen.findViewById<ViewGroup>(R.id.cta_button_container)?.childCount == 1 }
        val code = screen.findViewById<ViewGroup>(R.id.cta_button_container).getChildAt(0) as TextInputLayout
        val verify = screen.findViewById<View>(R.id.cta_button)

        // No code: the app's own message; a wrong code: the back end's.
        verify.performClick()
        idleUntil { code.error != null }
        assertEquals(screen.getString(R.string.form_field_invalid_otp), code.error.toString())
        // Picks a code that cannot equal the texted one. If the texted code is 123456 the case
        // types 654321; otherwise it types 123456.
        code.editText!!.setText(if (textedCode("5555550111") == "123456") "654321" else "123456")
        verify.performClick()
        // The wrong-code message is the back end's own text, shown on the field, unlike the
        // empty-code message, which comes from the app's resources.
        idleUntil { code.error?.toString() == "The code you entered is not valid." }
        assertEquals("The code you entered is not valid.", code.error.toString())

        code.editText!!.setText(textedCode("5555550111"))
        verify.performClick()
        idleUntil { screen.isFinishing }
        // Deleting the account also signs the member out of the app.
        assertFalse(AccountRepository.getInstance().isLoggedIn)
        // runCatching turns the post's failure into a value, so the case can assert that the
        // deleted account can no longer sign in.
        val relogin = runCatching { post("user/login", """{"username":"sam@shop.example","UIDSignature":"s"}""") }
        assertTrue(relogin.isFailure)
    }

    /** The delivery-addresses screen of the sub-items graph (no profile row opens it: the test navigates to it in the screen a row opened). */
    private fun openDeliveryAddresses(): Activity {
        val screen = openRow(R.string.my_personal_info_title_acc)
        // Navigating within the screen's own nav host reaches the delivery-addresses destination
        // without a row.
        Navigation.findNavController(screen, R.id.navHostContainer).navigate(R.id.profileSecondModalDestination)
        // The elvis operator binds tighter than >, so a missing list or adapter counts as 0 items
        // and the poll keeps waiting.
        idleUntil { screen.findViewById<RecyclerView>(R.id.delivery_address_list)?.adapter?.itemCount ?: 0 > 0 }
        return screen
    }

    @Test
    fun deliveryAddressesListTheMembersSavedAddressAndATapOpensItsEditForm() {
        val screen = openDeliveryAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.delivery_address_list)
        val row = list.row(0)
        // A row shows its name, then its address text, then its delivery instructions, in that
        // order.
        assertEquals(listOf("Home", "12 Main St, New York, NY 10001", "Ring twice"), textViews(row).map { it.text.toString() })
        row.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(AddAddressActivity::class.java.name, intent.component!!.className)
        // The intent's extras are read through the generated args class; editMode must be true for
        // a tap on an existing row.
        assertTrue(AddAddressActivityArgs.fromBundle(intent.extras!!).editMode)
    }

    /** On the address form [edit], taps Remove and answers its dialog with [button]. */
    private fun answerTheRemoveDialog(edit: FragmentActivity, button: Int) {
        edit.findViewById<View>(R.id.delivery_address_remove_btn).performClick()
        // The first dialog shown is taken as the remove confirmation, so this relies on no other
        // dialog being open on the form.
        idleUntil { shownDialogs(edit).firstOrNull()?.dialog?.isShowing == true }
        (shownDialogs(edit).first().dialog as AlertDialog).getButton(button).performClick()
    }

    /** The add/edit screen the list starts (its add action, or a tap on a row), once it shows the view (its form's save button unless given). */
    private fun openAddressForm(list: Activity, shows: Int = R.id.delivery_address_save_btn, open: () -> Unit): Activity {
        // open() performs the click, and the resulting intent is read from the list screen's
        // shadow, not the form's.
        open()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(AddAddressActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(AddAddressActivity::class.java, intent).setup().get()
        // The form is returned only once the given view exists. That is the save button for an
        // edit, and the place search input for an add.
        idleUntil { form.findViewById<View>(shows) != null }
        return form
    }

    private fun Activity.type(layout: Int, text: String) =
        findViewById<TextInputLayout>(layout).editText!!.setText(text)

    /** In the address search the screen shows, the query typed and its first suggestion picked: that row's texts. */
    private fun pickPlace(screen: Activity, query: String): List<String> {
        idleUntil { screen.findViewById<View>(R.id.address_input) != null }
        screen.findViewById<TextView>(R.id.address_input).text = query
        val results = { screen.findViewById<RecyclerView>(R.id.recyclerview_delivery_search) }
        idleUntil { (results()?.adapter?.itemCount ?: 0) > 0 }
        val row = results().row(0)
        // also reads the row's texts before clicking it, so the returned texts are the
        // suggestion's, not whatever the click replaces them with.
        return textViews(row).map { it.text.toString() }.also { row.performClick() }
    }

    /** The add screen the list's add action starts: its place search, then the form of the place picked. */
    private fun openAddForm(list: Activity): Activity {
        // The add screen opens on its place search; address_input is the view awaited, as the form
        // comes later.
        val add = openAddressForm(list, R.id.address_input) { list.addAction().performClick() }
        assertEquals(listOf("12 Elm St", "Springfield, PA"), pickPlace(add, "12 elm"))
        // Picking a suggestion brings up the form, marked by its save button.
        idleUntil { add.findViewById<View>(R.id.delivery_address_save_btn) != null }
        return add
    }

    /**
     * The add action is the toolbar menu item's action view; !! fails the case if the item has
     * none.
     */
    private fun Activity.addAction(): View =
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.add_delivery_addresses).actionView!!

    @Test
    fun anAddressAddedAndThenEditedIsHeldByTheBackEndAndListed() {
        val screen = openDeliveryAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.delivery_address_list)
        val add = openAddForm(screen)
        add.type(R.id.address_nick_name, "Work")
        add.type(R.id.address_one_input, "1 Office Rd, New York, NY 10002")
        add.findViewById<TextView>(R.id.delivery_instructions_data).text = "Front desk"
        add.findViewById<View>(R.id.delivery_address_save_btn).performClick()
        // Two items means the saved Home address plus the new one, listed after it at position 1.
        idleUntil { add.isFinishing && list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Work", "1 Office Rd, New York, NY 10002", "Front desk"), textViews(list.row(1)).map { it.text.toString() })

        // The edit form is opened from the new row itself, so it edits the address just added.
        val edit = openAddressForm(screen) { list.row(1).performClick() }
        assertEquals("Work", edit.findViewById<TextInputLayout>(R.id.address_nick_name).editText!!.text.toString())
        edit.type(R.id.address_nick_name, "Office")
        edit.findViewById<View>(R.id.delivery_address_save_btn).performClick()
        idleUntil { edit.isFinishing && textViews(list.row(1)).firstOrNull()?.text?.toString() == "Office" }
        assertEquals(listOf("Office", "1 Office Rd, New York, NY 10002", "Front desk"), textViews(list.row(1)).map { it.text.toString() })
        // The Home row is checked to be unchanged, as the other cases read it as it is.
        assertEquals("Home", textViews(list.row(0)).first().text.toString())
    }

    /** A further address saved for the member (added as the form adds one), then the list asked again: its row, once listed. */
    private fun savedAddressRow(list: RecyclerView, name: String, text: String, instructions: String): () -> View? {
        // The services are read straight from the provider; the cast fails the case unless their
        // load succeeded.
        val services = (ApiClientProvider.servicesLiveData.settle() as SuccessState).data
        // The address is added directly through the same live data the form uses, without going
        // through the UI.
        DeliveryAddressAddLiveData(services, DeliveryAddressRequestModel("current", null, name, text, "", false, instructions)).settle()
        // Reload makes the repository, and through it the open list, ask the back end again.
        DeliveryAddressRepository.get().reload()
        // A lambda is returned, not a view, so callers find the row again after the list rebinds;
        // it matches a row whose first text equals the name.
        val row = { (0 until list.adapter!!.itemCount).map { list.row(it) }.firstOrNull { textViews(it).first().text == name } }
        idleUntil { row() != null }
        return row
    }

    @Test
    fun changeInTheEditFormSearchesAPlaceAndSavesItAsTheAddressesNewText() {
        val screen = openDeliveryAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.delivery_address_list)
        // An address of the member's own to change (the others' tests read Home as it is).
        val cabinRow = savedAddressRow(list, "Cabin", "1 Lake Rd, Hope, NJ 07844", "Back door")
        val edit = openAddressForm(screen) { cabinRow()!!.performClick() }
        val address = { edit.findViewById<TextInputLayout>(R.id.address_one_input).editText!!.text.toString() }
        // The edit form fills asynchronously; the saved address text is awaited before the change
        // button is used.
        idleUntil { address() == "1 Lake Rd, Hope, NJ 07844" }

        // The change button opens the place search inside the same form activity.
        edit.findViewById<View>(R.id.delivery_address_change_btn).performClick()
        assertEquals(listOf("9 Bridge St", "Trenton, NJ"), pickPlace(edit, "9 bridge"))

        // Back on the form: the picked place is the address's text, its name and instructions kept.
        idleUntil { edit.findViewById<View>(R.id.delivery_address_save_btn) != null && address() == "9 Bridge St, Trenton, NJ" }
        // The read-only _data views show the form's name, address and instructions after the pick.
        assertEquals(listOf("Cabin", "9 Bridge St, Trenton, NJ", "Back door"),
            listOf(R.id.address_nick_name_data, R.id.address_one_data, R.id.delivery_instructions_data)
                .map { edit.findViewById<TextView>(it).text.toString() })
        edit.findViewById<View>(R.id.delivery_address_save_btn).performClick()
        // The listed row's second text is the address, so the new place must show there once the
        // form has finished.
        idleUntil { edit.isFinishing && cabinRow()?.let { textViews(it)[1].text.toString() } == "9 Bridge St, Trenton, NJ" }
        // What the back end now holds, read again from it.
        val addresses = DeliveryAddressRepository.get().apply { reload() }.addressList
        val cabin = { addresses.value?.valueOrNull?.addresses?.filter { it.addressName == "Cabin" } }
        // singleOrNull holds only when exactly one address is named Cabin, so an added duplicate
        // would fail here too.
        idleUntil { cabin()?.singleOrNull()?.addressInfo == "9 Bridge St, Trenton, NJ" }
        assertEquals(listOf("9 Bridge St, Trenton, NJ", "Back door"), cabin()!!.flatMap { listOf(it.addressInfo, it.deliveryInstructions) })
    }

    @Test
    fun anAddressRemovedFromItsEditFormIsNoLongerHeldByTheBackEnd() {
        val screen = openDeliveryAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.delivery_address_list)
        // A separate address is created for removal, so Home stays listed for the other cases.
        val gymRow = savedAddressRow(list, "Gym", "5 Park Ave, New York, NY 10003", "")

        val edit = openAddressForm(screen) { gymRow()!!.performClick() } as FragmentActivity
        answerTheRemoveDialog(edit, AlertDialog.BUTTON_POSITIVE)
        // The form finishing alone is not enough; the row must also have left the list.
        idleUntil { edit.isFinishing && gymRow() == null }
        assertTrue(edit.isFinishing && gymRow() == null)
        // What the back end now holds, read again from it.
        val addresses = DeliveryAddressRepository.get().apply { reload() }.addressList
        val names = { addresses.value?.valueOrNull?.addresses?.map { it.addressName } }
        idleUntil { names()?.contains("Gym") == false }
        // Home is still held and Gym no longer, checked in one comparison.
        assertEquals(listOf(true, false), listOf("Home", "Gym").map { names()!!.contains(it) })
    }

    @Test
    fun neverMindInTheRemoveDialogKeepsTheFormAndItsEdits() {
        val screen = openDeliveryAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.delivery_address_list)
        // The Home row is edited but never saved, so the other cases still see its stored values.
        val edit = openAddressForm(screen) { list.row(0).performClick() } as FragmentActivity
        edit.type(R.id.address_nick_name, "Cottage")
        answerTheRemoveDialog(edit, AlertDialog.BUTTON_NEGATIVE)
        // The negative button closes the dialog; the case waits for no dialog to remain before
        // checking the form.
        idleUntil { shownDialogs(edit).isEmpty() }
        // The form stays open and the typed name is kept.
        assertEquals(listOf(false, "Cottage"), listOf(edit.isFinishing, edit.findViewById<TextView>(R.id.address_nick_name_data).text.toString()))
    }

    @Test
    fun aRemovalTheBackEndRefusesIsNotReportedAndSaveStillEditsTheAddress() {
        val screen = openDeliveryAddresses()
        val list = screen.findViewById<RecyclerView>(R.id.delivery_address_list)
        val boxRow = savedAddressRow(list, "Box", "7 Post Rd, New York, NY 10004", "")
        val edit = openAddressForm(screen) { boxRow()!!.performClick() } as FragmentActivity
        // Gone from the back end meanwhile (removed on another phone): the removal is refused.
        val repository = DeliveryAddressRepository.get()
        // The Box address's code is taken from the repository's cached list.
        val code = repository.addressList.value!!.valueOrNull!!.addresses.single { it.addressName == "Box" }.code
        // Deleting it directly on the back end, with the form still open, makes the form's later
        // removal refer to an address that is gone.
        DeliveryAddressDeleteLiveData((ApiClientProvider.servicesLiveData.settle() as SuccessState).data, "current", code).settle()
        answerTheRemoveDialog(edit, AlertDialog.BUTTON_POSITIVE)
        // The wait must end without the condition holding, since the next assertion expects no
        // REMOVE event.
        idleUntil(5) { repository.operationEvent.value?.option == DeliveryAddressesFragment.AddressOption.REMOVE }
        assertNotEquals(DeliveryAddressesFragment.AddressOption.REMOVE, repository.operationEvent.value?.option)

        // Save then sends the form as an edit of that address, not as a new one.
        edit.type(R.id.address_nick_name, "Locker")
        edit.findViewById<View>(R.id.delivery_address_save_btn).performClick()
        val names = { repository.addressList.value?.valueOrNull?.addresses?.map { it.addressName } }
        repository.reload()
        idleUntil(5) { names()?.contains("Locker") == true }
        assertFalse(names()!!.contains("Locker"))
    }

    @Test
    fun aNameWithDigitsShowsTheAppsMessageAndKeepsSaveOff() {
        val screen = openDeliveryAddresses()
        // The add form is reached through the place search, as a new address would be.
        val add = openAddForm(screen)
        add.type(R.id.address_one_input, "1 Office Rd, New York, NY 10002")
        add.type(R.id.address_nick_name, "Work 2")
        // No wait is needed before checking the error, as the field shows it right after the text
        // is set.
        assertEquals(add.getString(AppResources.StringRes.name_invalid_message), add.findViewById<TextInputLayout>(R.id.address_nick_name).error.toString())
        assertFalse(add.findViewById<View>(R.id.delivery_address_save_btn).isEnabled)
    }

    /** The team-members screen, opened by the personal-info screen's "add team member" link. */
    private fun openTeamMembers(): Activity {
        val screen = openRow(R.string.my_personal_info_title_acc)
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull != null }
        // The link opens the team-member destination in the same nav host.
        screen.findViewById<TextView>(R.id.manageTeamButton).performClick()
        // The tertiary text marks that the team-member screen is shown.
        idleUntil { screen.findViewById<TextView>(R.id.tertiaryText)?.text?.toString() == "Team member discount" }
        return screen
    }

    @Test
    fun aTeamMemberWhoseBadgeIdIsOnTheirNumberIsLinkedAndTheScreenCloses() {
        val screen = openTeamMembers()
        val id = screen.findViewById<TextView>(R.id.textInput)
        val verify = screen.findViewById<View>(R.id.ctaButton)
        id.text = "E100"
        // The four-character ID leaves the button disabled and the six-character one enables it.
        assertFalse(verify.isEnabled)
        id.text = "E10001"
        assertTrue(verify.isEnabled)
        verify.performClick()
        val nav = Navigation.findNavController(screen, R.id.navHostContainer)
        // The case waits for the screen to leave the team-member destination, then checks it
        // returned to the first destination.
        idleUntil { nav.currentDestination?.id != R.id.profileFifthModalDestination }
        assertEquals(R.id.profileFirstModalDestination, nav.currentDestination?.id)
    }

    @Test
    fun anUnknownBadgeIdShowsTheBackEndsReasonAndStaysOnTheScreen() {
        val screen = openTeamMembers() as FragmentActivity
        // An ID the back end does not know.
        screen.findViewById<TextView>(R.id.textInput).text = "E99999"
        screen.findViewById<View>(R.id.ctaButton).performClick()
        val dialog = { shownDialogs(screen).firstOrNull() }
        idleUntil { dialog() != null }
        // The dialog's texts are gathered from its window's decor view, so the back end's title
        // and reason are checked wherever its layout places them.
        val texts = textViews(dialog()!!.dialog!!.window!!.decorView).map { it.text.toString() }
        assertTrue(texts.contains("We could not verify this ID"))
        assertTrue(texts.contains("Check the employee ID on your badge and try again."))
        // The screen stays on the team-member destination after the refusal.
        assertEquals(R.id.profileFifthModalDestination, Navigation.findNavController(screen, R.id.navHostContainer).currentDestination?.id)
    }

    @Test
    fun aNumberHeldByAnotherAccountMovesHereOnceTheTextedCodeIsEntered() {
        // Rio takes Lee's number (the app asks for ten digits): the back end reports the conflict, the member goes on to the code.
        val screen = openContactInfo(R.id.phoneEditButton, "rio@shop.example", "Rio") as FragmentActivity
        // A non-empty header shows that the member's current number is loaded.
        idleUntil { screen.findViewById<TextView>(R.id.checkout_header_text)?.text?.isNotEmpty() == true }
        // The new number is entered both in the added field and in checkout_input_edit_text before
        // submitting.
        addedField(screen, R.id.checkout_input_container).editText!!.setText("5555550133")
        screen.findViewById<TextView>(R.id.checkout_input_edit_text).text = "5555550133"
        screen.findViewById<View>(R.id.checkout_primary_button).performClick()
        // The back end's conflict is asked about in a dialog; its positive button carries on to
        // the code step.
        idleUntil { shownDialogs(screen).firstOrNull()?.dialog?.isShowing == true }
        (shownDialogs(screen).first().dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The code field is added to loadingActions once the code has been texted to the new
        // number.
        idleUntil { textedCode("5555550133") != null && screen.findViewById<ViewGroup>(R.id.loadingActions)?.childCount == 1 }
        val code = screen.findViewById<ViewGroup>(R.id.loadingActions).getChildAt(0) as TextInputLayout
        val verify = screen.findViewById<View>(R.id.loadingCtaButton)

        verify.performClick()
        idleUntil { code.error != null }
        // An empty code gives the app's own invalid-code message.
        assertEquals(screen.getString(R.string.form_field_invalid_otp), code.error.toString())
        code.editText!!.setText(textedCode("5555550133"))
        verify.performClick()
        idleUntil { screen.isFinishing }
        // What the back end now holds, read again from it.
        PersonalInfoRepository.instance.fetchPersonalInfo(true)
        // The re-fetched profile must carry the number taken from the other account.
        idleUntil { PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.phoneNumber == "5555550133" }
        assertEquals("5555550133", PersonalInfoRepository.instance.resultLiveData.value?.valueOrNull?.phoneNumber)
    }
}
