/*
 * Builds and shows the profile screen list: a header card, then account, car wash, preference and
 * help rows, and a sign-in row when a profile is present. bindMenu hands the profile, unread count
 * and rewards to updateMenu, which rebuilds the list from AppConfigRepository's config and diffs
 * it against the current items before swapping them in. The unreadCount field is shared by the
 * diff and the sub-menu binding, so it must be replaced only after the diff is computed. Row taps
 * reach either the listener through handleItemClick or the header lambdas, and the item decoration
 * reserves and draws a divider above every row except the sign-in row.
 */
package com.welnefen.commerce.ui.account.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.format2.TextFormatters
import app.model3.MyProfileMenuModel
import app.model3.MyProfileSubMenuModel
import app.model3.PersonalInfoModel
import app.profile.ProfileMenu
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.CtaCardBinding3
import com.welnefen.commerce.databinding.DualTextBinding2
import com.welnefen.commerce.databinding.LabelValueBinding2
import com.welnefen.commerce.databinding.MessageItemBinding
import com.welnefen.commerce.databinding.SingleButtonBinding2
import com.welnefen.commerce.repo.AppConfigRepository
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.rewards.LifeTimeSavingsModel
import com.welnefen.commerce.util.RemoteConfigHelper
import kotlin.math.roundToInt

/**
 * Adapter for the My Profile menu that supports multiple view types using HeterogeneousAdapter
 * Includes a header section for account information and a list of menu options
 */
class MyProfileMenuAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /**
     * Receives sub-menu, car wash and sign-in taps; while null, those taps are dropped without
     * effect.
     */
    var listener: MyProfileMenuListener? = null
    /**
     * Invoked with the tapped view when the header's title text is clicked.
     */
    var onPrimaryClick: ((View) -> Unit)? = null
    /**
     * Invoked with the tapped view when the header's CTA button is clicked.
     */
    var onSecondaryClick: ((View) -> Unit)? = null
    /**
     * Invoked when the header's description text is clicked.
     */
    var onInviteClick: (() -> Unit)? = null
    /**
     * Invoked with true when the header's first item container is tapped and with false for the
     * second item container.
     */
    var onToggleChanged: ((Boolean) -> Unit)? = null

    /**
     * Drives the badge on the inbox row; the previous value stays here until updateMenu has
     * finished diffing.
     */
    private var unreadCount: Int = 0

    /**
     * Each call returns a new decoration with its own divider drawable, so it should be attached
     * to the list only once.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration = MyProfileMenuListItemDecoration()

    /**
     * Adds the car wash section (if the feature is enabled), the preference section
     * (if signed in) and the help section to the given list
     * @param myProfileMenu The profile menu configuration
     * @param personalInfoModel The signed in user's info, or null when signed out
     * @param adapterItems The list to add items to
     */
    private fun buildMenuItems(
        myProfileMenu: MyProfileMenuModel,
        personalInfoModel: PersonalInfoModel?,
        adapterItems: java.util.ArrayList<AdapterItem>
    ): List<AdapterItem> {
        // The flag is read again on every rebuild, so the car wash section can appear or vanish
        // between two binds.
        if (isCarWashEnabled) {
            adapterItems.add(SectionHeadingItem(myProfileMenu.carWashItem))
            adapterItems.add(CarWashItem())
        }

        // Preferences appear only with a profile and are whitelisted. Notifications, favourites
        // and school donations always pass, and age-restricted offers pass only when isAgeVerified
        // is exactly true, so null counts as unverified. Every other code is dropped.
        personalInfoModel?.let { personalInfo ->
            adapterItems.add(SectionHeadingItem(myProfileMenu.prefMenuItem))
            myProfileMenu.prefSubMenu
                .filter { menuItem ->
                    when (menuItem.code) {
                        ProfileMenu.ProfileMenuItem.PROFILE_PREF_NOTIFICATIONS,
                        ProfileMenu.ProfileMenuItem.PROFILE_PREF_FAV,
                        ProfileMenu.ProfileMenuItem.PROFILE_PREF_SCHOOL_DONATIONS -> true

                        ProfileMenu.ProfileMenuItem.PROFILE_PREF_AGE_RESTRICTED_OFFERS -> {
                            personalInfo.isAgeVerified == true
                        }

                        else -> false
                    }
                }
                .forEach { adapterItems.add(SubMenuItem(it)) }
        }

        // The help section is always added, with the debug settings entry removed from it.
        adapterItems.add(SectionHeadingItem(myProfileMenu.helpMenuItem))
        myProfileMenu.helpSubMenu
            .filterNot { menuItem ->
                menuItem.code == ProfileMenu.ProfileMenuItem.PROFILE_DEBUG_SETTINGS
            }
            .forEach { adapterItems.add(SubMenuItem(it)) }

        // Returns the same list it was given, now with the appended rows.
        return adapterItems
    }

    fun bindMenu(
        personalInfoModel: PersonalInfoModel?,
        unreadCount: Int,
        rewardsAccountModel: LifeTimeSavingsModel?
    ) {
        updateMenu(personalInfoModel, unreadCount, rewardsAccountModel)
    }

    /**
     * Rebuilds the menu items and dispatches the changes to the list
     */
    private fun updateMenu(
        personalInfoModel: PersonalInfoModel?,
        unreadCount: Int,
        rewardsAccountModel: LifeTimeSavingsModel?,
    ) {
        // Builds the new list and diffs it against the current items while the old unreadCount is
        // still stored. If the count were assigned first, the sub-menu content check would always
        // see equal counts and badges would not rebind.
        val updatedItems = buildMenuList(personalInfoModel, rewardsAccountModel)
        val diffResult = computeDiff(items, updatedItems, unreadCount)

        // Items must be replaced before dispatching, because the rebinds it triggers read the new
        // list.
        items = updatedItems

        this.unreadCount = unreadCount

        diffResult.dispatchUpdatesTo(this)
    }

    private fun buildMenuList(
        personalInfo: PersonalInfoModel?,
        rewardsAccount: LifeTimeSavingsModel?
    ): List<AdapterItem> {
        // Configuration is fetched again for every rebuild, so edited menu entries show up on the
        // next bind.
        val menuModel = AppConfigRepository.getConfig()
        val adapterItems = ArrayList<AdapterItem>()

        // The header is always at position 0. A signed-out list reads: header, the optional car
        // wash heading and row, then the help heading and help rows.
        adapterItems.add(HeaderItem(personalInfo, rewardsAccount))

        // With a profile, the list is the header, up to four account rows (personal, payment
        // methods, transactions, inbox), the shared sections, and then the sign-in row last.
        // Without one, the account rows, the preferences and the sign-in row are all omitted.
        if (personalInfo != null) {
            menuModel.accountSubMenu
                .filter { menuItem ->
                    val code = menuItem.code
                    code == ProfileMenu.ProfileMenuItem.PROFILE_ACC_PERSONAL
                            || code == ProfileMenu.ProfileMenuItem.PROFILE_ACC_PAYMENT_METHODS
                            || code == ProfileMenu.ProfileMenuItem.PROFILE_ACC_TRANSACTIONS
                            || code == ProfileMenu.ProfileMenuItem.PROFILE_INBOX_MESSAGES
                }
                .forEach { adapterItems.add(SubMenuItem(it)) }

            buildMenuItems(menuModel, personalInfo, adapterItems)
            adapterItems.add(SignInItem())
        } else {
            buildMenuItems(menuModel, personalInfo, adapterItems)
        }

        return adapterItems
    }

    private fun computeDiff(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>,
        newUnreadCount: Int
    ): DiffUtil.DiffResult {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size
            override fun getNewListSize(): Int = newItems.size

            // Identity check: header, car wash and sign-in rows match by type alone, since at most
            // one of each exists. Headings match by title and sub-menu rows by code, and rows of
            // different types never match.
            override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
                val o = oldItems[oldPos]
                val n = newItems[newPos]
                return when {
                    o is HeaderItem && n is HeaderItem -> true
                    o is SectionHeadingItem && n is SectionHeadingItem -> o.title == n.title
                    o is SubMenuItem && n is SubMenuItem -> o.model.code == n.model.code
                    o is CarWashItem && n is CarWashItem -> true
                    o is SignInItem && n is SignInItem -> true
                    else -> false
                }
            }

            // Sub-menu contents compare the title and whether the unread count changed. A count
            // change therefore marks every sub-menu row as changed, not just the inbox. Car wash
            // and sign-in rows fall to false, so they are rebound whenever they persist.
            override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
                val o = oldItems[oldPos]
                val n = newItems[newPos]
                return when {
                    o is HeaderItem && n is HeaderItem ->
                        o.profile == n.profile && o.rewards == n.rewards

                    o is SectionHeadingItem && n is SectionHeadingItem ->
                        o.title == n.title

                    o is SubMenuItem && n is SubMenuItem ->
                        o.model.title == n.model.title &&
                                unreadCount == newUnreadCount

                    else -> false
                }
            }

            // A non-null payload lets RecyclerView's default animator rebind the existing holder
            // in place instead of cross-fading to a new one.
            override fun getChangePayload(oldPos: Int, newPos: Int): Any = true
        }
        // Runs on the calling thread with move detection on, so reordered sections animate as
        // moves.
        return DiffUtil.calculateDiff(callback)
    }

    /**
     * Check if car wash feature is enabled
     */
    private val isCarWashEnabled: Boolean
        get() = RemoteConfigHelper.instance.fetchRemoteConfig(43200L).getBoolean("isCarWashPermitted")

    /**
     * Handle click events for different item types
     */
    private fun handleItemClick(position: Int) {
        // Returns silently if there is no listener or the position is stale. NO_POSITION (-1)
        // makes getOrNull return null.
        val listener = listener ?: return
        val item = items.getOrNull(position) ?: return
        // Heading rows are clickable holders too, but they fall into the else branch and do
        // nothing.
        when (item) {
            is SubMenuItem -> listener.onSubMenuClick(item.model.code, item.model.title)
            is CarWashItem -> listener.onCarWashClick()
            else -> return
        }
    }

    /**
     * Runs on every heading bind, and each call replaces the view's previous delegate.
     */
    private fun applyHeadingDelegate(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View, info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = "Heading"
                // Removes the click action so screen readers do not announce the heading as
                // actionable, even though its holder registers a click listener.
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                info.isHeading = true
            }
        })
    }

    // ItemDecoration implementation to handle dividers
    private inner class MyProfileMenuListItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Loaded once per decoration. When it is null, no rows get an offset or a drawn divider.
         */
        private val divider: Drawable? =
            this@MyProfileMenuAdapter.loadDivider(R.drawable.divider_drawable)

        /**
         * Only the sign-in row is exempt, so no gap appears above it.
         */
        private fun dividerFor(holder: RecyclerView.ViewHolder): Drawable? = when (holder) {
            is MyProfileMenuAdapter.SignInViewHolder -> null
            else -> divider
        }

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            // Resets the offsets and then reserves the divider's height above the row; for
            // example, a 1px divider gives top = 1, and the sign-in row gets 0.
            outRect.setEmpty()
            // Only leave space at the top for the divider
            val d = dividerFor(holder)
            outRect.top = d?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { child ->
                val holder = parent.getChildViewHolder(child)
                val d = dividerFor(holder) ?: return@forEach
                // Draws into the gap reserved above the child. Adding translationY keeps the
                // divider attached to rows that are animating.
                val top = child.top + child.translationY.roundToInt() - d.intrinsicHeight
                // One drawable is shared by all children, so its bounds and alpha are overwritten
                // before each draw.
                d.setBounds(0, top, parent.width, top + d.intrinsicHeight)
                // Fades the divider with its row; for example, a child alpha of 0.5 gives 127.5,
                // which rounds to 128.
                d.alpha = (child.alpha * 255).roundToInt()
                d.draw(c)
            }
        }
    }

    private fun loadDivider(@DrawableRes resId: Int): Drawable? =
        ResourcesCompat.getDrawable(context.resources, resId, null)

    // Listener interface
    interface MyProfileMenuListener {
        // Receives the code and display title of the tapped sub-menu row.
        fun onSubMenuClick(itemCode: ProfileMenu.ProfileMenuItem, title: String)
        fun onCarWashClick()
        fun onSignInClick()
        fun onLogoutClick()
    }

    private abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Base ClickableViewHolder that automatically handles item clicks
    private open inner class ClickableViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {
        init {
            // Makes the whole row the tap target.
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position can be NO_POSITION while the layout is changing; handleItemClick's
            // getOrNull absorbs that.
            handleItemClick(bindingAdapterPosition)
        }
    }

    private inner class SubMenuViewHolder(view: View) : ClickableViewHolder(view) {
        val binding = LabelValueBinding2.bind(view)
    }

    /**
     * Heading rows inherit the row click, but handleItemClick ignores them.
     */
    private inner class HeadingViewHolder(view: View) : ClickableViewHolder(view) {
        val binding = MessageItemBinding.bind(view)
    }

    private inner class AccountViewHolder(view: View) :
        BaseViewHolder(view),
        View.OnClickListener {
        val binding = CtaCardBinding3.bind(view)

        /**
         * Inside with(binding), this means the binding, so this alias lets the holder be passed as
         * the listener.
         */
        val self = this

        /**
         * All five header views share this holder as their listener, and onClick separates them by
         * which view was tapped.
         */
        init {
            with(binding) {
                ctaButton.setOnClickListener(self)
                titleText.setOnClickListener(self)
                descriptionText.setOnClickListener(self)
                firstItem.container.setOnClickListener(self)
                secondItem.container.setOnClickListener(self)
            }

            setAccessibilityRole(binding.descriptionText, "Button")
            setAccessibilityRole(binding.firstItem.thirdText, "Button")
            setAccessibilityRole(binding.secondItem.thirdText, "Button")
        }

        override fun onClick(clickedView: View?) {
            with(binding) {
                // View equality is identity, so each branch matches exactly one bound view.
                when (clickedView) {
                    titleText -> onPrimaryClick?.invoke(clickedView)
                    ctaButton -> onSecondaryClick?.invoke(clickedView)
                    descriptionText -> onInviteClick?.invoke()
                    firstItem.container -> onToggleChanged?.invoke(true)
                    secondItem.container -> onToggleChanged?.invoke(false)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Extends plain ViewHolder, and only the action button is clickable, not the whole row. This
     * is the type the decoration exempts from dividers.
     */
    private inner class SignInViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        val binding = SingleButtonBinding2.bind(view)

        init {
            binding.actionButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Sign-in taps go straight to the listener, bypassing handleItemClick.
            listener?.onSignInClick()
        }
    }

    private inner class CarWashViewHolder(view: View) : ClickableViewHolder(view) {
        val binding = DualTextBinding2.bind(view)
    }

    // Car wash item
    private inner class CarWashItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.my_profile_carwash_menu

        override fun createViewHolder(view: View): CarWashViewHolder {
            return CarWashViewHolder(view)
        }

        /**
         * Only the accessibility role is set; the visible texts come from the layout itself.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is CarWashViewHolder) {
                holder.binding.primaryText.apply {
                    setAccessibilityRole(this, "Button")
                }
            }
        }
    }

    // Sub menu item
    private inner class SubMenuItem(val model: MyProfileSubMenuModel) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.my_profile_sub_menu_item

        override fun createViewHolder(view: View): SubMenuViewHolder {
            return SubMenuViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The cast throws if a holder of another type is passed. The value text and its
            // background are cleared first because holders are recycled, which stops an inbox
            // badge from leaking onto another row.
            setAccessibilityRole((holder as SubMenuViewHolder).binding.labelText, "Button")
            holder.binding.labelText.text = model.title
            holder.binding.valueText.text = " "
            holder.binding.valueText.background = null

            // The inbox row is recognised by comparing its title with the localised string, not by
            // its code. An unreadCount of 3 shows a badge reading "3", while 0 leaves a blank
            // value with no background.
            if (model.title == holder.itemView.resources.getString(R.string.inbox_title)) {
                if (unreadCount > 0) {
                    holder.binding.valueText.visibility = View.VISIBLE
                    holder.binding.valueText.background =
                        ResourcesCompat.getDrawable(context.resources, R.drawable.badge_background, null)
                    holder.binding.valueText.text = unreadCount.toString()
                } else {
                    holder.binding.valueText.text = " "
                    holder.binding.valueText.background = null
                }
            } else if (model.title == holder.itemView.resources.getString(R.string.hidden_count_title)) {
                holder.binding.valueText.visibility = View.GONE
            }
        }
    }

    // Sign in item
    private inner class SignInItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.my_profile_signout

        override fun createViewHolder(view: View): SignInViewHolder {
            return SignInViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // There is nothing to bind; the cast only checks the holder type.
            holder as SignInViewHolder
        }
    }

    // Header item for displaying account information
    private inner class HeaderItem(
        val profile: PersonalInfoModel?,
        val rewards: LifeTimeSavingsModel?
    ) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.my_profile_login_header

        override fun createViewHolder(view: View): AccountViewHolder {
            return AccountViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val headerHolder = holder as AccountViewHolder
            with(headerHolder.binding) {
                // With no profile, the greeting and footer keep their previous text, but
                // contentGroup is hidden below.
                profile?.run {
                    subtitleText.text = context.getString(R.string.greeting_format, firstName)
                    footerText.text = context.getString(R.string.member_since_format, memberSince)
                }
                // The points item shows only when lifeTimePoints is non-null and non-empty. A null
                // rewards object makes isNullOrEmpty true, so the item is hidden.
                firstItem.container.isVisible = !rewards?.lifeTimePoints.isNullOrEmpty()
                rewards?.lifeTimePoints?.let {
                    firstItem.apply {
                        // Invisible rather than gone, so the first text still takes up its layout
                        // space.
                        firstText.isInvisible = true
                        fourthText.text = it
                        thirdText.text = context.getString(R.string.lifetime_points_label)
                        secondText.text = context.getString(R.string.lifetime_savings_label)
                    }
                }

                secondItem.container.isVisible = !rewards?.lifeTimeSavings.isNullOrEmpty()
                rewards?.lifeTimeSavings?.run {
                    // The savings string passes through TextFormatters.formatDollarString, and
                    // styleFirstChar then applies savings_style to the result.
                    val formattedMoneyValue = TextFormatters.styleFirstChar(
                        context,
                        TextFormatters.formatDollarString(this),
                        R.style.savings_style
                    )
                    secondItem.apply {
                        fourthText.text = formattedMoneyValue
                        thirdText.text = context.getString(R.string.savings_label)
                    }
                }

                // Signed-in state depends only on whether a profile was passed. It switches
                // between the empty and content groups and picks the background colour.
                val isLoggedIn = profile != null
                emptyGroup.isVisible = !isLoggedIn
                contentGroup.isVisible = isLoggedIn

                if (isLoggedIn) {
                    rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.logged_in_background
                        )
                    )
                } else {
                    rootLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.logged_out_background
                        )
                    )
                }
            }
        }
    }

    private inner class SectionHeadingItem(val title: String) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.my_profile_menu_title

        override fun createViewHolder(view: View): HeadingViewHolder {
            return HeadingViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val headingHolder = holder as HeadingViewHolder
            // The delegate is re-applied on every bind, so a recycled heading view always carries
            // heading semantics.
            applyHeadingDelegate(headingHolder.binding.messageText)
            headingHolder.binding.messageText.text = title
        }
    }
}
