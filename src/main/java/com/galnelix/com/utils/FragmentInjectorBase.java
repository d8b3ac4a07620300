package com.galnelix.com.utils;

import com.galnelix.view.dialog.DeleteWarningInjector;
import com.galnelix.view.dialog.InstallationAddressInjector;
import com.galnelix.view.dialog.InstallationProductListInjector;
import com.galnelix.view.dialog.OpenCaseRequestDetailsInjector;
import com.galnelix.view.dialog.ReportedProblemInjector;
import com.galnelix.view.fragment.AddCompleteAddressFragmentInjector;
import com.galnelix.view.fragment.BuyAmcDescriptionFragmentInjector;
import com.galnelix.view.fragment.BuyAmcDetailsFragmentInjector;
import com.galnelix.view.fragment.BuyAmcInformationFragmentInjector;
import com.galnelix.view.fragment.BuyAmcListFragmentInjector;
import com.galnelix.view.fragment.FragmentNotificationSettingsNewInjector;
import com.galnelix.view.fragment.FragmentServiceRequestProductsNewInjector;
import com.galnelix.view.fragment.LocationInfoFragmentInjector;
import com.galnelix.view.fragment.ManageAddressFragmentInjector;
import com.galnelix.view.fragment.MyProductDetailsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Combines the injector interfaces of the listed dialogs and fragments with FragmentComponent and
 * FragmentEntryPoint. A new dialog or fragment must be added here for this type to carry
 * its injection method.
 */
public abstract class FragmentInjectorBase implements OpenCaseRequestDetailsInjector,
        DeleteWarningInjector, InstallationAddressInjector, InstallationProductListInjector,
        ReportedProblemInjector, AddCompleteAddressFragmentInjector, BuyAmcDescriptionFragmentInjector,
        BuyAmcDetailsFragmentInjector, BuyAmcInformationFragmentInjector, BuyAmcListFragmentInjector,
        FragmentNotificationSettingsNewInjector, FragmentServiceRequestProductsNewInjector,
        LocationInfoFragmentInjector, ManageAddressFragmentInjector, MyProductDetailsFragmentInjector,
        FragmentComponent, FragmentEntryPoint, GeneratedComponent {
}
