package unnamed;

/** The steps of the folder list query; kind picks one. */
public final class QueryTask implements UnaryFunction {
    public final byte kind;

    public QueryTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                // True for the recycle bin folder, which is left out when it is not shown among the folders.
                return Boolean.valueOf(((AdRequestConfig2) value).isRecycleBin());
            default:
                // Reads every row of the directories table from the database.
                return new TaskDispatcher((byte) 18).invoke(value);
        }
    }
}
