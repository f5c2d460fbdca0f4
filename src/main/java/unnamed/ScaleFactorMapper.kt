/*
 * Maps a button colour state to an alpha factor. DISABLED reads the config animation alpha and
 * PRESSED reads the theme animation alpha, each defaulting to 1.0 when unset. SELECTED is always
 * 1.0.
 */
package unnamed

class ScaleFactorMapper(
    private val primarySource: ComposeConfig,
    private val secondarySource: ComposeTheme,
) : (ButtonColorState) -> Float {
    override operator fun invoke(buttonColorState: ButtonColorState): Float {
        return when (buttonColorState) {
            ButtonColorState.DISABLED -> primarySource.animations().alpha?.value ?: 1.0f
            ButtonColorState.SELECTED -> 1.0f
            ButtonColorState.PRESSED -> secondarySource.animations().alpha?.value ?: 1.0f
        }
    }
}
