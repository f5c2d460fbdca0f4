/*
 * Serializable file reference with a link and a name; its serial name is set explicitly, and
 * toString prints it as FileRemote.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.example.profis.partner.plugin.craftsmen.features.profile.certificates.upload.datasource.model.outgoing.FileRemote")
data class FileRemote3(
    val link: String,
    val name: String,
) {
    override fun toString(): String = "FileRemote(link=$link, name=$name)"
}
