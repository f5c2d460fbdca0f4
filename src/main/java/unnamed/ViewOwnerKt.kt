package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The lifecycle owner of a view's tree (the Java facade name the web view service calls). */
object ViewOwnerKt {
    @JvmStatic
    fun findOwner(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}
