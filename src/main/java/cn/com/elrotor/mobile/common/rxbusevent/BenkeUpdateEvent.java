package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * Posted on RxBus when the video pager moves to another account's video: the personal page shows
 * that account. Java, so Kotlin passes the account's nullable fields in and reads accountId as a
 * String.
 */
public class BenkeUpdateEvent {
    public final String accountId;
    public final String title;
    public final String avatarUrl;
    public final String name;
    public final String bgimage;
    public final String worksCount;
    public final String desc;

    public BenkeUpdateEvent(String accountId, String title, String avatarUrl, String name, String bgimage,
                            String worksCount, String desc) {
        this.accountId = accountId;
        this.title = title;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.bgimage = bgimage;
        this.worksCount = worksCount;
        this.desc = desc;
    }
}
