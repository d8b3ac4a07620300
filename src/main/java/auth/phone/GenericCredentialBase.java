/*
 * Empty abstract subclass of AuthCredential that declares no members.
 */
package auth.phone;

public abstract class GenericCredentialBase extends AuthCredential {
}
