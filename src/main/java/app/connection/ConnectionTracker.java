/*
 * Binds and unbinds Android services while recording each bound connection in one shared
 * concurrent map, so a later unbind can find it. bind passes to bindWithTracking, which refuses
 * components in a stopped package, records the connection unless it is a GuardedServiceConnection,
 * and then calls doBind. If binding throws or returns false, the map entry is taken out again.
 * unbind releases the recorded connection, drops its entry and ignores three unbind exception
 * types. One lazily created instance holds the map.
 */
package app.connection;

import wrappers.PackageManagers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import resources.log.LogFormats;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import common.GuardedServiceConnection;
import common.Preconditions;

import util.PlatformVersion;

public class ConnectionTracker {
   /**
    * Monitor used only while creating the single instance.
    */
   private static final Object lock = new Object();
   /**
    * Volatile so a thread reading it outside the lock sees a fully built tracker.
    */
   @Nullable
   private static volatile ConnectionTracker instance;
   /**
    * Raw map whose key and value are the same connection object.
    */
   public final ConcurrentHashMap connections = new ConcurrentHashMap();

   private ConnectionTracker() {
   }

   public static ConnectionTracker getInstance() {
      // Double-checked locking: the second null check inside the lock keeps two racing threads
      // from each creating a tracker.
      if (instance == null) {
         synchronized(lock) {
            if (instance == null) {
               instance = new ConnectionTracker();
            }
         }
      }

      // Reads the volatile field once into a local, so the check and the return see the same
      // value.
      ConnectionTracker instance = ConnectionTracker.instance;
      Preconditions.checkNotNull(instance);
      return instance;
   }

   /**
    * Ignores IllegalArgumentException, IllegalStateException and NoSuchElementException, for
    * example when unbinding a connection that was never bound.
    */
   private static void unbindQuietly(Context context, ServiceConnection connection) {
      try {
         context.unbindService(connection);
      } catch (IllegalArgumentException e) {
      } catch (IllegalStateException e) {
      } catch (NoSuchElementException e) {
      }
   }

   private final boolean bindWithTracking(Context context, String caller, Intent intent, ServiceConnection connection, int flags, boolean enabled, @Nullable Executor executor) {
      ComponentName component = intent.getComponent();
      if (component != null) {
         String packageName = component.getPackageName();

         try {
            // A set FLAG_STOPPED bit makes the bind fail fast; an unknown package lands in the
            // empty catch below, and binding goes ahead.
            if ((PackageManagers.packageManager(context).getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
               Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
               return false;
            }
         } catch (PackageManager.NameNotFoundException e) {
         }
      }

      boolean track = shouldTrack(connection);
      if (track) {
         // If an equal but distinct connection is already stored, the older entry stays and only a
         // warning naming the caller and intent action is logged.
         ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(connection, connection);
         if (existing != null && connection != existing) {
            Log.w("ConnectionTracker", String.format(LogFormats.connectionWarningFormat, connection, caller, intent.getAction()));
         }
      }

      boolean doBind;
      try {
         doBind = doBind(context, intent, connection, flags, executor);
      } catch (Throwable e) {
         if (track) {
            // Two-argument remove drops the entry only while it still maps to this exact
            // connection.
            this.connections.remove(connection, connection);
         }
         throw e;
      }

      // When tracked and failed, the entry is removed and the false result falls through to the
      // final return.
      if (!doBind && track) {
         this.connections.remove(connection, connection);
      } else if (!doBind) {
         return false;
      }

      return doBind;
   }

   private static boolean shouldTrack(ServiceConnection connection) {
      return !(connection instanceof GuardedServiceConnection);
   }

   private static final boolean doBind(Context context, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
      boolean result;
      // The executor overload of bindService is used only on Q or later with a non-null executor;
      // otherwise the three-argument form is called.
      if (PlatformVersion.isAtLeastQ() && executor != null) {
         result = context.bindService(intent, flags, executor, connection);
      } else {
         result = context.bindService(intent, connection, flags);
      }

      return result;
   }

   public void unbind(Context context, ServiceConnection connection) {
      if (shouldTrack(connection) && this.connections.containsKey(connection)) {
         try {
            // Unbinds the stored object, which may be a different but equal instance from the one
            // passed in; finally removes the entry even if unbinding throws.
            unbindQuietly(context, (ServiceConnection)this.connections.get(connection));
         } finally {
            this.connections.remove(connection);
         }
      } else {
         unbindQuietly(context, connection);
      }

   }

   @ResultIgnorabilityUnspecified
   public final boolean bind(Context context, String caller, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
      return this.bindWithTracking(context, caller, intent, connection, flags, true, executor);
   }
}
