/*
 * Supplier with two behaviours picked by caseIndex: 0 derives an Integer limit from a
 * PriceRuleItem payload, and any other value builds a REST service from a MessengerFragment
 * payload.
 */
package unnamed;

import android.net.Uri;

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MultiCaseSupplier implements Function0 {
	public final int caseIndex;
	public final Object payload;

	public MultiCaseSupplier(final Object payload, final int caseIndex) {
		this.caseIndex = caseIndex;
		this.payload = payload;
	}

	Integer invokeMultiCase0() {
		final PriceRuleItem priceRuleItem = (PriceRuleItem) this.payload;
		Integer result = null;
		// A null limit yields null without checking the rule.
		if (priceRuleItem.limit != null) {
			switch (priceRuleItem.priceRule.ordinal()) {
				default: {
					throw new NoWhenBranchMatchedException();
				}
				case 1: {
					result = priceRuleItem.limit;
					break;
				}
				case 0: {
					// Ordinal 0 scales the limit by position, so position 3 and limit 5 give 15;
					// ordinal 1 returns the limit as it is; other ordinals throw.
					result = priceRuleItem.position * (int)priceRuleItem.limit;
					break;
				}
			}
		}
		return result;
	}

	Object invokeMultiCase1() {
		final MessengerFragment messengerFragment = (MessengerFragment) payload;
		MessengerFragment.Factory factory = MessengerFragment.Factory;
		final PluginConfigRepository configRepository = messengerFragment.getViewModel().getRepository();
		final AppServices remoteConfigService = configRepository.pluginServiceProvider;
		final String url = configRepository.remoteConfigService.getCurrentEnvironment().getPluginServiceBaseUrl();

		// Appends the segments events, sp, native and v1 to the environment's base URL and adds a
		// trailing slash, so the string ends in /v1/.
		String path = Uri.parse(url)
				.buildUpon()
				.appendPath("events")
				.appendPath("sp")
				.appendPath("native")
				.appendPath("v1") + "/";

		return remoteConfigService.getRestService().create(new RetrofitConfiguration(path, null, CollectionsKt.listOf(new AuthHeaderInterceptor()), null, null, 502));
	}

	@Override
	public Object invoke() {
		switch (this.caseIndex) {
			case 0: {
				return invokeMultiCase0();
			}
		}
		return invokeMultiCase1();
	}
}
