/*
 * Declares an Executor that can also report whether it is idle.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface ExtendedExecutor extends Executor {
    boolean isIdle();
}
