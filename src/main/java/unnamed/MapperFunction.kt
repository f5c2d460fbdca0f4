/*
 * Kind 0 wraps a LatLng in a MarkerState. Any other kind decodes the string into
 * TestEnvironmentRemote. A wrongly typed input throws ClassCastException.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.network.model.environment.TestEnvironmentRemote

class MapperFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> MarkerState(it as LatLng)
            else -> {
                val s = it as String
                JsonParser.checkedJson(s, "it").decodeFromString(TestEnvironmentRemote.serializer(), s) as TestEnvironmentRemote
            }
        }
    }
}
