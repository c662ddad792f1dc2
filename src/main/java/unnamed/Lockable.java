package unnamed;

public interface Lockable extends ActionFunction {
}
