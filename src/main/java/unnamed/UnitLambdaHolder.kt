/*
 * Holds a single shared inspector-info lambda that records nothing.
 */
package unnamed

import androidx.compose.ui.platform.InspectorInfo

object UnitLambdaHolder {
   val emptyLambda: EmptyLambda = EmptyLambda

   object EmptyLambda : (InspectorInfo) -> Unit {
      override fun invoke(lz: InspectorInfo) {
      }
   }
}
