/*
 * Interface for any object that can supply a token string.
 */
package auth.phone;

public interface TokenSupplier {
    String getToken();
}
