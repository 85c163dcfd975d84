// Stand-in for the CDP module contract of the Marketing Cloud SDK core (not served): the base of the repo's CdpConfig.
package com.salesforce.marketingcloud.sfmcsdk.modules.cdp

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleConfig

abstract class CdpModuleConfig(val moduleApplicationId: String) : ModuleConfig
