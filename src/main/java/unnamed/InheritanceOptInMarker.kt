package unnamed

/** BooleanStateValue's name for the marker of interfaces that only this code may implement. */
typealias InheritanceOptInMarker = InternalInheritanceApi
