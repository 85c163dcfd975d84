/*
 * Data-binding adapters that fill the personal challenge screens from two models: ChallengeModel
 * drives the list rows and PersonalChallengeDetailsModel drives the detail item, each with a
 * near-parallel set of setters. A challenge counts as completed when its current value equals its
 * maximum (values against maxValue, progress against goal), and that check picks the completed
 * text, style and image background. The step bars pass a list of step indices, the completed count
 * and the step total to StepProgressAdapter, which draws one segment per index. Reward text is
 * chosen by a case-sensitive match of rewardType against RewardType values, and redeemable offers
 * are split on commas or spaces by two shared helpers.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.rewards.model.PersonalChallengeDetailsModel
import app.format.TextFormatter
import app.model2.ChallengeModel
import app.format2.TextFormatters
import rewards.RewardType
import java.math.BigDecimal

/**
 * Pushes a new list into the RecyclerView's existing adapter, which must already be a
 * PersonalItemsAdapter; a null list, or a RecyclerView with no adapter yet, leaves the view
 * untouched.
 */
@BindingAdapter("challengesList")
fun RecyclerView.challengesList(items: List<ChallengeModel>?) {
    items?.let {
        if (adapter != null) {
            val adapter = this.adapter as PersonalItemsAdapter
            adapter.setItems(it)
        }
    }
}

@BindingAdapter("stepProgress")
fun RecyclerView.stepProgress(challengeModel: ChallengeModel) {
    // One entry per step of the challenge
    val mValuesList = arrayListOf<Int>()
    // A maxValue of 5 gives [0, 1, 2, 3, 4], so five segments; a maxValue of 1 or less (0 or
    // negative too) gives a single entry holding that value, so the list is never empty.
    if (challengeModel.maxValue > 1)
        mValuesList.addAll((0..((challengeModel.maxValue)-1) step 1).toList() as ArrayList<Int>)
    else
        mValuesList.addAll(listOf(challengeModel.maxValue))

    // A new StepProgressAdapter replaces the old one only when some adapter is already attached;
    // values becomes the completed-segment count, maxValue the width divisor, and false selects
    // the narrower row sizing.
    adapter?.let {
        val stepProgressAdapter =
            StepProgressAdapter(mValuesList, challengeModel.values, challengeModel.maxValue, false)
        this@stepProgress.adapter = stepProgressAdapter
    }
}

@BindingAdapter("stepProgressItem")
fun RecyclerView.stepProgressItem(personalChallengeDetailsModel: PersonalChallengeDetailsModel) {
    // One entry per step of the challenge
    val mValuesList = arrayListOf<Int>()
    // Same indexing as stepProgress, taken from goal: a goal of 3 gives [0, 1, 2].
    if (personalChallengeDetailsModel.goal > 1)
        mValuesList.addAll((0..((personalChallengeDetailsModel.goal)-1) step 1).toList() as ArrayList<Int>)
    else
        mValuesList.addAll(listOf(personalChallengeDetailsModel.goal))

    // Uses progress as the completed count and goal as the step total, with true selecting the
    // wider detail sizing; like stepProgress, it only replaces an adapter that is already set.
    adapter?.let {
        val stepProgressAdapter =
            StepProgressAdapter(
                mValuesList,
                personalChallengeDetailsModel.progress,
                personalChallengeDetailsModel.goal,
                true
            )
        this@stepProgressItem.adapter = stepProgressAdapter
    }
}

