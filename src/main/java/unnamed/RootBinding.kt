package unnamed

import androidx.viewbinding.ViewBinding

/** AndroidX's ViewBinding (a binding that hands out its root view), as the app's bindings name it. */
interface RootBinding : ViewBinding
