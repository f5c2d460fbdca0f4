package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import unnamed.OfferComposablesCalls as OfferComposables

object AnimatedVisibilityHolder2 {
   /**
    * Ignores the scope and flags and always shows the probability label.
    */
   val animatedContent: ComposableLambda = ComposableLambda(992673241, false,
      { _: AnimatedVisibilityScope, x: NodeComposer, _: Int ->
         OfferComposables.HighProbabilityLabel(0, x)
      })
}

/**
 * OfferComposables.kt's @Composable HighProbabilityLabel() in its compiled call form (changed flags, then the
 * composer), handing on through a composable lambda run with the given composer, as ActionButtonCompiled does.
 */
private object OfferComposablesCalls {
   @Suppress("UNCHECKED_CAST")
   fun HighProbabilityLabel(changed: Int, composer: Composer) {
      val content: @Composable () -> Unit = { unnamed.HighProbabilityLabel() }
      (content as (Composer, Int) -> Unit).invoke(composer, changed)
   }
}
