/*
 * Holds a backend's status and wait time as an immutable value behind the BackendResponse type.
 * equals compares through the other object's getters, so it can match any BackendResponse with the
 * same status and wait, not only this class. hashCode uses both fields, so two equal instances of
 * this class hash alike.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class BackendResponseImpl extends BackendResponse {
    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public BackendResponseImpl(BackendResponse.Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final BackendResponse.Status getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendResponse)) {
            return false;
        }
        BackendResponse other = (BackendResponse) obj;
        BackendResponse.Status otherStatus = other.getStatus();
        return this.status.equals(otherStatus) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis() ? true : false;
    }

    @Override
    public final int hashCode() {
        // The long is folded by XORing its high and low 32 bits: a wait of 5 ms contributes 5, and
        // 2^32 contributes 1.
        int hash = (this.status.hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return hash ^ ((int) ((waitMillis >>> 32) ^ waitMillis));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=").append(status)
                .append(", nextRequestWaitMillis=");
        return StringBuilderHelper.appendAndBuild(nextRequestWaitMillis, "}", builder);
    }
}
