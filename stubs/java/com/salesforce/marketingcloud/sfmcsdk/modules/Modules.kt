// Stand-in for the module contracts of the Marketing Cloud SDK core (not served by any registry):
// only what the app and the repo's CDP module call.
package com.salesforce.marketingcloud.sfmcsdk.modules

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents

enum class ModuleIdentifier { PUSH, CDP }

interface ModuleInterface {
    val moduleIdentifier: ModuleIdentifier
}

fun interface ModuleReadyListener {
    fun ready(module: ModuleInterface)
}

/** A module the SDK starts from `SFMCSdk.configure`. */
interface ModuleConfig {
    fun init(context: Context, components: SFMCSdkComponents, listener: ModuleReadyListener)
}
