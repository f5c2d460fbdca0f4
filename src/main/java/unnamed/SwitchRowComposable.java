/*
 * Restart callback that holds the nine arguments of a switch-row composable. When invoked with a
 * composer, it runs SwitchRowComposables.content again with those arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowComposable implements Function2 {
   public final androidx.compose.ui.Modifier changed;
   public final String changedDefaults;
   public final MutableState checkedState;
   public final Integer count;
   public final int description;
   public final boolean mText;
   public final Function1 text;
   public final MutableState type;
   public final String value;

   /**
    * The values are stored exactly as given. The parameter order here differs from the field
    * declaration order, so a caller must follow this list when passing arguments by position.
    */
   public SwitchRowComposable(
      androidx.compose.ui.Modifier changed,
      String value,
      MutableState checkedState,
      Integer count,
      String changedDefaults,
      MutableState type,
      boolean mText,
      Function1 text,
      int description
   ) {
      this.changed = changed;
      this.value = value;
      this.checkedState = checkedState;
      this.count = count;
      this.changedDefaults = changedDefaults;
      this.type = type;
      this.mText = mText;
      this.text = text;
      this.description = description;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // The arguments are passed in constructor order, with the composer second to last.
      // description gets its lowest bit set and passes through ArrayUtils.spreadBits as the final
      // flags. The flags argument that invoke receives is not read.
      SwitchRowComposables.content(
         this.changed,
         this.value,
         this.checkedState,
         this.count,
         this.changedDefaults,
         this.type,
         this.mText,
         this.text,
         (Composer)composer,
         ArrayUtils.spreadBits(this.description | 1)
      );
      return Unit.INSTANCE;
   }
}
