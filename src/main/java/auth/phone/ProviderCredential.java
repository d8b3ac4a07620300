/*
 * Abstract y5.a_2 subclass whose implementations must convert themselves to a JSONObject.
 */
package auth.phone;

import org.json.JSONObject;

public abstract class ProviderCredential extends y5.a_2 {
    public abstract JSONObject toJson();
}
