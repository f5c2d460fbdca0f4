/*
 * When the decor view gains a SplashScreenView child, records in the splash state whether the root
 * view applies system insets. It then unregisters itself, so later children are ignored, and
 * removals do nothing.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import de.quarevio.askcharlie.MainActivity

class SplashScreenListener(
    private val splashState: SplashScreenCompat.SplashState,
    private val activity: MainActivity,
) : ViewGroup.OnHierarchyChangeListener {
  override fun onChildViewAdded(view: View?, child: View?,) {
    if (child is SplashScreenView) {
      // The probe is a fresh insets object, compared by identity with the one returned.
      val insets = WindowInsets.Builder().build()
      val rect = Rect(Int.Companion.MIN_VALUE, Int.Companion.MIN_VALUE, Int.Companion.MAX_VALUE, Int.Companion.MAX_VALUE)
      // The root view applies system insets if it returns other insets or shrinks the rect
      splashState.hasSystemInsets =
          insets !== child.rootView.computeSystemWindowInsets(insets, rect) || !rect.isEmpty
      (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
    }
  }
  
  override fun onChildViewRemoved(parent: View?, child: View?,) { }
}
