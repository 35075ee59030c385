/*
 * Injects ContactoActivity's repository field. injectMembers asks the stored provider for a
 * MenuRepository on each call and assigns it straight to the field, so that field cannot be
 * private. create is the static factory that builds the injector around a provider.
 */
package com.dravivel.presentation.contacto;

import com.dravivel.data.repository.menu.MenuRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactoActivity_MembersInjector implements MembersInjector<ContactoActivity> {
  // Supplies the repository, and each injectMembers call draws one value from it.
  private final Provider<MenuRepository> repositoryProvider;

  public ContactoActivity_MembersInjector(Provider<MenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ContactoActivity> create(
      Provider<MenuRepository> repositoryProvider) {
    return new ContactoActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ContactoActivity instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.dravivel.presentation.contacto.ContactoActivity.repository")
  public static void injectRepository(ContactoActivity instance, MenuRepository repository) {
    instance.repository = repository;
  }
}