@BindingAdapter("setData")
fun setExpiryDays(tvExpiryDays: TextView, challengeModel: ChallengeModel) {

    // Completed only when values equals maxValue exactly; a value past the maximum falls through
    // to the expiry branch.
    if (challengeModel.maxValue == challengeModel.values) {
        tvExpiryDays.text = tvExpiryDays.context.getString(R.string.personal_challenge_completed)
        tvExpiryDays.setTextAppearance(R.style.hpTextAppearance125)
        tvExpiryDays.setTextColor(ContextCompat.getColor(tvExpiryDays.context, R.color.theme_button_enable_text_color))
        tvExpiryDays.background = ResourcesCompat.getDrawable(
            tvExpiryDays.context.resources, R.drawable.accepted_tincontainer_bg, null
        )
    } else {
        // Clears the completed background so that a recycled row which last showed a completed
        // challenge doesn't keep it.
        tvExpiryDays.background = null
        // The row's TextView has no style of its own, so it takes the theme's small text
        // appearance; a recycled row gets it back here, with its size and color.
        tvExpiryDays.setTextAppearance(R.style.TextAppearance_AppCompat_Small)
        // A null expiry sets no text.
        challengeModel.challengeExpInDays?.let {
            // 0 shows "today", 1 or less (negatives too) the singular text, and 2..3 the plural
            // text, all three in the expiry color. 4 or more shows the plural text in the default
            // color.
            if (it.toInt() == 0) {
                tvExpiryDays.setTextColor(
                    ContextCompat.getColor(
                        tvExpiryDays.context,
                        R.color.personal_challenges_expiry_days_text_color
                    ))
                tvExpiryDays.text = tvExpiryDays.resources.getString(R.string.personal_challenges_expiry_days_today)
            } else if (it.toInt() <= 1) {
                tvExpiryDays.setTextColor(
                    ContextCompat.getColor(
                        tvExpiryDays.context,
                        R.color.personal_challenges_expiry_days_text_color
                    ))
                // The singular and plural strings both take the raw expiry value as their format
                // argument.
                tvExpiryDays.text = tvExpiryDays.context.resources.getString(R.string.personal_challenges_expiry_days_text_singular, it)
            } else if (it.toInt() in 2..3) {
                tvExpiryDays.setTextColor(
                    ContextCompat.getColor(
                        tvExpiryDays.context,
                        R.color.personal_challenges_expiry_days_text_color
                    ))
                tvExpiryDays.text = tvExpiryDays.context.resources.getString(R.string.personal_challenges_expiry_days_text, it)
            } else {
                tvExpiryDays.text = tvExpiryDays.context.resources.getString(R.string.personal_challenges_expiry_days_text, it)
            }
        }
    }

}

@BindingAdapter("setDataItem")
fun setExpiryDaysItem(
    tvExpiryDaysItem: TextView,
    personalChallengeDetailsModel: PersonalChallengeDetailsModel
) {

    // Same day thresholds as setExpiryDays, read from footnote, but with no completed state and no
    // background or text appearance reset; the 4-or-more branch sets no color, so the view keeps
    // whichever color it last had, and a null footnote leaves the text unchanged.
    personalChallengeDetailsModel.footnote?.let {
        if (it.toInt() == 0) {
            tvExpiryDaysItem.setTextColor(
                ContextCompat.getColor(
                    tvExpiryDaysItem.context,
                    R.color.personal_challenges_expiry_days_text_color
                )
            )
            tvExpiryDaysItem.text =
                tvExpiryDaysItem.resources.getString(R.string.personal_challenges_expiry_days_today)
        } else if (it.toInt() <= 1) {
            tvExpiryDaysItem.setTextColor(
                ContextCompat.getColor(
                    tvExpiryDaysItem.context,
                    R.color.personal_challenges_expiry_days_text_color
                )
            )
            tvExpiryDaysItem.text = tvExpiryDaysItem.context.resources.getString(
                R.string.personal_challenges_expiry_days_text_singular,
                it
            )
        } else if (it.toInt() in 2..3) {
            tvExpiryDaysItem.setTextColor(
                ContextCompat.getColor(
                    tvExpiryDaysItem.context,
                    R.color.personal_challenges_expiry_days_text_color
                )
            )
            tvExpiryDaysItem.text =
                tvExpiryDaysItem.context.resources.getString(R.string.personal_challenges_expiry_days_text, it)
        } else {
            tvExpiryDaysItem.text =
                tvExpiryDaysItem.context.resources.getString(R.string.personal_challenges_expiry_days_text, it)
        }
    }

}

@BindingAdapter("setDescription")
fun setDescription(
    tvDescription: TextView, personalChallengeDetailsModel: PersonalChallengeDetailsModel
) {

    // Only a completed challenge (progress equal to goal) gets the completed description;
    // otherwise the text is left as it is.
    if (personalChallengeDetailsModel.goal == personalChallengeDetailsModel.progress) {
        tvDescription.text = tvDescription.context.getString(R.string.personal_challenge_completed_description)
    }

}

@BindingAdapter("setImage")
fun setImage(tvImage: ImageView, challengeModel: ChallengeModel) {
    // Loads the challenge's icon URL through the setImageSpec helper, then picks the background
    // from the completion check.
    setImageSpec(tvImage, challengeModel.iconImageUrl)
    // The completed background is added for completed challenges and cleared for unfinished ones.
    if (challengeModel.maxValue == challengeModel.values) {
        tvImage.setBackgroundResource(R.drawable.personal_challenge_completed_image_bg)
    } else {
        tvImage.background = null
    }
}

