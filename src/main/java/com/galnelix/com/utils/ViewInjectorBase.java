/*
 * Joins Hilt's ViewModelComponent with the view-model factory entry point and GeneratedComponent
 * into one abstract type that declares no members itself.
 */
package com.galnelix.com.utils;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewInjectorBase implements ViewModelComponent, ViewModelFactoriesEntryPoint,
        GeneratedComponent {}
