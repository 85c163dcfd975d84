package remote

import com.welnefen.commerce.BuildConfig
import com.welnefen.commerce.prefs.Prefs

/**
 * Builds the environment of each name the debug setting offers. The base URL of the APIs comes
 * from the system property `welnefen.baseUrl` when it is set (a run points the app at a server of
 * its own with it), else from the environment's host.
 */
open class DefaultEnvironment {
    companion object {
        const val BASE_URL_PROPERTY = "welnefen.baseUrl"

        val default: Environment
            get() = forName(Prefs.DebugPrefs.EnvironmentPreference.defaultEnvironment())

        fun get(): Environment = default

        fun forName(name: String): Environment {
            val host = if (name == Prefs.DebugPrefs.EnvironmentPreference.PROD) BuildConfig.Host_Name
            else BuildConfig.Host_Name.replace("://www.", "://$name.")
            val baseUrl = System.getProperty(BASE_URL_PROPERTY) ?: "$host/"
            return Environment(
                name = name.uppercase(),
                endpoint = Endpoint(baseUrl),
                imageEndpoint = Endpoint(baseUrl),
                website = Endpoint("$host/"),
                vantivConfig = CheckoutPayPageConfig(baseUrl, ""),
                gigyaConfig = Environment.GigyaConfig("", ""),
                selnezoKey = "",
            )
        }
    }
}
