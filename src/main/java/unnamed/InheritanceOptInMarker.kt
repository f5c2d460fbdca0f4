package unnamed

/**
 * Marks the state interfaces that only this code may implement (BooleanStateValue). A marker
 * can't be a typealias of another, so it stands beside [InternalInheritanceApi].
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class InheritanceOptInMarker
