/*
 * Clamps this context's font scale to a cap read from the application's feature toggle repository,
 * then recomputes scaled density to match. A scale at or below the cap returns with nothing
 * changed.
 */
package unnamed

import android.content.Context
import android.os.Build

public fun Context.enforceMaxFontScale() {
  val configuration = resources.configuration ?: return
  val application = requireNotNull(ApplicationHolder.application)
  // requireNotNull throws when no application is held, and the cast fails unless it implements
  // CoreHomeServicesProvider.
  val fontScaleHolder = (application as CoreHomeServicesProvider).provide().featureToggleRepository
  val maxScaleFactor = fontScaleHolder.maxAllowedFontScaleFactor.toFloat()
  if(configuration.fontScale <= maxScaleFactor) {
    return
  }
  logDebug("${"enforceMaxFontScale: current fontScale ="}${resources.configuration.fontScale}${", changing to maxScaleFactor="}${maxScaleFactor}")
  val metrics = resources.displayMetrics
  configuration.fontScale = maxScaleFactor
  // With density 3.0 and a cap of 1.3, scaledDensity becomes 3.9.
  metrics.scaledDensity = metrics.density * configuration.fontScale
  if(Build.VERSION.SDK_INT >= 24) {
    resources.configuration.setTo(configuration)
    resources.displayMetrics.setTo(metrics)
  } else {
    resources.updateConfiguration(configuration, metrics)
  }
}
