/*
 * Holds one banner entry decoded from snake_case JSON keys through kotlinx.serialization.
 */
package de.talrato.profis.partner.plugin.events.common.remoteconfig.network.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an entry missing any key still decodes.
 */
@Serializable
data class BannerConfigurationRemote(
	@SerialName(value = "key")
	val key: String? = null,
	@SerialName(value = "duration_ms")
	val durationMs: Int? = null,
	@SerialName(value = "text")
	val text: String? = null,
	@SerialName(value = "background_color")
	val backgroundColor: String? = null,
	@SerialName(value = "text_color")
	val textColor: String? = null
)
