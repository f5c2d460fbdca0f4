/*
 * Holds one composable content object that draws the close icon vector, tinted with the theme's
 * iconTint. Its body runs unless the low two bits of changed equal 2 and the composer is skipping.
 */
package unnamed

object IconLambdaHolder {

    val iconLambda: ComposableContent = ComposableContent(-321400737, false, IconContent)

    object IconContent : (UiComposer, Int) -> Unit {

        override fun invoke(composer: UiComposer, changed: Int) {
            // пропускаем, если входные данные не изменились
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                IconBox.fromVector(
                    CloseIcons.vector(),
                    null,
                    null,
                    (composer.consume(LocalTheme.colors) as androidx.compose.material3.ColorScheme).iconTint,
                    composer,
                    48,
                    4,
                )
            }
        }
    }
}
