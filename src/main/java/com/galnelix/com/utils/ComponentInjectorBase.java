package com.galnelix.com.utils;

import components.ServiceComponent;
import generated.GeneratedComponent;

/**
 * Joins ServiceComponent with GeneratedComponent and declares no members of its own.
 */
public abstract class ComponentInjectorBase implements ServiceComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, GeneratedComponent{
}
