package unnamed

/** The app's colour scheme under the name some composables cast to. */
typealias AppColorScheme = AppColors
