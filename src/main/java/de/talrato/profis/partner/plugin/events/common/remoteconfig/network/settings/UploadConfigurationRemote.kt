/*
 * Carries upload size limits decoded from a remote settings payload with kotlinx.serialization.
 */
package de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sizes are megabytes held as Float, so fractions such as 0.5 fit; absent keys decode to null.
 */
@Serializable
data class UploadConfigurationRemote(
	@SerialName("max_upload_file_size_documents_in_mb")
	val maxUploadFileSizeDocumentsInMb: Float? = null,
	@SerialName("max_upload_file_size_images_in_mb")
	val maxUploadFileSizeImagesInMb: Float? = null,
)
