package unnamed

import kotlin.Unit

public object ScopeLambda : Function1<Scope2, Unit> {
   public override fun invoke(o: Scope2) {
      // Every invocation assigns zero to o and reads nothing else.
      ScopeExtensionsKt.assignValue(o, 0)
   }
}
