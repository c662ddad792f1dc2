/*
 * Turns a posted status-bar notification into an ItemQuery record, but only for apps that
 * CountryUtil reports as locked. The record holds the package, key, title, conversation title,
 * sender, text, post time and saved image paths. parseNotification reads the notification's extras
 * and drops summary or placeholder notifications. It then runs a per-package branch that splits
 * title and text into sender, chat name and message, and passes every field through
 * LoaderManagerUtil.cleanText. Images are written by saveBitmap into a "picture" folder under the
 * app's files directory, and the returned paths are stored on the item. The Context given at
 * construction is the only shared state; it supplies string resources, the content resolver and
 * the files directory.
 */
package unnamed;

import applock.lockapps.fingerprint.password.locker.R;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.talvelor.notification.service.MyNotificationCatchService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless apart from the context, so one parser can handle notifications one after another.
 */
public final class NotificationParser {

    /**
     * Source of string resources for the summary and filter checks, of the content resolver for
     * message image uris, and of the files directory used by saveBitmap.
     */
    public final Context context;

    /**
     * The service is stored directly in a Context field, so the service type must itself be a
     * Context.
     */
    public NotificationParser(MyNotificationCatchService service) {
        super();
        this.context = service;
    }

    public NotificationParser(Context context) {
        super();
        this.context = context;
    }

    /**
     * Reads the CharSequence extra stored under the given key and turns a missing value into an
     * empty string. It then runs StringHelper.trim twice over the result.
     */
    public static String getExtraText(Notification notification, String s1) {
        CharSequence charSequence = notification.extras.getCharSequence(s1);
        String s2 = charSequence != null ? charSequence.toString() : null;
        if (s2 == null) {
            s2 = "";
        }
        return StringHelper.trim(StringHelper.trim(s2).toString()).toString();
    }

    /**
     * The holder argument is not used; each call returns a new UriModelLoader bound to this
     * parser's context with a zero byte flag.
     */
    public DataLoader createSession(MultiTypeHolder holder) {
        return new UriModelLoader(this.context, (byte) 0);
    }

