/*
 * Wires the app's object graph as a tree of nested components. One application-wide component is
 * created from an ApplicationContextModule, and below it sit retained, activity, fragment, view,
 * service and ViewModel components, each holding references to all of its ancestors. The
 * ExcelsiorAPIService, the MediaControllerSingleton and the ExcelsiorDatabase live in the top
 * component behind lazy once-only providers, and every repository built lower down reads them from
 * there. Activities and fragments receive only a few fields by member injection, while ViewModels
 * are built on demand through a map from class name to provider. In every component, a
 * SwitchingProvider uses an integer id to pick which binding it builds.
 */
package com.dravivel;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dravivel.data.database.DatabaseModule;
import com.dravivel.data.database.DatabaseModule_ProvideExcelsiorDBFactory;
import com.dravivel.data.database.ExcelsiorDatabase;
import com.dravivel.data.exoplayer.ApiRadioSource;
import com.dravivel.data.exoplayer.RadioService;
import com.dravivel.data.exoplayer.RadioService_MembersInjector;
import com.dravivel.data.exoplayer.service.RadioServiceMedia;
import com.dravivel.data.exoplayer.service.RadioServiceMedia_MembersInjector;
import com.dravivel.data.repository.buscador.BuscadorRepository;
import com.dravivel.data.repository.contact.AnunciateRepository;
import com.dravivel.data.repository.eliminar.EliminarRepository;
import com.dravivel.data.repository.favoritos.FavoritosRepository;
import com.dravivel.data.repository.historic.HistoricRepository;
import com.dravivel.data.repository.impreso.DelDiaRepository;
import com.dravivel.data.repository.impreso.SuplementosRepository;
import com.dravivel.data.repository.legal.LegalRepository;
import com.dravivel.data.repository.leido.LeidoRepository;
import com.dravivel.data.repository.menu.MenuRepository;
import com.dravivel.data.repository.notes.NotesRepository;
import com.dravivel.data.repository.portada.PortadaRepository;
import com.dravivel.data.repository.profile.ProfileRepository;
import com.dravivel.data.repository.radio.RadioRepository;
import com.dravivel.data.repository.section.ChannelRepository;
import com.dravivel.data.repository.section.LastRepository;
import com.dravivel.data.repository.special.SpecialsRepository;
import com.dravivel.data.repository.tv.TVRepository;
import com.dravivel.data.utils.MediaControllerSingleton;
import com.dravivel.data.utils.MediaServiceModule;
import com.dravivel.data.utils.MediaServiceModule_ProvidesAudioAttributesFactory;
import com.dravivel.data.utils.MediaServiceModule_ProvidesDatasourceFactoryFactory;
import com.dravivel.data.utils.MediaServiceModule_ProvidesExoPlayerFactory;
import com.dravivel.data.utils.RadioAppModule;
import com.dravivel.data.web.ExcelsiorAPIService;
import com.dravivel.data.web.NetworkModule;
import com.dravivel.data.web.NetworkModule_ProvideApiServiceFactory;
import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.data.web.OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory;
import com.dravivel.presentation.ajustes.AjustesActivity;
import com.dravivel.presentation.ajustes.AjustesActivity_MembersInjector;
import com.dravivel.presentation.ajustes.eliminar.EliminarActivity;
import com.dravivel.presentation.ajustes.eliminar.EliminarViewModel;
import com.dravivel.presentation.ajustes.eliminar.EliminarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.bienvenida.BienvenidaActivity;
import com.dravivel.presentation.bienvenida.BienvenidaViewModel;
import com.dravivel.presentation.bienvenida.BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.buscador.BuscadorActivity;
import com.dravivel.presentation.buscador.BuscadorViewModel;
import com.dravivel.presentation.buscador.BuscadorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.contacto.ContactoActivity;
import com.dravivel.presentation.contacto.ContactoActivity_MembersInjector;
import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateFragment;
import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel;
import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioFragment;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.detalle.DetalleActivity;
import com.dravivel.presentation.detalle.adapter.contenido.ContenidoFragment;
import com.dravivel.presentation.detalle.adapter.contenido.ContenidoFragment_MembersInjector;
import com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel;
import com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.detalle.viewmodel.DetalleViewModel;
import com.dravivel.presentation.detalle.viewmodel.DetalleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.especiales.EspecialesViewModel;
import com.dravivel.presentation.especiales.EspecialesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.especiales.body.SpecialBodyFragment;
import com.dravivel.presentation.especiales.complete.SpecialCompleteFragment;
import com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel;
import com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.especiales.gallery.SpecialGalleryFragment;
import com.dravivel.presentation.especiales.videos.SpecialVideosFragment;
import com.dravivel.presentation.especiales.videos.SpecialVideosViewModel;
import com.dravivel.presentation.especiales.videos.SpecialVideosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.favoritos.FavoritosActivity;
import com.dravivel.presentation.favoritos.FavoritosActivity_MembersInjector;
import com.dravivel.presentation.favoritos.FavoritosViewModel;
import com.dravivel.presentation.favoritos.FavoritosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel;
import com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.favoritos.search.SearchFavoritosActivity;
import com.dravivel.presentation.historic.HistoricActivity;
import com.dravivel.presentation.historic.HistoricViewModel;
import com.dravivel.presentation.historic.HistoricViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.HomeActivity;
import com.dravivel.presentation.home.HomeActivity_MembersInjector;
import com.dravivel.presentation.home.impreso.ImpresoFragment;
import com.dravivel.presentation.home.impreso.ImpresoViewModel;
import com.dravivel.presentation.home.impreso.ImpresoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.impreso.deldia.DelDiaFragment;
import com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel;
import com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.impreso.deldia.completa.DelDiaCompletaActivity;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosFragment;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.portada.PortadaFragment;
import com.dravivel.presentation.home.portada.PortadaViewModel;
import com.dravivel.presentation.home.portada.PortadaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.radio.RadioFragment;
import com.dravivel.presentation.home.radio.RadioFragment_MembersInjector;
import com.dravivel.presentation.home.radio.RadioViewModel;
import com.dravivel.presentation.home.radio.RadioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.tv.TVFragment;
import com.dravivel.presentation.home.tv.TVViewModel;
import com.dravivel.presentation.home.tv.TVViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.home.tv.pip.PictureInPictureActivity;
import com.dravivel.presentation.home.tv.pip.PictureInPictureActivity_MembersInjector;
import com.dravivel.presentation.home.tv.pip.PictureInPictureViewModel;
import com.dravivel.presentation.home.tv.pip.PictureInPictureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.legal.LegalActivity;
import com.dravivel.presentation.legal.LegalFragment;
import com.dravivel.presentation.legal.LegalViewModel;
import com.dravivel.presentation.legal.LegalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.legal.menu.MenuLegalActivity;
import com.dravivel.presentation.legal.menu.MenuLegalActivity_MembersInjector;
import com.dravivel.presentation.login.LoginActivity;
import com.dravivel.presentation.login.LoginViewModel;
import com.dravivel.presentation.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.misNoticias.MisNoticiasActivity;
import com.dravivel.presentation.misNoticias.MisNoticiasActivity_MembersInjector;
import com.dravivel.presentation.misNoticias.config.MisNoticiasViewModel;
import com.dravivel.presentation.misNoticias.config.MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.misNoticias.misnoticiasseccion.MisNoticiasSeccionActivity;
import com.dravivel.presentation.misNoticias.misnoticiasseccion.MisNoticiasSeccionActivity_MembersInjector;
import com.dravivel.presentation.notifications.NotificationActivity;
import com.dravivel.presentation.notifications.NotificationControllerViewModel;
import com.dravivel.presentation.notifications.NotificationControllerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.perfil.PerfilActivity;
import com.dravivel.presentation.perfil.PerfilActivity_MembersInjector;
import com.dravivel.presentation.perfil.ProfileViewModel;
import com.dravivel.presentation.perfil.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.perfil.edit.EditProfileActivity;
import com.dravivel.presentation.registro.menu.MenuRegistroActivity;
import com.dravivel.presentation.registro.registroContra.RegistroContrasenaActivity;
import com.dravivel.presentation.secciones.SeccionesActivity;
import com.dravivel.presentation.secciones.SeccionesActivity_MembersInjector;
import com.dravivel.presentation.secciones.channel.ChannelFragment;
import com.dravivel.presentation.secciones.channel.ChannelViewModel;
import com.dravivel.presentation.secciones.channel.ChannelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.secciones.dinero.DineroFragment;
import com.dravivel.presentation.secciones.dinero.DineroViewModel;
import com.dravivel.presentation.secciones.dinero.DineroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.secciones.last.LastFragment;
import com.dravivel.presentation.secciones.last.LastViewModel;
import com.dravivel.presentation.secciones.last.LastViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.secciones.leido.LeidoFragment;
import com.dravivel.presentation.secciones.leido.LeidoViewModel;
import com.dravivel.presentation.secciones.leido.LeidoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.secciones.opinion.OpinionFragment;
import com.dravivel.presentation.secciones.opinion.OpinionViewModel;
import com.dravivel.presentation.secciones.opinion.OpinionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.secciones.post.PostFragment;
import com.dravivel.presentation.secciones.post.PostViewModel;
import com.dravivel.presentation.secciones.post.PostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dravivel.presentation.splash.SplashActivity;
import com.dravivel.presentation.splash.SplashActivity_MembersInjector;
import com.dravivel.presentation.suscribete.SuscribeteActivity;
import com.dravivel.presentation.suscribete.SuscribeteActivity_MembersInjector;
import com.dravivel.presentation.tag.TagActivity;
import com.dravivel.presentation.tag.TagViewModel;
import com.dravivel.presentation.tag.TagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.youtube.player.YouTubePlayerFragmentX_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point for building the top component; the class has no instances of its own and is reached
 * only through the static builder().
 */
