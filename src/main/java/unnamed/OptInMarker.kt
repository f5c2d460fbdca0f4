package unnamed

/**
 * Marks the value interfaces that only this code may implement (ValueSink), as [InternalInheritanceApi] does for
 * ValueSource; an opt-in marker can't be a type alias.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class OptInMarker
