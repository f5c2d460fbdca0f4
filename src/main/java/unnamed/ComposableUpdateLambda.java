/*
 * Restart callback that calls ChatItemComposables.ChatPreviewCard again with the modifier, title,
 * subtitle, enabled flag and width captured at creation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2<Composer, Integer, Unit> {
  public final androidx.compose.ui.Modifier modifier;

  public final String title;

  public final String subtitle;

  public final boolean enabled;

  public final int width;

  public final int flags;

  public ComposableUpdateLambda(androidx.compose.ui.Modifier modifier, String title,
      String subtitle, boolean enabled, int width, int flags) {
    this.modifier = modifier;
    this.title = title;
    this.subtitle = subtitle;
    this.enabled = enabled;
    this.width = width;
    this.flags = flags;
  }

  @Override
  public final Unit invoke(Composer composer, Integer changed) {
    // The stored flags, not the invoke parameter named changed, are used: their lowest bit is set
    // and they pass through ArrayUtils.spreadBits.
    ChatItemComposables.ChatPreviewCard(this.modifier, this.title, this.subtitle, this.enabled, this.width, composer, ArrayUtils.spreadBits(this.flags | 1));
    return Unit.INSTANCE;
  }
}
