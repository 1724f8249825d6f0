package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * Posted on RxBus when the video pager moves to another account's video: the personal page shows
 * that account. Java, so Kotlin passes the account's nullable fields in and reads accountId as a
 * String.
 */
public class BenkeUpdateEvent {
    public final String accountId;
    public final String accountName;
    public final String avatarUrl;
    public final String desc;
    public final String bgimage;
    public final String worksCount;
    public final String supports;

    public BenkeUpdateEvent(String accountId, String accountName, String avatarUrl, String desc, String bgimage,
                            String worksCount, String supports) {
        this.accountId = accountId;
        this.accountName = accountName;
        this.avatarUrl = avatarUrl;
        this.desc = desc;
        this.bgimage = bgimage;
        this.worksCount = worksCount;
        this.supports = supports;
    }
}
