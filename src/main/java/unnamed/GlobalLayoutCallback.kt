package unnamed

/** A view tree's global layout listener, under the name the app's disposables hold it. */
typealias GlobalLayoutCallback = android.view.ViewTreeObserver.OnGlobalLayoutListener
