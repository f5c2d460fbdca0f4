/*
 * Each get call returns whatever ThemeFactory.create() produces.
 */
package unnamed;

import javax.inject.Provider;

public final class ThemeProvider implements Provider {
    @Override
    public final Object get() {
        return ThemeFactory.create();
    }
}
