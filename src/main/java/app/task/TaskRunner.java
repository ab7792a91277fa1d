package app.task;

/**
 * Runs the app's background tasks; a task hands it the payload it sends.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public interface PayloadProvider {
        Object buildPayload();
    }
}
