package unnamed;

/**
 * Posted on the event bus when the system action that SystemActionReceiver listens for arrives.
 */
public class SystemActionEvent {
}
