package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * The up-to-three buttons of a dialog and the message each sends when clicked; after any click the
 * handler is asked to dismiss the owner dialog.
 */
public final class MessageButtons {
    public View firstButton;
    public Message firstMessage;
    public View secondButton;
    public Message secondMessage;
    public View thirdButton;
    public Message thirdMessage;
    public Handler handler;
    public DialogInterface owner;
}
