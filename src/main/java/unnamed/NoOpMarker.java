package unnamed;

/**
 * Implements the TypeMarker annotation in code, reporting TypeMarker as its annotation type.
 */
public final class NoOpMarker implements TypeMarker {
    @Override
    public Class<? extends java.lang.annotation.Annotation> annotationType() {
        return TypeMarker.class;
    }
}
