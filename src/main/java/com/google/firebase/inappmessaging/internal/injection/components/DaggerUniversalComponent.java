/*
 * Builds the object graph that the in-app messaging internals share and hands out its members
 * through the UniversalComponent interface. A Builder collects the modules, supplying defaults for
 * the optional ones, and passes all ten to the private constructor. The constructor keeps two of
 * them and calls initialize, which wraps each module or class factory in a provider and wires
 * dependent providers to the ones they need. Each accessor then reads its provider. Wrapped
 * providers create their object on first use and return that same object afterwards, so everything
 * the component hands out shares one Application, one set of schedulers and one set of storage
 * clients.
 */
package com.google.firebase.inappmessaging.internal.injection.components;

import android.app.Application;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inappmessaging.dagger.internal.DoubleCheck;
import com.google.firebase.inappmessaging.dagger.internal.Preconditions;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient_Factory;
import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient_Factory;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.ProviderInstaller;
import com.google.firebase.inappmessaging.internal.ProviderInstaller_Factory;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.internal.RateLimiterClient_Factory;
import com.google.firebase.inappmessaging.internal.Schedulers;
import com.google.firebase.inappmessaging.internal.Schedulers_Factory;
import com.google.firebase.inappmessaging.internal.injection.modules.AnalyticsEventsModule;
import com.google.firebase.inappmessaging.internal.injection.modules.AnalyticsEventsModule_ProvidesAnalyticsEventsManagerFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.AppMeasurementModule;
import com.google.firebase.inappmessaging.internal.injection.modules.AppMeasurementModule_ProvidesAnalyticsConnectorFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.AppMeasurementModule_ProvidesSubsriberFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule_DeveloperListenerManagerFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ForegroundFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.ForegroundFlowableModule_ProvidesAppForegroundEventStreamFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.GrpcChannelModule;
import com.google.firebase.inappmessaging.internal.injection.modules.GrpcChannelModule_ProvidesGrpcChannelFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.GrpcChannelModule_ProvidesServiceHostFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule_ProvidesProgramaticContextualTriggerStreamFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule_ProvidesProgramaticContextualTriggersFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule;
import com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule_ProvidesProtoStorageClientForCampaignFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule_ProvidesProtoStorageClientForImpressionStoreFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.ProtoStorageClientModule_ProvidesProtoStorageClientForLimiterStoreFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.RateLimitModule;
import com.google.firebase.inappmessaging.internal.injection.modules.RateLimitModule_ProvidesAppForegroundRateLimitFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.SchedulerModule;
import com.google.firebase.inappmessaging.internal.injection.modules.SchedulerModule_ProvidesComputeSchedulerFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.SchedulerModule_ProvidesIOSchedulerFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.SchedulerModule_ProvidesMainThreadSchedulerFactory;
import com.google.firebase.inappmessaging.internal.injection.modules.SystemClockModule;
import com.google.firebase.inappmessaging.internal.injection.modules.SystemClockModule_ProvidesSystemClockModuleFactory;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.grpc.Channel;
import io.reactivex.Scheduler;
import io.reactivex.flowables.ConnectableFlowable;

import javax.inject.Provider;

/**
 * Implements every UniversalComponent accessor on top of the provider fields below; nothing is
 * created when the component is constructed, only when an accessor or a dependent provider first
 * calls get().
 */
public final class DaggerUniversalComponent implements UniversalComponent {
  /**
   * Kept after construction because systemClock() builds its Clock from this module on each call
   * instead of reading a stored provider.
   */
  public final SystemClockModule systemClockModule;

  /**
   * Kept after construction for appForegroundRateLimit(), which likewise reads the module directly
   * on each call rather than through a cached provider.
   */
  public final RateLimitModule rateLimitModule;

  /**
   * Root dependency of this graph: the provider installer, the foreground event stream, the
   * campaign cache and all three proto storage providers are built from it.
   */
  public Provider<Application> applicationProvider;

  public Provider<ProviderInstaller> providerInstallerProvider;

  public Provider<Channel> grpcChannelProvider;

  public Provider<String> serviceHostProvider;

  public Provider<Scheduler> ioSchedulerProvider;

  public Provider<Scheduler> computeSchedulerProvider;

