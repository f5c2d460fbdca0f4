package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** The typography key tokens ([Fk4]) under the name the profile screens use. */
typealias TypographyKey = Fk4

/** The current theme's text style for this key. */
@Composable
fun TypographyKey.provide(): TextStyle = with(MaterialTheme.typography) {
    when (this@provide) {
        Fk4.BodyLarge -> bodyLarge
        Fk4.BodyMedium -> bodyMedium
        Fk4.BodySmall -> bodySmall
        Fk4.DisplayLarge -> displayLarge
        Fk4.DisplayMedium -> displayMedium
        Fk4.DisplaySmall -> displaySmall
        Fk4.HeadlineLarge -> headlineLarge
        Fk4.HeadlineMedium -> headlineMedium
        Fk4.HeadlineSmall -> headlineSmall
        Fk4.LabelLarge -> labelLarge
        Fk4.LabelMedium -> labelMedium
        Fk4.LabelSmall -> labelSmall
        Fk4.TitleLarge -> titleLarge
        Fk4.TitleMedium -> titleMedium
        Fk4.TitleSmall -> titleSmall
    }
}
