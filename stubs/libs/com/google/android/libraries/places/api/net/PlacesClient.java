// Stand-in for the Places SDK (not usable here): the app holds a client but calls none of its members.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