  public Provider<Scheduler> mainThreadSchedulerProvider;

  public Provider<Schedulers> schedulersProvider;

  public Provider<ConnectableFlowable<String>> appForegroundEventStreamProvider;

  public Provider<ConnectableFlowable<String>> programaticContextualTriggerStreamProvider;

  public Provider<ProgramaticContextualTriggers> programaticContextualTriggersProvider;

  public Provider<AnalyticsConnector> analyticsConnectorProvider;

  public Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  public Provider<Subscriber> subscriberProvider;

  /**
   * One of three separate ProtoStorageClient providers, each from its own module factory method,
   * so the campaign, impression and limiter stores are distinct objects even though they share a
   * type.
   */
  public Provider<ProtoStorageClient> campaignProtoStorageClientProvider;

  /**
   * Unlike the other fields this one holds the raw factory, so each get() goes back to the module
   * rather than returning a remembered Clock.
   */
  public Provider<Clock> systemClockProvider;

  public Provider<CampaignCacheClient> campaignCacheClientProvider;

  public Provider<ProtoStorageClient> impressionProtoStorageClientProvider;

  public Provider<ImpressionStorageClient> impressionStorageClientProvider;

  public Provider<ProtoStorageClient> limiterProtoStorageClientProvider;

  public Provider<RateLimiterClient> rateLimiterClientProvider;

  public Provider<DeveloperListenerManager> developerListenerManagerProvider;

  /**
   * Private so that instances come only from Builder.build(), which guarantees that none of these
   * arguments is null.
   */
  private DaggerUniversalComponent(
      GrpcChannelModule grpcChannelModuleParam,
      SchedulerModule schedulerModuleParam,
      com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule
          applicationModuleParam,
      ForegroundFlowableModule foregroundFlowableModuleParam,
      ProgrammaticContextualTriggerFlowableModule programaticContextualTriggerFlowableModuleParam,
      AnalyticsEventsModule analyticsEventsModuleParam,
      ProtoStorageClientModule protoStorageClientModuleParam,
      SystemClockModule systemClockModuleParam,
      RateLimitModule rateLimitModuleParam,
      AppMeasurementModule appMeasurementModuleParam) {
    // Only these two modules are stored in fields; the other eight are used once inside initialize
    // and are not retained.
    this.systemClockModule = systemClockModuleParam;
    this.rateLimitModule = rateLimitModuleParam;

    // Fills every provider field; this must happen before any accessor runs, since the accessors
    // dereference those fields without null checks.
    initialize(
        grpcChannelModuleParam,
        schedulerModuleParam,
        applicationModuleParam,
        foregroundFlowableModuleParam,
        programaticContextualTriggerFlowableModuleParam,
        analyticsEventsModuleParam,
        protoStorageClientModuleParam,
        systemClockModuleParam,
        rateLimitModuleParam,
        appMeasurementModuleParam);
  }

