/*
 * Maps each typography key token to its text style in the current MaterialTheme typography, and
 * gives profile screens the tokens under the TypographyKey name. Because provide reads
 * MaterialTheme.typography, it only works inside composition.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The typography key tokens ([TypographyKeyTokens]) under the name the profile screens use. */
typealias TypographyKey = TypographyKeyTokens

/** The current theme's text style for this key. */
@Composable
fun TypographyKey.provide(): TextStyle = with(MaterialTheme.typography) {
    // The when has no else branch and covers all fifteen enum constants, so adding a token to
    // TypographyKeyTokens stops compiling until a branch is added here.
    when (this@provide) {
        TypographyKeyTokens.BodyLarge -> bodyLarge
        TypographyKeyTokens.BodyMedium -> bodyMedium
        TypographyKeyTokens.BodySmall -> bodySmall
        TypographyKeyTokens.DisplayLarge -> displayLarge
        TypographyKeyTokens.DisplayMedium -> displayMedium
        TypographyKeyTokens.DisplaySmall -> displaySmall
        TypographyKeyTokens.HeadlineLarge -> headlineLarge
        TypographyKeyTokens.HeadlineMedium -> headlineMedium
        TypographyKeyTokens.HeadlineSmall -> headlineSmall
        TypographyKeyTokens.LabelLarge -> labelLarge
        TypographyKeyTokens.LabelMedium -> labelMedium
        TypographyKeyTokens.LabelSmall -> labelSmall
        TypographyKeyTokens.TitleLarge -> titleLarge
        TypographyKeyTokens.TitleMedium -> titleMedium
        TypographyKeyTokens.TitleSmall -> titleSmall
    }
}
