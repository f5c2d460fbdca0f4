/*
 * Runs one of four actions, picked by variant, on a loosely typed target: clearing a boolean,
 * copying text to the clipboard, opening a map page for a location, or returning a clamped
 * fraction. Each branch casts the target to the type it needs, so callers must pair each variant
 * with a target of the matching type.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
// The clipboard toast (the top-level showMessage is a composable).
import unnamed.Snackbars.showMessage
// The copied text's state (SwitchRowContent passes a MutableState<String>).
import androidx.compose.runtime.MutableState as ValueHolder
// The profile's location section item (Location: center, street, city, travelRadiusInMeters).
import unnamed.Identifiable as Region
import unnamed.Location as Neighbourhood

class ActionRunner3(
    val target: Any?,
    val variant: Int,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Variants other than 0 to 2 divide the FloatSource value by 0.4 and clamp the result into
        // 0.1 to 1. For example, 0.2 gives 0.5, 0.02 gives 0.1 and 0.6 gives 1.
        when (variant) {
            0 -> {
                (target as MutableValue<Boolean>).value = false
                return Unit
            }
            1 -> {
                val text = (target as ValueHolder<*>).value as String
                // The safe calls skip the copy when no context is available.
                val clipboard = ApplicationHolder.context()?.getSystemService(ClipboardManager::class.java)
                val clip = ClipData.newPlainText("Label", text)
                clipboard?.setPrimaryClip(clip)
                showMessage("Copied to clipboard.")
                return Unit
            }
            2 -> {
                val neighbourhood = (target as Region) as Neighbourhood
                // Without a center, no map URL is built and nothing is opened.
                val center = neighbourhood.center ?: return Unit
                // For example, street "Main 1" with a null city gives "Main 1" after trimming;
                // when both are null, no address parameter is added.
                val address = "${neighbourhood.street.orEmpty()} ${neighbourhood.city.orEmpty()}".trim()
                val navigator = LessonsPlugin.services.navigator
                // encodedPath replaces the base URL's path and keeps its scheme and host.
                val builder = Uri.parse(LessonsPlugin.core.environmentRepository.current().webBaseUrl)
                    .buildUpon()
                    .encodedPath("lessons/sp/native/map")
                builder.appendQueryParameter("latitude", center.latitude.toString())
                builder.appendQueryParameter("longitude", center.longitude.toString())
                if (hasText(address)) {
                    builder.appendQueryParameter("address", address)
                }
                neighbourhood.travelRadiusInMeters?.let {
                    builder.appendQueryParameter("travelRadiusInMeters", it.toString())
                }
                navigator.openUrl(builder.build().toString())
                return Unit
            }
            else -> return ((target as FloatSource).value() / 0.4f).coerceIn(0.1f, 1f)
        }
    }
}

/** The lessons plugin, as [ActionRunner3] reads its environments (the lessons remote config). */
private val LessonsPlugin.PluginAccessor.core: LessonsPlugin get() = requirePlugin()

private val LessonsPlugin.environmentRepository: RemoteConfigManager
    get() = lessonsInternalServices.remoteConfigService

/** Opens [url] through the app's navigation (as the lessons' other links: [FileStore.navigate]). */
private fun FileStore.openUrl(url: String) = navigate(url)
