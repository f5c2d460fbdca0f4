/*
 * Bundles jobs-list, filter-header and inbox-banner state with a flag word so a later call, given
 * only a composer, can render the dismiss banner.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that forwards the captured state, key and config with the given composer to
 * {@code StatusViewsKt.dismissBanner(...)}.
 */
public final class ElevationRenderer implements Function2 {
  public final JobsListState state;
  public final FilterHeaderState key;
  public final InboxBannerState config;
  public final int flags;

  public ElevationRenderer(
          final JobsListState state,
          final FilterHeaderState key,
          final InboxBannerState config,
          final int flags
  ) {
    this.state = state;
    this.key = key;
    this.config = config;
    this.flags = flags;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    final Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // Arguments go in the order state, key, config, then composer; the lowest bit is set before
    // spreading, so a zero flag word is sent as spreadBits(1).
    StatusViewsKtKt.DismissBanner(state, key, config, composer, ArrayUtils.spreadBits(flags | 1));
    return Unit.INSTANCE;
  }
}
