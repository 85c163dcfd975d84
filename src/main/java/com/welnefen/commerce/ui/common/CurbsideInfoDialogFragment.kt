/*
 * Shows the cart's curbside tooltip messages as a vertical list inside a dialog. onCreate gets the
 * checkout view model scoped to the host activity, so the dialog shares checkout state with other
 * screens in that activity. onCreateView only inflates the layout. onViewCreated then builds the
 * adapter and list and observes the checkout state, pushing each update's messages into the
 * adapter.
 */
package com.welnefen.commerce.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.checkout.adapter.CheckoutCurbsideInstructionsAdapter
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel

class CurbsideInfoDialogFragment : DialogFragment() {
    private lateinit var instructionsAdapter: CheckoutCurbsideInstructionsAdapter

    protected lateinit var checkoutViewModel: CheckoutViewModel
        private set

    companion object {
        fun newInstance(): CurbsideInfoDialogFragment {
            return CurbsideInfoDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity() throws if the fragment is not attached, and using the activity as
        // store owner returns the same instance to every caller scoped to it.
        checkoutViewModel =
            ViewModelProvider(requireActivity(), CheckoutViewModel.provideFactory())[CheckoutViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_curbside_info_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        instructionsAdapter = CheckoutCurbsideInstructionsAdapter(view.context)
        // getView() is non-null here because onCreateView returned the inflated view, the same one
        // passed in as view.
        val instructionList: RecyclerView = getView()!!.findViewById(R.id.instruction_list)
        instructionList.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        instructionList.adapter = instructionsAdapter

        // Bound to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed. If the state, the cart or its message list is null, the adapter gets an
        // empty list.
        checkoutViewModel.checkoutState.observe(viewLifecycleOwner) { result ->
            instructionsAdapter.submitInstructions(result.valueOrNull?.cart?.curbsideToolTipMsg.orEmpty())
        }
    }
}
