package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import okhttp3.Dispatcher

// Several small factories share this class; mode picks the one that runs.
class ProviderFactory3(val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> Dispatcher()
            else -> {
                // Lowercasing first means identifiers that differ only in case map to the same
                // preferences hash.
                val identifier = PortalPlugin.requireInstance().settings.identifier()
                    .lowercase(DateTimeUtils.germanLocale)
                UserPreferences(identifier.hashCode())
            }
        }
    }
}
