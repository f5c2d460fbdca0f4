package unnamed

import androidx.compose.runtime.Composable

/**
 * The native data-privacy overview (DataPrivacyOverviewFragment's content, through ComposableLambdas2): OnboardingScreen's
 * rows (privacy policy, privacy settings, whose cookie-consent flow returns to ".../native/data-privacy/overview").
 */
@Composable
fun SplashScreen() = OnboardingScreen()
