package unnamed

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable

/** The app's checkbox colours: the theme's defaults. */
@Composable
fun appCheckboxColors(): CheckboxColors = CheckboxDefaults.colors()
