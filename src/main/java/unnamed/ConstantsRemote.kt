/*
 * Remote constants whose file-size limit stays null when the key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConstantsRemote(
    @SerialName("max_file_size_in_mb") val maxFileSizeInMb: Int? = null,
)
