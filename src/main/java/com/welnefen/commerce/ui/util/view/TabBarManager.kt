/*
 * Keeps a RadioGroup's children in step with a list of labels and tracks which child is selected.
 * updateTabs must run first: it inflates or removes tab views until their count matches tabLabels,
 * then sets each label and the shared click listener. A click only reports the tab's index to
 * onTabSelectedListener. The highlighted tab changes only when selectTab is called, which checks
 * that tab and switches text appearances between the two theme styles.
 */
package com.welnefen.commerce.ui.util.view

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.forEachIndexed
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import app.format2.TextAppearanceHelper

class TabBarManager(
    val tabBarRoot: RadioGroup,
    val tabLabels: List<String>,
    val onTabSelectedListener: OnTabSelectedListener
) {
    private val context = tabBarRoot.context
    private var selectedIndex: Int? = null

    private val normalStyle: Int
    private val selectedStyle: Int

    /**
     * Reads both styles from the context's theme, and a missing attribute leaves its id at 0.
     */
    init {
        val array = context.obtainStyledAttributes(R.styleable.TabBar)
        normalStyle = array.getResourceId(R.styleable.TabBar_normalStyle, 0)
        selectedStyle = array.getResourceId(R.styleable.TabBar_selectedStyle, 0)
        array.recycle()
    }

    // Shared click listener that reports the index of the clicked tab
    private val tabClickListener = View.OnClickListener { view ->
        onTabSelectedListener.onTabSelected(tabBarRoot.indexOfChild(view))
    }

    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }

    private class TabAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // Makes each tab announce the role text from the tab_role string.
            info.setRoleDescription(appContext.getString(R.string.tab_role))
            super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }

    fun setTabEnabled(index: Int, enabled: Boolean) {
        // An index outside the current children is ignored, because getChildAt then returns null.
        tabBarRoot.getChildAt(index)?.let { tab ->
            tab.isEnabled = enabled;
        }
    }

    fun updateTabs() {
        val desiredCount = tabLabels.size
        val currentCount = tabBarRoot.childCount
        val diff = desiredCount - currentCount

        if (diff > 0) {
            val inflater = LayoutInflater.from(context)
            repeat(diff) {
                val tabView = inflater.inflate(R.layout.tab_item, tabBarRoot, false)
                ViewCompat.setAccessibilityDelegate(tabView, TabAccessibilityDelegate())
                tabBarRoot.addView(tabView)
            }
        } else if (diff < 0) {
            // Example: 3 labels and 5 children removes the 2 views at indices 3 and 4, and the
            // views that stay keep their accessibility delegates.
            tabBarRoot.removeViews(desiredCount, -diff)
        }

        tabBarRoot.forEachIndexed { i, tabView ->
            (tabView as TextView).text = tabLabels[i]
            tabView.setOnClickListener(tabClickListener)
        }
    }

    val selectedTab: View?
        get() = selectedIndex?.let { tabBarRoot.getChildAt(it) }

    fun selectTab(index: Int) {
        // Returns without any change when the tab exists but is disabled.
        if (!tabBarRoot.getChildAt(index).let { it == null || it.isEnabled }) return
        tabBarRoot.clearCheck()
        selectedIndex = index
        tabBarRoot.forEachIndexed { i, tabView ->
            val isSelected = i == index
            (tabView as RadioButton).apply {
                // Only the chosen tab is set checked, after clearCheck above has dropped any
                // earlier check, and every tab gets its style applied again.
                if (isSelected) isChecked = true
                TextAppearanceHelper.applyTextAppearance(
                    this, if (isSelected) selectedStyle else normalStyle
                )
            }
        }
    }
}
