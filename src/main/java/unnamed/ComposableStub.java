/*
 * Holds the arguments of a column composable so that it can be run again. When invoke is called
 * with a composer, it passes the stored modifier transform, Modifier, child callback and
 * composable lambda to ColumnComposables.content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStub implements Function2 {
   public final ComposableLambda changed;
   public final int changedDefaults;
   public final androidx.compose.ui.Modifier column;
   public final Function0 columnChildren;
   public final ModifierTransform modifier;

   public ComposableStub(
      ModifierTransform modifier, androidx.compose.ui.Modifier column, Function0 columnChildren, ComposableLambda changed, int changedDefaults
   ) {
      this.modifier = modifier;
      this.column = column;
      this.columnChildren = columnChildren;
      this.changed = changed;
      this.changedDefaults = changedDefaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The stored changedDefaults gets its lowest bit set (for example 4 becomes 5) and then
      // passes through ArrayUtils.spreadBits as the final argument. The flags argument that invoke
      // receives is not used.
      ColumnComposables.content(
         this.modifier, this.column, this.columnChildren, this.changed, (Composer)composer, ArrayUtils.spreadBits(this.changedDefaults | 1)
      );
      return Unit.INSTANCE;
   }
}