    /**
     * Returns null when the notification is missing, when the package is unknown or not locked, or
     * when any of the summary and title filters below rejects it. Otherwise it returns a fully
     * filled, unread item.
     */
    public ItemQuery parseNotification(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if (notification != null) {
            ItemQuery item = new ItemQuery();
            String packageName = sbn.getPackageName();

            // A null result means the package is not tracked; control then falls through every
            // nested block to the final return null.
            MediaItem appInfo = CountryUtil.getAppByPackage(packageName);
            if (appInfo != null) {
                if (!appInfo.isLocked) {
                    return null;
                }

                // The "android.template" extra holds the name of the notification's style class;
                // its substrings decide which text key is read and which filters apply.
                String template = notification.extras.getString("android.template");

                item.packageName = sbn.getPackageName();
                item.extendStr1 = sbn.getKey();
                String tempStyle = "android.bigText";

                String strPackageName = sbn.getPackageName();
                // Only a BigTextStyle template makes the expanded "android.bigText" value the
                // message. A missing template, and the package named first here in every case,
                // fall back to the short "android.text" value.
                if ("com.Slack".equals(strPackageName) || TextUtils.isEmpty(template) || template == null || !StringHelper.contains(template, "BigTextStyle", false)) {
                    tempStyle = "android.text";
                }

                CharSequence charSequence = notification.extras.getCharSequence(tempStyle);
                String text = charSequence != null ? charSequence.toString() : null;
                if (text == null) {
                    text = "";
                }
                item.text = text;

                item.title = getExtraText(notification, "android.title");
                item.conversationTitle = getExtraText(notification, "android.conversationTitle");

                // Moves the title into the text when the text is empty or just repeats the app
                // name, and puts the app name in the title. For example, title "Alice" with empty
                // text becomes text "Alice" and title set to the app name.
                if (TextUtils.isEmpty(item.text) || appInfo.appName.equals(item.text)) {
                    item.text = item.title;
                    item.title = appInfo.appName;
                }

                // A when value of 0 means the app left the field unset, so the system post time is
                // used. curTime is also the timestamp for the saved picture file.
                long curTime = notification.when;
                if (curTime == 0) {
                    curTime = sbn.getPostTime();
                }
                item.postTime = curTime;

                Pattern pattern0 = LoaderManagerUtil.titlePattern;
                // Each condition in this chain is written negated. When the positive form holds
                // the notification is dropped, because control skips to the final return null.
                // Here, inbox-style notifications from the two packages named are dropped.
                if (TextUtils.isEmpty(template) || !template.contains("InboxStyle") || (!"com.nhn.android.band".equals(item.packageName) && !"com.nhn.android.navercafe".equals(item.packageName))) {
                    String currentPkg = item.packageName;
                    String currentText = item.text;
                    Parcelable bdExtensions = notification.extras.getParcelable("android.wearable.EXTENSIONS");
                    // Drops notifications from the package named here when the text contains the
                    // summary string and the wearable extensions extra is an empty Bundle.
                    if (!"jp.naver.line.android".equals(currentPkg) || TextUtils.isEmpty(currentText) || !currentText.contains(this.context.getResources().getString(R.string.notification_sumarry_txt)) || !(bdExtensions instanceof Bundle) || ((Bundle) bdExtensions).size() != 0) {
                        String twitterPkg = item.packageName;
                        String twitterText = item.text;
                        // Drops notifications from the package named here when the text exactly
                        // equals the big-summary string, the template is non-empty and the
                        // template is not a BigPicture style.
                        if (!"com.twitter.android".equals(twitterPkg) || TextUtils.isEmpty(twitterText) || TextUtils.isEmpty(template) || template.contains("BigPicture") || !twitterText.equals(this.context.getResources().getString(R.string.notification_big_summarize))) {
                            // For any other inbox-style notification, a summary-looking title, an
                            // empty text or a text equal to the "android.summaryText" extra marks
                            // it as a group summary, and it is discarded.
                            if (!TextUtils.isEmpty(template) && template != null && StringHelper.contains(template, "InboxStyle", false)) {
                                String inboxTitle = item.title;
                                // The match ignores case. A title such as "3 <summary
                                // string>" matches, optionally with numbers around it. A non-empty
                                // title without the summary string skips the regex.
                                boolean matches = !TextUtils.isEmpty(inboxTitle) && !inboxTitle.contains(this.context.getResources().getString(R.string.notification_sumarry_txt)) ? false : Pattern.compile("\\s*[0-9]*\\s*" + this.context.getResources().getString(R.string.notification_sumarry_txt) + "\\s*[0-9]*.*", Pattern.CASE_INSENSITIVE).matcher(inboxTitle).matches();
                                // StringsKt.equals with false compares case-sensitively, so a
                                // summary text that differs only in case does not reject the
                                // notification.
                                if (matches || TextUtils.isEmpty(item.text) || (!TextUtils.isEmpty(notification.extras.getString("android.summaryText")) && kotlin.text.StringsKt.equals(item.text, notification.extras.getString("android.summaryText"), false))) {
                                    return null;
                                }
                            }
                            DebugLog.trace();
                            Objects.toString(notification.extras);
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();

                            // Working copies that each package branch rewrites; chatName must be
                            // set on every path, and all four are written back to the item after
                            // the branches.
                            String title = item.title;
                            String txt = item.text;
                            String sender = item.senderName;
                            String chatName;

                            // For this package the title is split by splitNameAndMessage, with
                            // element 1 taken as the sender and element 0 as the remaining title.
                            // A null split leaves both unchanged.
                            if ("com.whatsapp".equals(item.packageName)) {
                                String[] wpNames = LoaderManagerUtil.splitNameAndMessage(item.title);
                                if (wpNames != null) {
                                    sender = wpNames[1];
                                    title = wpNames[0];
                                }

                                if (!TextUtils.isEmpty(sender)) {
                                    // Removes zero-width space and left-to-right mark characters,
                                    // which would otherwise make equal names compare as different.
                                    sender = sender.trim()
                                        .replaceAll("\\u200B", "")
                                        .replaceAll("\\u200E", "");
                                }

                                // A title with parentheses is cut before the last "(" and also
                                // becomes the chat name. For example, "Family (3 messages)" gives
                                // title and chat name "Family".
                                if (title != null && title.contains("(") && title.contains(")")) {
                                    title = title.substring(0, title.lastIndexOf("(")).trim();
                                    chatName = title;
                                } else {
                                    chatName = "";
                                }
                            } else if (!"com.google.android.apps.fireball".equals(item.packageName) && !"com.google.android.talk".equals(item.packageName)) {
                                if ("com.skype.raider".equals(item.packageName)) {
                                    Pattern pattern = LoaderManagerUtil.titlePattern;
                                    String skypeTitle = item.title;
                                    // LoaderManagerUtil.titlePattern supplies the sender as group
                                    // 1 and the chat name as group 2. A null title is matched as
                                    // an empty string so matcher never receives null.
                                    Matcher matchTitle = pattern.matcher(skypeTitle == null ? "" : skypeTitle);
                                    if (matchTitle.matches()) {
                                        sender = matchTitle.group(1);
                                        chatName = matchTitle.group(2);
                                    } else {
                                        chatName = "";
                                    }
                                } else if ("com.viber.voip".equals(item.packageName)) {
                                    // For this package the sender and message are split out of the
                                    // text rather than the title.
                                    String[] tGroupName = LoaderManagerUtil.splitNameAndMessage(item.text);
                                    boolean matched = tGroupName != null;
                                    if (!TextUtils.isEmpty(title) && title.contains("(") && title.contains(")")) {
                                        title = title.substring(0, title.lastIndexOf("("));
                                    }
                                    // In both cases below the split gives element 0 as sender and
                                    // element 1 as message. When the group condition holds, they
                                    // replace the values only if no sender is known yet; otherwise
                                    // a successful split replaces them unconditionally.
                                    boolean hasGroup = !TextUtils.isEmpty(title) && !"Telegram".equals(title) && tGroupName != null;
                                    DebugLog.trace();

                                    if (hasGroup) {
                                        if (TextUtils.isEmpty(sender)) {
                                            sender = tGroupName[0];
                                            txt = tGroupName[1];
                                        }
                                    } else if (matched) {
                                        sender = tGroupName[0];
                                        txt = tGroupName[1];
                                    }
                                    chatName = "";
                                } else if (!"com.twitter.android".equals(item.packageName)) {
                                    if ("jp.naver.line.android".equals(item.packageName)) {
                                        // The "android.subText" extra is taken as the chat name.
                                        // If it is empty, the "line.chat.id" extra is used instead
                                        // and title and sender stay as they were. If it is
                                        // present, the original title becomes the sender and the
                                        // subText becomes the title.
                                        chatName = notification.extras.getString("android.subText");
                                        if (TextUtils.isEmpty(chatName)) {
                                            chatName = notification.extras.getString("line.chat.id");
                                        } else {
                                            sender = item.title;
                                            title = chatName;
                                        }
                                    } else if (!"org.telegram.messenger.web".equals(item.packageName) && !"org.telegram.messenger".equals(item.packageName) && !"org.thunderdog.challegram".equals(item.packageName) && !"com.facebook.orca".equals(item.packageName) && !"com.facebook.katana".equals(item.packageName)) {
                                        if ("com.instagram.android".equals(item.packageName)) {
                                            // Remembers whether the original title is exactly the
                                            // app's literal name; that decides below whether the
                                            // chat name comes from the title or from the message
                                            // text.
                                            boolean tIns = "Instagram".equals(item.title);
                                            if (!TextUtils.isEmpty(title) && title.contains("(") && title.contains(")")) {
                                                // Keeps only what follows the last ")", so "(2) Bob:
                                                // hi" becomes " Bob: hi" before it is split.
                                                title = title.substring(title.lastIndexOf(")") + 1, title.length());
                                            }
                                            String[] tempData = LoaderManagerUtil.splitNameAndMessage(title);
                                            boolean hasNames = !TextUtils.isEmpty(title) && tempData != null;
                                            Pattern pattern = LoaderManagerUtil.textPattern;
                                            String tt = item.text;
                                            Matcher matcher = pattern.matcher(tt != null ? tt : "");
                                            // A successful split of the title wins over the text
                                            // pattern: element 0 becomes the title and element 1
                                            // the sender, but only when no sender is set yet.
                                            if (hasNames) {
                                                if (TextUtils.isEmpty(sender)) {
                                                    title = tempData[0];
                                                    sender = tempData[1];
                                                }
                                                chatName = "";
                                            } else if (matcher.matches()) {
                                                String textCon = matcher.group(3);
                                                String regroupCon5 = matcher.group(2);
                                                // Takes the group-chat path only when group 2 has no
                                                // "(" and the message part contains ": ".
                                                boolean containt0 = regroupCon5 != null && textCon != null && !regroupCon5.contains("(") && textCon.contains(": ");
                                                DebugLog.trace();
                                                if (containt0) {
                                                    // Splits the message part at its first colon. The
                                                    // chat name is the text before the colon when the
                                                    // title was the literal app name, and the original
                                                    // title otherwise. For example, "Team: hello" gives
                                                    // chat name "Team" and text " hello", leading space
                                                    // kept.
                                                    int idx = textCon.indexOf(":");
                                                    if (!tIns) {
                                                        chatName = item.title;
                                                    } else {
                                                        chatName = textCon.substring(0, idx);
                                                    }
                                                    txt = textCon.substring(idx + 1);
                                                    title = chatName;
                                                } else {
                                                    String testStr2 = matcher.group(3);
                                                    String regroupCon6;
                                                    // group 2 is assigned inside the condition. A colon
                                                    // in it yields the sender as everything before the
                                                    // first colon, and the current title then becomes
                                                    // the chat name.
                                                    if (tIns && !TextUtils.isEmpty(regroupCon6 = matcher.group(2)) && regroupCon6.contains(":")) {
                                                        sender = regroupCon6.substring(0, regroupCon6.indexOf(":"));
                                                        DebugLog.trace();
                                                        chatName = title;
                                                    } else {
                                                        chatName = "";
                                                    }
                                                    // The message part replaces the text only when it is
                                                    // non-empty, so an empty group 3 keeps the original
                                                    // text.
                                                    if (!TextUtils.isEmpty(testStr2)) {
                                                        txt = testStr2;
                                                    }
                                                }
                                            } else {
                                                chatName = "";
                                            }
                                        } else if (!"com.kakao.talk".equals(item.packageName)) {
                                            if ("com.Slack".equals(item.packageName)) {
                                                String[] slackNames = LoaderManagerUtil.splitNameAndMessage(item.text);
                                                if (title == null) {
                                                    title = "";
                                                }
                                                // Removes only the first "(n)" counter, so "general
                                                // (4)" becomes "general". A null title is first
                                                // turned into "" so the call cannot fail.
                                                title = title.replaceFirst("\\(\\d+\\)", "").trim();
                                                if (slackNames != null) {
                                                    sender = slackNames[0].trim();
                                                    txt = slackNames[1].trim();
                                                    chatName = title;
                                                } else {
                                                    chatName = "";
                                                }
                                            } else if ("com.tencent.mm".equals(item.packageName)) {
                                                // The text split runs after the title split, so when
                                                // both succeed the message from the text wins.
                                                String[] wxData = LoaderManagerUtil.splitNameAndMessage(item.title);
                                                if (wxData != null) {
                                                    txt = wxData[1];
                                                }
                                                String[] wxNames = LoaderManagerUtil.splitNameAndMessage(item.text);
                                                if (wxNames != null) {
                                                    sender = wxNames[0];
                                                    txt = wxNames[1];
                                                }
                                                // Drops everything up to and including the first
                                                // "]", so "[2]Bob" becomes "Bob".
                                                if (!TextUtils.isEmpty(sender) && sender.contains("]")) {
                                                    sender = sender.substring(sender.indexOf("]") + 1);
                                                }
                                                chatName = "";
                                            } else if (!TextUtils.isEmpty(item.packageName) && item.packageName.contains("messaging")
                                                    || !TextUtils.isEmpty(item.packageName) && item.packageName.contains("mms")) {
                                                if (title == null) {
                                                    title = "";
                                                }
                                                // Unlike the first-match removal above, every "( n
                                                // )" counter is removed, with any inner spaces. For
                                                // example, "Mom (2)" becomes "Mom".
                                                title = title.replaceAll("\\(\\s*[0-9]+\\s*\\)", "").trim();
                                                chatName = "";
                                            } else {
                                                if ("com.discord".equals(item.packageName)) {
                                                    // The sender is the title with the conversation
                                                    // title and all colons removed, then trimmed. For
                                                    // example, title "Bob: #general" with conversation
                                                    // title "#general" gives "Bob".
                                                    if (!TextUtils.isEmpty(item.title) && !TextUtils.isEmpty(item.conversationTitle)) {
                                                        sender = item.title.replace(item.conversationTitle, "").replace(":", "").trim();
                                                    } else if (TextUtils.isEmpty(title) || "Discord".equals(title)) {
                                                        title = txt;
                                                    }
                                                    // A non-empty conversation title always overrides
                                                    // the title for this package.
                                                    if (!TextUtils.isEmpty(item.conversationTitle)) {
                                                        title = item.conversationTitle;
                                                    }
                                                }
                                                chatName = "";
                                            }
                                        } else {
                                            // As in the earlier subText branch, the original title
                                            // becomes the sender only when the subText extra is
                                            // present.
                                            chatName = notification.extras.getString("android.subText");
                                            if (!TextUtils.isEmpty(chatName)) {
                                                sender = item.title;
                                            }
                                        }
                                    } else {
                                        // Cuts the title before the last "(". The split below
                                        // still uses the untouched item.title.
                                        if (!TextUtils.isEmpty(title) && title.contains("(") && title.contains(")")) {
                                            title = title.substring(0, title.lastIndexOf("("));
                                        }
                                        String[] tgNames = LoaderManagerUtil.splitNameAndMessage(item.title);
                                        // The group path needs a non-empty title that is not the
                                        // literal name checked here and a successful split. It
                                        // then takes the title from element 0 and the sender from
                                        // element 1, but only when no sender is known yet.
                                        boolean hasGroup = !TextUtils.isEmpty(title) && !"Telegram".equals(title) && tgNames != null;
                                        DebugLog.trace();
                                        if (hasGroup) {
                                            if (TextUtils.isEmpty(sender)) {
                                                title = tgNames[0];
                                                sender = tgNames[1];
                                            }
                                            chatName = "";
                                        } else if (!TextUtils.isEmpty("")) {
                                            if (txt != null && title != null && (txt.contains(title) && !txt.contains(":"))) {
                                                int idx = txt.indexOf(title);
                                                if (idx <= 1) {
                                                    chatName = "";
                                                } else {
                                                    sender = txt.substring(0, idx - 1);
                                                    int lastSpace = sender.lastIndexOf(" ");
                                                    if (lastSpace != -1) {
                                                        sender = sender.substring(0, lastSpace);
                                                        chatName = title;
                                                    } else {
                                                        chatName = "";
                                                    }
                                                }
                                            } else if (title == null || !title.contains(":") || !title.contains("")) {
                                                chatName = "";
                                            } else {
                                                int idx = title.indexOf(": ");
                                                if (idx == -1) {
                                                    chatName = "";
                                                } else {
                                                    idx++;
                                                    sender = title.substring(idx).trim();
                                                    chatName = "";
                                                }
                                            }
                                        } else {
                                            chatName = "";
                                        }
                                    }
                                } else {
                                    // For the package matched by the twitter check, the text is
                                    // split into sender and message.
                                    String[] tGroupName = LoaderManagerUtil.splitNameAndMessage(item.text);
                                    boolean matched = tGroupName != null;
                                    if (!TextUtils.isEmpty(title) && title.contains("(") && title.contains(")")) {
                                        title = title.substring(0, title.lastIndexOf("("));
                                    }
                                    // Without a group split, the cleaned title itself becomes the
                                    // sender.
                                    boolean hasGroup = !TextUtils.isEmpty(title) && !"Telegram".equals(title) && matched;
                                    DebugLog.trace();
                                    if (hasGroup) {
                                        if (TextUtils.isEmpty(sender)) {
                                            sender = tGroupName[0];
                                            txt = tGroupName[1];
                                        }
                                    } else {
                                        sender = title;
                                    }
                                    // A non-empty conversation title replaces the title after the
                                    // sender has been taken from it.
                                    if (!TextUtils.isEmpty(item.conversationTitle)) {
                                        title = item.conversationTitle;
                                    }
                                    chatName = "";
                                }
                            } else {
                                // Branch for the two packages excluded earlier. Element 1 of a
                                // title split becomes the sender.
                                String[] tGroupName = LoaderManagerUtil.splitNameAndMessage(item.title);
                                if (tGroupName != null) {
                                    sender = tGroupName[1];
                                }
                                // Fallback when the title does not split. If the text's part
                                // before the first double space appears in the title, that part is
                                // the sender and the message starts at the second space of the
                                // pair. For example, text "Bob  hi" with title "Bob" gives sender
                                // "Bob" and text " hi".
                                if (tGroupName == null) {
                                    String tempTitle = item.title;
                                    String tempText = item.text;
                                    String[] tGroupName2 = null;
                                    if (!TextUtils.isEmpty(tempTitle) && !TextUtils.isEmpty(tempText)) {
                                        String[] tempData = tempText.split("  ");
                                        if (tempText.length() > 1 && tempTitle.contains(tempData[0])) {
                                            tGroupName2 = new String[]{tempText.substring(tempText.indexOf("  ") + 1), tempData[0]};
                                        }
                                    }
                                    if (tGroupName2 != null) {
                                        txt = tGroupName2[0];
                                        sender = tGroupName2[1];
                                    }
                                }
                                chatName = "";
                            }
                            // Writes the working copies back; every branch above has assigned
                            // chatName, which becomes the conversation title.
                            item.title = title;
                            item.conversationTitle = chatName;
                            item.text = txt;
                            item.senderName = sender;
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            // Applies extra rules for this package after the general branch, so
                            // they can override its sender and conversation title.
                            if ("com.whatsapp".equals(item.packageName) && !TextUtils.isEmpty(item.title)) {
                                if (!TextUtils.isEmpty(template)) {
                                    // A BigTextStyle title "Bob @ Family" gives sender "Bob" and
                                    // conversation "Family". A text "Bob: hi" then becomes "hi",
                                    // because its part before the first colon contains the sender.
                                    if (template.contains("BigTextStyle") && item.title.contains("@")) {
                                        String[] split = item.title.split("@");
                                        if (split.length > 1) {
                                            item.senderName = split[0].trim();
                                            item.conversationTitle = split[1].trim();
                                            String[] split2 = item.text.split(":");
                                            if (split2.length > 1 && split2[0].contains(item.senderName)) {
                                                item.text = split2[1].trim();
                                            }
                                        }
                                    } else if (template.contains("MessagingStyle") && item.title.contains(":")
                                            && TextUtils.isEmpty(item.conversationTitle)) {
                                        item.title = item.title.split(":")[0];
                                    }
                                } else if (template == null && item.title.contains("@")) {
                                    String[] split3 = item.title.split("@");
                                    if (split3.length > 1) {
                                        item.senderName = split3[0].trim();
                                        item.conversationTitle = split3[1].trim();
                                    }
                                }
                            }

                            // Every field, including the one set to null above, is passed through
                            // cleanText after all package rules, so the rules above work on the
                            // raw strings.
                            item.title = LoaderManagerUtil.cleanText(item.title);
                            item.conversationTitle = LoaderManagerUtil.cleanText(item.conversationTitle);
                            item.text = LoaderManagerUtil.cleanText(item.text);
                            item.senderName = LoaderManagerUtil.cleanText(item.senderName);
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            DebugLog.trace();
                            // The "android.messages" extra holds one Bundle per message of a
                            // messaging-style notification; only the last, newest entry is checked
                            // for an attached "uri".
                            Parcelable[] arr = notification.extras.getParcelableArray("android.messages");

                            Uri uri = null;
                            if (arr != null && arr.length != 0) {
                                Parcelable parcel = arr[arr.length - 1];
                                Uri fileUri = null;
                                if (parcel instanceof Bundle) {
                                    fileUri = (Uri) ((Bundle) parcel).getParcelable("uri");
                                }
                                uri = fileUri;
                            }

                            String fileStr;
                            if (uri == null) {
                                fileStr = "";
                            } else {
                                String uriStr = uri.toString();
                                fileStr = "_".concat(uriStr.substring(StringHelper.lastIndexOf(uriStr, "/", 0, 6) + 1));
                            }
                            item.text = LogFormat.concat(item.text, fileStr);
                            // Notifications left with neither a title nor a text are dropped.
                            if (!TextUtils.isEmpty(item.title) || !TextUtils.isEmpty(item.text)) {
                                String pkgName = item.packageName;
                                String titleTempStr = item.title;
                                String manufacturerName = Build.MANUFACTURER;
                                boolean filterTitle = true;
                                // filterTitle true keeps the notification. For the two packages
                                // here it is kept unless the title is just the app name. Packages
                                // not matched by any branch keep the default true.
                                if (!"org.telegram.messenger".equals(pkgName) && !"com.google.android.apps.fireball".equals(pkgName)) {
                                    if (!"com.whatsapp".equals(pkgName)) {
                                        if ("com.android.systemui".equals(pkgName)) {
                                            // System UI notifications are kept unless their title
                                            // contains the screen-recording string.
                                            filterTitle = TextUtils.isEmpty(titleTempStr) || !titleTempStr.contains(this.context.getResources().getString(R.string.screen_recording));
                                        } else if ("com.viber.voip".equals(pkgName)) {
                                            // sender is reused only as scratch here.
                                            // item.senderName was already assigned above and is
                                            // not changed.
                                            sender = notification.extras.getString("android.subText");
                                            filterTitle = TextUtils.isEmpty(sender) || !titleTempStr.contains(sender);
                                        }
                                    } else {
                                        String ver = notification.extras.getString("android.template");
                                        // On the two manufacturers named, the title check applies
                                        // when the template is missing or not BigTextStyle. On all
                                        // other devices it applies whenever a template exists.
                                        // Otherwise the notification is dropped.
                                        boolean flag1 = "oppo".equalsIgnoreCase(manufacturerName) || "xiaomi".equalsIgnoreCase(manufacturerName) ? (ver == null || !ver.contains("BigTextStyle")) : ver != null;
                                        if (flag1) {
                                            filterTitle = !LoaderManagerUtil.getAppName(this.context, pkgName).equals(titleTempStr);
                                        } else {
                                            filterTitle = false;
                                        }
                                    }
                                } else {
                                    filterTitle = !LoaderManagerUtil.getAppName(this.context, pkgName).equals(titleTempStr);
                                }

                                if (filterTitle) {
                                    String pkg = sbn.getPackageName();
                                    int notificationId = sbn.getId();
                                    // Slack posts its summary notifications with negative ids
                                    if (!pkg.equals("com.Slack") || notificationId >= 0) {
                                        try {
                                            // Large icons are saved only for the fixed package
                                            // list here. Any failure while loading or saving is
                                            // caught and printed, so parsing continues without an
                                            // icon path.
                                            if (sbn.getPackageName().equals("com.instagram.android") || sbn.getPackageName().equals("com.twitter.android") || sbn.getPackageName().equals("com.discord") || sbn.getPackageName().equals("com.facebook.katana") || sbn.getPackageName().equals("com.facebook.orca") || sbn.getPackageName().equals("com.skype.raider") || sbn.getPackageName().equals("org.thunderdog.challegram") || sbn.getPackageName().equals("com.whatsapp") || sbn.getPackageName().equals("com.snapchat.android")) {
                                                Icon icon = notification.getLargeIcon();
                                                Bitmap bpLargeIcon = null;
                                                if (icon != null) {
                                                    bpLargeIcon = AdHelper2.drawableToBitmap(icon.loadDrawable(this.context));
                                                    if (bpLargeIcon != null) item.hasLargeIcon = true;
                                                }
                                                if (bpLargeIcon != null && item.hasLargeIcon) {
                                                    String pkgName0 = sbn.getPackageName();
                                                    // The icon file is named from the current time and
                                                    // package and saved as PNG, unlike the picture
                                                    // below, which uses the notification time.
                                                    item.largeIconPath = saveBitmap(bpLargeIcon, pkgName0, System.currentTimeMillis(), true);
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The "android.picture" extra carries the big-picture
                                        // style image; any non-Bitmap value is ignored.
                                        Object pictureExtra = notification.extras.get("android.picture");
                                        Bitmap picture;
                                        if (pictureExtra instanceof Bitmap) {
                                            picture = (Bitmap) pictureExtra;
                                        } else {
                                            picture = null;
                                        }
                                        // Falls back to decoding the image behind the last
                                        // message's uri. Any exception or error while taking
                                        // permission, opening or decoding leaves picture null
                                        // instead of failing the parse.
                                        if (picture == null && uri != null) {
                                            try {
                                                this.context.getContentResolver()
                                                        .takePersistableUriPermission(uri, new Intent().getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                InputStream iStream = this.context.getContentResolver().openInputStream(uri);
                                                try {
                                                    try {
                                                        picture = BitmapFactory.decodeStream(iStream);
                                                        if (iStream != null) {
                                                            iStream.close();
                                                        }
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                        if (iStream != null) {
                                                            iStream.close();
                                                        }
                                                        picture = null;
                                                    }
                                                } catch (Throwable throwable) {
                                                    if (iStream != null) {
                                                        iStream.close();
                                                    }
                                                    picture = null;
                                                }
                                            } catch (Throwable throwable) {
                                                picture = null;
                                            }
                                        }
                                        String pkgNameFull = sbn.getPackageName();
                                        // saveBitmap returns an empty string for a null picture,
                                        // so picturePath is "" when no image was found.
                                        String picPath = saveBitmap(picture, pkgNameFull, curTime, false);
                                        item.picturePath = picPath;
                                        "picturePath--------------------------------".concat(item.picturePath);
                                        DebugLog.trace();
                                        // Every returned item starts unread.
                                        item.isRead = false;

                                        return item;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every rejection path above ends here with null.
        return null;
    }

    /**
     * Writes the bitmap under filesDir/picture/ and returns the absolute path. It returns "" when
     * the bitmap is null or writing throws an IOException. Icons are saved as PNG and other images
     * as JPEG. The same time and key give the same path, so a later save overwrites the earlier
     * file.
     */
    public String saveBitmap(Bitmap bitmap, String fileKey, long time, boolean isIcon) {

        if (bitmap == null) {
            return "";
        } else {

            String fileName = StringFormatter2.buildFileName(time, fileKey);
            String dirPath = this.context.getFilesDir().getAbsolutePath() + File.separator + "picture" + File.separator;
            File dir = new File(dirPath);
            // If the directory cannot be created, opening the stream below throws, and the method
            // returns "".
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }

            String baseName;
            String extension;
            if (isIcon) {
                // All dots are removed from the built name before the extension is added, so "a.b"
                // becomes "ab.png" and the name holds only one dot.
                baseName = kotlin.text.StringsKt.replace(fileName, ".", "", false);
                extension = ".png";
            } else {
                baseName = kotlin.text.StringsKt.replace(fileName, ".", "", false);
                extension = ".jpg";
            }

            String filePath = LogFormat.concat(dirPath, baseName, extension);

            String result = "";

            // try-with-resources closes the stream on every path, including when compress throws.
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                bitmap.setHasAlpha(true);
                if (isIcon) {
                    // Quality 100 keeps JPEG at maximum quality; PNG is lossless and ignores the
                    // value.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }

                // The path is returned only after the write finishes without an exception.
                result = filePath;
            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }
    }
}
