/*
 * Shows the order tab's featured screen: a vertical list of content sections loaded by
 * FeatureContentRepository, with a tab bar that navigates to the other order tabs. The view model
 * is created in onCreate and holds the content LiveData. onCreateView inflates the layout, builds
 * the Views holder and sets up the tab bar. onViewCreated then attaches the adapter and load-state
 * helper, and observes the LiveData to push sections into the adapter.
 */
package com.welnefen.commerce.fragment.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welnefen.commerce.R
import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.BaseCartNavFragment
import com.welnefen.commerce.fragment.OrderRootFragment
import com.welnefen.commerce.repo.FeatureContentRepository
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.home.dynamic.adapter.DynamicContentAdapter
import com.welnefen.commerce.ui.dynamic.model.DynamicContentSection
import com.welnefen.commerce.ui.util.requestDrawingRectangleOnScreen
import com.welnefen.commerce.ui.util.view.TabBarManager

class FeaturedOrderFragment : BaseCartNavFragment(), TabBarManager.OnTabSelectedListener {
    /**
     * Holds the view lookups for the current view. It is set in onCreateView and stays null before
     * that.
     */
    private var views: Views? = null
    /**
     * Assigned in onCreate. Reading it earlier throws.
     */
    private lateinit var viewModel: FeaturedViewModel

    override fun getInitialNavTitle() =
        getString(R.string.navigation_label_order)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is scoped to this fragment, so its LiveData is fetched once per model and not
        // once per view.
        viewModel = ViewModelProviders.of(this)
            .get(FeaturedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_featured, container, false).also {
            views = Views(it)

            // Tab labels come from OrderTab.labels, and this fragment receives the selections. The
            // selected tab view is handled only if one exists.
            TabBarManager((it.findViewById<View>(R.id.chalk_tab_bar) as RadioGroup), OrderRootFragment.OrderTab.labels, this).apply {
                ensureTabs()
                selectedTabView?.requestDrawingRectangleOnScreen(true)
            }
        }
    }

    override fun onTabSelected(index: Int) {
        // The index maps to OrderTab by declaration order, so the labels must follow that same
        // order. An index outside the range throws.
        val orderTab = OrderRootFragment.OrderTab.values()[index]
        val directions: NavDirections = when (orderTab) {
            // The when covers all three tabs. The menu action is given an empty string and false.
            OrderRootFragment.OrderTab.MENU -> FeaturedOrderFragmentDirections.actionOrderMenu("", false)
            OrderRootFragment.OrderTab.REORDER -> FeaturedOrderFragmentDirections.actionOrderReorder()
            OrderRootFragment.OrderTab.DEALS -> FeaturedOrderFragmentDirections.actionOrderDeals().setIsFromOrderTab(true)
        }
        findNavController().navigate(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is stored in the holder as well, so the observer below can reach it. It must
        // be assigned before observing starts, since reading the lateinit field earlier throws.
        views?.also { views ->
            views.recyclerView.adapter = DynamicContentAdapter(view.context).also {
                views.adapter = it
            }

            views.recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

            // The helper shows the full-screen load state from the same LiveData, tied to the
            // view's lifecycle.
            FullScreenLoadStateViewHelper.attach(viewModel.contentLd, viewLifecycleOwner, views.root)
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Any
        // result other than SuccessfulResult clears the list.
        viewModel.contentLd.observe(viewLifecycleOwner, Observer {
            val sections = when (it) {
                is SuccessfulResult -> it.data
                else -> listOf()
            }

            views?.adapter?.data = sections
        })
    }

    class FeaturedViewModel : ViewModel() {
        /**
         * The LiveData is taken from the repository once, when the model is constructed.
         */
        val contentLd: LiveData<StatefulResult<List<DynamicContentSection>>> =
            FeatureContentRepository.getDynamicContentLd()
    }

    /**
     * Finds the recycler view once per view. The adapter field is filled in onViewCreated.
     */
    private class Views(val root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
        lateinit var adapter: DynamicContentAdapter
    }
}
