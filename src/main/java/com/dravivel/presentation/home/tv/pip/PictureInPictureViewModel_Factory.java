package com.dravivel.presentation.home.tv.pip;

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
public final class PictureInPictureViewModel_Factory implements Factory<PictureInPictureViewModel> {
  @Override
  public PictureInPictureViewModel get() {
    return newInstance();
  }

  public static PictureInPictureViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureInPictureViewModel newInstance() {
    return new PictureInPictureViewModel();
  }

  private static final class InstanceHolder {
    private static final PictureInPictureViewModel_Factory INSTANCE = new PictureInPictureViewModel_Factory();
  }
}