@SuppressWarnings("all")
public final class DaggerExcelsiorApp_HiltComponents_SingletonC {
  private DaggerExcelsiorApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call; applicationContextModule(...) must be supplied on it
   * before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module instance the top component keeps. applicationContextModule stays null
   * until its setter is called, and build() refuses to proceed while it is null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once through checkNotNull instead of deferring the failure to build();
     * calling the setter twice keeps only the last module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Accepts a DatabaseModule only to null-check it; the instance is not stored, so any state it
     * carries never reaches the graph, and the database comes from
     * DatabaseModule_ProvideExcelsiorDBFactory without a module object. The other deprecated
     * setters below follow the same check-and-discard pattern.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Null-checked and discarded; no member of this component reads the module, and
     * getDisableFragmentGetContextFix answers from its own empty set.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Ignored after the null check; ExcelsiorAPIService is produced by calling
     * NetworkModule_ProvideApiServiceFactory statically inside SingletonCImpl's SwitchingProvider.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Ignored after the null check; the OkHttp client is obtained from a static factory method at
     * the moment the API service is first built.
     */
    @Deprecated
    public Builder okHttpClientProvider(OkHttpClientProvider okHttpClientProvider) {
      Preconditions.checkNotNull(okHttpClientProvider);
      return this;
    }

    /**
     * Ignored after the null check; nothing else in this component references RadioAppModule.
     */
    @Deprecated
    public Builder radioAppModule(RadioAppModule radioAppModule) {
      Preconditions.checkNotNull(radioAppModule);
      return this;
    }

    /**
     * Validates that the context module was set, then constructs SingletonCImpl, whose constructor
     * only wraps its three shared bindings in lazy providers; none of the shared objects is
     * created at this point.
     */
    public ExcelsiorApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was skipped,
      // so a missing context fails when the graph is built, not on the first binding that needs
      // it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide component. One instance roots the whole tree and is passed by reference to
   * every child builder, so anything reached through singletonCImpl is shared by all activities,
   * fragments, services and ViewModels.
   */
  private static final class SingletonCImpl extends ExcelsiorApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to providers and child builders; it is the same object as this, given
     * explicitly because the nested classes are static and hold no implicit outer instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Built on the first get() and reused afterwards; every repository in the service, activity
     * and ViewModel components pulls this same ExcelsiorAPIService.
     */
    private Provider<ExcelsiorAPIService> provideApiServiceProvider;

