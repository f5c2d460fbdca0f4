package unnamed

/**
 * State containing options for the profile selector.
 *
 * @property [items] The items, which should be available in profile selector
 */
data class ProfileSelectorState(
    public val items: ListStateHolder<ProfileSelection>,
)
