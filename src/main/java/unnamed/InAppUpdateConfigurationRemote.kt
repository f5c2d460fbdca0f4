/*
 * Remote settings for in-app update prompts, read from snake_case keys; any missing key leaves its
 * field null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InAppUpdateConfigurationRemote(

    @SerialName("show_update_prompt_again_after_days")
    val showUpdatePromptAgainAfterDays: Int? = null,

    @SerialName("show_download_success_again_after_hours")
    val showDownloadSuccessAgainAfterHours: Int? = null,

    @SerialName("wait_initial_until_showing_update_days")
    val waitInitialUntilShowingUpdateDays: Int? = null
)
