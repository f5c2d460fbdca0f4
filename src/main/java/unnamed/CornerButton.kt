package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The 52 dp icon at the top end of the contact support card (ContactSupportCard). Its sibling header
 * RecommendedSteps draws the same corner (size 52 dp, TopEnd, circle clip, clickable) with IconBox(modifier),
 * so this hands on to it.
 */
@Composable
fun CornerButton(modifier: Modifier) = IconBox(headerMeasurer = modifier)
