/*
 * Serializable network model for a time range with an optional id and label, both null when
 * absent. Equality, hashing and toString all use just these two fields. For example, id 2 with a
 * null label hashes to 2*31 + 0 = 62.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is a fixed qualified string, so renaming or moving the class keeps its
 * serialized type name.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.network.models.incoming.ServiceAvailabilityTimeRangeRemote")
data class ServiceAvailabilityTimeRangeRemote(
    val id: Int? = null,
    val label: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ServiceAvailabilityTimeRangeRemote) {
            return false
        }

        val that = other
        if (id != that.id) {
            return false
        }

        if (label != that.label) {
            return false
        }


        return true
    }

    override fun hashCode(): Int {
        val i = (id?.hashCode() ?: 0) * 31
        val labelValue = label
        return i + (labelValue?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ServiceAvailabilityTimeRangeRemote(id=$id, label=$label)"
    }
}
