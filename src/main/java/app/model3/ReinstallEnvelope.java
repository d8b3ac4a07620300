package app.model3;

/**
 * The re-installation request that ApiService.requestReInstallation sends as it is given.
 */
public class ReinstallEnvelope {
}
