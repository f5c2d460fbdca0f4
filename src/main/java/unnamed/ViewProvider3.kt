package unnamed

internal interface ViewProvider3 {
    /**
     * Nullable: an implementer may provide no configuration, so callers must check.
     */
    val view: ScreenConfiguration?
}
