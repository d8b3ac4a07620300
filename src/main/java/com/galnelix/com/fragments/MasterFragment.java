/*
 * Gives subclasses their host activity cast to BaseMasterActivity; getHostActivity returns the
 * same object as getBaseActivity.
 */
package com.galnelix.com.fragments;

import androidx.fragment.app.Fragment;

import com.galnelix.com.activity.BaseMasterActivity;

public class MasterFragment extends Fragment {
    public BaseMasterActivity getBaseActivity() {
        return (BaseMasterActivity) getActivity();
    }

    public BaseMasterActivity getHostActivity() {
        return getBaseActivity();
    }
}
