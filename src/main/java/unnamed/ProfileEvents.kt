/*
 * Holds two shared slots: one for profile events and one for vectors of profile-selector events.
 */
package unnamed

internal object ProfileEvents {
    @JvmField
    val profileEvents = ThreadLocalSlot<ProfileEvent>()

    @JvmField
    val profileSelectorEvents = ThreadLocalSlot<MutableNodeVector<ProfileSelectorEvent>>()
}
