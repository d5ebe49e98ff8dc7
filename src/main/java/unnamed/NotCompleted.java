package unnamed;

public interface NotCompleted {
}