    /**
     * One instance shared by every fragment and activity that takes a media controller, so
     * RadioFragment, TVFragment, PictureInPictureActivity and the rest all hold the same
     * MediaControllerSingleton object.
     */
    private Provider<MediaControllerSingleton> mediaControllerSingletonProvider;

    /**
     * Opened on first request through DatabaseModule using the Application from
     * applicationContextModule; EliminarRepository, ProfileRepository and FavoritosViewModel all
     * receive this one instance.
     */
    private Provider<ExcelsiorDatabase> provideExcelsiorDBProvider;

    /**
     * Stores the module before initialize; the providers created there only read it later, when
     * the database or a context-dependent binding is first requested.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Each shared binding gets a SwitchingProvider with a fixed id wrapped in DoubleCheck, which
     * builds the object on the first get() under a lock and caches it, so later calls from any
     * thread return the same instance. Nothing is constructed while initialize runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ExcelsiorAPIService>(singletonCImpl, 0));
      this.mediaControllerSingletonProvider = DoubleCheck.provider(new SwitchingProvider<MediaControllerSingleton>(singletonCImpl, 1));
      this.provideExcelsiorDBProvider = DoubleCheck.provider(new SwitchingProvider<ExcelsiorDatabase>(singletonCImpl, 2));
    }

    /**
     * Empty because no members of ExcelsiorApp are injected; the call has no effect.
     */
    @Override
    public void injectExcelsiorApp(ExcelsiorApp excelsiorApp) {
    }

