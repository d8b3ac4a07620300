/*
 * Assembles the app's object graph as a chain of components: a root component owns the application
 * context module, the web service factory and four memoized shared services. Retained, activity
 * and fragment components are built beneath it in that order, and each keeps final references to
 * its ancestors. Activity and fragment components set no fields; their job is to hand Hilt a view
 * model factory made from a set of class names and a builder for view model components. A view
 * model component maps a class name to a provider that constructs a new view model from the shared
 * Application, resources and data repository plus a fresh remote repository.
 */
package com.galnelix.com.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.galnelix.com.view.auth.activity.VerificationActivityKT;
import com.galnelix.com.viewModel.auth.VerificationVM;
import com.galnelix.com.viewModel.auth.VerificationViewModelKeyProvider;
import com.galnelix.remote.ApiServiceFactory;
import com.galnelix.remote.ApiServiceForUpdateVersionFactory;
import com.galnelix.remote.ApiServiceWithHeaderFactory;
import com.galnelix.remote.HttpClientFactory;
import com.galnelix.remote.IApiServiceForUpdateVersion;
import com.galnelix.remote.IApiServiceWithHeader;
import com.galnelix.remote.RepositoryImpl;
import com.galnelix.remote.ResourceProvider;
import com.galnelix.remote.RetrofitFactory;
import com.galnelix.remote.RetrofitServiceFactory;
import com.galnelix.remote.TokenAuthenticator;
import com.galnelix.roomdbnew.AppDatabase;
import com.galnelix.roomdbnew.repository.DataRepository;
import com.galnelix.view.activity.AddProductListNewActivity;
import com.galnelix.view.activity.AddProductNewActivity;
import com.galnelix.view.activity.BuyAMCActivity;
import com.galnelix.view.activity.CaseTrackActivity;
import com.galnelix.view.activity.DashboardActivity;
import com.galnelix.view.activity.DeleteAccountInfoActivity;
import com.galnelix.view.activity.InstallationActivity;
import com.galnelix.view.activity.InstallationRequestActivity;
import com.galnelix.view.activity.KentVerifyActivity;
import com.galnelix.view.activity.LanguageNewActivity;
import com.galnelix.view.activity.LoginActivityKT;
import com.galnelix.view.activity.ManageAddressActivity;
import com.galnelix.view.activity.MyProductActivity;
import com.galnelix.view.activity.MyProfileActivity;
import com.galnelix.view.activity.NotificationActivity;
import com.galnelix.view.activity.ProductVerifyActivity;
import com.galnelix.view.activity.ReInstallationRequestActivity;
import com.galnelix.view.activity.ScanManualVerificationActivity;
import com.galnelix.view.activity.ScanProductNotVerifyActivity;
import com.galnelix.view.activity.ScanProductVerificationActivity;
import com.galnelix.view.activity.ServiceHistoryActivity;
import com.galnelix.view.activity.ServiceRequestActivity;
import com.galnelix.view.activity.ShowSuccessActivity;
import com.galnelix.view.activity.SignupActivityKT;
import com.galnelix.view.activity.SplashActivityKT;
import com.galnelix.view.activity.UnInstallationReInstallationActivity;
import com.galnelix.view.activity.UpdateNumberOTPNewActivity;
import com.galnelix.view.activity.UpdateProfileNewActivity;
import com.galnelix.view.dialog.BottomsheetFragmentOpenCaseRequestDetailsNew;
import com.galnelix.view.dialog.DeleteWarningBottomsheetFragment;
import com.galnelix.view.dialog.InstallationAddressBottomsheetFragment;
import com.galnelix.view.dialog.InstallationProductListBottomsheetFragment;
import com.galnelix.view.dialog.ReportedProblemBottomsheetFragment;
import com.galnelix.view.fragment.AddCompleteAddressFragment;
import com.galnelix.view.fragment.BuyAmcDescriptionFragment;
import com.galnelix.view.fragment.BuyAmcDetailsFragment;
import com.galnelix.view.fragment.BuyAmcInformationFragment;
import com.galnelix.view.fragment.BuyAmcListFragment;
import com.galnelix.view.fragment.FragmentNotificationSettingsNew;
import com.galnelix.view.fragment.FragmentServiceRequestProductsNew;
import com.galnelix.view.fragment.LocationInfoFragment;
import com.galnelix.view.fragment.ManageAddressFragment;
import com.galnelix.view.fragment.MyProductDetailsFragment;
import com.galnelix.viewmodel.activity.AddProductListNewVM;
import com.galnelix.viewmodel.activity.AddProductListNewVmNameProvider;
import com.galnelix.viewmodel.activity.AddProductNewVM;
import com.galnelix.viewmodel.activity.AddProductNewVmNameProvider;
import com.galnelix.viewmodel.activity.BuyAmcVM;
import com.galnelix.viewmodel.activity.BuyAmcVmNameProvider;
import com.galnelix.viewmodel.activity.CaseTrackVM;
import com.galnelix.viewmodel.activity.CaseTrackVmNameProvider;
import com.galnelix.viewmodel.activity.DashboardVM;
import com.galnelix.viewmodel.activity.DashboardVmNameProvider;
import com.galnelix.viewmodel.activity.DeleteAccountInfoNewVM;
import com.galnelix.viewmodel.activity.DeleteAccountInfoNewVmNameProvider;
import com.galnelix.viewmodel.activity.InstallationRequestVM;
import com.galnelix.viewmodel.activity.InstallationRequestVmNameProvider;
import com.galnelix.viewmodel.activity.InstallationVM;
import com.galnelix.viewmodel.activity.InstallationVmNameProvider;
import com.galnelix.viewmodel.activity.KentVerifyVM;
import com.galnelix.viewmodel.activity.KentVerifyVmNameProvider;
import com.galnelix.viewmodel.activity.LanguageNewVM;
import com.galnelix.viewmodel.activity.LanguageNewVmNameProvider;
import com.galnelix.viewmodel.activity.LoginVM;
import com.galnelix.viewmodel.activity.LoginVmNameProvider;
import com.galnelix.viewmodel.activity.ManageAddressActivityVM;
import com.galnelix.viewmodel.activity.ManageAddressActivityVmNameProvider;
import com.galnelix.viewmodel.activity.MyProductVM;
import com.galnelix.viewmodel.activity.MyProductVmNameProvider;
import com.galnelix.viewmodel.activity.MyProfileVM;
import com.galnelix.viewmodel.activity.MyProfileVmNameProvider;
import com.galnelix.viewmodel.activity.NotificationVM;
import com.galnelix.viewmodel.activity.NotificationVmNameProvider;
import com.galnelix.viewmodel.activity.ProductVerifyVM;
import com.galnelix.viewmodel.activity.ProductVerifyVmNameProvider;
import com.galnelix.viewmodel.activity.ReInstallationVM;
import com.galnelix.viewmodel.activity.ReInstallationVmNameProvider;
import com.galnelix.viewmodel.activity.ScanManualVerificationVM;
import com.galnelix.viewmodel.activity.ScanManualVerificationVmNameProvider;
import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM;
import com.galnelix.viewmodel.activity.ScanProductNotVerifyVmNameProvider;
import com.galnelix.viewmodel.activity.ScanProductVerificationVM;
import com.galnelix.viewmodel.activity.ScanProductVerificationVmNameProvider;
import com.galnelix.viewmodel.activity.ServiceHistoryVM;
import com.galnelix.viewmodel.activity.ServiceHistoryVmNameProvider;
import com.galnelix.viewmodel.activity.ServiceRequestNewVM;
import com.galnelix.viewmodel.activity.ServiceRequestNewVmNameProvider;
import com.galnelix.viewmodel.activity.SignUpVM;
import com.galnelix.viewmodel.activity.SignUpVmNameProvider;
import com.galnelix.viewmodel.activity.SplashVM;
import com.galnelix.viewmodel.activity.SplashVmNameProvider;
import com.galnelix.viewmodel.activity.UnInstallationReInstallationVM;
import com.galnelix.viewmodel.activity.UnInstallationReInstallationVmNameProvider;
import com.galnelix.viewmodel.activity.UpdateNumberNewVM;
import com.galnelix.viewmodel.activity.UpdateNumberNewVmNameProvider;
import com.galnelix.viewmodel.activity.UpdateProfileNewVM;
import com.galnelix.viewmodel.activity.UpdateProfileNewVmNameProvider;
import com.galnelix.viewmodel.common.ShowSuccessMessageVM;
import com.galnelix.viewmodel.common.ShowSuccessMessageVmKey;
import com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM;
import com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVmKey;
import com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM;
import com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVmKey;
import com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM;
import com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVmKey;
import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM;
import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVmKey;
import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM;
import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVmKey;
import com.galnelix.viewmodel.fragment.AddCompleteAddressVM;
import com.galnelix.viewmodel.fragment.AddCompleteAddressVmKey;
import com.galnelix.viewmodel.fragment.BuyAmcDescriptionViewModel;
import com.galnelix.viewmodel.fragment.BuyAmcDescriptionViewModelKey;
import com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel;
import com.galnelix.viewmodel.fragment.BuyAmcDetailViewModelKey;
import com.galnelix.viewmodel.fragment.BuyAmcInformationViewModel;
import com.galnelix.viewmodel.fragment.BuyAmcInformationViewModelKey;
import com.galnelix.viewmodel.fragment.BuyAmcListViewModel;
import com.galnelix.viewmodel.fragment.BuyAmcListViewModelKey;
import com.galnelix.viewmodel.fragment.LocationInfoVM;
import com.galnelix.viewmodel.fragment.LocationInfoVmKey;
import com.galnelix.viewmodel.fragment.ManageAddressVM;
import com.galnelix.viewmodel.fragment.ManageAddressVmKey;
import com.galnelix.viewmodel.fragment.MyProductDetailsVM;
import com.galnelix.viewmodel.fragment.MyProductDetailsVmKey;
import com.galnelix.viewmodel.fragment.NotificationSettingNewVM;
import com.galnelix.viewmodel.fragment.NotificationSettingNewVmKey;
import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM;
import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVmKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import database.AppDatabaseFactory;
import database.ProfileDataSourceFactory;
import app.data.ProfileDataSource;
import retrofit2.Retrofit;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Holds no state of its own. builder() starts the chain: AppComponentBuilder yields the root
 * component, whose retainedComponentBuilder leads in turn to the activity and fragment builders.
 * The view model builder is created from each activity component's factory method. Each lower
 * component reads shared services through its singletonComponentImpl field rather than holding
 * copies.
 */
