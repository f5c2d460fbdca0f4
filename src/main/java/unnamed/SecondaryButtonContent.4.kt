package unnamed

internal object SecondaryButtonContent : Function3<ButtonScope, X40, Int, Unit> {
    /**
     * Same as the primary content except for the string resource; keep the two in step when
     * restyling.
     */
    override fun invoke(scope: ButtonScope, composer: X40, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composer.r()) {
            composer.y()
        } else {
            J94.b(
                getStringResource(2131953139, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, (composer.w(AppThemeLocals.localTypography) as AppTypography).bodyMedium,
                composer, 0, 0, 65534
            )
        }
    }
}
