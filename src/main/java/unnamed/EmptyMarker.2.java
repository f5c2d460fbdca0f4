package unnamed;

/**
 * Declares no fields or methods.
 */
public final class EmptyMarker {}
