/*
 * Runs one of two fixed actions chosen by kind when invoked: it either stops a keyboard visibility
 * listener from getting its root view's layout notifications, or opens a fixed web page from a
 * host activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {

    public final int kind;

    public final Object target;

    public ActionRunnable(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a KeyboardVisibilityListener target, and every other value expects a
        // HostActivity, so a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                final KeyboardVisibilityListener keyboardVisibilityListener = (KeyboardVisibilityListener) target;
                keyboardVisibilityListener.getActivityRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
                return Unit.INSTANCE;
            }

            default: {

                final HostActivity activity = (HostActivity) this.target;
                // A null activity makes the call do nothing instead of failing.
                if (activity == null) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer.android.com/jetpack/compose/designsystems/material2-material3#typography"));
                intent.addFlags(1208483840);
                activity.startActivity(intent);

                return Unit.INSTANCE;

            }
        }
    }
}
