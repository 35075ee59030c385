/*
 * Injects DelDiaCompletaActivity from its activity component at the start of onCreate.
 * componentManager creates one ActivityComponentManager per instance on first use.
 * generatedComponent exposes that manager's component. inject casts the component to the entry
 * point and fills the activity's fields once. The default ViewModel factory is routed through Hilt
 * as well.
 */
package com.dravivel.presentation.home.impreso.deldia.completa;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_DelDiaCompletaActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DelDiaCompletaActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are already set when the
    // superclass and the subclass's onCreate body run.
    inject();
    super.onCreate(savedInstanceState);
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
    // Double-checked locking: once the field is set, the volatile read skips the lock, and the
    // second check under the lock keeps two threads from each creating a manager.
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
    // The flag turns repeat calls into no-ops, so each instance is injected once.
    if (!injected) {
      injected = true;
      ((DelDiaCompletaActivity_GeneratedInjector) this.generatedComponent()).injectDelDiaCompletaActivity(UnsafeCasts.<DelDiaCompletaActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
