package unnamed

internal object PrimaryButtonContent : Function3<ButtonScope, X40, Int, Unit> {
    /**
     * Typography is read through the composer on every run that isn't skipped, so a theme change
     * restyles the label.
     */
    override fun invoke(scope: ButtonScope, composer: X40, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.y()
        } else {
            J94.b(
                getStringResource(2131953138, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (composer.w(AppThemeLocals.localTypography) as AppTypography).bodyMedium,
                composer, 0, 0, 65534
            )
        }
    }
}
