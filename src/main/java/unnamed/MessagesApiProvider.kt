package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import okhttp3.Interceptor

/**
 * The craftsmen messenger's service locator (MessengerConfigurer2's `setRetrofitMessages`): the
 * core's Retrofit on base/craftsmen/native/, where the craftsmen messenger paths
 * (craftsmen/native/sp/messenger/...) live, as the mover messenger's locator uses base/mover/native/
 * (MessengerNativeRequestFactory) and the lessons one base/lessons/sp/native/v2/ (SwitchingSupplier).
 * Built anew on each call, with the craftsmen API's header and auth interceptors (MessengerRepository).
 */
class MessagesApiProvider(private val fragment: MessengerFragment) : () -> RetrofitServiceLocator {
    override fun invoke(): RetrofitServiceLocator {
        val baseUrl = Uri.parse(CraftsmenPlugin.environment().endpoints.apiBaseUrl()).buildUpon()
            .appendPath("craftsmen").appendPath("native")
            .toString() + "/"
        // The messenger API's calls name no Authorization header, so the locator asks for the bearer on each (as the mover's does).
        val interceptors = listOf<Interceptor>(ApiHeaderInterceptor(0), ApiAuthInterceptor(0), AuthHeaderInterceptor2())
        return CraftsmenPlugin.network().serviceFactory.create(RetrofitConfiguration(baseUrl = baseUrl, interceptors = interceptors))
    }
}
