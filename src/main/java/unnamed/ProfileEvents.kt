package unnamed

/**
 * Each holder is a ThreadLocalSlot, one for single profile events and one for selector event
 * vectors.
 */
internal object ProfileEvents {
    val profileEvents = ThreadLocalSlot<ProfileEvent>()

    val profileSelectorEvents = ThreadLocalSlot<MutableNodeVector<ProfileSelectorEvent>>()
}