    /**
     * Returns an empty set, so no binding supplies a value for the fragment getContext flag and
     * Hilt keeps its default behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new builder tied to this component; the retained component it builds
     * carries singletonCImpl so its descendants can reach the shared bindings.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new ServiceCBuilder; the service component it builds gets its own media
     * objects while still sharing this component's API service.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds the three shared bindings on demand by switching on id. The ids must match those used
     * in initialize: 0 for the API service, 1 for the media controller, 2 for the database.
     * Without the DoubleCheck wrappers, every get() here would construct a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravivel.data.web.ExcelsiorAPIService 
          // Builds the API service around an OkHttp client obtained right here; because the
          // DoubleCheck wrapper calls this case only once, the client is also created only once.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(OkHttpClientProvider_ProvideUnsafeOkHttpClientFactory.provideUnsafeOkHttpClient());

          case 1: // com.dravivel.data.utils.MediaControllerSingleton 
          // Plain constructor call with no dependencies; the sharing comes entirely from the
          // DoubleCheck wrapper around id 1.
          return (T) new MediaControllerSingleton();

          case 2: // com.dravivel.data.database.ExcelsiorDatabase 
          // Passes the Application taken from applicationContextModule to DatabaseModule's static
          // factory, so the database is given the application and never an activity.
          return (T) DatabaseModule_ProvideExcelsiorDBFactory.provideExcelsiorDB(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Reached only for an id outside 0 to 2, which initialize never uses; the AssertionError
          // carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds an ActivityRetainedCImpl from the parent alone; build() can be called any number of
   * times and each call yields an independent component.
   */
  private static final class ActivityRetainedCBuilder implements ExcelsiorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ExcelsiorApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Component that outlives individual activity instances across configuration changes. It owns
   * one ActivityRetainedLifecycle and is the parent of both activity components and ViewModel
   * components.
   */
  private static final class ActivityRetainedCImpl extends ExcelsiorApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Scoped to this component through DoubleCheck, so every caller of
     * getActivityRetainedLifecycle on the same retained component sees one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Activity components receive both the singleton and this retained component, so activities
     * built under the same retained component share its lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call triggers creation through the lifecycle module's static factory; later calls
     * return the cached lifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-binding dispatcher for the retained component: only id 0, the
     * ActivityRetainedLifecycle, is handled, and any other id raises AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service the component is built for; build() throws IllegalStateException if
   * service(...) was never called.
   */
  private static final class ServiceCBuilder implements ExcelsiorApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Stores the non-null service and returns this builder for chaining; a null argument throws
     * immediately.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ExcelsiorApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new MediaServiceModule is created for every service component, so module state is never
      // shared between service instances. The service object is passed on, but ServiceCImpl keeps
      // no reference to it.
      return new ServiceCImpl(singletonCImpl, new MediaServiceModule(), service);
    }
  }

  /**
   * Per-service component. Its three media providers are scoped to this instance, so within one
   * service the ExoPlayer, its data source factory and its audio attributes are each built once,
   * while another service's component builds its own set.
   */
  private static final class ServiceCImpl extends ExcelsiorApp_HiltComponents.ServiceC {
    private final MediaServiceModule mediaServiceModule;

    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The first get() builds the factory from the module and the application context; later gets
     * reuse it.
     */
    private Provider<DefaultDataSourceFactory> providesDatasourceFactoryProvider;

    private Provider<AudioAttributes> providesAudioAttributesProvider;

    /**
     * Building the player first forces the audio attributes provider, because case 1 of
     * SwitchingProvider reads it before calling the module.
     */
    private Provider<SimpleExoPlayer> providesExoPlayerProvider;

    /**
     * Stores the module before initialize so SwitchingProvider cases can reach it through
     * serviceCImpl.mediaServiceModule when a binding is first requested.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, MediaServiceModule mediaServiceModuleParam,
        Service service) {
      this.singletonCImpl = singletonCImpl;
      this.mediaServiceModule = mediaServiceModuleParam;

      initialize(mediaServiceModuleParam, service);

    }

    /**
     * Unscoped: each call creates a new RadioRepository around the shared API service.
     */
    private RadioRepository radioRepository() {
      return new RadioRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Also unscoped, so each RadioService injection receives a fresh ApiRadioSource with its own
     * fresh repository.
     */
    private ApiRadioSource apiRadioSource() {
      return new ApiRadioSource(radioRepository());
    }

    /**
     * Provider ids do not follow field order: the data source factory is 0, the ExoPlayer 1 and
     * the audio attributes 2. Assignment order does not matter, because no get() runs until
     * injection, by which point all three fields are set; the ids only have to match the switch
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MediaServiceModule mediaServiceModuleParam, final Service service) {
      this.providesDatasourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDataSourceFactory>(singletonCImpl, serviceCImpl, 0));
      this.providesAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, serviceCImpl, 2));
      this.providesExoPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SimpleExoPlayer>(singletonCImpl, serviceCImpl, 1));
    }

    /**
     * Delegates to the private helper that performs the field assignments.
     */
    @Override
    public void injectRadioService(RadioService radioService) {
      injectRadioService2(radioService);
    }

    @Override
    public void injectRadioServiceMedia(RadioServiceMedia radioServiceMedia) {
      injectRadioServiceMedia2(radioServiceMedia);
    }

    /**
     * Sets the data source factory, then the player, then the radio source. The player call may
     * build the audio attributes and the player on first use. Injecting again through the same
     * component reuses both but creates a new ApiRadioSource. The returned instance only allows
     * chaining and may be ignored.
     */
    @CanIgnoreReturnValue
    private RadioService injectRadioService2(RadioService instance) {
      RadioService_MembersInjector.injectDefaultDataSourceFactory(instance, providesDatasourceFactoryProvider.get());
      RadioService_MembersInjector.injectExoPlayer(instance, providesExoPlayerProvider.get());
      RadioService_MembersInjector.injectRadioSource(instance, apiRadioSource());
      return instance;
    }

    /**
     * Gives RadioServiceMedia this component's scoped player and data source factory; unlike
     * RadioService, it receives no radio source.
     */
    @CanIgnoreReturnValue
    private RadioServiceMedia injectRadioServiceMedia2(RadioServiceMedia instance) {
      RadioServiceMedia_MembersInjector.injectExoPlayer(instance, providesExoPlayerProvider.get());
      RadioServiceMedia_MembersInjector.injectDataSourceFactory(instance, providesDatasourceFactoryProvider.get());
      return instance;
    }

    /**
     * Dispatcher for the three service-scoped media bindings. It reads the module and the context
     * through the component references it holds, so it depends on the enclosing component's
     * constructor having finished.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.google.android.exoplayer2.upstream.DefaultDataSourceFactory 
          // Passes the application context, taken from the singleton component's module, as the
          // Context argument; the Service instance is never handed to the module.
          return (T) MediaServiceModule_ProvidesDatasourceFactoryFactory.providesDatasourceFactory(serviceCImpl.mediaServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.google.android.exoplayer2.SimpleExoPlayer 
          // Shows the chained scoping: the first request for id 1 calls
          // providesAudioAttributesProvider.get(), which runs case 2 once and caches it. The
          // player then receives those attributes, and any later request for audio attributes
          // returns the same object.
          return (T) MediaServiceModule_ProvidesExoPlayerFactory.providesExoPlayer(serviceCImpl.mediaServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), serviceCImpl.providesAudioAttributesProvider.get());

          case 2: // com.google.android.exoplayer2.audio.AudioAttributes 
          return (T) MediaServiceModule_ProvidesAudioAttributesFactory.providesAudioAttributes(serviceCImpl.mediaServiceModule);

          // Unreachable with the ids used in initialize; an unknown id is reported through
          // AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds a view component nested under a fragment; a non-null View must be supplied before
   * build(), or build() throws.
   */
  private static final class ViewWithFragmentCBuilder implements ExcelsiorApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ExcelsiorApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds only its ancestors. It defines no bindings of its own, and the View given to the
   * constructor is not stored.
   */
  private static final class ViewWithFragmentCImpl extends ExcelsiorApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View view) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Builder for per-fragment components; fragment(...) must be called before build(), or build()
   * throws.
   */
  private static final class FragmentCBuilder implements ExcelsiorApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ExcelsiorApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-fragment component. It injects the shared MediaControllerSingleton into five fragment
   * types, leaves the rest untouched, and forwards ViewModel factory requests to its activity
   * component.
   */
  private static final class FragmentCImpl extends ExcelsiorApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument is accepted but not kept; no binding here depends on it.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragment) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each public entry point delegates to a private helper that sets the injected fields.
     */
    @Override
    public void injectContenidoFragment(ContenidoFragment contenidoFragment) {
      injectContenidoFragment2(contenidoFragment);
    }

    @Override
    public void injectSpecialVideosFragment(SpecialVideosFragment specialVideosFragment) {
      injectSpecialVideosFragment2(specialVideosFragment);
    }

    @Override
    public void injectPortadaFragment(PortadaFragment portadaFragment) {
      injectPortadaFragment2(portadaFragment);
    }

    @Override
    public void injectRadioFragment(RadioFragment radioFragment) {
      injectRadioFragment2(radioFragment);
    }

    @Override
    public void injectTVFragment(TVFragment tVFragment) {
      injectTVFragment2(tVFragment);
    }

    /**
     * Empty: this fragment has no injected fields, so it is served only through the ViewModel
     * factory path. The same holds for every empty method down to injectSuplementosFragment.
     */
    @Override
    public void injectAnunciateFragment(AnunciateFragment anunciateFragment) {
    }

    @Override
    public void injectChannelFragment(ChannelFragment channelFragment) {
    }

    @Override
    public void injectDelDiaFragment(DelDiaFragment delDiaFragment) {
    }

    @Override
    public void injectDineroFragment(DineroFragment dineroFragment) {
    }

    @Override
    public void injectDirectorioFragment(DirectorioFragment directorioFragment) {
    }

    @Override
    public void injectImpresoFragment(ImpresoFragment impresoFragment) {
    }

    @Override
    public void injectLastFragment(LastFragment lastFragment) {
    }

    @Override
    public void injectLegalFragment(LegalFragment legalFragment) {
    }

    @Override
    public void injectLeidoFragment(LeidoFragment leidoFragment) {
    }

    @Override
    public void injectOpinionFragment(OpinionFragment opinionFragment) {
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
    }

    @Override
    public void injectSpecialBodyFragment(SpecialBodyFragment specialBodyFragment) {
    }

    @Override
    public void injectSpecialCompleteFragment(SpecialCompleteFragment specialCompleteFragment) {
    }

    @Override
    public void injectSpecialGalleryFragment(SpecialGalleryFragment specialGalleryFragment) {
    }

    @Override
    public void injectSuplementosFragment(SuplementosFragment suplementosFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels are resolved with the
     * activity's key set and with a ViewModel builder bound to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component down so that views inside the fragment can reach all four
     * ancestor levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Hands the fragment the single app-wide MediaControllerSingleton; because that provider is
     * DoubleCheck-scoped, whichever fragment or activity asks first causes its creation.
     */
    @CanIgnoreReturnValue
    private ContenidoFragment injectContenidoFragment2(ContenidoFragment instance) {
      ContenidoFragment_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerSingletonProvider.get());
      return instance;
    }

    /**
     * Uses YouTubePlayerFragmentX's injector for the media controller field, as PortadaFragment
     * and TVFragment do below; all three receive the same instance as ContenidoFragment and
     * RadioFragment.
     */
    @CanIgnoreReturnValue
    private SpecialVideosFragment injectSpecialVideosFragment2(SpecialVideosFragment instance) {
      YouTubePlayerFragmentX_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerSingletonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PortadaFragment injectPortadaFragment2(PortadaFragment instance) {
      YouTubePlayerFragmentX_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerSingletonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RadioFragment injectRadioFragment2(RadioFragment instance) {
      RadioFragment_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerSingletonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TVFragment injectTVFragment2(TVFragment instance) {
      YouTubePlayerFragmentX_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerSingletonProvider.get());
      return instance;
    }
  }

  /**
   * Builder for views not attached to a fragment; it needs only the activity chain and a non-null
   * View.
   */
  private static final class ViewCBuilder implements ExcelsiorApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ExcelsiorApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCImpl, it defines no bindings and drops the View it is built with.
   */
  private static final class ViewCImpl extends ExcelsiorApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Builder for per-activity components; activity(...) must be set, or build() throws
   * IllegalStateException.
   */
  private static final class ActivityCBuilder implements ExcelsiorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ExcelsiorApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. Most activities that take injection receive a new MenuRepository,
   * while PictureInPictureActivity gets the shared media controller instead. It also owns the
   * ViewModel key set and hands out ViewModel, fragment and view builders.
   */
  private static final class ActivityCImpl extends ExcelsiorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is not kept; no binding in this component uses it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Unscoped, so each activity injection builds a separate MenuRepository, and all of them share
     * the Application and the single ExcelsiorAPIService.
     */
    private MenuRepository menuRepository() {
      return new MenuRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get());
    }

    @Override
    public void injectAjustesActivity(AjustesActivity ajustesActivity) {
      injectAjustesActivity2(ajustesActivity);
    }

    /**
     * Empty: this activity has no injected fields. The same applies to every other empty inject
     * method in this component.
     */
    @Override
    public void injectBienvenidaActivity(BienvenidaActivity bienvenidaActivity) {
    }

    @Override
    public void injectBuscadorActivity(BuscadorActivity buscadorActivity) {
    }

    @Override
    public void injectContactoActivity(ContactoActivity contactoActivity) {
      injectContactoActivity2(contactoActivity);
    }

    @Override
    public void injectDelDiaCompletaActivity(DelDiaCompletaActivity delDiaCompletaActivity) {
    }

    @Override
    public void injectDetalleActivity(DetalleActivity detalleActivity) {
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
    }

    @Override
    public void injectEliminarActivity(EliminarActivity eliminarActivity) {
    }

    @Override
    public void injectFavoritosActivity(FavoritosActivity favoritosActivity) {
      injectFavoritosActivity2(favoritosActivity);
    }

    @Override
    public void injectHistoricActivity(HistoricActivity historicActivity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectPictureInPictureActivity(
        PictureInPictureActivity pictureInPictureActivity) {
      injectPictureInPictureActivity2(pictureInPictureActivity);
    }

    @Override
    public void injectLegalActivity(LegalActivity legalActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMenuLegalActivity(MenuLegalActivity menuLegalActivity) {
      injectMenuLegalActivity2(menuLegalActivity);
    }

    @Override
    public void injectMenuRegistroActivity(MenuRegistroActivity menuRegistroActivity) {
    }

    @Override
    public void injectMisNoticiasActivity(MisNoticiasActivity misNoticiasActivity) {
      injectMisNoticiasActivity2(misNoticiasActivity);
    }

    @Override
    public void injectMisNoticiasSeccionActivity(
        MisNoticiasSeccionActivity misNoticiasSeccionActivity) {
      injectMisNoticiasSeccionActivity2(misNoticiasSeccionActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }

    @Override
    public void injectPerfilActivity(PerfilActivity perfilActivity) {
      injectPerfilActivity2(perfilActivity);
    }

    @Override
    public void injectRegistroContrasenaActivity(
        RegistroContrasenaActivity registroContrasenaActivity) {
    }

    @Override
    public void injectSearchFavoritosActivity(SearchFavoritosActivity searchFavoritosActivity) {
    }

    @Override
    public void injectSeccionesActivity(SeccionesActivity seccionesActivity) {
      injectSeccionesActivity2(seccionesActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectSuscribeteActivity(SuscribeteActivity suscribeteActivity) {
      injectSuscribeteActivity2(suscribeteActivity);
    }

    @Override
    public void injectTagActivity(TagActivity tagActivity) {
    }

    /**
     * Each call builds a new factory from the current key set and a new ViewModelCBuilder tied to
     * the retained component, so ViewModels created through it get a ViewModel component under
     * that retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the class-name keys of the ViewModels that can be built from the graph; the factory
     * uses this set to decide which ViewModel classes it creates through the ViewModel component.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Holds 33 entries, one per entry of getHiltViewModelMap. Two MisNoticiasViewModel classes
      // appear, told apart only by package, which is why the second key factory is written fully
      // qualified.
      return ImmutableSet.<String>of(AnunciateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BienvenidaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuscadorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContenidoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DelDiaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetalleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DineroViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DirectorioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EliminarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EspecialesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritosSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoricViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ImpresoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LastViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegalViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeidoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationControllerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OpinionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PictureInPictureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PortadaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RadioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpecialCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpecialVideosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuplementosViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TVViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TagViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a fresh builder on each call; the caller must supply a SavedStateHandle and a
     * ViewModelLifecycle before building.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Child builders receive the full ancestor chain, ending with this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The same pattern holds for every MenuRepository consumer below: each injected activity gets
     * a fresh repository from menuRepository().
     */
    @CanIgnoreReturnValue
    private AjustesActivity injectAjustesActivity2(AjustesActivity instance) {
      AjustesActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private ContactoActivity injectContactoActivity2(ContactoActivity instance) {
      ContactoActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private FavoritosActivity injectFavoritosActivity2(FavoritosActivity instance) {
      FavoritosActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    /**
     * The one activity here that gets the shared media controller rather than a repository; it
     * receives the same MediaControllerSingleton as the media fragments.
     */
    @CanIgnoreReturnValue
    private PictureInPictureActivity injectPictureInPictureActivity2(
        PictureInPictureActivity instance) {
      PictureInPictureActivity_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerSingletonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MenuLegalActivity injectMenuLegalActivity2(MenuLegalActivity instance) {
      MenuLegalActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private MisNoticiasActivity injectMisNoticiasActivity2(MisNoticiasActivity instance) {
      MisNoticiasActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private MisNoticiasSeccionActivity injectMisNoticiasSeccionActivity2(
        MisNoticiasSeccionActivity instance) {
      MisNoticiasSeccionActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private PerfilActivity injectPerfilActivity2(PerfilActivity instance) {
      PerfilActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private SeccionesActivity injectSeccionesActivity2(SeccionesActivity instance) {
      SeccionesActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private SuscribeteActivity injectSuscribeteActivity2(SuscribeteActivity instance) {
      SuscribeteActivity_MembersInjector.injectRepository(instance, menuRepository());
      return instance;
    }
  }

  /**
   * Builder for one ViewModel's component; both savedStateHandle(...) and viewModelLifecycle(...)
   * are mandatory.
   */
  private static final class ViewModelCBuilder implements ExcelsiorApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle before the lifecycle, so when both are missing the error names
     * SavedStateHandle.
     */
    @Override
    public ExcelsiorApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-ViewModel component that exposes a map from ViewModel class name to provider. Its
   * providers are not scoped, so each get() constructs a new ViewModel along with a new
   * repository, while the API service and the database still come from the singleton component.
   */
  private static final class ViewModelCImpl extends ExcelsiorApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is assigned once in initialize and read only through
     * getHiltViewModelMap.
     */
    private Provider<AnunciateViewModel> anunciateViewModelProvider;

    private Provider<BienvenidaViewModel> bienvenidaViewModelProvider;

    private Provider<BuscadorViewModel> buscadorViewModelProvider;

    private Provider<ChannelViewModel> channelViewModelProvider;

    private Provider<ContenidoViewModel> contenidoViewModelProvider;

    private Provider<DelDiaViewModel> delDiaViewModelProvider;

    private Provider<DetalleViewModel> detalleViewModelProvider;

    private Provider<DineroViewModel> dineroViewModelProvider;

    private Provider<DirectorioViewModel> directorioViewModelProvider;

    private Provider<EliminarViewModel> eliminarViewModelProvider;

    private Provider<EspecialesViewModel> especialesViewModelProvider;

    private Provider<FavoritosSearchViewModel> favoritosSearchViewModelProvider;

    private Provider<FavoritosViewModel> favoritosViewModelProvider;

    private Provider<HistoricViewModel> historicViewModelProvider;

    private Provider<ImpresoViewModel> impresoViewModelProvider;

    private Provider<LastViewModel> lastViewModelProvider;

    private Provider<LegalViewModel> legalViewModelProvider;

    private Provider<LeidoViewModel> leidoViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MisNoticiasViewModel> misNoticiasViewModelProvider;

    /**
     * Second provider, for the MisNoticiasViewModel in the viewmodel package; that class needs a
     * NotesRepository, whereas the config-package class takes no arguments.
     */
    private Provider<com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel> misNoticiasViewModelProvider2;

    private Provider<NotificationControllerViewModel> notificationControllerViewModelProvider;

    private Provider<OpinionViewModel> opinionViewModelProvider;

    private Provider<PictureInPictureViewModel> pictureInPictureViewModelProvider;

    private Provider<PortadaViewModel> portadaViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RadioViewModel> radioViewModelProvider;

    private Provider<SpecialCompleteViewModel> specialCompleteViewModelProvider;

    private Provider<SpecialVideosViewModel> specialVideosViewModelProvider;

    private Provider<SuplementosViewModel> suplementosViewModelProvider;

    private Provider<TVViewModel> tVViewModelProvider;

    private Provider<TagViewModel> tagViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle are handed to initialize, but no ViewModel
     * constructor here takes either of them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each repository method below builds a new instance per call, wrapping the shared API service
     * and, for some, the shared database or context.
     */
    private AnunciateRepository anunciateRepository() {
      return new AnunciateRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private BuscadorRepository buscadorRepository() {
      return new BuscadorRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private ChannelRepository channelRepository() {
      return new ChannelRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private NotesRepository notesRepository() {
      return new NotesRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private DelDiaRepository delDiaRepository() {
      return new DelDiaRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Requests the database before the API service; whichever caller asks for the database first,
     * anywhere in the app, makes DatabaseModule create it.
     */
    private EliminarRepository eliminarRepository() {
      return new EliminarRepository(singletonCImpl.provideExcelsiorDBProvider.get(), singletonCImpl.provideApiServiceProvider.get());
    }

    private SpecialsRepository specialsRepository() {
      return new SpecialsRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Receives the application Context, where MenuRepository receives the Application object.
     */
    private FavoritosRepository favoritosRepository() {
      return new FavoritosRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get());
    }

    private HistoricRepository historicRepository() {
      return new HistoricRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private LastRepository lastRepository() {
      return new LastRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private LegalRepository legalRepository() {
      return new LegalRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private LeidoRepository leidoRepository() {
      return new LeidoRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Used by both LoginViewModel and ProfileViewModel, and each of them still receives its own
     * instance.
     */
    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonCImpl.provideExcelsiorDBProvider.get(), singletonCImpl.provideApiServiceProvider.get());
    }

    private PortadaRepository portadaRepository() {
      return new PortadaRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private RadioRepository radioRepository() {
      return new RadioRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private SuplementosRepository suplementosRepository() {
      return new SuplementosRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    private TVRepository tVRepository() {
      return new TVRepository(singletonCImpl.provideApiServiceProvider.get());
    }

    /**
     * Assigns providers ids 0 to 32 in alphabetical order of ViewModel name. The id given to a
     * field must equal the case in SwitchingProvider.get that builds that ViewModel, and
     * getHiltViewModelMap must pair each field with the matching class name.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.anunciateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.bienvenidaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.buscadorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.channelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.contenidoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.delDiaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.detalleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dineroViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.directorioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.eliminarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.especialesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.favoritosSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.favoritosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.historicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.impresoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.lastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.legalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.leidoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.misNoticiasViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // Id 20 is the viewmodel-package MisNoticiasViewModel; id 19 is the config-package one.
      this.misNoticiasViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationControllerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.opinionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.pictureInPictureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.portadaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.radioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.specialCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.specialVideosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.suplementosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.tVViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Returns a new immutable map on every call. The raw Provider cast is needed because, under
     * Java generics, a Provider of a specific ViewModel subtype is not a Provider<ViewModel>; the
     * values are only ever read as ViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must be unique, since ImmutableMap's build()
      // throws on duplicate keys; the expected size of 33 matches the number of put calls. For
      // example, the key of DetalleViewModel returns detalleViewModelProvider, whose get() runs
      // case 6.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel", ((Provider) anunciateViewModelProvider)).put("com.dravivel.presentation.bienvenida.BienvenidaViewModel", ((Provider) bienvenidaViewModelProvider)).put("com.dravivel.presentation.buscador.BuscadorViewModel", ((Provider) buscadorViewModelProvider)).put("com.dravivel.presentation.secciones.channel.ChannelViewModel", ((Provider) channelViewModelProvider)).put("com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel", ((Provider) contenidoViewModelProvider)).put("com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel", ((Provider) delDiaViewModelProvider)).put("com.dravivel.presentation.detalle.viewmodel.DetalleViewModel", ((Provider) detalleViewModelProvider)).put("com.dravivel.presentation.secciones.dinero.DineroViewModel", ((Provider) dineroViewModelProvider)).put("com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel", ((Provider) directorioViewModelProvider)).put("com.dravivel.presentation.ajustes.eliminar.EliminarViewModel", ((Provider) eliminarViewModelProvider)).put("com.dravivel.presentation.especiales.EspecialesViewModel", ((Provider) especialesViewModelProvider)).put("com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel", ((Provider) favoritosSearchViewModelProvider)).put("com.dravivel.presentation.favoritos.FavoritosViewModel", ((Provider) favoritosViewModelProvider)).put("com.dravivel.presentation.historic.HistoricViewModel", ((Provider) historicViewModelProvider)).put("com.dravivel.presentation.home.impreso.ImpresoViewModel", ((Provider) impresoViewModelProvider)).put("com.dravivel.presentation.secciones.last.LastViewModel", ((Provider) lastViewModelProvider)).put("com.dravivel.presentation.legal.LegalViewModel", ((Provider) legalViewModelProvider)).put("com.dravivel.presentation.secciones.leido.LeidoViewModel", ((Provider) leidoViewModelProvider)).put("com.dravivel.presentation.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.dravivel.presentation.misNoticias.config.MisNoticiasViewModel", ((Provider) misNoticiasViewModelProvider)).put("com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel", ((Provider) misNoticiasViewModelProvider2)).put("com.dravivel.presentation.notifications.NotificationControllerViewModel", ((Provider) notificationControllerViewModelProvider)).put("com.dravivel.presentation.secciones.opinion.OpinionViewModel", ((Provider) opinionViewModelProvider)).put("com.dravivel.presentation.home.tv.pip.PictureInPictureViewModel", ((Provider) pictureInPictureViewModelProvider)).put("com.dravivel.presentation.home.portada.PortadaViewModel", ((Provider) portadaViewModelProvider)).put("com.dravivel.presentation.secciones.post.PostViewModel", ((Provider) postViewModelProvider)).put("com.dravivel.presentation.perfil.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.dravivel.presentation.home.radio.RadioViewModel", ((Provider) radioViewModelProvider)).put("com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel", ((Provider) specialCompleteViewModelProvider)).put("com.dravivel.presentation.especiales.videos.SpecialVideosViewModel", ((Provider) specialVideosViewModelProvider)).put("com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel", ((Provider) suplementosViewModelProvider)).put("com.dravivel.presentation.home.tv.TVViewModel", ((Provider) tVViewModelProvider)).put("com.dravivel.presentation.tag.TagViewModel", ((Provider) tagViewModelProvider)).build();
    }

    /**
     * Builds one ViewModel per get() by switching on id. Repositories come from viewModelCImpl's
     * helper methods, and context and database come from singletonCImpl; the activityRetainedCImpl
     * reference is held, but no case reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case constructs fresh objects. The path for id 4: notesRepository() wraps the
        // cached API service, which is built here only if no earlier caller requested it, in a new
        // NotesRepository, and that repository is passed to a new ContenidoViewModel.
        switch (id) {
          case 0: // com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel 
          return (T) new AnunciateViewModel(viewModelCImpl.anunciateRepository());

          case 1: // com.dravivel.presentation.bienvenida.BienvenidaViewModel 
          // Takes only the application context and no repository.
          return (T) new BienvenidaViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.dravivel.presentation.buscador.BuscadorViewModel 
          return (T) new BuscadorViewModel(viewModelCImpl.buscadorRepository());

          case 3: // com.dravivel.presentation.secciones.channel.ChannelViewModel 
          return (T) new ChannelViewModel(viewModelCImpl.channelRepository());

          case 4: // com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel 
          // NotesRepository also backs ids 6, 20, 22 and 25; each of those ViewModels gets a
          // separate repository instance.
          return (T) new ContenidoViewModel(viewModelCImpl.notesRepository());

          case 5: // com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel 
          return (T) new DelDiaViewModel(viewModelCImpl.delDiaRepository());

          case 6: // com.dravivel.presentation.detalle.viewmodel.DetalleViewModel 
          return (T) new DetalleViewModel(viewModelCImpl.notesRepository());

          case 7: // com.dravivel.presentation.secciones.dinero.DineroViewModel 
          // DineroViewModel and TagViewModel at id 32 also take a ChannelRepository, each
          // receiving its own instance.
          return (T) new DineroViewModel(viewModelCImpl.channelRepository());

          case 8: // com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel 
          // Uses the same repository type as AnunciateViewModel, but not the same instance.
          return (T) new DirectorioViewModel(viewModelCImpl.anunciateRepository());

          case 9: // com.dravivel.presentation.ajustes.eliminar.EliminarViewModel 
          return (T) new EliminarViewModel(viewModelCImpl.eliminarRepository());

          case 10: // com.dravivel.presentation.especiales.EspecialesViewModel 
          return (T) new EspecialesViewModel(viewModelCImpl.specialsRepository());

          case 11: // com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel 
          return (T) new FavoritosSearchViewModel(viewModelCImpl.favoritosRepository());

          case 12: // com.dravivel.presentation.favoritos.FavoritosViewModel 
          // Skips repositories and receives the application context and the shared database
          // directly; calling this provider opens the database if nothing has opened it yet.
          return (T) new FavoritosViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideExcelsiorDBProvider.get());

          case 13: // com.dravivel.presentation.historic.HistoricViewModel 
          return (T) new HistoricViewModel(viewModelCImpl.historicRepository());

          case 14: // com.dravivel.presentation.home.impreso.ImpresoViewModel 
          // Takes no constructor arguments, as do the config MisNoticiasViewModel at 19 and
          // PictureInPictureViewModel at 23.
          return (T) new ImpresoViewModel();

          case 15: // com.dravivel.presentation.secciones.last.LastViewModel 
          return (T) new LastViewModel(viewModelCImpl.lastRepository());

          case 16: // com.dravivel.presentation.legal.LegalViewModel 
          return (T) new LegalViewModel(viewModelCImpl.legalRepository());

          case 17: // com.dravivel.presentation.secciones.leido.LeidoViewModel 
          return (T) new LeidoViewModel(viewModelCImpl.leidoRepository());

          case 18: // com.dravivel.presentation.login.LoginViewModel 
          // Login goes through ProfileRepository, so building it touches both the database and the
          // API service.
          return (T) new LoginViewModel(viewModelCImpl.profileRepository());

          case 19: // com.dravivel.presentation.misNoticias.config.MisNoticiasViewModel 
          return (T) new MisNoticiasViewModel();

          case 20: // com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel 
          // Written fully qualified to avoid clashing with the imported config-package
          // MisNoticiasViewModel.
          return (T) new com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel(viewModelCImpl.notesRepository());

          case 21: // com.dravivel.presentation.notifications.NotificationControllerViewModel 
          return (T) new NotificationControllerViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.dravivel.presentation.secciones.opinion.OpinionViewModel 
          return (T) new OpinionViewModel(viewModelCImpl.notesRepository());

          case 23: // com.dravivel.presentation.home.tv.pip.PictureInPictureViewModel 
          return (T) new PictureInPictureViewModel();

          case 24: // com.dravivel.presentation.home.portada.PortadaViewModel 
          return (T) new PortadaViewModel(viewModelCImpl.portadaRepository());

          case 25: // com.dravivel.presentation.secciones.post.PostViewModel 
          return (T) new PostViewModel(viewModelCImpl.notesRepository());

          case 26: // com.dravivel.presentation.perfil.ProfileViewModel 
          // The repository argument is evaluated before the context argument; each ViewModel gets
          // a new repository around the shared database and API service.
          return (T) new ProfileViewModel(viewModelCImpl.profileRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.dravivel.presentation.home.radio.RadioViewModel 
          return (T) new RadioViewModel(viewModelCImpl.radioRepository());

          case 28: // com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel 
          // SpecialsRepository is used at ids 10, 28 and 29, each with its own instance.
          return (T) new SpecialCompleteViewModel(viewModelCImpl.specialsRepository());

          case 29: // com.dravivel.presentation.especiales.videos.SpecialVideosViewModel 
          return (T) new SpecialVideosViewModel(viewModelCImpl.specialsRepository());

          case 30: // com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel 
          return (T) new SuplementosViewModel(viewModelCImpl.suplementosRepository());

          case 31: // com.dravivel.presentation.home.tv.TVViewModel 
          return (T) new TVViewModel(viewModelCImpl.tVRepository());

          case 32: // com.dravivel.presentation.tag.TagViewModel 
          return (T) new TagViewModel(viewModelCImpl.channelRepository());

          // Any id outside 0 to 32 fails with AssertionError; initialize never produces one.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
