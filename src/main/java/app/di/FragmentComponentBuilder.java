/*
 * Builder contract: attach a Fragment via withFragment, then buildComponent returns a
 * FragmentComponent.
 */
package app.di;

import androidx.fragment.app.Fragment;

import app.component.FragmentComponent;

public interface FragmentComponentBuilder {

    FragmentComponentBuilder withFragment(Fragment fragment);

    FragmentComponent buildComponent();
}
