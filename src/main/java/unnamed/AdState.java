package unnamed;

public interface AdState {
}
