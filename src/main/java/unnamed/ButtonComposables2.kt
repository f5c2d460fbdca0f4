package unnamed

internal object ButtonComposables2 {
    /**
     * Both wrap a stateless singleton, so one instance is shared by every use.
     */
    val primaryButtonContent = a00(-1576446804, false, PrimaryButtonContent)
    val secondaryButtonContent = a00(970954133, false, SecondaryButtonContent)
}
