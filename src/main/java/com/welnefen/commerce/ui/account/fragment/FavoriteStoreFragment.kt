/*
 * Shows the favorite store card, inflated with favorite_store_theme. Its action button starts
 * ChangeFavoriteStoreActivity with page_type 2 under request code 102. When that activity returns
 * RESULT_OK, this screen is popped with a back press and MyProfileSubItemsActivity is launched
 * with "9".
 */
package com.welnefen.commerce.ui.account.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ActionCardBinding
import com.welnefen.commerce.myprofile.ChangeFavoriteStoreActivity
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteStoreFragment : FavoriteStoreFragmentBase() {
    private lateinit var fragmentFavoriteStoreBinding: ActionCardBinding

    override fun getTitle(): String = getString(AppResources.StringRes.favorite_store_title)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 102 must match the one passed at the startActivityForResult call below;
        // other codes and results are ignored.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            activity?.onBackPressed()
            // Runs after the back press, and requireActivity throws if the fragment is already
            // detached by then.
            MyProfileSubItemsActivity.launch(requireActivity(), "9")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme wraps only the inflater used for this layout, so the host activity's theme is
        // unchanged.
        val contextWrapper = ContextThemeWrapper(inflater.context, AppResources.StyleIds.favorite_store_theme)
        fragmentFavoriteStoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper), AppResources.LayoutIds.fragment_favorite_store,
            container, false
        )
        return fragmentFavoriteStoreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentFavoriteStoreBinding.actionButton.setOnClickListener {
            val intent = Intent(activity, ChangeFavoriteStoreActivity::class.java).apply {
                // page_type 2 is read by ChangeFavoriteStoreActivity.
                putExtra("page_type", 2)
            }
            startActivityForResult(intent, 102)
        }
    }
}
