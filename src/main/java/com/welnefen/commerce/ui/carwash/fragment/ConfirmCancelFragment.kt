/*
 * Shows the confirm-cancel screen, whose single button reports success through the
 * CancelSubscriptionViewModel shared at activity scope and then leaves by a back press. Because
 * the view model comes from activityViewModels, any screen in the same activity that reads it
 * still sees the posted result after this fragment is gone.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.databinding.ButtonTextsBinding
import com.welnefen.commerce.ui.carwash.viewmodel.CancelSubscriptionViewModel

class ConfirmCancelFragment : BaseNavFragment() {

    private lateinit var binding: ButtonTextsBinding
    private val viewModel by activityViewModels<CancelSubscriptionViewModel>()

    override fun getTitle(): String {
        val resource = AppResources.StringRes.confirm_cancel_title
        return getString(resource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ButtonTextsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pad only the bottom edge by the inset and consume the insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insetsCompat = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, top and right are set to zero, which replaces any padding the layout gave the
            // root, and consuming the insets keeps them from reaching child views.
            view.setPadding(
                0,
                0,
                0,
                insetsCompat.bottom,
            )
            WindowInsetsCompat.CONSUMED
        }


        binding.button.setOnClickListener {
            // Posted before the back press, so the result is already in the shared view model when
            // this fragment is popped.
            viewModel.postCancelSuccess()
            activity?.onBackPressed()
        }

    }
}
