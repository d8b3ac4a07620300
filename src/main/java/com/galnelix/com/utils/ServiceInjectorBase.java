package com.galnelix.com.utils;

import entrypoints.ApplicationEntryPoints.EntryPoint;
import generated.GeneratedComponent;

/**
 * Joins ApplicationInjector with the application EntryPoint and declares no members itself.
 */
public abstract class ServiceInjectorBase implements ApplicationInjector, EntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3, GeneratedComponent{}
