/*
 * Stand-in for the maker's mail service, which mailed the password-recovery code to the security e-mail; it can't be
 * had here. Each mail goes to a local outbox instead: a line "address code" appended to mail_outbox.txt in the app's
 * files folder, where a user of this machine reads it. The app makes one at its start (LockApplication.onCreate).
 */
package applock.lockapps.fingerprint.password.locker.mail;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import applock.lockapps.fingerprint.password.locker.activity.EmailVerifyActivity;

public class OutboxCodeSender implements EmailVerifyActivity.CodeSender {
    private final File outbox;

    public OutboxCodeSender(Context context) {
        outbox = new File(context.getFilesDir(), "mail_outbox.txt");
    }

    @Override
    public boolean send(String email, String code) {
        try (FileWriter writer = new FileWriter(outbox, true)) {
            writer.write(email + " " + code + "\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
