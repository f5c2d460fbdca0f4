/*
 * Supplies a ServiceLocator that the plugin component's apiFactory builds from a Retrofit
 * configuration for the messenger's native endpoints.
 */
package unnamed;

import android.net.Uri;

import de.talrato.profis.partner.plugin.mover.MoverPlugin;
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MessengerNativeRequestFactory implements Function0<ServiceLocator> {
    public final MessengerFragment fragment;

    public MessengerNativeRequestFactory(MessengerFragment messengerFragment) {
        this.fragment = messengerFragment;
    }

    public final ServiceLocator invoke() {
        int i = MessengerFragment.ZERO_VALUE;
        this.fragment.getViewModel().getClass();
        MoverPlugin.Companion companion = MoverPlugin.Companion;
        // Each call reads the base URL from the current environment settings. It appends the path
        // segments mover, native and an empty one, adds a trailing slash, and pairs the result
        // with a single AuthHeaderInterceptor2.
        return (ServiceLocator) companion.getComponent().apiFactory.create(new RetrofitConfiguration(Uri.parse(companion.getSettings().getEnvironment().getBaseUrl()).buildUpon().appendPath("mover").appendPath("native").appendPath("") + "/", null, CollectionsKt.listOf(new AuthHeaderInterceptor2()), null, null, 502));
    }
}