  /**
   * Entry point for creating a component; callers must set the application, programmatic trigger
   * and app measurement modules before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order: each factory receives the provider objects it
   * depends on at the moment it is created, so a dependency must already be assigned or the
   * factory would capture null. It is meant to run once from the constructor; running it again
   * would put new wrappers in every field, and objects already handed out would then differ from
   * those returned afterwards.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(
      final GrpcChannelModule grpcChannelModuleParam,
      final SchedulerModule schedulerModuleParam,
      final com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule
          applicationModuleParam,
      final ForegroundFlowableModule foregroundFlowableModuleParam,
      final ProgrammaticContextualTriggerFlowableModule
          programaticContextualTriggerFlowableModuleParam,
      final AnalyticsEventsModule analyticsEventsModuleParam,
      final ProtoStorageClientModule protoStorageClientModuleParam,
      final SystemClockModule systemClockModuleParam,
      final RateLimitModule rateLimitModuleParam,
      final AppMeasurementModule appMeasurementModuleParam) {

    // Wrapping in DoubleCheck makes the provider create its value once and return the same
    // instance on every later get(), which is why every consumer of the Application here sees one
    // object.
    this.applicationProvider =
        DoubleCheck.provider(
            com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule_ProvidesApplicationFactory
                .create(applicationModuleParam));

    // Takes the Application provider, not the Application itself, so nothing is resolved until the
    // installer is first requested.
    this.providerInstallerProvider =
        DoubleCheck.provider(
            ProviderInstaller_Factory.create(
                applicationProvider));

    // Assigned before grpcChannelProvider, which receives it as an argument.
    this.serviceHostProvider =
        DoubleCheck.provider(
            GrpcChannelModule_ProvidesServiceHostFactory.create(grpcChannelModuleParam));

    // The channel is built from the module together with the service host provider; because both
    // are cached, repeated grpcChannel() calls return one channel.
    this.grpcChannelProvider =
        DoubleCheck.provider(
            GrpcChannelModule_ProvidesGrpcChannelFactory.create(
                grpcChannelModuleParam, this.serviceHostProvider));

    // The three scheduler providers must exist before schedulersProvider, which bundles them.
    this.ioSchedulerProvider =
        DoubleCheck.provider(SchedulerModule_ProvidesIOSchedulerFactory.create(schedulerModuleParam));

    this.computeSchedulerProvider =
        DoubleCheck.provider(SchedulerModule_ProvidesComputeSchedulerFactory.create(schedulerModuleParam));

    this.mainThreadSchedulerProvider =
        DoubleCheck.provider(SchedulerModule_ProvidesMainThreadSchedulerFactory.create(schedulerModuleParam));

    // The first schedulers() call triggers creation of the io, compute and main-thread schedulers;
    // a second call returns the same Schedulers object without touching the module again.
    this.schedulersProvider =
        DoubleCheck.provider(
            Schedulers_Factory.create(
                ioSchedulerProvider,
                computeSchedulerProvider,
                mainThreadSchedulerProvider));

    // The foreground event stream depends on the Application, so it is wired after
    // applicationProvider.
    this.appForegroundEventStreamProvider =
        DoubleCheck.provider(
            ForegroundFlowableModule_ProvidesAppForegroundEventStreamFactory.create(
                foregroundFlowableModuleParam, applicationProvider));

    // The trigger stream and the triggers object come from the same module through two separate
    // factory methods and are cached independently.
    this.programaticContextualTriggerStreamProvider =
        DoubleCheck.provider(
            ProgrammaticContextualTriggerFlowableModule_ProvidesProgramaticContextualTriggerStreamFactory
                .create(programaticContextualTriggerFlowableModuleParam));

    this.programaticContextualTriggersProvider =
        DoubleCheck.provider(
            ProgrammaticContextualTriggerFlowableModule_ProvidesProgramaticContextualTriggersFactory
                .create(programaticContextualTriggerFlowableModuleParam));

    // Assigned before analyticsEventsManagerProvider, which takes it as a dependency.
    this.analyticsConnectorProvider =
        DoubleCheck.provider(AppMeasurementModule_ProvidesAnalyticsConnectorFactory.create(appMeasurementModuleParam));

    // Combines the analytics events module with the connector provider; the connector is only
    // obtained when the manager is first created.
    this.analyticsEventsManagerProvider =
        DoubleCheck.provider(
            AnalyticsEventsModule_ProvidesAnalyticsEventsManagerFactory.create(
                analyticsEventsModuleParam,
                analyticsConnectorProvider));

    DoubleCheck.provider(
        com.google.firebase.inappmessaging.internal.injection.modules.AnalyticsEventsModule_ProvidesAnalyticsConnectorEventsFactory
            .create(analyticsEventsModuleParam, analyticsEventsManagerProvider));

    // Built from the app measurement module alone, so its position relative to the other providers
    // does not matter.
    this.subscriberProvider = DoubleCheck.provider(AppMeasurementModule_ProvidesSubsriberFactory.create(appMeasurementModuleParam));

    // Campaign storage is tied to the Application; the impression and limiter storage providers
    // below follow the same pattern with their own factory methods.
    this.campaignProtoStorageClientProvider =
        DoubleCheck.provider(
            ProtoStorageClientModule_ProvidesProtoStorageClientForCampaignFactory.create(
                protoStorageClientModuleParam, applicationProvider));

    // The clock provider is not scoped.
    this.systemClockProvider =
        SystemClockModule_ProvidesSystemClockModuleFactory.create(systemClockModuleParam);

    // The cache client shares the campaign storage and Application with the rest of the graph, but
    // calls to the unscoped clock provider go through the clock factory each time.
    this.campaignCacheClientProvider =
        DoubleCheck.provider(
            CampaignCacheClient_Factory.create(
                campaignProtoStorageClientProvider, applicationProvider, systemClockProvider));

    // A separate storage client for impressions, distinct from the campaign one above despite the
    // same type.
    this.impressionProtoStorageClientProvider =
        DoubleCheck.provider(
            ProtoStorageClientModule_ProvidesProtoStorageClientForImpressionStoreFactory.create(
                protoStorageClientModuleParam, applicationProvider));

    // Depends only on the impression storage provider, so it must come after that field is set.
    this.impressionStorageClientProvider =
        DoubleCheck.provider(
            ImpressionStorageClient_Factory.create(
                impressionProtoStorageClientProvider));

    DoubleCheck.provider(
        com.google.firebase.inappmessaging.model.ProtoMarshallerClient_Factory.create());

    // A third storage client used only by the rate limiter below.
    this.limiterProtoStorageClientProvider =
        DoubleCheck.provider(
            ProtoStorageClientModule_ProvidesProtoStorageClientForLimiterStoreFactory.create(
                protoStorageClientModuleParam, applicationProvider));

    // Pairs the limiter storage with the same unscoped clock provider used by the campaign cache
    // client.
    this.rateLimiterClientProvider =
        DoubleCheck.provider(
            RateLimiterClient_Factory.create(
                limiterProtoStorageClientProvider, systemClockProvider));

    // Created from the application module only; it does not depend on the Application provider.
    this.developerListenerManagerProvider =
        DoubleCheck.provider(ApplicationModule_DeveloperListenerManagerFactory.create(applicationModuleParam));
  }

  /**
   * Each accessor below that reads a DoubleCheck provider returns the same instance on every call;
   * the first call triggers creation of that object and any dependencies it needs.
   */
  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public ProgramaticContextualTriggers programaticContextualTriggers() {
    return programaticContextualTriggersProvider.get();
  }

