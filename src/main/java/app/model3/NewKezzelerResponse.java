package app.model3;

/**
 * The answer to ApiService.submitNewKezzelerRequest.
 */
public class NewKezzelerResponse {
}
