package app.response;

/**
 * The answer to ApiService.saveInstallation.
 */
public class SaveInstallationResponse extends com.galnelix.com.beans.productdelete.CommanResponse {
}
