/*
 * Builds a new SchedulerConfig from a Context and two clocks each time get is called, reading
 * every value from its provider at that moment.
 */
package app.backend.impl;

import android.content.Context;

public final class SchedulerConfigFactory implements g1.b_2<SchedulerConfig> {
    private final m3.a_2<Context> contextProvider;
    private final m3.a_2<o1.a_2> wallClockProvider;
    /**
     * Both clock providers share the type o1.a_2, so the compiler cannot catch them being swapped;
     * the constructor, create and get all keep the order wall clock first, then monotonic clock.
     */
    private final m3.a_2<o1.a_2> monotonicClockProvider;

    public SchedulerConfigFactory(m3.a_2<Context> contextProvider, m3.a_2<o1.a_2> wallClockProvider, m3.a_2<o1.a_2> monotonicClockProvider) {
        this.contextProvider = contextProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
    }

    public static SchedulerConfigFactory create(m3.a_2<Context> contextProvider, m3.a_2<o1.a_2> wallClockProvider, m3.a_2<o1.a_2> monotonicClockProvider) {
        return new SchedulerConfigFactory(contextProvider, wallClockProvider, monotonicClockProvider);
    }

    public static SchedulerConfig newInstance(Context context, o1.a_2 wallClock, o1.a_2 monotonicClock) {
        return new SchedulerConfig(context, wallClock, monotonicClock);
    }

    @Override
    public SchedulerConfig get() {
        // Each call reads all three providers afresh and returns a new instance; nothing is cached
        // between calls.
        return newInstance(this.contextProvider.get(), this.wallClockProvider.get(), this.monotonicClockProvider.get());
    }
}
