/*
 * Builds a MIME multipart mail from the photo records and posts it to the Gmail send endpoint as
 * the raw field of a JSON body. The mail has a plain-text part that lists each app name and time,
 * plus one base64 JPEG attachment for each photo file that still exists. The OAuth token comes
 * from an AppContext2 credential bound to the account. Any failure, from the token to the network,
 * is caught and only logged, so the caller never learns the outcome.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONObject;

import applock.lockapps.fingerprint.password.locker.R;

/**
 * Sends the intruder photos taken since the last mail to the recipient set in the intruder settings, from
 * the chosen Google account (through the Gmail API with the account's OAuth token). Runs on its own thread.
 */
public final class IntruderMailTask implements Runnable {
    /** The mailer that started this task. */
    public final DataHolder mailer;
    public final String recipient;
    public final Context context;
    public final ArrayList photos;
    public final String account;

    public IntruderMailTask(DataHolder mailer, String recipient, Context context, ArrayList photos, String account) {
        this.mailer = mailer;
        this.recipient = recipient;
        this.context = context;
        this.photos = photos;
        this.account = account;
    }

    @Override
    public void run() {
        try {
            // The scope list holds the one string StringUtils decodes; the account is set on the
            // credential before the token is asked for.
            AppContext2 credential = AppContext2.create(context, Arrays.asList(new String[]{StringUtils.decodeString("", "")}));
            credential.accountName = account;
            String token = credential.getToken();
            // The boundary carries the current time in milliseconds, so it is unlikely to appear
            // inside the text or base64 data it separates.
            String boundary = "intruder" + System.currentTimeMillis();
            StringBuilder body = new StringBuilder();
            // The headers end with a single CRLF; each part then begins with CRLF, "--" and the
            // boundary, which supplies the blank line that closes the header block.
            StringBuilder mail = new StringBuilder()
                    .append("To: ").append(recipient).append("\r\nFrom: ").append(account)
                    .append("\r\nSubject: ").append(context.getString(R.string.app_name))
                    .append("\r\nMIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=\"").append(boundary).append("\"\r\n");
            StringBuilder attachments = new StringBuilder();
            for (Object item : photos) {
                IntruderRecord photo = (IntruderRecord) item;
                body.append(photo.appName).append("  ")
                        .append(DateFormat.getDateTimeInstance().format(new Date(photo.timestamp))).append("\r\n");
                // A record with no path, or whose file no longer exists, still gets a text line
                // but no attachment.
                File file = photo.filePath == null ? null : new File(photo.filePath);
                if (file != null && file.exists()) {
                    // Base64.DEFAULT breaks the encoded image into lines, as MIME base64 bodies
                    // expect.
                    attachments.append("\r\n--").append(boundary)
                            .append("\r\nContent-Type: image/jpeg\r\nContent-Transfer-Encoding: base64\r\nContent-Disposition: attachment; filename=\"")
                            .append(file.getName()).append("\"\r\n\r\n")
                            .append(Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.DEFAULT));
                }
            }
            // The text part comes first, then the attachments, then the closing boundary followed
            // by "--", which ends the multipart body.
            mail.append("\r\n--").append(boundary).append("\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").append(body)
                    .append(attachments).append("\r\n--").append(boundary).append("--\r\n");
            // The raw field takes the whole message in URL-safe base64; NO_WRAP keeps line breaks
            // out of the JSON string.
            String raw = Base64.encodeToString(mail.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
            byte[] request = new JSONObject().put("raw", raw).toString().getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = (HttpURLConnection) new URL("https://gmail.googleapis.com/gmail/v1/users/me/messages/send").openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "Bearer " + token);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(request);
                } finally {
                    out.close();
                }
                // The response code is only logged; the task does not act on it.
                DebugLog.log("intruder mail: " + connection.getResponseCode());
            } finally {
                // Disconnect runs even when writing the body or reading the response throws.
                connection.disconnect();
            }
        } catch (Exception e) {
            // Everything is caught here, including a failed token request or an unreadable photo
            // file, so the thread ends without throwing and no mail is sent.
            DebugLog.log("intruder mail failed: " + e);
        }
    }
}
