package unnamed;

/**
 * One stored notification (a row of notification_info), plus the fields the parser, the group
 * list and the status-bar summary fill in while they handle it.
 */
public class ItemQuery {
    public Long notifyId;
    public Long id;
    public String appPkgName;
    public String packageName;
    public String title;
    public String subTitle;
    public String conversationTitle;
    public String content;
    public String text;
    public String sender;
    public String senderName;
    public Long notiAt;
    public long time;
    public long postTime;
    public Long timestamp;
    public boolean isRead;
    public boolean read;
    public boolean isLargeIcon;
    public boolean hasLargeIcon;
    public String picturePath;
    public String largeIconPath;
    public String avatarPath;
    public int unreadCount;
    public int count;
    public int notificationCount;
    public String extendStr1;
    public String extendStr2;
    public String extendStr3;
    public int extendInt1;
    public int extendInt2;
    public int extendInt3;
    public String groupKey;
    public String groupName;
    public Object groupInfo;
    public Object value;

    public ItemQuery() {
    }

    /**
     * The status-bar key of the notification this row came from (stored as extendStr1), or null
     * if none was kept.
     */
    public String getKey() {
        return extendStr1;
    }
}
