/*
 * A placeholder client. Its query methods return fixed values: an empty scope set, a zero-length
 * array, false, 0 or null. Its i and p callbacks do nothing. Methods a, d, e, f, g and h, and both
 * ServiceConnection callbacks, throw.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

// Client stub: connection-related operations are not supported and throw.
public final class StubGmsClient implements dg.f, ServiceConnection {
    @Override
    public final boolean a() {
        Thread.currentThread();
        // throw null raises a NullPointerException, so callers get that instead of a dedicated
        // exception type. The preceding Thread.currentThread() result is discarded.
        throw null;
    }

    @Override
    public final Set<Scope> c() {
        // An empty set means this client asks for no scopes.
        return Collections.emptySet();
    }

    @Override
    public final void d(String reason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean e() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final String f() {
        Checks.i(null);
        throw null;
    }

    @Override
    public final void g(ew.c callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void i(RE4 info) {
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final aW0[] l() {
        // A new zero-length array is returned on each call.
        return new aW0[0];
    }

    @Override
    public final String m() {
        return null;
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        throw null;
    }

    @Override
    public final void p(qj1 accessor, Set<Scope> scopes) {
    }

    @Override
    public final void h() {
        // Like the other unsupported operations, this throws a NullPointerException.
        throw null;
    }
}
