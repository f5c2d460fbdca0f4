package unnamed

/**
 * Compose's Alignment under the name the content code gives it: TextFieldLayoutLambda hands
 * `ContentAlignment.Companion.topStart` to a box measure policy, and ContentLambda7 passes one on
 * as TileComposables.swipeTile's alignment (as LayoutAliases' LayoutAlignment).
 */
typealias ContentAlignment = androidx.compose.ui.Alignment
