/*
 * Declares storage for transport events keyed by TransportContext: persisting, loading, marking
 * events sent or failed, deleting expired ones, and tracking a next call time per context. It
 * extends Closeable, so holders release it with close().
 */
package app.persistence;

import transport.Event;
import transport.TransportContext;

import java.io.Closeable;

public interface EventStore extends Closeable {

    boolean contains(TransportContext transportContext);

    PersistedEvent persist(TransportContext transportContext, Event event);

    void updateNextCallTime(TransportContext transportContext, long nextEventTime);

    Iterable<TransportContext> loadTransportContexts();

    int deleteExpiredEvents();

    long getNextCallTime(TransportContext transportContext);

    void markEventsSent(Iterable<PersistedEvent> events);

    void recordEventsFailed(Iterable<PersistedEvent> events);

    Iterable<PersistedEvent> loadEvents(TransportContext transportContext);
}
