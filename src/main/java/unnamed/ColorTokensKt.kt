/*
 * Color-role and size tokens, with the content color reusing the on-surface role.
 */
package unnamed

val primaryColor: ColorRole = ColorRole.Primary
val onSurfaceColor: ColorRole = ColorRole.OnSurface
val onPrimaryColor: ColorRole = ColorRole.OnPrimary
val containerSize: Float = 40.0f
val onSurfaceVariantColor: ColorRole = ColorRole.OnSurfaceVariant
val contentColor: ColorRole = onSurfaceColor
