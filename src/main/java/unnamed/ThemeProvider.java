package unnamed;

/**
 * Each get() calls ThemeFactory.create(), so nothing is cached here.
 */
public final class ThemeProvider implements ValueProvider {
    @Override
    public final Object get() {
        return ThemeFactory.create();
    }
}
