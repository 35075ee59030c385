/*
 * Base class of the Eliminar screen that adds dependency injection to RouterActivity. The
 * constructor registers a context listener, so inject() runs during super.onCreate, before
 * EliminarActivity touches any injected member. inject() gets the activity component from a lazily
 * built ActivityComponentManager and casts it to EliminarActivity_GeneratedInjector to fill the
 * subclass's fields. The default view model factory is wrapped so view models can also come from
 * that component.
 */
package com.dravivel.presentation.ajustes.eliminar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravivel.commons.presentation.router.RouterActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the @AndroidEntryPoint activity: injects it as soon as its context is available.
 */
public abstract class Hilt_EliminarActivity extends RouterActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built under the lock is seen fully built by any thread that reads
   * it without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() a one-time step, even if the context listener is called again.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  Hilt_EliminarActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read keeps later calls cheap, and the second check under the
    // lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call, so a nested inject() during injection does nothing; the cast
      // to EliminarActivity holds because that is the concrete subclass.
      injected = true;
      ((EliminarActivity_GeneratedInjector) this.generatedComponent()).injectEliminarActivity(UnsafeCasts.<EliminarActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds @HiltViewModel classes from the activity component and passes any
    // other class to the default factory given here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
