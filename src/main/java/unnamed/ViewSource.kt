package unnamed

import android.view.View
import kotlin.coroutines.jvm.internal.ContinuationImpl

interface ViewSource {

  /**
   * The result is typed Any?, so callers must cast it.
   */
  fun handleAction(factory: InputConnectionFactory, continuation: ContinuationImpl): Any?

  val view: View
}
