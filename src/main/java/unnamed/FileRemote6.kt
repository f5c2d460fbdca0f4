/*
 * Serializable payload holding one file location, written under the serial name backbone_location;
 * toString reports it under the shorter name FileRemote.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.outgoing.FileRemote")
data class FileRemote6(
    @SerialName("backbone_location")
    val backboneLocation: String
) {

    override fun toString(): String = "FileRemote(backboneLocation=$backboneLocation)"
}
