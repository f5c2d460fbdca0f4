package j$.util;

/**
 * The desugared library's mark of a class that carries java.util.Map's default methods itself
 * (they hand on to {@link Map$_CC}); java.util.Map declares them, so this adds none.
 */
public interface Map {
}
