package com.dravivel.presentation.home.impreso;

import javax.annotation.processing.Generated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImpresoViewModel_Factory implements Factory<ImpresoViewModel> {
  @Override
  public ImpresoViewModel get() {
    return newInstance();
  }

  public static ImpresoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImpresoViewModel newInstance() {
    return new ImpresoViewModel();
  }

  private static final class InstanceHolder {
    private static final ImpresoViewModel_Factory INSTANCE = new ImpresoViewModel_Factory();
  }
}
