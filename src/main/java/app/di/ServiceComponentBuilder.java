/*
 * Builder contract with a single step: buildComponent returns a ServiceComponent and takes no
 * inputs.
 */
package app.di;

import app.component.ServiceComponent;

public interface ServiceComponentBuilder {

    ServiceComponent buildComponent();

}
