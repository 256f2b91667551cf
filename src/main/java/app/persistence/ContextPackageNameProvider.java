/*
 * Supplies the application package name through a Factory. get() pulls a Context from the injected
 * provider and passes it to providePackageName, which reads the name via StoreHelpers and routes
 * it through Preconditions.checkNotNull.
 */
package app.persistence;

import android.content.Context;

import di.Factory;
import di.Preconditions;
import javax.inject.Provider;

public final class ContextPackageNameProvider implements Factory<String> {

    private final Provider<Context> contextProvider;

    public ContextPackageNameProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Creates a factory for {@code String}.
     */
    public static ContextPackageNameProvider create(Provider<Context> contextProvider) {
        return new ContextPackageNameProvider(contextProvider);
    }

    public static String providePackageName(Context context) {
        return Preconditions.checkNotNull(StoreHelpers.getPackageName(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        // Asks the provider for a Context on every call, and nothing is cached here.
        return providePackageName(contextProvider.get());
    }
}
