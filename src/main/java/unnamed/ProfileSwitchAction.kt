package unnamed

/**
 * The snack bar block shown after a profile switch refreshed the account profiles: tells which
 * profile is active now ([profileCode] when the area has no label).
 */
class ProfileSwitchAction(
    private val area: FeatureArea,
    private val profileCode: String,
) : (SnackBarBuilder) -> Unit {
    override fun invoke(snack: SnackBarBuilder) {
        snack.message = "Switched to the ${area.label.ifEmpty { profileCode }} profile"
    }
}
