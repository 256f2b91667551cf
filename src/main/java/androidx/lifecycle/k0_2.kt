/*
 * Chooses the creation extras for a view model store owner, using an empty set when the owner
 * offers no defaults.
 */
@file:JvmName("k0_2")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras {
     return if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelCreationExtras
      } else {
          CreationExtras.Empty
      }
}
