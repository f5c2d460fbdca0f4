/*
 * Keeps the arguments of a clickable card so Compose can run it again when this scope recomposes.
 * invoke calls ClickableCard with the stored modifier, click handler, enabled flag and content
 * lambda, together with the composer it is given. The changed count passed to invoke is unboxed
 * but not used.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLayoutLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final Function0 onClick;
   public final boolean enabled;
   public final ComposableLambda composer;
   public final int changedFlags;

   public ComposeLayoutLambda(int changedFlags, ComposableLambda composer, androidx.compose.ui.Modifier modifier, Function0 onClick, boolean enabled) {
      this.modifier = modifier;
      this.onClick = onClick;
      this.enabled = enabled;
      this.composer = composer;
      this.changedFlags = changedFlags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      Composer currentComposer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The saved flags have bit 1 OR-ed in before updateChangedFlags; for example, saved flags 6
      // become 7.
      ClickableCardKt.ClickableCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.composer, currentComposer, this.modifier, this.onClick, this.enabled);
      return Unit.INSTANCE;
   }
}
