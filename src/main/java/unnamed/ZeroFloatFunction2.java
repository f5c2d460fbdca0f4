/*
 * One-argument Kotlin function that ignores its argument and always returns a boxed 0.0f.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ZeroFloatFunction2 implements Function1 {
  @Override
  public final Object invoke(Object any) {
    return 0.0F;
  }
}
