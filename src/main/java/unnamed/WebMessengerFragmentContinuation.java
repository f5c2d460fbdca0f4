/*
 * Holds the state of WebMessengerFragment.downloadFile between suspensions: the resumed result, a
 * session state and a label marking where execution stopped. On resume, invokeSuspend records the
 * result and calls downloadFile again with this object so that it continues from that point.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebMessengerFragmentContinuation extends ContinuationImpl {
    public Object result;
    public final WebMessengerFragment fragment;
    public WebMessengerFragmentViewModel.IcsCalendarExporter.SessionState sessionState;
    public int label;

    public WebMessengerFragmentContinuation(WebMessengerFragment webMessengerFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = webMessengerFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // By Kotlin's coroutine convention, the set sign bit marks a resumption, so downloadFile
        // reuses this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        WebMessengerFragment webMessengerFragment = this.fragment;
        obj2 = WebMessengerFragment.downloadFile(webMessengerFragment, null, this);
        return obj2;
    }
}
