/*
 * Declares the app's Hilt dependency-injection graph as one root Dagger component and six
 * subcomponents, all nested as static types of a holder class. SingletonC is the root and reaches
 * ActivityRetainedC and ServiceC; ActivityRetainedC reaches ActivityC and ViewModelC; ActivityC
 * reaches FragmentC and ViewC; FragmentC reaches ViewWithFragmentC. Each link comes from a small
 * builder module listed in the parent's modules; it names the child subcomponent and binds the
 * child's Builder to Hilt's matching builder interface. Hilt's component managers fetch those
 * builders through entry-point interfaces the parents implement, so a child can only be built once
 * its parent exists, and bindings are visible downward only.
 */
package com.dravivel;

import com.dravivel.data.database.DatabaseModule;
import com.dravivel.data.exoplayer.RadioService_GeneratedInjector;
import com.dravivel.data.exoplayer.service.RadioServiceMedia_GeneratedInjector;
import com.dravivel.data.raw.RawDataModule;
import com.dravivel.data.utils.MediaServiceModule;
import com.dravivel.data.utils.RadioAppModule;
import com.dravivel.data.web.NetworkModule;
import com.dravivel.data.web.OkHttpClientProvider;
import com.dravivel.presentation.ajustes.AjustesActivity_GeneratedInjector;
import com.dravivel.presentation.ajustes.eliminar.EliminarActivity_GeneratedInjector;
import com.dravivel.presentation.ajustes.eliminar.EliminarViewModel_HiltModules;
import com.dravivel.presentation.bienvenida.BienvenidaActivity_GeneratedInjector;
import com.dravivel.presentation.bienvenida.BienvenidaViewModel_HiltModules;
import com.dravivel.presentation.buscador.BuscadorActivity_GeneratedInjector;
import com.dravivel.presentation.buscador.BuscadorViewModel_HiltModules;
import com.dravivel.presentation.contacto.ContactoActivity_GeneratedInjector;
import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateFragment_GeneratedInjector;
import com.dravivel.presentation.contacto.adapter.anunciate.AnunciateViewModel_HiltModules;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioFragment_GeneratedInjector;
import com.dravivel.presentation.contacto.adapter.directorio.DirectorioViewModel_HiltModules;
import com.dravivel.presentation.detalle.DetalleActivity_GeneratedInjector;
import com.dravivel.presentation.detalle.adapter.contenido.ContenidoFragment_GeneratedInjector;
import com.dravivel.presentation.detalle.viewmodel.ContenidoViewModel_HiltModules;
import com.dravivel.presentation.detalle.viewmodel.DetalleViewModel_HiltModules;
import com.dravivel.presentation.especiales.EspecialesViewModel_HiltModules;
import com.dravivel.presentation.especiales.body.SpecialBodyFragment_GeneratedInjector;
import com.dravivel.presentation.especiales.complete.SpecialCompleteFragment_GeneratedInjector;
import com.dravivel.presentation.especiales.complete.SpecialCompleteViewModel_HiltModules;
import com.dravivel.presentation.especiales.gallery.SpecialGalleryFragment_GeneratedInjector;
import com.dravivel.presentation.especiales.videos.SpecialVideosFragment_GeneratedInjector;
import com.dravivel.presentation.especiales.videos.SpecialVideosViewModel_HiltModules;
import com.dravivel.presentation.favoritos.FavoritosActivity_GeneratedInjector;
import com.dravivel.presentation.favoritos.FavoritosViewModel_HiltModules;
import com.dravivel.presentation.favoritos.search.FavoritosSearchViewModel_HiltModules;
import com.dravivel.presentation.favoritos.search.SearchFavoritosActivity_GeneratedInjector;
import com.dravivel.presentation.historic.HistoricActivity_GeneratedInjector;
import com.dravivel.presentation.historic.HistoricViewModel_HiltModules;
import com.dravivel.presentation.home.HomeActivity_GeneratedInjector;
import com.dravivel.presentation.home.impreso.ImpresoFragment_GeneratedInjector;
import com.dravivel.presentation.home.impreso.ImpresoViewModel_HiltModules;
import com.dravivel.presentation.home.impreso.deldia.DelDiaFragment_GeneratedInjector;
import com.dravivel.presentation.home.impreso.deldia.DelDiaViewModel_HiltModules;
import com.dravivel.presentation.home.impreso.deldia.completa.DelDiaCompletaActivity_GeneratedInjector;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosFragment_GeneratedInjector;
import com.dravivel.presentation.home.impreso.suplementos.SuplementosViewModel_HiltModules;
import com.dravivel.presentation.home.portada.PortadaFragment_GeneratedInjector;
import com.dravivel.presentation.home.portada.PortadaViewModel_HiltModules;
import com.dravivel.presentation.home.radio.RadioFragment_GeneratedInjector;
import com.dravivel.presentation.home.radio.RadioViewModel_HiltModules;
import com.dravivel.presentation.home.tv.TVFragment_GeneratedInjector;
import com.dravivel.presentation.home.tv.TVViewModel_HiltModules;
import com.dravivel.presentation.home.tv.pip.PictureInPictureActivity_GeneratedInjector;
import com.dravivel.presentation.home.tv.pip.PictureInPictureViewModel_HiltModules;
import com.dravivel.presentation.legal.LegalActivity_GeneratedInjector;
import com.dravivel.presentation.legal.LegalFragment_GeneratedInjector;
import com.dravivel.presentation.legal.LegalViewModel_HiltModules;
import com.dravivel.presentation.legal.menu.MenuLegalActivity_GeneratedInjector;
import com.dravivel.presentation.login.LoginActivity_GeneratedInjector;
import com.dravivel.presentation.login.LoginViewModel_HiltModules;
import com.dravivel.presentation.misNoticias.MisNoticiasActivity_GeneratedInjector;
import com.dravivel.presentation.misNoticias.config.MisNoticiasViewModel_HiltModules;
import com.dravivel.presentation.misNoticias.misnoticiasseccion.MisNoticiasSeccionActivity_GeneratedInjector;
import com.dravivel.presentation.notifications.NotificationActivity_GeneratedInjector;
import com.dravivel.presentation.notifications.NotificationControllerViewModel_HiltModules;
import com.dravivel.presentation.perfil.PerfilActivity_GeneratedInjector;
import com.dravivel.presentation.perfil.ProfileViewModel_HiltModules;
import com.dravivel.presentation.perfil.edit.EditProfileActivity_GeneratedInjector;
import com.dravivel.presentation.registro.menu.MenuRegistroActivity_GeneratedInjector;
import com.dravivel.presentation.registro.registroContra.RegistroContrasenaActivity_GeneratedInjector;
import com.dravivel.presentation.secciones.SeccionesActivity_GeneratedInjector;
import com.dravivel.presentation.secciones.channel.ChannelFragment_GeneratedInjector;
import com.dravivel.presentation.secciones.channel.ChannelViewModel_HiltModules;
import com.dravivel.presentation.secciones.dinero.DineroFragment_GeneratedInjector;
import com.dravivel.presentation.secciones.dinero.DineroViewModel_HiltModules;
import com.dravivel.presentation.secciones.last.LastFragment_GeneratedInjector;
import com.dravivel.presentation.secciones.last.LastViewModel_HiltModules;
import com.dravivel.presentation.secciones.leido.LeidoFragment_GeneratedInjector;
import com.dravivel.presentation.secciones.leido.LeidoViewModel_HiltModules;
import com.dravivel.presentation.secciones.opinion.OpinionFragment_GeneratedInjector;
import com.dravivel.presentation.secciones.opinion.OpinionViewModel_HiltModules;
import com.dravivel.presentation.secciones.post.PostFragment_GeneratedInjector;
import com.dravivel.presentation.secciones.post.PostViewModel_HiltModules;
import com.dravivel.presentation.splash.SplashActivity_GeneratedInjector;
import com.dravivel.presentation.suscribete.SuscribeteActivity_GeneratedInjector;
import com.dravivel.presentation.tag.TagActivity_GeneratedInjector;
import com.dravivel.presentation.tag.TagViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups every component of the graph under one name, so modules refer to them as
 * ExcelsiorApp_HiltComponents.X; it holds no state of its own.
 */
