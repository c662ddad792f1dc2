package unnamed;

/** Four values kept together for a task that reads them back by position. */
public class FieldHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