  /**
   * Not backed by a provider field: the rate limit comes from a static factory call on the stored
   * module on each invocation.
   */
  @Override
  public RateLimit appForegroundRateLimit() {
    return RateLimitModule_ProvidesAppForegroundRateLimitFactory.a(
        rateLimitModule);
  }

  @Override
  public ProviderInstaller providerInstaller() {
    return providerInstallerProvider.get();
  }

  @Override
  public AnalyticsEventsManager analyticsEventsManager() {
    return analyticsEventsManagerProvider.get();
  }

  @Override
  public Subscriber subscriber() {
    return subscriberProvider.get();
  }

  @Override
  public DeveloperListenerManager developerListenerManager() {
    return developerListenerManagerProvider.get();
  }

  /**
   * Returns the cached client, so its impression storage is also the one shared with the rest of
   * the graph.
   */
  @Override
  public ImpressionStorageClient impressionStorageClient() {
    return impressionStorageClientProvider.get();
  }

  @Override
  public Schedulers schedulers() {
    return schedulersProvider.get();
  }

  /**
   * The returned client holds the shared campaign storage and Application.
   */
  @Override
  public CampaignCacheClient campaignCacheClient() {
    return campaignCacheClientProvider.get();
  }

  @Override
  public RateLimiterClient rateLimiterClient() {
    return rateLimiterClientProvider.get();
  }

  @Override
  public ConnectableFlowable<String> appForegroundEventStream() {
    return appForegroundEventStreamProvider.get();
  }

  /**
   * Bypasses systemClockProvider and calls a static factory method with the stored module on every
   * call.
   */
  @Override
  public Clock systemClock() {
    return SystemClockModule_ProvidesSystemClockModuleFactory.c(systemClockModule);
  }

  @Override
  public ConnectableFlowable<String> programaticContextualTriggerStream() {
    return programaticContextualTriggerStreamProvider.get();
  }

  /**
   * The first call triggers resolution of the service host before the channel is built.
   */
  @Override
  public Channel grpcChannel() {
    return grpcChannelProvider.get();
  }

