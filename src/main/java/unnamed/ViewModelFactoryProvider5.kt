package unnamed

import de.talrato.profis.partner.core.splashscreen.SplashScreenFragment

class ViewModelFactoryProvider5(
    private val target: Any,
    private val classId: Int,
) : () -> Any? {
    // classId selects which of the two providers this instance stands for.
    override fun invoke(): Any? = when (classId) {
        // A target of the wrong type for the given classId throws ClassCastException when invoked.
        0 -> (target as CoreSharedPreferencesRepository).getSharedPreferences()

        else -> (target as SplashScreenFragment).startupHelper
    }
}
