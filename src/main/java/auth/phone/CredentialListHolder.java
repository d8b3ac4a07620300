/*
 * Abstract base whose subclasses expose a list of ProviderCredential objects.
 */
package auth.phone;

import java.util.List;

public abstract class CredentialListHolder {
    public abstract List<ProviderCredential> getCredentials();
}
