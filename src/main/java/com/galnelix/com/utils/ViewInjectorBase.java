package com.galnelix.com.utils;

import components.ViewModelComponent;
import generated.GeneratedComponent;
import lifecycle.ViewModelEntryPoints.ViewModelFactoryEntryPoint;

/**
 * Joins ViewModelComponent with its factory entry point; it declares no members of its own.
 */
public abstract class ViewInjectorBase implements ViewModelComponent, ViewModelFactoryEntryPoint,
        GeneratedComponent {}
