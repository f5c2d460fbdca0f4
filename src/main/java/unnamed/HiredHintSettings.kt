package unnamed

class HiredHintSettings(
    val version: Int
) {
    /** The settings before any user is stored (version 0, as no customer gives). */
    constructor() : this(0)

    /**
     * Each flag uses its own key string; renaming a key loses any value saved under the old one.
     */
    private val shouldShowMarkAsHiredHint: Boolean by PreferencePropertyFactory.create(
        true,
        "SHOULD_SHOW_MARK_AS_HIRED_HINT",
        ShouldShowMarkAsHiredHintProvider(this),
        true
    )

    /** Whether the mark-as-hired hint should still be shown (the stored flag, read-only). */
    val shouldShowMarkAsHiredHintState: Boolean get() = shouldShowMarkAsHiredHint

    var offersOnlyAutoQuoting: Boolean by PreferencePropertyFactory.create(
        false,
        "OFFERS_ONLY_AUTO_QUOTING",
        OffersOnlyAutoQuotingProvider(this, 0),
        true
    )

    /**
     * [offersOnlyAutoQuoting] under the name the partner config load sets it by (PartnerConfigLoader:
     * a partner with three or fewer bottom navigation tabs offers only auto quoting).
     */
    var onlineStatus: Boolean
        get() = offersOnlyAutoQuoting
        set(value) {
            offersOnlyAutoQuoting = value
        }

}
