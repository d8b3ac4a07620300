package app.response;

/**
 * The answer to ApiService.saveInstallation.
 */
public class SaveInstallationResponse {
}
