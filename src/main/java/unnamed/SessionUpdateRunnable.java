/*
 * Runnable that updates the F and E fields of the owner's e object, after calling i().h() on it.
 * With no session id, the token is stored only when F is null or already equal to it, and E is
 * cleared. With a session id, an RT4 built from timestamp, name and id goes into E and the token
 * into F.
 */
package unnamed;

public final class SessionUpdateRunnable implements Runnable {
    public final String sessionId;
    public final String token;
    public final String name;
    public final long timestamp;
    public final tQ4 owner;

    public SessionUpdateRunnable(tQ4 tq4, String str, String str2, String str3, long j) {
        this.sessionId = str;
        this.token = str2;
        this.name = str3;
        this.timestamp = j;
        this.owner = tq4;
    }

    @Override
    public final void run() {
        String str = this.token;
        tQ4 tq4 = this.owner;
        String str2 = this.sessionId;
        // Example: if F is "a" and the token is "b" with no session id, nothing changes; if F is
        // null, F becomes "b" and E becomes null.
        if (str2 == null) {
            yW4 yw4 = tq4.e;
            yw4.i().h();
            String str3 = yw4.F;
            if (str3 == null || str3.equals(str)) {
                yw4.F = str;
                yw4.E = null;
                return;
            }
            return;
        }
        String str4 = this.name;
        long j = this.timestamp;
        RT4 rt4 = new RT4(j, str4, str2);
        yW4 yw42 = tq4.e;
        yw42.i().h();
        String str5 = yw42.F;
        // On this path F and E are overwritten whatever F held before.
        if (str5 != null) {
            str5.equals(str);
        }
        yw42.F = str;
        yw42.E = rt4;
    }
}
