/*
 * Defines button size, shape and color tokens that alias one another, so start padding, end
 * padding and spacing all equal the button height.
 */
package unnamed

val buttonHeight = ColorScheme4.containerSize

val buttonShape = ShapeToken.CornerFull

val buttonContentColor = ColorRole.OnSurface

val buttonTextColor = buttonContentColor

val buttonIconSize = ColorScheme4.iconSize

val buttonPaddingStart = buttonHeight

val buttonPaddingEnd = buttonPaddingStart

val buttonSpacing = buttonPaddingEnd

val buttonPrimaryColor = ColorRole.OnPrimary
