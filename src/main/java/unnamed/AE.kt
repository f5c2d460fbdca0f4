package unnamed

/** Material 3's button colours under their lost name (the date request sheet's button, SheetScreens). */
typealias AE = androidx.compose.material3.ButtonColors
