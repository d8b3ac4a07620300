// Stand-in for the Places SDK (not usable here): a search field whose autocomplete answers nothing,
// since place search is a Google service that can't be had here.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText input = new EditText(inflater.getContext());
        input.setHint("Search");
        input.setSingleLine(true);
        return input;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        return this;
    }

    public AutocompleteSupportFragment setCountries(String... countries) {
        return this;
    }

    public AutocompleteSupportFragment setTypesFilter(List<String> types) {
        return this;
    }

    /** No place is ever found here, so the listener is never called. */
    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
    }
}
