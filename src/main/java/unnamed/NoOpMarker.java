package unnamed;

/**
 * Has no members, so only its type is used.
 */
public final class NoOpMarker implements TypeMarker {
}
