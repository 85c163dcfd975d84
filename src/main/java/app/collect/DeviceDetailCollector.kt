/*
 * Creates fixed lists of detail providers and source providers from an app context, a main-thread
 * handler and a background runner. It then merges key-value details from the given sources into
 * one store that is kept between calls. The providers are built once in init, and the two lists
 * are not reassigned afterwards. gatherDetails asks each source in list order. A later source
 * overwrites an earlier key. A source that throws adds a failure entry and the loop goes on.
 */
package app.collect

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import app.model.AsyncDetailProvider
import app.model.BackgroundTaskRunner
import app.model.ContextDetailProvider
import app.model.GeocoderDetailProvider
import app.model.LocationDetailProvider
import app.model.LocationProvider
import com.iovation.mobile.android.details.RP
import java.util.Locale

class DeviceDetailCollector(
        appContext: Context,
        mainHandler: Handler,
        backgroundTaskRunner: BackgroundTaskRunner
) {

    /**
     * Keys from every gatherDetails call build up here, because nothing in this class clears the
     * store.
     */
    @JvmField
    val detailStore = DetailStore()

    @JvmField
    val detailProviders: List<DetailProvider>

    @JvmField
    val sourceProviders: List<DetailSourceProviderSvc>

    init {
        // If getSystemService returns null, this cast throws and construction fails.
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // One location provider is shared by the geocoder and location sources
        val locationProvider = LocationProvider(mainHandler, locationManager)
        detailProviders = listOf(
            AppliedVoucher(),
            CardDetails2(),
            OptionalDetails(),
            FlagStoreEntryPoint(),
            BaseProductListFragment(),
            BasicDetails(),
            ExtendedDetails(),
            Fulfillment(),
            SupplementalDetails(),
            AdditionalDetails(),
            AuxiliaryDetails(),
            RP(),
            GiftCardResult(),
            SecondaryDetails(),
            ModifierOption(),
            FormManager(),
            TrailingDetails()
        )
        val asyncDetailProvider = AsyncDetailProvider(backgroundTaskRunner)
        // The fixed US locale means geocoder results don't follow the device's locale setting.
        val geocoder = Geocoder(appContext, Locale.US)
        sourceProviders = listOf<DetailSourceProviderSvc>(
                asyncDetailProvider,
                GeocoderDetailProvider(backgroundTaskRunner, locationProvider, geocoder),
                LocationDetailProvider(locationProvider),
                ContextDetailProvider(appContext)
        )
    }

    /**
     * Collects details from each source into the store, skipping blank values.
     * Returns the failures as "name:exception:method:line," entries.
     */
    fun gatherDetails(context: Context, collectors: List<DetailSource>): String {
        val builder = StringBuilder("")
        for (source in collectors) {
            try {
                val details = source.collectDetails(context)
                for ((key, value) in details) {
                    // Null, empty and whitespace-only values are dropped, so they never replace a
                    // value already stored under that key.
                    if (value != null && !value.isBlank()) {
                        detailStore.details[key] = value
                    }
                }
            } catch (e: Throwable) {
                builder.append(
                    StringBuilder().append(source.name).append(':')
                        .append(e.javaClass.simpleName).append(':')
                        .append(e.stackTrace[0]?.methodName).append(':')
                        .append(e.stackTrace[0]?.lineNumber).append(',')
                        .toString()
                )
            }
        }
        // Returns "" when there are no sources or none of them throw.
        return builder.toString()
    }
}