  @Override
  public AnalyticsConnector analyticsConnector() {
    return analyticsConnectorProvider.get();
  }

  /**
   * Collects modules before construction; build() fills in defaults for the seven optional modules
   * and rejects a missing required one.
   */
  public static final class Builder {
    /**
     * The optional module fields have no setter methods; build() replaces a null value with a new
     * instance.
     */
    public GrpcChannelModule grpcChannelModule;

    public SchedulerModule schedulerModule;

    public com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule
        applicationModule;

    public ForegroundFlowableModule foregroundFlowableModule;

    public ProgrammaticContextualTriggerFlowableModule programaticContextualTriggerFlowableModule;

    public AnalyticsEventsModule analyticsEventsModule;

    public ProtoStorageClientModule protoStorageClientModule;

    public SystemClockModule systemClockModule;

    public RateLimitModule rateLimitModule;

    public AppMeasurementModule appMeasurementModule;

    /**
     * Private so that builders are obtained only through DaggerUniversalComponent.builder().
     */
    private Builder() {}

    /**
     * Required module; passing null fails right away in checkNotNull instead of at build time.
     */
    public Builder applicationModule(
        com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule
            applicationModuleParam) {
      this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
      return this;
    }

    /**
     * Required module, checked for null when set.
     */
    public Builder programaticContextualTriggerFlowableModule(
        ProgrammaticContextualTriggerFlowableModule programaticContextualTriggerFlowableModuleParam) {
      this.programaticContextualTriggerFlowableModule = Preconditions
          .checkNotNull(programaticContextualTriggerFlowableModuleParam);
      return this;
    }

    /**
     * Optional; if this is never called, build() creates a default AnalyticsEventsModule.
     */
    public Builder analyticsEventsModule(AnalyticsEventsModule analyticsEventsModuleParam) {
      this.analyticsEventsModule = Preconditions.checkNotNull(analyticsEventsModuleParam);
      return this;
    }

    /**
     * Required module, checked for null when set.
     */
    public Builder appMeasurementModule(AppMeasurementModule appMeasurementModuleParam) {
      this.appMeasurementModule = Preconditions.checkNotNull(appMeasurementModuleParam);
      return this;
    }

    /**
     * Example: with only the three required modules set, seven defaults are created here and all
     * ten are passed on; if any required module was never set, the matching
     * checkBuilderRequirement throws and no component is built.
     */
    public UniversalComponent build() {
      // Defaults are created only when the field is still null, so a module assigned beforehand is
      // kept.
      if (grpcChannelModule == null) {
        this.grpcChannelModule = new GrpcChannelModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      // Required check: this module has no default, so a builder without it cannot produce a
      // component.
      Preconditions.checkBuilderRequirement(applicationModule, com.google.firebase.inappmessaging.internal.injection.modules.ApplicationModule.class);
      if (foregroundFlowableModule == null) {
        this.foregroundFlowableModule = new ForegroundFlowableModule();
      }
      // Also required; the component cannot build its trigger stream and triggers without it.
      Preconditions.checkBuilderRequirement(programaticContextualTriggerFlowableModule, ProgrammaticContextualTriggerFlowableModule.class);
      if (analyticsEventsModule == null) {
        this.analyticsEventsModule = new AnalyticsEventsModule();
      }
      if (protoStorageClientModule == null) {
        this.protoStorageClientModule = new ProtoStorageClientModule();
      }
      if (systemClockModule == null) {
        this.systemClockModule = new SystemClockModule();
      }
      if (rateLimitModule == null) {
        this.rateLimitModule = new RateLimitModule();
      }
      // Last required check, done before any component state is created.
      Preconditions.checkBuilderRequirement(appMeasurementModule, AppMeasurementModule.class);
      // Argument order must match the constructor's parameter list exactly, since several of the
      // modules could be passed in the wrong place only where their types coincide.
      return new DaggerUniversalComponent(
          grpcChannelModule,
          schedulerModule,
          applicationModule,
          foregroundFlowableModule,
          programaticContextualTriggerFlowableModule,
          analyticsEventsModule,
          protoStorageClientModule,
          systemClockModule,
          rateLimitModule,
          appMeasurementModule);
    }
  }
}
