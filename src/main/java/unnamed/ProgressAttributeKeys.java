/*
 * Builds three shared keys once, in the static initializer. Two are attribute keys for upload and
 * download progress listeners, both typed on ad5. The third is a BodyProgress DataHolder with its
 * own deserializer and dispatcher.
 */
package unnamed;

public abstract class ProgressAttributeKeys {
    public static final jr uploadProgressKey;
    public static final jr downloadProgressKey;
    public static final DataHolder bodyProgressKey;

    static {
        ClassHandle uploadClass = ClassRef.getClassHandle(ad5.class);
        TypeHandle downloadType = null;
        TypeHandle uploadType = null;
        // The type lookup may fail; the key is then built without it
        try {
            uploadType = ClassRef.getTypeHandle(ad5.class);
        } catch (Throwable ignored) {
        }
        AttributeKeyType uploadKeyType = new AttributeKeyType(uploadClass, uploadType);
        uploadProgressKey = new jr("UploadProgressListenerAttributeKey", uploadKeyType);
        // The download key repeats the upload steps with its own lookup, so downloadType is null
        // only if this second lookup throws.
        ClassHandle downloadClass = ClassRef.getClassHandle(ad5.class);
        try {
            downloadType = ClassRef.getTypeHandle(ad5.class);
        } catch (Throwable ignored) {
        }
        AttributeKeyType downloadKeyType = new AttributeKeyType(downloadClass, downloadType);
        downloadProgressKey = new jr("DownloadProgressListenerAttributeKey", downloadKeyType);
        // The holder is made after both keys and does not use them.
        TaskDispatcher dispatcher = new TaskDispatcher((byte) 6);
        ByteDeserializer deserializer = new ByteDeserializer((byte) 3);
        bodyProgressKey = new DataHolder("BodyProgress", deserializer, dispatcher);
    }
}
