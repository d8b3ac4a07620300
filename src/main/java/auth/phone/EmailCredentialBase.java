/*
 * Empty abstract class that extends y5.a_2 and declares no members.
 */
package auth.phone;

public abstract class EmailCredentialBase extends y5.a_2 {

}
