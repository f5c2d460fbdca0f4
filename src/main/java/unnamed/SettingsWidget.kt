package unnamed

/**
 * Represents the settings widget.
 *
 * @param [profiles] The profile settings.
 * @param [account] The account settings.
 */
public data class SettingsWidget(
    public val profiles: List<ProductSnapshot>,
    public val account: AccountSettings?,
)
