/*
 * Wraps a one-argument callback as a no-argument function and feeds it a URL taken from a source
 * object. Which constructor was used sets mode, and mode decides how source is cast and which URL
 * is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0<Unit> {
    public final int mode;
    public final Object source;
    public final Function1 callback;

    /**
     * Mode 0 expects source to be an AboutMyServiceState.
     */
    public CallbackInvoker(AboutMyServiceState state, Function1 callback) {
        mode = 0;
        source = state;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0: {
                AboutMyServiceState state = (AboutMyServiceState) source;
                String link = state.getModel().linkUrl;
                // The callback is skipped when the model has no linkUrl, so in mode 0 it never
                // receives null.
                if (link != null) {
                    callback.invoke(link);
                }
                return Unit.INSTANCE;
            }
            default: {
                ServiceTagsInfoBanner banner = (ServiceTagsInfoBanner) source;
                // Any mode other than 0 passes getClickUrl() through unchecked, so here the
                // callback may receive whatever the banner returns, null included.
                callback.invoke(banner.getClickUrl());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Mode 1 expects source to be a ServiceTagsInfoBanner.
     */
    public CallbackInvoker(Function1 callback, ServiceTagsInfoBanner source) {
        mode = 1;
        this.callback = callback;
        this.source = source;
    }
}
