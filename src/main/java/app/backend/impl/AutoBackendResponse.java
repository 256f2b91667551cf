/*
 * Immutable value pairing a backend response status with the wait in milliseconds before the next
 * request, compared by value against any BackendResponse.
 */
package app.backend.impl;

import app.strings.ErrorMessages;

final class AutoBackendResponse extends BackendResponse {
    private final BackendResponse.ResponseStatus status;
    private final long nextRequestWaitMillis;

    AutoBackendResponse(BackendResponse.ResponseStatus status, long nextRequestWaitMillis) {
        // Rejecting a null status here lets equals and hashCode use it without checks.
        if (status == null) {
            throw new NullPointerException(ErrorMessages.nullStatusMessage);
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public BackendResponse.ResponseStatus getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof BackendResponse) {
            BackendResponse response = (BackendResponse)o;
            // Reads the other side through its getters, so any BackendResponse with an equal
            // status and the same wait matches.
            return this.status.equals(response.getStatus()) && this.nextRequestWaitMillis == response.getNextRequestWaitMillis();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the 64-bit wait into an int by XORing its high and low halves, then mixes in the
        // status hash using 1000003.
        return (this.status.hashCode() ^ 1000003) * 1000003 ^ (int)(waitMillis ^ waitMillis >>> 32);
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
