/*
 * Exposes a shared default ScopeConfig; the static block's builder and two scopes are built but
 * not kept.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleScopes {
    public static final ScopeConfig defaultOptions = new ScopeConfig();

    static {
        new SignInConfigBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