public final class ExcelsiorApp_HiltComponents {
  /**
   * Private and empty, so the holder cannot be instantiated from outside; only its nested types
   * are used.
   */
  private ExcelsiorApp_HiltComponents() {
  }

  /**
   * Makes ActivityRetainedC a child of whichever component installs this module; SingletonC lists
   * it, so retained-scope bindings can see every singleton binding but not the reverse.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the concrete ActivityRetainedC.Builder as Hilt's generic
     * ActivityRetainedComponentBuilder, which SingletonC's
     * ActivityRetainedComponentBuilderEntryPoint hands to the retained-component manager; without
     * this binding that entry point would have nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder activityRetainedCBuilder);
  }

  /**
   * Installed in SingletonC, so each service graph is a direct child of the application graph and
   * a sibling of the activity branch; nothing bound in ActivityRetainedC or below is visible to
   * services.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager get a ServiceC builder through SingletonC's
     * ServiceComponentBuilderEntryPoint without naming ServiceC itself.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder serviceCBuilder);
  }

  /**
   * Listed in ActivityRetainedC, so an ActivityC can only be built from a retained graph and
   * inherits its bindings, including the ViewModel key set.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Bound so that ActivityComponentManager can ask the retained graph, through
     * ActivityComponentBuilderEntryPoint, for a generic ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder activityCBuilder);
  }

  /**
   * Also listed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: a ViewModel
   * can draw on retained and singleton bindings but never on activity or fragment ones.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Supplies the builder HiltViewModelFactory uses to create a fresh ViewModelC for each
     * ViewModel it constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder viewModelCBuilder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity graph for views attached directly
   * to an activity.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager reads this builder through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder viewCBuilder);
  }

  /**
   * Installed in ActivityC, so every fragment graph nests inside its host activity's graph and can
   * see activity bindings.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Returned to FragmentComponentManager through ActivityC's FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder fragmentCBuilder);
  }

  /**
   * Installed in FragmentC, so a view created inside a fragment gets a graph that can see
   * fragment, activity, retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ExcelsiorApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder viewWithFragmentCBuilder);
  }

  /**
   * Service-level graph; MediaServiceModule is installed only here, so its bindings can be
   * injected only into the two service types whose injector interfaces this class implements, each
   * of which adds one members-injection method.
   */
  @Subcomponent(
      modules = MediaServiceModule.class
  )
  public abstract static class ServiceC implements RadioService_GeneratedInjector,
          RadioServiceMedia_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Adds nothing to ServiceComponentBuilder; Dagger implements the inherited methods, and
     * ServiceCBuilderModule binds this type to that interface.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-level graph. Each activity injector interface adds one members-injection method, so
   * an activity whose injector is not in this list cannot be member-injected from this graph. The
   * two HiltWrapper modules add activity-scoped bindings, and
   * DefaultViewModelFactories.ActivityEntryPoint with the ActivityCreatorEntryPoint expose them to
   * Hilt's activity code so it can build the default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AjustesActivity_GeneratedInjector,
          EliminarActivity_GeneratedInjector,
          BienvenidaActivity_GeneratedInjector,
          BuscadorActivity_GeneratedInjector,
          ContactoActivity_GeneratedInjector,
          DetalleActivity_GeneratedInjector,
          FavoritosActivity_GeneratedInjector,
          SearchFavoritosActivity_GeneratedInjector,
          HistoricActivity_GeneratedInjector,
          HomeActivity_GeneratedInjector,
          DelDiaCompletaActivity_GeneratedInjector,
          PictureInPictureActivity_GeneratedInjector,
          LegalActivity_GeneratedInjector,
          MenuLegalActivity_GeneratedInjector,
          LoginActivity_GeneratedInjector,
          MisNoticiasActivity_GeneratedInjector,
          MisNoticiasSeccionActivity_GeneratedInjector,
          NotificationActivity_GeneratedInjector,
          PerfilActivity_GeneratedInjector,
          EditProfileActivity_GeneratedInjector,
          MenuRegistroActivity_GeneratedInjector,
          RegistroContrasenaActivity_GeneratedInjector,
          SeccionesActivity_GeneratedInjector,
          SplashActivity_GeneratedInjector,
          SuscribeteActivity_GeneratedInjector,
          TagActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this to ActivityComponentBuilder, the form in which the
    // retained graph hands it out.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Graph shared across configuration changes of one activity. Each KeyModule adds one ViewModel's
   * key to a set held here; the default factories obtained in ActivityC and FragmentC read that
   * set to tell Hilt-built ViewModels from others. The misNoticias.viewmodel entry is written
   * fully qualified because its simple name is already taken by the imported misNoticias.config
   * class.
   */
  @Subcomponent(
      modules = {
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          AnunciateViewModel_HiltModules.KeyModule.class,
          BienvenidaViewModel_HiltModules.KeyModule.class,
          BuscadorViewModel_HiltModules.KeyModule.class,
          ChannelViewModel_HiltModules.KeyModule.class,
          ContenidoViewModel_HiltModules.KeyModule.class,
          DelDiaViewModel_HiltModules.KeyModule.class,
          DetalleViewModel_HiltModules.KeyModule.class,
          DineroViewModel_HiltModules.KeyModule.class,
          DirectorioViewModel_HiltModules.KeyModule.class,
          EliminarViewModel_HiltModules.KeyModule.class,
          EspecialesViewModel_HiltModules.KeyModule.class,
          FavoritosSearchViewModel_HiltModules.KeyModule.class,
          FavoritosViewModel_HiltModules.KeyModule.class,
          HistoricViewModel_HiltModules.KeyModule.class,
          ImpresoViewModel_HiltModules.KeyModule.class,
          LastViewModel_HiltModules.KeyModule.class,
          LegalViewModel_HiltModules.KeyModule.class,
          LeidoViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MisNoticiasViewModel_HiltModules.KeyModule.class,
          com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel_HiltModules.KeyModule.class,
          NotificationControllerViewModel_HiltModules.KeyModule.class,
          OpinionViewModel_HiltModules.KeyModule.class,
          PictureInPictureViewModel_HiltModules.KeyModule.class,
          PortadaViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RadioViewModel_HiltModules.KeyModule.class,
          SpecialCompleteViewModel_HiltModules.KeyModule.class,
          SpecialVideosViewModel_HiltModules.KeyModule.class,
          SuplementosViewModel_HiltModules.KeyModule.class,
          TVViewModel_HiltModules.KeyModule.class,
          TagViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this to ActivityRetainedComponentBuilder; the lifecycle
    // module installed above supplies what the ActivityRetainedLifecycleEntryPoint exposes.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-ViewModel graph. Each BindsModule puts one ViewModel's provider into a map keyed to match
   * the KeyModule set in ActivityRetainedC, and ViewModelFactoriesEntryPoint hands that map to
   * HiltViewModelFactory, which looks up the requested class there. The two lists name the same 33
   * ViewModels, with the same fully qualified MisNoticias split.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AnunciateViewModel_HiltModules.BindsModule.class,
          BienvenidaViewModel_HiltModules.BindsModule.class,
          BuscadorViewModel_HiltModules.BindsModule.class,
          ChannelViewModel_HiltModules.BindsModule.class,
          ContenidoViewModel_HiltModules.BindsModule.class,
          DelDiaViewModel_HiltModules.BindsModule.class,
          DetalleViewModel_HiltModules.BindsModule.class,
          DineroViewModel_HiltModules.BindsModule.class,
          DirectorioViewModel_HiltModules.BindsModule.class,
          EliminarViewModel_HiltModules.BindsModule.class,
          EspecialesViewModel_HiltModules.BindsModule.class,
          FavoritosSearchViewModel_HiltModules.BindsModule.class,
          FavoritosViewModel_HiltModules.BindsModule.class,
          HistoricViewModel_HiltModules.BindsModule.class,
          ImpresoViewModel_HiltModules.BindsModule.class,
          LastViewModel_HiltModules.BindsModule.class,
          LegalViewModel_HiltModules.BindsModule.class,
          LeidoViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MisNoticiasViewModel_HiltModules.BindsModule.class,
          com.dravivel.presentation.misNoticias.viewmodel.MisNoticiasViewModel_HiltModules.BindsModule.class,
          NotificationControllerViewModel_HiltModules.BindsModule.class,
          OpinionViewModel_HiltModules.BindsModule.class,
          PictureInPictureViewModel_HiltModules.BindsModule.class,
          PortadaViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RadioViewModel_HiltModules.BindsModule.class,
          SpecialCompleteViewModel_HiltModules.BindsModule.class,
          SpecialVideosViewModel_HiltModules.BindsModule.class,
          SuplementosViewModel_HiltModules.BindsModule.class,
          TVViewModel_HiltModules.BindsModule.class,
          TagViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder, which HiltViewModelFactory
    // calls once per ViewModel it builds.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules and declares no injectors, so a view graph built from it offers only what
   * ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment-level graph; each fragment injector adds one members-injection method.
   * FragmentEntryPoint lets a fragment get its default ViewModel factory from this graph, so
   * fragment ViewModels resolve through the same KeyModule set inherited from ActivityRetainedC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AnunciateFragment_GeneratedInjector,
      DirectorioFragment_GeneratedInjector,
      ContenidoFragment_GeneratedInjector,
      SpecialBodyFragment_GeneratedInjector,
      SpecialCompleteFragment_GeneratedInjector,
      SpecialGalleryFragment_GeneratedInjector,
      SpecialVideosFragment_GeneratedInjector,
      ImpresoFragment_GeneratedInjector,
      DelDiaFragment_GeneratedInjector,
      SuplementosFragment_GeneratedInjector,
      PortadaFragment_GeneratedInjector,
      RadioFragment_GeneratedInjector,
      TVFragment_GeneratedInjector,
      LegalFragment_GeneratedInjector,
      ChannelFragment_GeneratedInjector,
      DineroFragment_GeneratedInjector,
      LastFragment_GeneratedInjector,
      LeidoFragment_GeneratedInjector,
      OpinionFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this to FragmentComponentBuilder, which takes the fragment
     * instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewC, it adds no modules or injectors; it differs only in its parent, FragmentC, which
   * puts fragment-scoped bindings in reach.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          OkHttpClientProvider.class,
          RadioAppModule.class,
          RawDataModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ExcelsiorApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
