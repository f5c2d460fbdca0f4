/*
 * Returns the ThemeColorSchemeProvider object on each call, for use as a default factory.
 */
package unnamed

public object DefaultProviderLambda : () -> ThemeColorSchemeProvider {
    override fun invoke(): ThemeColorSchemeProvider = ThemeColorSchemeProvider
}
