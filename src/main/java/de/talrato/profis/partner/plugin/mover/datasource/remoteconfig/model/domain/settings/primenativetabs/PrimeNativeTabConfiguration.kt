/*
 * Holds one tab's id, title and entry path, mapped from the JSON keys id, title and entry_path,
 * and parcelable for passing between Android components.
 */
package de.talrato.profis.partner.plugin.mover.datasource.remoteconfig.model.domain.settings.primenativetabs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PrimeNativeTabConfiguration(
  @SerialName("id")
  val id: String,
  @SerialName("title")
  val title: String,
  @SerialName("entry_path")
  val entryPath: String,
) : Parcelable
