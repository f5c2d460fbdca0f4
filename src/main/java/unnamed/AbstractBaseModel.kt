package unnamed

import androidx.compose.ui.text.font.FontFamily

/**
 * Declares no members of its own; subclasses get everything from FontFamily.
 */
abstract class AbstractBaseModel : FontFamily()
