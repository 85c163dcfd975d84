/*
 * Turns a car wash wallet response into a flat list of display sections. Subscription sections
 * come first, followed by one group per product of single-use codes. toSections puts a
 * subscription wrapper and a single wrapper in a list, then splices each wrapper's contents into
 * its place. Building the subscription wrapper also writes the shared hasSubscription flag.
 * Separately, groupSingleDetails collapses single sections into counted rows by relative expiry
 * date.
 */
package app.carwash

import android.content.Context
import app.search.item.SectionSpec
import com.welnefen.commerce.remote.json.carwash.response.CarWashWashWalletJson
import com.welnefen.commerce.ui.carwash.model.WashWalletGroupedSinglesSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSingleDetailsData
import com.welnefen.commerce.ui.carwash.model.WashWalletSingleModel
import com.welnefen.commerce.ui.carwash.model.WashWalletSingleSection
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionModel
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.util.DateUtil
import commerce.ui.model.ItemList

object CarWashWalletConverter {

    /**
     * Shared by all callers and set only while convert runs, so it is false before the first call
     * and afterwards holds the flag from the last converted response.
     */
    var hasSubscription: Boolean = false
    fun convert(carWashWashWalletJson: CarWashWashWalletJson): ItemList =
        ItemList(
            toSections(carWashWashWalletJson),
        )

    /**
     * Subscriptions expand first: with subscriptions A and B and product groups G1 and G2, the
     * list goes from [subs, singles] to [A, B, singles] to [A, B, G1, G2].
     */
    private fun toSections(json: CarWashWashWalletJson): ArrayList<SectionSpec> =

        arrayListOf<SectionSpec>(toSubscriptionModel(json), toSingleModel(json))
            .expandSubscriptionModels()
            .expandSingleModels()

    private fun toSubscriptionModel(json: CarWashWashWalletJson) = WashWalletSubscriptionModel(
        subscriptionWalletList = ArrayList(json.data?.data?.subscriptions?.map { it ->
            with(it) {
                // Takes the history entry with the latest expiry; null expiries sort last in
                // descending order, and an empty or missing history gives null.
                val mostRecentCode = value?.history?.sortedByDescending {
                    it?.expiry
                }?.firstOrNull()

                // autoRenew is true exactly when the chosen history entry has a potentiallyUsedOn
                // value, and a missing product name becomes a single space.
                WashWalletSubscriptionSection(
                    title = this.value?.subscriptionTransactionId,
                    subtitle = value?.productId,
                    detailText = value?.productName ?: " ",
                    buttonLabel = value?.transactionId,
                    expirationDate = value?.locationId,
                    status = value?.subscriptionId,
                    washesRemaining = mostRecentCode?.usedOn ?: mostRecentCode?.potentiallyUsedOn,
                    subscriptionCode = mostRecentCode?.codeStr,
                    autoRenew = mostRecentCode?.potentiallyUsedOn?.let { true }
                        ?: false
                )
            }
        }.orEmpty())
    ).also {
        hasSubscription = json.data?.hasSubscription ?: false
    }

    private fun toSingleModel(json: CarWashWashWalletJson): WashWalletSingleModel {
        val sections = arrayListOf<WashWalletSingleSection>()
        json.codesList?.forEach {
            with(it) {
                sections.add(
                    WashWalletSingleSection(
                        title = this?.clientId,
                        sortOrder = this?.code,
                        subtitle = this?.productId,
                        description = this?.productName ?: " ",
                        footer = this?.codeStr,
                        code = this?.transactionId,
                        label = this?.displayAs,
                        items = this?.locations,
                        expiryMillis = this?.expiry,
                        active = this?.used,
                        createdAt = this?.usedOn,
                        expired = this?.potentiallyUsed,
                        updatedAt = this?.potentiallyUsedOn,
                    )
                )
            }
        }


        // Groups by productId in order of first appearance; groupBy never makes an empty group, so
        // it.value[0] below always exists.
        val sectionsWithLabel = sections.groupBy {
            it.subtitle
        }
        val groups = arrayListOf<WashWalletGroupedSinglesSection>()
        // Because "null or false" is the same as "not true", each section lands in exactly one of
        // the two lists. With both flags unset it is unused and sorted by ascending expiry, nulls
        // first. With either flag true it is used, latest expiry first.
        sectionsWithLabel.forEach {
            // Singles that are neither active nor expired, soonest expiry first
            val singles = it.value
                .filter { single ->
                    (single.active == null || single.active == false)
                            && (single.expired == null || single.expired == false)
                }
                .sortedBy { single -> single.expiryMillis }
            groups.add(
                WashWalletGroupedSinglesSection(
                    label = it.value[0].subtitle,
                    washWalletSingleList = singles,
                    washWalletSingleUsedList = it.value
                        .filter { single -> single.active == true || single.expired == true }
                        .sortedByDescending { single -> single.expiryMillis },
                    order = singles.size,
                    name = it.value[0].description ?: ""
                )
            )
        }
        // Labels are parsed with toLong, so a non-numeric label throws NumberFormatException;
        // "305" sorts before "12", and null labels go last.
        if (groups.size > 1)
            groups.sortByDescending { it.label?.toLong() }

        return WashWalletSingleModel(groups)
    }


    // Replaces each single model in place with its grouped sections.
    private fun ArrayList<SectionSpec>.expandSingleModels(): ArrayList<SectionSpec> {
        if (isEmpty())
            return this

        // filterIsInstance works on a copy, so changing this list inside the loop is allowed; the
        // groups take the wrapper's old index onward, keeping their order.
        this.filterIsInstance<WashWalletSingleModel>().forEach { wrapper ->
            var index = this.indexOf(wrapper)
            this.removeAt(index)
            wrapper.singleWalletList.forEach {
                this.add(index, it)
                index++
            }
        }
        return this
    }

    // Replaces each subscription model in place with its subscription sections.
    private fun ArrayList<SectionSpec>.expandSubscriptionModels(): ArrayList<SectionSpec> {
        if (isEmpty())
            return this

        this.filterIsInstance<WashWalletSubscriptionModel>().forEach { wrapper ->
            var index = this.indexOf(wrapper)
            this.removeAt(index)
            wrapper.subscriptionWalletList.forEach {
                this.add(index, it)
                index++
            }
        }
        return this
    }


    /**
     * Each section becomes a row with quantity 1. Rows are grouped by relative-date title in
     * first-seen order, and each group collapses to its first row's title and detail, with
     * quantity equal to the group size. For example, three codes where two share a relative date
     * give quantities 2 and 1. Codes without expiry all share one null-title group.
     */
    fun groupSingleDetails(
        washWalletSingleSection: List<WashWalletSingleSection>,
        context: Context
    ): List<WashWalletSingleDetailsData> {
        val singleData = washWalletSingleSection.map { section ->
            WashWalletSingleDetailsData(
                title = section.expiryMillis?.let {
                    DateUtil.getRelativeDateFromMillis(
                        context,
                        it
                    )
                }, detail = section.expiryMillis?.let { DateUtil.formatMonthHeader(context, it) }?.toString() ?: ""
                , quantity = 1
            )
        }
        val groupedSingleData = singleData.groupBy {
            it.title
        }
        val groupedSingleList = groupedSingleData.map { it.value }
            .map {
                WashWalletSingleDetailsData(
                    title = it[0].title,
                    detail = it[0].detail,
                    quantity = it.size
                )
            }
        return groupedSingleList
    }
}
