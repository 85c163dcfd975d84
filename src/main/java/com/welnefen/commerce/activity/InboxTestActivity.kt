package com.welnefen.commerce.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R

/**
 * Debug settings' inbox test: the marketing SDK's inbox as the app lists it (ui/appinbox InboxFragment), each
 * message opening in its own page (InboxViewFragment), to check that messages reach the device.
 */
class InboxTestActivity : ModalActivity() {

    companion object {
        fun createIntent(context: Context) = Intent(context, InboxTestActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.navHostContainer, NavHostFragment.create(R.navigation.inbox_nav_graph))
            }
        }
    }
}