public final class DaggerAppComponent {
  /**
   * Returns a new builder on every call and caches nothing. Two builders therefore produce two
   * independent root components, each with its own memoized services and its own database and
   * network objects once they are first requested.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Collects the two module instances the root component needs. Only applicationContextModule has
   * a setter. webServiceFactory is a public field that can be assigned directly, and when it is
   * left null, build() fills it with a default.
   */
  public static final class AppComponentBuilder {
    /**
     * Required. build() rejects a missing value with IllegalStateException. Later this module
     * supplies both the Application passed to every view model and the Context used for resources,
     * the database and Retrofit.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Optional. When it is still null at build time a new RetrofitServiceFactory is created. An
     * instance assigned beforehand is passed through as is and becomes the one factory the root
     * component hands to every service factory call.
     */
    public RetrofitServiceFactory webServiceFactory;

    public AppComponentBuilder() {
    }

    /**
     * A null argument fails at once with NullPointerException, so a later build() failure can only
     * mean this setter was never called. Calling it twice keeps the last module, and it returns
     * this for chaining.
     */
    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The required-module check runs before the default factory is made, so a missing context
     * module fails without side effects. Each call builds a new root component. Its constructor
     * only creates lazy providers and calls none of them, so no resources, database or Retrofit
     * objects exist when build() returns.
     */
    public ServiceInjectorBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is written back to the builder field. A second build() on the same builder
      // therefore finds it non-null and reuses that factory instance, giving two root components
      // that share one web service factory.
      if (webServiceFactory == null) {
        this.webServiceFactory = new RetrofitServiceFactory();
      }
      return new SingletonComponentImpl(applicationContextModule, webServiceFactory);
    }
  }

  /**
   * A new instance comes from each getHiltInternalFactoryFactory call on an activity component,
   * and it passes that activity's root and retained components to every view model component it
   * builds. The two setters fill mutable fields that build() reads. A builder used for several
   * builds keeps the previous handle and lifecycle until they are overwritten.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected here with NullPointerException, not later in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // A null lifecycle is rejected here with NullPointerException, not later in build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewInjectorBase build() {
      // Both the SavedStateHandle (set through savedStateHandle) and the lifecycle (set through
      // viewModelLifecycle) must be supplied before build. If either is missing, build() throws IllegalStateException naming the
      // missing type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() returns a new ViewModelComponentImpl that creates its own 47 provider
      // objects, so no provider is shared between two view model components. Only the root and
      // retained parents are shared.
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Holds only the root component, from which retainedComponentBuilder creates it. The retained
   * component it builds becomes the shared parent for every activity component and view model
   * component made beneath it.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ComponentInjectorBase build() {
      // No inputs are required, so build() never throws for a missing value. Each call creates a new
      // retained component.
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  /**
   * Obtained from ActivityRetainedComponentImpl.activityComponentBuilder, it carries that retained
   * component forward. Every activity component built from one retained component therefore sees
   * the same memoized retained lifecycle.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectorBase build() {
      // Throws IllegalStateException when activity was never called. A null activity passed to it has
      // already been rejected with NullPointerException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component shares this builder's root and retained parents. Building twice from one
      // builder yields two activity components under the same retained parent.
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Obtained from an activity component's fragmentComponentBuilder, it holds all three ancestor
   * components. The fragment component can then forward view model factory requests up to its
   * activity.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentInjectorBase build() {
      // Throws IllegalStateException when fragment was never called. A null fragment passed to it has
      // already been rejected with NullPointerException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The fragment component receives the activity component that created this builder. Its
      // factory calls therefore reach that activity and, through it, the same retained component
      // the activity uses.
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * The lowest level of the chain. It keeps its three ancestors in final fields. Apart from the
   * empty inject methods, its only behaviour is to forward getHiltInternalFactoryFactory to the
   * parent activity component.
   */
  public static final class FragmentComponentImpl extends FragmentInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * The bodies are empty, so this component sets no fields on any fragment. The only thing it
     * supplies to fragments is getHiltInternalFactoryFactory.
     */
    @Override
    public void inject(LocationInfoFragment locationInfoFragment) {
    }

    @Override
    public void inject(MyProductDetailsFragment myProductDetailsFragment) {
    }

    @Override
    public void inject(ManageAddressFragment manageAddressFragment) {
    }

    @Override
    public void injectReportedProblem(ReportedProblemBottomsheetFragment reportedProblemBottomsheetFragment) {
    }

    @Override
    public void inject(AddCompleteAddressFragment addCompleteAddressFragment) {
    }

    @Override
    public void injectDeleteWarning(DeleteWarningBottomsheetFragment deleteWarningBottomsheetFragment) {
    }

    @Override
    public void injectOpenCaseRequestDetails(BottomsheetFragmentOpenCaseRequestDetailsNew bottomsheetFragmentOpenCaseRequestDetailsNew) {
    }

    @Override
    public void inject(BuyAmcDescriptionFragment buyAmcDescriptionFragment) {
    }

    @Override
    public void injectBuyAmcListFragment(BuyAmcListFragment buyAmcListFragment) {
    }

    @Override
    public void inject(BuyAmcDetailsFragment buyAmcDetailsFragment) {
    }

    @Override
    public void injectBuyAmcInformationFragment(BuyAmcInformationFragment buyAmcInformationFragment) {
    }

    @Override
    public void injectInstallationAddress(InstallationAddressBottomsheetFragment installationAddressBottomsheetFragment) {
    }

    @Override
    public void injectInstallationProduct(InstallationProductListBottomsheetFragment installationProductListBottomsheetFragment) {
    }

    @Override
    public void inject(FragmentNotificationSettingsNew fragmentNotificationSettingsNew) {
    }

    @Override
    public void inject(FragmentServiceRequestProductsNew fragmentServiceRequestProductsNew) {
    }

    /**
     * Nothing is cached here: each call reaches the activity component, which builds a new factory
     * and a new view model builder. For example, two fragments in one activity each get their own
     * factory object, but both factories build view model components under the same retained
     * component as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Built by ActivityComponentBuilder.build(), it holds its root and retained parents. It supplies
   * what the rest of the chain asks for: a view model factory and a fragment builder. Both pass
   * these parents down unchanged.
   */
  public static final class ActivityComponentImpl extends ActivityInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * The bodies are empty, so this component sets no fields on any activity. What it supplies is
     * getHiltInternalFactoryFactory and fragmentComponentBuilder.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
    }

    @Override
    public void injectMyProduct(MyProductActivity myProductActivity) {
    }

    @Override
    public void inject(InstallationRequestActivity installationRequestActivity) {
    }

    @Override
    public void inject(ReInstallationRequestActivity reInstallationRequestActivity) {
    }

    @Override
    public void inject(KentVerifyActivity kentVerifyActivity) {
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
    }

    @Override
    public void inject(MyProfileActivity myProfileActivity) {
    }

    @Override
    public void inject(ProductVerifyActivity productVerifyActivity) {
    }

    @Override
    public void inject(UpdateNumberOTPNewActivity updateNumberOTPNewActivity) {
    }

    @Override
    public void inject(UpdateProfileNewActivity updateProfileNewActivity) {
    }

    @Override
    public void inject(AddProductListNewActivity addProductListNewActivity) {
    }

    @Override
    public void injectLogin(LoginActivityKT loginActivityKT) {
    }

    @Override
    public void inject(ScanProductNotVerifyActivity scanProductNotVerifyActivity) {
    }

    @Override
    public void injectVerificationActivity(VerificationActivityKT verificationActivityKT) {
    }

    @Override
    public void injectManageAddress(ManageAddressActivity manageAddressActivity) {
    }

    @Override
    public void inject(ScanProductVerificationActivity scanProductVerificationActivity) {
    }

    @Override
    public void injectBuyAmc(BuyAMCActivity buyAMCActivity) {
    }

    @Override
    public void inject(ShowSuccessActivity showSuccessActivity) {
    }

    @Override
    public void inject(SplashActivityKT splashActivityKT) {
    }

    @Override
    public void inject(InstallationActivity installationActivity) {
    }

    @Override
    public void inject(SignupActivityKT signupActivityKT) {
    }

    @Override
    public void inject(ScanManualVerificationActivity scanManualVerificationActivity) {
    }

    @Override
    public void inject(AddProductNewActivity addProductNewActivity) {
    }

    @Override
    public void injectCaseTrack(CaseTrackActivity caseTrackActivity) {
    }

    @Override
    public void inject(UnInstallationReInstallationActivity unInstallationReInstallationActivity) {
    }

    @Override
    public void inject(ServiceHistoryActivity serviceHistoryActivity) {
    }

    @Override
    public void inject(ServiceRequestActivity serviceRequestActivity) {
    }

    @Override
    public void inject(DeleteAccountInfoActivity deleteAccountInfoActivity) {
    }

    @Override
    public void inject(LanguageNewActivity languageNewActivity) {
    }

    /**
     * Hilt calls this when an activity needs a view model factory, and fragments reach it through
     * delegation. getViewModelKeys() is evaluated again on every call, so the key and name
     * provider methods run each time a factory is requested.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new ViewModelComponentBuilder, holding only the shared singleton and
      // activity-retained components. Its build() throws unless the SavedStateHandle and the lifecycle
      // were both set first. Every component it yields gets its own set of view model providers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(),
          new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder is made on each call. The fragment must be passed through fragment() before build(), which
      // otherwise throws IllegalStateException. The builder carries this activity component, so
      // fragment view models come from the factory defined here.
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Builds a new set on every call from 47 arguments. 44 come from key or name provider calls
     * and 3 are literal class names; the literals match, character for character, the map keys
     * whose providers carry ids 44 to 46. Hilt's factory uses this set to decide which class names
     * go through the view model component, so each name here also needs a key in
     * getHiltViewModelMap under which the provider can be found.
     */
    public Set<String> getViewModelKeys() {
      // Guava's ImmutableSet drops duplicates without error, so two providers returning the same
      // key would shrink the set rather than fail. The set lists one key per view model in
      // getHiltViewModelMap, 44 in all. A view model added to the map but not here is absent from the
      // keys passed to newInstance.
      return ImmutableSet.<String>of(AddCompleteAddressVmKey.getKey(), AddProductListNewVmNameProvider.provideName(), AddProductNewVmNameProvider.provideName(), BottomsheetOpenCaseRequestDetailsNewVmKey.getKey(), BuyAmcDescriptionViewModelKey.getKey(), BuyAmcDetailViewModelKey.getKey(), BuyAmcInformationViewModelKey.getKey(), BuyAmcListViewModelKey.getKey(), BuyAmcVmNameProvider.provideName(), CaseTrackVmNameProvider.provideName(), DashboardVmNameProvider.provideName(), DeleteAccountInfoNewVmNameProvider.provideName(), DeleteWarningBottomsheetVmKey.getKey(), InstallationAddressListBottomsheetVmKey.getKey(), InstallationProductListBottomsheetVmKey.getKey(), "com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM", "com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM", "com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM", InstallationRequestVmNameProvider.provideName(), InstallationVmNameProvider.provideName(), KentVerifyVmNameProvider.provideName(), LanguageNewVmNameProvider.provideName(), LocationInfoVmKey.getKey(), LoginVmNameProvider.provideName(), ManageAddressActivityVmNameProvider.provideName(), ManageAddressVmKey.getKey(), MyProductDetailsVmKey.getKey(), MyProductVmNameProvider.provideName(), MyProfileVmNameProvider.provideName(), NotificationSettingNewVmKey.getKey(), NotificationVmNameProvider.provideName(), ProductVerifyVmNameProvider.provideName(), ReInstallationVmNameProvider.provideName(), ReportedProblemListBottomsheetVmKey.getKey(), ScanManualVerificationVmNameProvider.provideName(), ScanProductNotVerifyVmNameProvider.provideName(), ScanProductVerificationVmNameProvider.provideName(), ServiceHistoryVmNameProvider.provideName(), ServiceRequestNewVmNameProvider.provideName(), ServiceRequestProductsNewVmKey.getKey(), ShowSuccessMessageVmKey.getKey(), SignUpVmNameProvider.provideName(), SplashVmNameProvider.provideName(), UnInstallationReInstallationVmNameProvider.provideName(), UpdateNumberNewVmNameProvider.provideName(), UpdateProfileNewVmNameProvider.provideName(), VerificationViewModelKeyProvider.getKey());
    }
  }

  /**
   * Middle layer between the root and the activity components. Its only state is a memoized
   * lifecycle provider. Every caller of getActivityRetainedLifecycle on one instance receives the
   * same object, while separate retained components hold separate lifecycles.
   */
  public static final class ActivityRetainedComponentImpl extends ComponentInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      // initialize runs after the parent field is assigned, because the switching provider it
      // creates copies singletonComponentImpl at construction. Calling it earlier would leave that
      // provider holding null.
      initialize();

    }

    public final void initialize() {
      // DoubleCheck wraps the switching provider, so the lifecycle factory runs at most once, on
      // the first get(), and concurrent first calls still yield one object. Id 0 is the only id
      // created for this component.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call, and each one shares this retained component. All
      // activity components built from it therefore see the same retained lifecycle.
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs the lifecycle factory through the memoizing wrapper. Every later call
      // returns that same lifecycle object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Maps an integer id to one construction path and has a single case, 0. Because the id is
     * fixed when the provider is created, the unchecked cast to T holds only if the generic type
     * chosen alongside the id matches what that case returns.
     */
    public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public ActivityRetainedSwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is created in initialize, so this branch cannot be reached from the calls
          // shown here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance is created per build() of the view model builder. It turns a class name into a
   * provider through getHiltViewModelMap and builds view model arguments from the root component
   * plus a fresh RepositoryImpl. None of its providers memoize, so each get() constructs a new
   * view model.
   */
  public static final class ViewModelComponentImpl extends ViewInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * All provider fields are assigned only in initialize, which the constructor calls, so they
     * are non-null once construction finishes and before the map can be requested.
     */
    public Provider<AddCompleteAddressVM> addCompleteAddressVMProvider;

    public Provider<AddProductListNewVM> addProductListNewVMProvider;

    public Provider<AddProductNewVM> addProductNewVMProvider;

    public Provider<BottomsheetOpenCaseRequestDetailsNewVM> bottomsheetOpenCaseRequestDetailsNewVMProvider;

    public Provider<BuyAmcDescriptionViewModel> buyAmcDescriptionViewModelProvider;

    public Provider<BuyAmcDetailViewModel> buyAmcDetailViewModelProvider;

    public Provider<BuyAmcInformationViewModel> buyAmcInformationViewModelProvider;

    public Provider<BuyAmcListViewModel> buyAmcListViewModelProvider;

    public Provider<BuyAmcVM> buyAmcVMProvider;

    public Provider<CaseTrackVM> caseTrackVMProvider;

    public Provider<DashboardVM> dashboardVMProvider;

    public Provider<DeleteAccountInfoNewVM> deleteAccountInfoNewVMProvider;

    public Provider<DeleteWarningBottomsheetVM> deleteWarningBottomsheetVMProvider;

    public Provider<InstallationAddressListBottomsheetVM> installationAddressListBottomsheetVMProvider;

    public Provider<InstallationProductListBottomsheetVM> installationProductListBottomsheetVMProvider;

    public Provider<com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM> installationMyProductListBottomsheetVMProvider;

    public Provider<com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM> updateNameDialogFragmentVMProvider;

    public Provider<com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM> addNewProductDialogFragmentVMProvider;

    public Provider<InstallationRequestVM> installationRequestVMProvider;

    public Provider<InstallationVM> installationVMProvider;

    public Provider<KentVerifyVM> kentVerifyVMProvider;

    public Provider<LanguageNewVM> languageNewVMProvider;

    public Provider<LocationInfoVM> locationInfoVMProvider;

    public Provider<LoginVM> loginVMProvider;

    public Provider<ManageAddressActivityVM> manageAddressActivityVMProvider;

    public Provider<ManageAddressVM> manageAddressVMProvider;

    public Provider<MyProductDetailsVM> myProductDetailsVMProvider;

    public Provider<MyProductVM> myProductVMProvider;

    public Provider<MyProfileVM> myProfileVMProvider;

    public Provider<NotificationSettingNewVM> notificationSettingNewVMProvider;

    public Provider<NotificationVM> notificationVMProvider;

    public Provider<ProductVerifyVM> productVerifyVMProvider;

    public Provider<ReInstallationVM> reInstallationVMProvider;

    public Provider<ReportedProblemListBottomsheetVM> reportedProblemListBottomsheetVMProvider;

    public Provider<ScanManualVerificationVM> scanManualVerificationVMProvider;

    public Provider<ScanProductNotVerifyVM> scanProductNotVerifyVMProvider;

    public Provider<ScanProductVerificationVM> scanProductVerificationVMProvider;

    public Provider<ServiceHistoryVM> serviceHistoryVMProvider;

    public Provider<ServiceRequestNewVM> serviceRequestNewVMProvider;

    public Provider<ServiceRequestProductsNewVM> serviceRequestProductsNewVMProvider;

    public Provider<ShowSuccessMessageVM> showSuccessMessageVMProvider;

    public Provider<SignUpVM> signUpVMProvider;

    public Provider<SplashVM> splashVMProvider;

    public Provider<UnInstallationReInstallationVM> unInstallationReInstallationVMProvider;

    public Provider<UpdateNumberNewVM> updateNumberNewVMProvider;

    public Provider<UpdateProfileNewVM> updateProfileNewVMProvider;

    public Provider<VerificationVM> verificationVMProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      // The parent fields are assigned before this call because every provider created in
      // initialize copies their current values into its own final fields.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id chooses the case in ViewModelSwitchingProvider.get, not the position in this list.
      // Ids 0 to 14 and 15 to 43 follow field order, and the three fully qualified dialog
      // providers in between take 44, 45 and 46. A new view model therefore needs the next free
      // id, 47, and a case for it.
      this.addCompleteAddressVMProvider = new ViewModelSwitchingProvider<AddCompleteAddressVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.addProductListNewVMProvider = new ViewModelSwitchingProvider<AddProductListNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.addProductNewVMProvider = new ViewModelSwitchingProvider<AddProductNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.bottomsheetOpenCaseRequestDetailsNewVMProvider = new ViewModelSwitchingProvider<BottomsheetOpenCaseRequestDetailsNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.buyAmcDescriptionViewModelProvider = new ViewModelSwitchingProvider<BuyAmcDescriptionViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.buyAmcDetailViewModelProvider = new ViewModelSwitchingProvider<BuyAmcDetailViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.buyAmcInformationViewModelProvider = new ViewModelSwitchingProvider<BuyAmcInformationViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.buyAmcListViewModelProvider = new ViewModelSwitchingProvider<BuyAmcListViewModel>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.buyAmcVMProvider = new ViewModelSwitchingProvider<BuyAmcVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.caseTrackVMProvider = new ViewModelSwitchingProvider<CaseTrackVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.dashboardVMProvider = new ViewModelSwitchingProvider<DashboardVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.deleteAccountInfoNewVMProvider = new ViewModelSwitchingProvider<DeleteAccountInfoNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.deleteWarningBottomsheetVMProvider = new ViewModelSwitchingProvider<DeleteWarningBottomsheetVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.installationAddressListBottomsheetVMProvider = new ViewModelSwitchingProvider<InstallationAddressListBottomsheetVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.installationProductListBottomsheetVMProvider = new ViewModelSwitchingProvider<InstallationProductListBottomsheetVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      // These three sit between ids 14 and 15 in field order but are numbered 44 to 46, matching
      // the last three cases of get(). If one id were changed without its case, the provider would
      // build a different class, and since the cast to T is unchecked the mismatch would only
      // appear where the result is used.
      this.installationMyProductListBottomsheetVMProvider = new ViewModelSwitchingProvider<com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      this.updateNameDialogFragmentVMProvider = new ViewModelSwitchingProvider<com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      this.addNewProductDialogFragmentVMProvider = new ViewModelSwitchingProvider<com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      this.installationRequestVMProvider = new ViewModelSwitchingProvider<InstallationRequestVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.installationVMProvider = new ViewModelSwitchingProvider<InstallationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.kentVerifyVMProvider = new ViewModelSwitchingProvider<KentVerifyVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.languageNewVMProvider = new ViewModelSwitchingProvider<LanguageNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.locationInfoVMProvider = new ViewModelSwitchingProvider<LocationInfoVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.loginVMProvider = new ViewModelSwitchingProvider<LoginVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.manageAddressActivityVMProvider = new ViewModelSwitchingProvider<ManageAddressActivityVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.manageAddressVMProvider = new ViewModelSwitchingProvider<ManageAddressVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.myProductDetailsVMProvider = new ViewModelSwitchingProvider<MyProductDetailsVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.myProductVMProvider = new ViewModelSwitchingProvider<MyProductVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.myProfileVMProvider = new ViewModelSwitchingProvider<MyProfileVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.notificationSettingNewVMProvider = new ViewModelSwitchingProvider<NotificationSettingNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.notificationVMProvider = new ViewModelSwitchingProvider<NotificationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.productVerifyVMProvider = new ViewModelSwitchingProvider<ProductVerifyVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.reInstallationVMProvider = new ViewModelSwitchingProvider<ReInstallationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.reportedProblemListBottomsheetVMProvider = new ViewModelSwitchingProvider<ReportedProblemListBottomsheetVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.scanManualVerificationVMProvider = new ViewModelSwitchingProvider<ScanManualVerificationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.scanProductNotVerifyVMProvider = new ViewModelSwitchingProvider<ScanProductNotVerifyVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.scanProductVerificationVMProvider = new ViewModelSwitchingProvider<ScanProductVerificationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.serviceHistoryVMProvider = new ViewModelSwitchingProvider<ServiceHistoryVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.serviceRequestNewVMProvider = new ViewModelSwitchingProvider<ServiceRequestNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.serviceRequestProductsNewVMProvider = new ViewModelSwitchingProvider<ServiceRequestProductsNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.showSuccessMessageVMProvider = new ViewModelSwitchingProvider<ShowSuccessMessageVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.signUpVMProvider = new ViewModelSwitchingProvider<SignUpVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.splashVMProvider = new ViewModelSwitchingProvider<SplashVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.unInstallationReInstallationVMProvider = new ViewModelSwitchingProvider<UnInstallationReInstallationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.updateNumberNewVMProvider = new ViewModelSwitchingProvider<UpdateNumberNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.updateProfileNewVMProvider = new ViewModelSwitchingProvider<UpdateProfileNewVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      this.verificationVMProvider = new ViewModelSwitchingProvider<VerificationVM>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
    }

    /**
     * Each call builds a new immutable map of 47 entries, one per provider, ids 0 through 46. The
     * expected size of 44 only presizes the builder's storage, and the three extra puts simply
     * grow it. Guava keeps put order for iteration, so entries come back in the order written
     * here.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Each key is a literal fully qualified class name, and each value is the provider with the
      // matching id from initialize. The builder is sized for the 44 entries, ids 0 to 43. Guava's
      // build() throws IllegalArgumentException when the same key is put twice, so a new view
      // model needs a key not already present. The raw casts let the typed providers fit the map's
      // ViewModel value type. The VerificationVM key sits under
      // com.galnelix.com.viewModel.auth, matching its import, not the viewmodel package
      // that the other keys share.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(44).put("com.galnelix.viewmodel.fragment.AddCompleteAddressVM", ((Provider) addCompleteAddressVMProvider)).put("com.galnelix.viewmodel.activity.AddProductListNewVM", ((Provider) addProductListNewVMProvider)).put("com.galnelix.viewmodel.activity.AddProductNewVM", ((Provider) addProductNewVMProvider)).put("com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM", ((Provider) bottomsheetOpenCaseRequestDetailsNewVMProvider)).put("com.galnelix.viewmodel.fragment.BuyAmcDescriptionViewModel", ((Provider) buyAmcDescriptionViewModelProvider)).put("com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel", ((Provider) buyAmcDetailViewModelProvider)).put("com.galnelix.viewmodel.fragment.BuyAmcInformationViewModel", ((Provider) buyAmcInformationViewModelProvider)).put("com.galnelix.viewmodel.fragment.BuyAmcListViewModel", ((Provider) buyAmcListViewModelProvider)).put("com.galnelix.viewmodel.activity.BuyAmcVM", ((Provider) buyAmcVMProvider)).put("com.galnelix.viewmodel.activity.CaseTrackVM", ((Provider) caseTrackVMProvider)).put("com.galnelix.viewmodel.activity.DashboardVM", ((Provider) dashboardVMProvider)).put("com.galnelix.viewmodel.activity.DeleteAccountInfoNewVM", ((Provider) deleteAccountInfoNewVMProvider)).put("com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM", ((Provider) deleteWarningBottomsheetVMProvider)).put("com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM", ((Provider) installationAddressListBottomsheetVMProvider)).put("com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM", ((Provider) installationProductListBottomsheetVMProvider)).put("com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM", ((Provider) installationMyProductListBottomsheetVMProvider)).put("com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM", ((Provider) updateNameDialogFragmentVMProvider)).put("com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM", ((Provider) addNewProductDialogFragmentVMProvider)).put("com.galnelix.viewmodel.activity.InstallationRequestVM", ((Provider) installationRequestVMProvider)).put("com.galnelix.viewmodel.activity.InstallationVM", ((Provider) installationVMProvider)).put("com.galnelix.viewmodel.activity.KentVerifyVM", ((Provider) kentVerifyVMProvider)).put("com.galnelix.viewmodel.activity.LanguageNewVM", ((Provider) languageNewVMProvider)).put("com.galnelix.viewmodel.fragment.LocationInfoVM", ((Provider) locationInfoVMProvider)).put("com.galnelix.viewmodel.activity.LoginVM", ((Provider) loginVMProvider)).put("com.galnelix.viewmodel.activity.ManageAddressActivityVM", ((Provider) manageAddressActivityVMProvider)).put("com.galnelix.viewmodel.fragment.ManageAddressVM", ((Provider) manageAddressVMProvider)).put("com.galnelix.viewmodel.fragment.MyProductDetailsVM", ((Provider) myProductDetailsVMProvider)).put("com.galnelix.viewmodel.activity.MyProductVM", ((Provider) myProductVMProvider)).put("com.galnelix.viewmodel.activity.MyProfileVM", ((Provider) myProfileVMProvider)).put("com.galnelix.viewmodel.fragment.NotificationSettingNewVM", ((Provider) notificationSettingNewVMProvider)).put("com.galnelix.viewmodel.activity.NotificationVM", ((Provider) notificationVMProvider)).put("com.galnelix.viewmodel.activity.ProductVerifyVM", ((Provider) productVerifyVMProvider)).put("com.galnelix.viewmodel.activity.ReInstallationVM", ((Provider) reInstallationVMProvider)).put("com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM", ((Provider) reportedProblemListBottomsheetVMProvider)).put("com.galnelix.viewmodel.activity.ScanManualVerificationVM", ((Provider) scanManualVerificationVMProvider)).put("com.galnelix.viewmodel.activity.ScanProductNotVerifyVM", ((Provider) scanProductNotVerifyVMProvider)).put("com.galnelix.viewmodel.activity.ScanProductVerificationVM", ((Provider) scanProductVerificationVMProvider)).put("com.galnelix.viewmodel.activity.ServiceHistoryVM", ((Provider) serviceHistoryVMProvider)).put("com.galnelix.viewmodel.activity.ServiceRequestNewVM", ((Provider) serviceRequestNewVMProvider)).put("com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM", ((Provider) serviceRequestProductsNewVMProvider)).put("com.galnelix.viewmodel.common.ShowSuccessMessageVM", ((Provider) showSuccessMessageVMProvider)).put("com.galnelix.viewmodel.activity.SignUpVM", ((Provider) signUpVMProvider)).put("com.galnelix.viewmodel.activity.SplashVM", ((Provider) splashVMProvider)).put("com.galnelix.viewmodel.activity.UnInstallationReInstallationVM", ((Provider) unInstallationReInstallationVMProvider)).put("com.galnelix.viewmodel.activity.UpdateNumberNewVM", ((Provider) updateNumberNewVMProvider)).put("com.galnelix.viewmodel.activity.UpdateProfileNewVM", ((Provider) updateProfileNewVMProvider)).put("com.galnelix.com.viewModel.auth.VerificationVM", ((Provider) verificationVMProvider)).build();
    }

    /**
     * Not cached: every view model case that takes a repository calls this once, so no two view
     * models share a RepositoryImpl. Of its three services only the update-version one is memoized
     * at root level. The plain service and the header service are requested from their factories
     * on each call, and the header service gets a new TokenAuthenticator each time.
     */
    public final RepositoryImpl repositoryImpl() {
      return new RepositoryImpl(ApiServiceFactory.provideApiService(singletonComponentImpl.webServiceFactory), singletonComponentImpl.provideApiServiceWithHeader(), singletonComponentImpl.iApiServiceForUpdateVersionProvider.get());
    }

    /**
     * Stores the three enclosing components and an id, and get() dispatches on that id to the one
     * constructor call it stands for. Keeping every view model in one switch lets this single
     * class serve as all 47 typed providers.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * The number given in initialize. It must have a case in get() and must agree with the
       * generic type chosen there, because nothing checks the cast.
       */
      public final int id;

      public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Shared inputs are the Application from the context module, the root ResourceProvider and
        // DataRepository, each built once and then reused, and a new RepositoryImpl from
        // repositoryImpl(). The argument order differs between cases and has to follow each
        // constructor's parameter list.
        switch (id) {
          case 0: // com.galnelix.viewmodel.fragment.AddCompleteAddressVM 
          // Java evaluates these arguments left to right, so if this is the first view model
          // built, the ResourceProvider is made first. repositoryImpl() then builds the
          // update-version service and its Retrofit instance, and last the DataRepository call
          // builds the AppDatabase before wrapping it.
          return (T) new AddCompleteAddressVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 1: // com.galnelix.viewmodel.activity.AddProductListNewVM 
          return (T) new AddProductListNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 2: // com.galnelix.viewmodel.activity.AddProductNewVM 
          return (T) new AddProductNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 3: // com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM 
          return (T) new BottomsheetOpenCaseRequestDetailsNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 4: // com.galnelix.viewmodel.fragment.BuyAmcDescriptionViewModel 
          // Takes only the Application and ResourceProvider. Building it calls neither
          // repositoryImpl() nor dataRepositoryProvider, so no remote services or database are
          // created on its account.
          return (T) new BuyAmcDescriptionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get());

          case 5: // com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel 
          return (T) new BuyAmcDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 6: // com.galnelix.viewmodel.fragment.BuyAmcInformationViewModel 
          // Like case 4, it uses only the Application and ResourceProvider and triggers no
          // repository or database construction.
          return (T) new BuyAmcInformationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get());

          case 7: // com.galnelix.viewmodel.fragment.BuyAmcListViewModel 
          return (T) new BuyAmcListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 8: // com.galnelix.viewmodel.activity.BuyAmcVM 
          return (T) new BuyAmcVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 9: // com.galnelix.viewmodel.activity.CaseTrackVM 
          // This and cases 10 and 43 pass the DataRepository before the ResourceProvider, the
          // reverse of most other four-argument cases.
          return (T) new CaseTrackVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get(), singletonComponentImpl.resourceProvider.get());

          case 10: // com.galnelix.viewmodel.activity.DashboardVM 
          return (T) new DashboardVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get(), singletonComponentImpl.resourceProvider.get());

          case 11: // com.galnelix.viewmodel.activity.DeleteAccountInfoNewVM 
          return (T) new DeleteAccountInfoNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 12: // com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM 
          return (T) new DeleteWarningBottomsheetVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 13: // com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM 
          return (T) new InstallationAddressListBottomsheetVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 14: // com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM 
          return (T) new InstallationProductListBottomsheetVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 15: // com.galnelix.viewmodel.activity.InstallationRequestVM 
          // Three arguments and no DataRepository. If this is the first view model built, the
          // database-backed root providers stay unbuilt.
          return (T) new InstallationRequestVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get());

          case 16: // com.galnelix.viewmodel.activity.InstallationVM 
          return (T) new InstallationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 17: // com.galnelix.viewmodel.activity.KentVerifyVM 
          return (T) new KentVerifyVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 18: // com.galnelix.viewmodel.activity.LanguageNewVM 
          return (T) new LanguageNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 19: // com.galnelix.viewmodel.fragment.LocationInfoVM 
          return (T) new LocationInfoVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 20: // com.galnelix.viewmodel.activity.LoginVM 
          return (T) new LoginVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 21: // com.galnelix.viewmodel.activity.ManageAddressActivityVM 
          // Takes only the Application and ResourceProvider, so no RepositoryImpl is created for
          // it.
          return (T) new ManageAddressActivityVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get());

          case 22: // com.galnelix.viewmodel.fragment.ManageAddressVM 
          return (T) new ManageAddressVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 23: // com.galnelix.viewmodel.fragment.MyProductDetailsVM 
          return (T) new MyProductDetailsVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 24: // com.galnelix.viewmodel.activity.MyProductVM 
          return (T) new MyProductVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 25: // com.galnelix.viewmodel.activity.MyProfileVM 
          return (T) new MyProfileVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 26: // com.galnelix.viewmodel.fragment.NotificationSettingNewVM 
          return (T) new NotificationSettingNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 27: // com.galnelix.viewmodel.activity.NotificationVM 
          // Another two-argument case: no remote repository and no data repository are built for
          // this view model.
          return (T) new NotificationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get());

          case 28: // com.galnelix.viewmodel.activity.ProductVerifyVM 
          // Like case 15, it receives a RepositoryImpl and resources but not the DataRepository.
          return (T) new ProductVerifyVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get());

          case 29: // com.galnelix.viewmodel.activity.ReInstallationVM 
          return (T) new ReInstallationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 30: // com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM 
          return (T) new ReportedProblemListBottomsheetVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 31: // com.galnelix.viewmodel.activity.ScanManualVerificationVM 
          return (T) new ScanManualVerificationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 32: // com.galnelix.viewmodel.activity.ScanProductNotVerifyVM 
          return (T) new ScanProductNotVerifyVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 33: // com.galnelix.viewmodel.activity.ScanProductVerificationVM 
          return (T) new ScanProductVerificationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 34: // com.galnelix.viewmodel.activity.ServiceHistoryVM 
          return (T) new ServiceHistoryVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 35: // com.galnelix.viewmodel.activity.ServiceRequestNewVM 
          return (T) new ServiceRequestNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 36: // com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM 
          return (T) new ServiceRequestProductsNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 37: // com.galnelix.viewmodel.common.ShowSuccessMessageVM 
          return (T) new ShowSuccessMessageVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 38: // com.galnelix.viewmodel.activity.SignUpVM 
          return (T) new SignUpVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 39: // com.galnelix.viewmodel.activity.SplashVM 
          return (T) new SplashVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 40: // com.galnelix.viewmodel.activity.UnInstallationReInstallationVM 
          return (T) new UnInstallationReInstallationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.resourceProvider.get(), singletonComponentImpl.dataRepositoryProvider.get());

          case 41: // com.galnelix.viewmodel.activity.UpdateNumberNewVM 
          return (T) new UpdateNumberNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 42: // com.galnelix.viewmodel.activity.UpdateProfileNewVM 
          return (T) new UpdateProfileNewVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 43: // com.galnelix.com.viewModel.auth.VerificationVM 
          // The only case whose class lives under com.galnelix.com.viewModel.auth. Its argument
          // order matches cases 9 and 10.
          return (T) new VerificationVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get(), singletonComponentImpl.resourceProvider.get());

          // This and the next two classes are named in full rather than imported. Their providers
          // are the ones initialize numbers 44 to 46, and all three use the
          // resources-before-repository argument order.
          case 44: // com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM
          return (T) new com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 45: // com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM
          return (T) new com.galnelix.viewmodel.dialog.UpdateNameDialogFragmentVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          case 46: // com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM
          return (T) new com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.applicationContextModule), singletonComponentImpl.resourceProvider.get(), viewModelComponentImpl.repositoryImpl(), singletonComponentImpl.dataRepositoryProvider.get());

          // Reached only for an id outside 0 to 46. The id from initialize must have a case here;
          // the AssertionError reports the unmatched number.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, created only by AppComponentBuilder.build(). It owns the two modules and
   * four memoized providers that every lower component reads through its singletonComponentImpl
   * field. Each of their objects exists at most once per root instance and is created on first
   * use.
   */
  public static final class SingletonComponentImpl extends ServiceInjectorBase {
    public final RetrofitServiceFactory webServiceFactory;

    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * Memoized, and its first get() also builds the Retrofit instance through provideRetrofit.
     * repositoryImpl and injectAnalyticsApplication both read it, so the application and every
     * RepositoryImpl share one service object.
     */
    public Provider<IApiServiceForUpdateVersion> iApiServiceForUpdateVersionProvider;

    /**
     * Memoized ResourceProvider built from the application Context. Every view model case reads
     * it, so the first view model built creates it.
     */
    public Provider<ResourceProvider> resourceProvider;

    /**
     * Memoized database. In this class only provideRoomDatabase reads it, so it is first built
     * when the DataRepository is.
     */
    public Provider<AppDatabase> appDatabaseProvider;

    /**
     * Memoized DataRepository wrapping a data source over the single AppDatabase. All view model
     * cases that take one receive the same repository.
     */
    public Provider<DataRepository> dataRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        RetrofitServiceFactory webServiceFactoryParam) {
      // Both module fields are set before initialize. The providers created there read them only
      // later, through singletonComponentImpl, when get() is first called.
      this.webServiceFactory = webServiceFactoryParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam, webServiceFactoryParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final RetrofitServiceFactory webServiceFactoryParam) {
      // In assignment order the ids are 0, 1, 3, 2; the number chooses the switch case, not the
      // position. Assignment order creates no dependency because DoubleCheck defers every get().
      // When case 2 reads appDatabaseProvider on first request, all four fields are already set.
      this.iApiServiceForUpdateVersionProvider = DoubleCheck.provider(new SwitchingProvider<IApiServiceForUpdateVersion>(singletonComponentImpl, 0));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonComponentImpl, 1));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponentImpl, 3));
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonComponentImpl, 2));
    }

    @Override
    public void inject(AnalyticsApplication analyticsApplication) {
      // Sets the application's update-version service through ApiServiceInjector. The first
      // injection builds that service and its Retrofit instance; later injections reuse them.
      injectAnalyticsApplication(analyticsApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no values, so the returned set is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new ActivityRetainedComponentBuilder. Each build() on that builder creates
      // a separate retained component with its own memoized lifecycle object.
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    /**
     * Not memoized here: each call wraps the database through ProfileDataSourceFactory. Its only
     * caller is case 2, which DoubleCheck runs once per root component, so it is called once.
     */
    public final ProfileDataSource provideRoomDatabase() {
      return ProfileDataSourceFactory.provideProfileDataSource(appDatabaseProvider.get());
    }

    public final IApiServiceWithHeader provideApiServiceWithHeader() {
      // Creates a new TokenAuthenticator on every call and asks the factory for a header service
      // each time, with no sharing added by this method. repositoryImpl calls it once per view
      // model that takes a repository.
      return ApiServiceWithHeaderFactory.provideApiServiceWithHeader(webServiceFactory, new TokenAuthenticator());
    }

    /**
     * Returns the same instance it was given once its service is set. The service comes from the
     * memoized provider, so repeated injections reuse one object.
     */
    public final AnalyticsApplication injectAnalyticsApplication(AnalyticsApplication instance) {
      ApiServiceInjector.injectApiService(instance, iApiServiceForUpdateVersionProvider.get());
      return instance;
    }

    public final Retrofit provideRetrofit() {
      // Combines the web service factory, the application Context and a client from
      // HttpClientFactory. Its only caller in this class is case 0 of SwitchingProvider, which
      // DoubleCheck runs once, so one Retrofit instance feeds the update-version service.
      return RetrofitFactory.provideRetrofit(webServiceFactory, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), HttpClientFactory.provideHttpClient());
    }

    /**
     * Root-level counterpart of the view model switch, with four ids. initialize wraps each one in
     * DoubleCheck, so through those fields each case runs at most once.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      /**
       * One of 0 to 3, fixed in initialize. Each value must agree with the generic type it was
       * created with, since get() casts without checking.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galnelix.remote.IApiServiceForUpdateVersion 
          return (T) ApiServiceForUpdateVersionFactory.provideApiServiceForUpdateVersion(singletonComponentImpl.webServiceFactory, singletonComponentImpl.provideRetrofit());

          case 1: // com.galnelix.remote.ResourceProvider 
          return (T) new ResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          case 2: // com.galnelix.roomdbnew.repository.DataRepository 
          // Depends on case 3 through provideRoomDatabase and appDatabaseProvider. Requesting the
          // repository first therefore builds the database first, and DoubleCheck keeps a single
          // instance of each.
          return (T) new DataRepository(singletonComponentImpl.provideRoomDatabase());

          case 3: // com.galnelix.roomdbnew.AppDatabase 
          // Built from the application Context given by the context module, the same source the
          // ResourceProvider and Retrofit use.
          return (T) AppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule));

          // Reached only for ids other than 0 to 3, and initialize passes exactly those four.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
