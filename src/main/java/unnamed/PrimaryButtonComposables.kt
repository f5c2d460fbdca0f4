/*
 * Holds one composable button-content lambda that shows a single string resource as Text.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

object PrimaryButtonComposables {

    val primaryButton: @Composable ButtonContentScope.() -> Unit = {
        Text(getStringResource(R.string.financing_application_study_consent_accept))
    }
}
