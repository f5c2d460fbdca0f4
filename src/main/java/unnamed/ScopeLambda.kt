/*
 * Semantics block that gives the node the Button role, so accessibility services announce it as a
 * button.
 */
package unnamed

import kotlin.Unit
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties

public object ScopeLambda : Function1<Scope2, Unit> {
   public override fun invoke(o: Scope2) {
      o.setValue(SemanticsProperties.Role, Role.Button)
   }
}
