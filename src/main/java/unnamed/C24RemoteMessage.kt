package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only extras is required; every other field defaults to null, so payloads that omit them still
 * deserialize.
 */
@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.notification.C24RemoteMessage")
data class C24RemoteMessage(
    val extras: HashMap<String, String>,
    val senderId: String? = null,
    val from: String? = null,
    val to: String? = null,
    val collapseKey: String? = null,
    val messageId: String? = null,
    val messageType: String? = null,
    val sentTime: Long? = null,
    val ttl: Int? = null,
    val originalPriority: Int? = null,
    val priority: Int? = null,
    val profile: String? = null,
    val availableProfiles: List<String>? = null,
    val unreadCount: Int? = null,
) {
    /** The FCM data payload ([extras]), as the messaging service reads it. */
    val data: HashMap<String, String> get() = extras

    /** The app icon badge count ([unreadCount]). */
    val badge: Int? get() = unreadCount

    /** This message with the session's active and visible profiles and the badge count set. */
    fun copy(activeProfile: String?, visibleProfiles: List<String>?, badge: Int?): C24RemoteMessage =
        copy(profile = activeProfile, availableProfiles = visibleProfiles, unreadCount = badge)
}
