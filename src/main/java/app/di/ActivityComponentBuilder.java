/*
 * Builder contract: attach an Activity via withActivity, then buildComponent returns an
 * ActivityComponent.
 */
package app.di;

import android.app.Activity;

import app.component.ActivityComponent;

public interface ActivityComponentBuilder {

    ActivityComponentBuilder withActivity(Activity activity);

    ActivityComponent buildComponent();
}
