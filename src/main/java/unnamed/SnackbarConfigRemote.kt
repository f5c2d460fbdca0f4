/*
 * Reads a serialized snackbar configuration in which the snackbar_definitions and snackbar_types
 * lists each default to null when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnackbarConfigRemote(@SerialName("snackbar_definitions") val definitions: List<SnackbarDefinitionRemote>? = null, @SerialName("snackbar_types") val types: List<SnackbarTypeRemote>? = null)
