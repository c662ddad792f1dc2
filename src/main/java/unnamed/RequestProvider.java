package unnamed;

public interface RequestProvider {
    ActionFunction getRequest();
}
