/*
 * Serializable holder of three in-app update timings: days until the update prompt repeats, hours
 * until download success repeats, and initial wait days.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.InAppUpdateConfiguration")
data class InAppUpdateConfiguration(
    val showUpdatePromptAgainAfterDays: Int,
    val showDownloadSuccessAgainAfterHours: Int,
    val waitInitialUntilShowingUpdateDays: Int,
)
