package unnamed;

import kotlin.jvm.functions.Function0;

public final class HeightCalculator implements Function0 {
   public final ItemsHolder holder;

   public HeightCalculator(ItemsHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // 52 per item
      float height = this.holder.attachments.size() * 52;
      // Example: 3 items give Dp(156); an empty list gives Dp(0).
      return DpFloatsKt.boxDp(height);
   }
}
