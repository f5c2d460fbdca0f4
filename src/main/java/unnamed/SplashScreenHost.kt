/*
 * Picks the API 31 host on Android S and later, and the view-based host otherwise, then attaches
 * it at construction. The legacy host adds a lazily built splash view to the window's root view,
 * and detach removes it from its parent. The API 31 host adds nothing. It wraps the platform
 * splash view, and on detach it removes that view and reapplies the system bar appearance from the
 * theme.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.annotation.RequiresApi
import de.quarevio.askcharlie.MainActivity

@SuppressLint("ViewConstructor")
internal class SplashScreenHost(activity: MainActivity) {
    val host: SplashHost = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Api31SplashHost(activity) else SplashHost(activity)

    init {
        host.attach()
    }

    @RequiresApi(Build.VERSION_CODES.S)
    class Api31SplashHost(activity: MainActivity) : SplashHost(activity) {

        /**
         * Must be assigned before getView or detach is called; reading it unset throws
         * UninitializedPropertyAccessException.
         */
        lateinit var platformView : SplashScreenView

        override fun attach() = Unit

        override fun getView(): ViewGroup {
            return platformView
        }

        /**
         * Removes the platform view first, then applies the system bar appearance through the
         * activity's theme and decor view.
         */
        override fun detach() {
            platformView.remove()
            val theme = activity.theme
            val windowHost = activity.window.decorView
            val tv = TypedValue()
            ThemeResolver.applySystemBarAppearance(theme, windowHost, tv)
        }
    }

    open class SplashHost(val activity: MainActivity) {
        /**
         * Built on first access, which normally happens in attach.
         */
        val splashView: ViewGroup by lazy(SplashViewFactory(this))

        open fun attach() {
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            // If the content view is missing or its root is not a ViewGroup, attach adds nothing.
            val rootView = contentView?.rootView
            (rootView as? ViewGroup)?.addView(splashView)
        }

        open fun getView(): ViewGroup {
            return splashView
        }

        open fun detach() {
            (getView().parent as? ViewGroup)?.removeView(getView())
        }
    }
}
