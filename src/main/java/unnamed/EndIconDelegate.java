/*
 * Passes its end layout to EndIconDelegateBase and adds no behavior of its own.
 */
package unnamed;

public final class EndIconDelegate extends EndIconDelegateBase {
    public EndIconDelegate(com.google.android.material.textfield.a endLayout) {
        super(endLayout);
    }
}
