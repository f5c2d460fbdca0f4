package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

object AnimatedVisibilityHolder2 {
   /**
    * Ignores the scope and flags and always shows the probability label.
    */
   val animatedContent: ComposableLambda = ComposableLambda(992673241, false,
      { _: AnimatedVisibilityScope, x: NodeComposer, _: Int ->
         OfferComposables.HighProbabilityLabel(0, x)
      })
}
