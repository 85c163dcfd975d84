/*
 * Supplies per-widget Dagger bindings built from the hosting Activity and from an execute ID given
 * at construction. The ID picks a PlacementStateBag out of ApplicationStateRepository. The view
 * data, view callback, event callback, footer and session ID are then all read from that bag or
 * its placementViewData, so the bag must already be stored with view data set before these
 * bindings resolve. Every binding except the request timeout is WidgetScope-cached, so the timeout
 * preference is read again on each injection.
 */
package com.raltetia.roktsdk.internal.dagger.widget

import android.app.Activity
import com.raltetia.roktsdk.RoktLegacy
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack
import com.raltetia.roktsdk.internal.util.PreferenceUtil
import com.raltetia.roktsdk.internal.viewdata.FooterViewData
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository
import com.raltetia.roktsdk.internal.widget.PlacementStateBag
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal open class WidgetModule(
    private val activity: Activity,
    private val executeId: String
) {
    @WidgetScope
    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Named("ExecuteId")
    @WidgetScope
    @Provides
    fun provideExecuteId(): String {
        return executeId
    }

    @WidgetScope
    @Provides
    fun provideExecuteStateBag(applicationStateRepository: ApplicationStateRepository): PlacementStateBag {
        // Throws IllegalArgumentException when no bag is stored under this execute ID, so the bag
        // has to be stored before anything that needs it is injected.
        return requireNotNull(applicationStateRepository.getPlacementStateBag(executeId))
    }

    @WidgetScope
    @Provides
    fun provideWidgetData(placementStateBag: PlacementStateBag): PlacementViewData {
        return requireNotNull(placementStateBag.placementViewData)
    }

    @WidgetScope
    @Provides
    fun providePlacementViewCallback(placementStateBag: PlacementStateBag): PlacementViewCallBack {
        return placementStateBag.viewCallback
    }

    @Named("RequestTimeoutMillis")
    @Provides
    fun provideRequestTimeoutMillis(preferenceUtil: PreferenceUtil): Long {
        // 9000L is passed as the fallback value for this key.
        return preferenceUtil.getLong(
            "clientTimeoutMilliseconds",
            9000L
        )
    }

    @WidgetScope
    @Provides
    fun provideRoktEventCallback(placementStateBag: PlacementStateBag): RoktLegacy.RoktLegacyEventCallback? {
        return placementStateBag.roktEventCallback
    }

    @WidgetScope
    @Provides
    fun provideFooterViewData(placementViewData: PlacementViewData): FooterViewData {
        return placementViewData.footerViewData
    }

    @Named("SessionId")
    @WidgetScope
    @Provides
    fun provideSessionId(placementViewData: PlacementViewData): String {
        return placementViewData.sessionId
    }
}
