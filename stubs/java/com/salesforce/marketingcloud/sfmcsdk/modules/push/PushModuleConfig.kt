// Stand-in for the Marketing Cloud SDK core's push-module config (not served): the base of MarketingCloudConfig.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleConfig

interface PushModuleConfig : ModuleConfig
