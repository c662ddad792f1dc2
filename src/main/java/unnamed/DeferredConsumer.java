/*
 * Runnable that hands its stored image format to the dispatcher's updateImageFormat when run. The
 * type byte is stored, but type 0 and every other value make the same call.
 */
package unnamed;

public final class DeferredConsumer implements Runnable
{
    public final byte type;
    public final CallbackDispatcher target;
    public final ImageFormatInfo argument;

    public DeferredConsumer( CallbackDispatcher dispatcher, ImageFormatInfo format, byte b )
    {
        this.type = b;
        this.target = dispatcher;
        this.argument = format;
    }

    @Override
    public final void run()
    {
        byte b = this.type;
        ImageFormatInfo format = this.argument;
        CallbackDispatcher dispatcher = this.target;
        switch(b) {
            case 0:
                dispatcher.updateImageFormat( format );
                return;
            default:
                dispatcher.updateImageFormat( format );
                return;
        }
    }
}
