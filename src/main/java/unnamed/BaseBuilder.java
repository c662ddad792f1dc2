package unnamed;

/** Builder of a generated message: starts from a new instance of the default instance's type. */
public class BaseBuilder {
    protected final BaseMessage defaultInstance;
    protected BaseMessage instance;

    public BaseBuilder(BaseMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (BaseMessage) defaultInstance.dispatchMethod(4);
    }
}
