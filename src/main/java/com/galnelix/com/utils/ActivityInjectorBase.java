package com.galnelix.com.utils;

import com.galnelix.view.activity.AddProductListNewActivityInjector;
import com.galnelix.view.activity.AddProductNewActivityInjector;
import com.galnelix.view.activity.BuyAmcActivityInjector;
import com.galnelix.view.activity.CaseTrackActivityInjector;
import com.galnelix.view.activity.DashboardActivityInjector;
import com.galnelix.view.activity.DeleteAccountInfoActivityInjector;
import com.galnelix.view.activity.InstallationActivityInjector;
import com.galnelix.view.activity.InstallationRequestActivityInjector;
import com.galnelix.view.activity.KentVerifyActivityInjector;
import com.galnelix.view.activity.LanguageNewActivityInjector;
import com.galnelix.view.activity.LoginActivityInjector;
import com.galnelix.view.activity.ManageAddressActivityInjector;
import com.galnelix.view.activity.MyProductActivityInjector;
import com.galnelix.view.activity.MyProfileActivityInjector;
import com.galnelix.view.activity.NotificationActivityInjector;
import com.galnelix.view.activity.ProductVerifyActivityInjector;
import com.galnelix.view.activity.ServiceProblemActivityInjector;
import com.galnelix.view.activity.ProductDetailsActivityInjector;
import com.galnelix.view.activity.ScanProductNotVerifyActivityInjector;
import com.galnelix.view.activity.ScanProductVerificationActivityInjector;
import com.galnelix.view.activity.ServiceHistoryActivityInjector;
import com.galnelix.view.activity.ServiceRequestActivityInjector;
import com.galnelix.view.activity.ShowSuccessActivityInjector;
import com.galnelix.view.activity.SignupActivityKTInjector;
import com.galnelix.view.activity.SplashActivityKTInjector;
import com.galnelix.view.activity.UnInstallationReInstallationActivityInjector;
import com.galnelix.view.activity.UpdateNumberOTPNewActivityInjector;
import com.galnelix.view.activity.UpdateProfileNewActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the injector interfaces of the listed activities with ActivityComponent,
 * ActivityEntryPoint and GeneratedComponent into one abstract type. An activity's injector
 * interface must be listed here for this type to carry that activity's injection method. Removing
 * an entry takes that method away from the type.
 */
public abstract class ActivityInjectorBase implements com.galnelix.com.view.auth.activity.VerificationActivityComponent,
        AddProductListNewActivityInjector, AddProductNewActivityInjector, BuyAmcActivityInjector,
        CaseTrackActivityInjector, DashboardActivityInjector, DeleteAccountInfoActivityInjector,
        InstallationActivityInjector, InstallationRequestActivityInjector, KentVerifyActivityInjector,
        LanguageNewActivityInjector, LoginActivityInjector, ManageAddressActivityInjector,
        MyProductActivityInjector, MyProfileActivityInjector, NotificationActivityInjector,
        ProductVerifyActivityInjector, ServiceProblemActivityInjector, ProductDetailsActivityInjector,
        ScanProductNotVerifyActivityInjector, ScanProductVerificationActivityInjector,
        ServiceHistoryActivityInjector, ServiceRequestActivityInjector, ShowSuccessActivityInjector,
        SignupActivityKTInjector, SplashActivityKTInjector, UnInstallationReInstallationActivityInjector,
        UpdateNumberOTPNewActivityInjector, UpdateProfileNewActivityInjector, ActivityComponent,
        ActivityEntryPoint, FragmentComponentBuilderEntryPoint, GeneratedComponent{}