@BindingAdapter("setImageSpec")
fun setImageSpec(tvImage: ImageView, personalChallengeDetailsModel: PersonalChallengeDetailsModel) {
    // Same-named overload that loads the detail model's headerImage through the setImageSpec
    // helper.
    setImageSpec(tvImage, personalChallengeDetailsModel.headerImage)
}

@BindingAdapter("setName")
fun setName(
    tvName: TextView, personalChallengeDetailsModel: PersonalChallengeDetailsModel
) {
    tvName.text = personalChallengeDetailsModel.subtitle
}

/**
 * Derives a redeemable offer's type label from its reward string. Without a comma the label is the
 * first space-separated word, so "Free coffee" shows "Free".
 */
fun formatRewardTypeOffer(tvRewardType: TextView, type: String) {
    if (type.contains(",")) {
        val sType = type.split(",")
        val formattedType = sType.getOrNull(1)?.trim()
        var hasMultipleOffer = false
        if (sType.contains(",")) {
            hasMultipleOffer = true
            tvRewardType.text = HtmlCompat.fromHtml(
                tvRewardType.context.getString(
                    R.string.completed_challenge_reward_title,
                    formattedType
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }
        // Unless the HTML title was set, shows the trimmed part after the first comma: "20% off,
        // Coffee" splits into ["20% off", " Coffee"] and shows "Coffee"; anything after a second
        // comma is dropped.
        if (!hasMultipleOffer) {
            tvRewardType.text = formattedType
        }
    } else {
        val formattedType = type.split(" ").getOrNull(0)?.trim()
        tvRewardType.text = formattedType
    }
}

/**
 * Shows a redeemable reward. With a comma, the trimmed text before the first comma goes into the
 * completed-reward title string as compact HTML, so "Free coffee, Large" puts "Free coffee" in the
 * title. Without a comma, only the first space-separated word is shown, in the default typeface.
 */
fun formatRedeemableOffer(tvReward: TextView, reward: String) {
    if (reward.contains(",")) {
        val sReward = reward.split(",")
        val formattedReward = sReward.getOrNull(0)?.trim()
        // This branch sets no typeface, so the view keeps the one it last had.
        tvReward.text = HtmlCompat.fromHtml(
            tvReward.context.getString(
                R.string.completed_challenge_reward_title,
                formattedReward
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    } else {
        val formattedRewardSp = reward.split(" ").getOrNull(0)?.trim()
        tvReward.typeface = Typeface.DEFAULT
        tvReward.text = formattedRewardSp
    }

}

@BindingAdapter("setReward")
fun setReward(
    tvReward: TextView, challengeModel: ChallengeModel
) {
    // Reward types are matched case-sensitively against RewardType values; a type matching none of
    // the four leaves the text unchanged, as does a redeemable offer with a null reward.
    if (RewardType.POINTS.value.equals(challengeModel.rewardType, ignoreCase = false)) {
        // Points: the raw reward string is placed into the completed-reward title and rendered as
        // compact HTML.
        tvReward.text = HtmlCompat.fromHtml(
            tvReward.context.getString(
                R.string.completed_challenge_reward_title, challengeModel.reward
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    } else if (RewardType.WELNEFEN_CASH.value.equals(challengeModel.rewardType, ignoreCase = false)) {
        // Cash: a null reward shows as zero, while a non-numeric reward string makes the
        // BigDecimal constructor throw NumberFormatException; the amount is formatted as dollars
        // and then passed to formatValueWithUnits.
        val price = challengeModel.reward?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val formattedPrice = TextFormatters.formatDollarAmount(price)
        tvReward.text = TextFormatter.formatValueWithUnits(tvReward.context, formattedPrice, "")
    } else if (RewardType.FUEL_DISCOUNT.value.equals(
            challengeModel.rewardType,
            ignoreCase = false
        )
    ) {
        // Fuel discounts are formatted exactly like cash.
        val price = challengeModel.reward?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val formattedPrice = TextFormatters.formatDollarAmount(price)
        tvReward.text = TextFormatter.formatValueWithUnits(tvReward.context, formattedPrice, "")
    } else {
        if (RewardType.REEDEMABLE_OFFERS.value.equals(
                challengeModel.rewardType,
                ignoreCase = false
            )
        ) {
            challengeModel.reward?.let {
                formatRedeemableOffer(tvReward, it)
            }
        }
    }
}

@BindingAdapter("setRewardItem")
fun setRewardItem(
    tvRewardItem: TextView, personalChallengeDetailsModel: PersonalChallengeDetailsModel
) {
    // Mirrors setReward for the detail model, reading the amount or offer text from title instead
    // of reward, with the same null-as-zero and NumberFormatException behavior for the money
    // types.
    if (RewardType.POINTS.value.equals(
            personalChallengeDetailsModel.rewardType, ignoreCase = false
        )
    ) {
        tvRewardItem.text = HtmlCompat.fromHtml(
            tvRewardItem.context.getString(
                R.string.completed_challenge_reward_title, personalChallengeDetailsModel.title
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    } else if (RewardType.WELNEFEN_CASH.value.equals(
            personalChallengeDetailsModel.rewardType, ignoreCase = false
        )
    ) {
        val price =
            personalChallengeDetailsModel.title?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val formattedPrice = TextFormatters.formatDollarAmount(price)
        tvRewardItem.text = TextFormatter.formatValueWithUnits(tvRewardItem.context, formattedPrice, "")
    } else if (RewardType.FUEL_DISCOUNT.value.equals(
            personalChallengeDetailsModel.rewardType,
            ignoreCase = false
        )
    ) {
        val price =
            personalChallengeDetailsModel.title?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val formattedPrice = TextFormatters.formatDollarAmount(price)
        tvRewardItem.text = TextFormatter.formatValueWithUnits(tvRewardItem.context, formattedPrice, "")
    } else {
        if (RewardType.REEDEMABLE_OFFERS.value.equals(
                personalChallengeDetailsModel.rewardType,
                ignoreCase = false
            )
        ) {
            personalChallengeDetailsModel.title?.let {
                formatRedeemableOffer(tvRewardItem, it)
            }
        }
    }
}

@BindingAdapter("setRewardType")
fun setRewardType(tvRewardType: TextView, challengeModel: ChallengeModel) {
    // Each fixed type shows its RewardType label; a redeemable offer's label comes from its reward
    // string via formatRewardTypeOffer, and an unmatched type or a null reward leaves the text
    // unchanged.
    if (RewardType.POINTS.value.equals(challengeModel.rewardType, ignoreCase = false)) {
        tvRewardType.text = RewardType.labelFor(RewardType.POINTS)
    } else if (RewardType.WELNEFEN_CASH.value.equals(challengeModel.rewardType, ignoreCase = false)) {
        tvRewardType.text = RewardType.labelFor(RewardType.WELNEFEN_CASH)
    } else if (RewardType.FUEL_DISCOUNT.value.equals(
            challengeModel.rewardType,
            ignoreCase = false
        )
    ) {
        tvRewardType.text = RewardType.labelFor(RewardType.FUEL_DISCOUNT)
    } else {
        if (RewardType.REEDEMABLE_OFFERS.value.equals(
                challengeModel.rewardType,
                ignoreCase = false
            )
        ) {
            challengeModel.reward?.let {
                formatRewardTypeOffer(tvRewardType, it)
            }
        }
    }
}

@BindingAdapter("setRewardTypeItem")
fun setRewardTypeItem(tvRewardTypeItem: TextView, personalChallengeDetailsModel: PersonalChallengeDetailsModel) {
    // Mirrors setRewardType for the detail model, taking the offer string from title.
    if (RewardType.POINTS.value.equals(personalChallengeDetailsModel.rewardType, ignoreCase = false)) {
        tvRewardTypeItem.text =
            RewardType.labelFor(RewardType.POINTS)
    } else if (RewardType.WELNEFEN_CASH.value.equals(
            personalChallengeDetailsModel.rewardType, ignoreCase = false
        )
    ) {
        tvRewardTypeItem.text =
            RewardType.labelFor(RewardType.WELNEFEN_CASH)
    } else if (RewardType.FUEL_DISCOUNT.value.equals(
            personalChallengeDetailsModel.rewardType,
            ignoreCase = false
        )
    ) {
        tvRewardTypeItem.text =
            RewardType.labelFor(RewardType.FUEL_DISCOUNT)
    } else {
        if (RewardType.REEDEMABLE_OFFERS.value.equals(
                personalChallengeDetailsModel.rewardType,
                ignoreCase = false
            )
        ) {
            personalChallengeDetailsModel.title?.let {
                formatRewardTypeOffer(tvRewardTypeItem, it)
            }
        }
    }
}
