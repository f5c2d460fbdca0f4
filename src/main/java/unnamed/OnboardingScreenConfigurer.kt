/*
 * Turns on system UI for the first screen builder and leaves the second one untouched.
 */
package unnamed

class OnboardingScreenConfigurer : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(builder: ScreenBuilder, _builder: ScreenBuilder) {
        builder.setShowSystemUI(true)
    }
}
