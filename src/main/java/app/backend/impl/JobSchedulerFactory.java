/*
 * Builds a new JobScheduler on each get call from a Context and a SchedulerConfig drawn from the
 * two providers, while the static newInstance builds one straight from values instead.
 */
package app.backend.impl;

import android.content.Context;

public final class JobSchedulerFactory implements g1.b_2<JobScheduler> {
    private final m3.a_2<Context> contextProvider;
    private final m3.a_2<SchedulerConfig> schedulerConfigProvider;

    public JobSchedulerFactory(m3.a_2<Context> contextProvider, m3.a_2<SchedulerConfig> schedulerConfigProvider) {
        this.contextProvider = contextProvider;
        this.schedulerConfigProvider = schedulerConfigProvider;
    }

    public static JobSchedulerFactory create(m3.a_2<Context> contextProvider, m3.a_2<SchedulerConfig> schedulerConfigProvider) {
        return new JobSchedulerFactory(contextProvider, schedulerConfigProvider);
    }

    public static JobScheduler newInstance(Context context, Object schedulerConfig) {
        // The config arrives as Object and is cast, so passing anything but a SchedulerConfig
        // throws ClassCastException.
        return new JobScheduler(context, (SchedulerConfig)schedulerConfig);
    }

    @Override
    public JobScheduler get() {
        return newInstance(this.contextProvider.get(), this.schedulerConfigProvider.get());
    }
}
