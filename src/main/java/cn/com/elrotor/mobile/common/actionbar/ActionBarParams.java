package cn.com.elrotor.mobile.common.actionbar;

/**
 * What an ActionBar shows: configResId names a string array of its parts ("back", "title"), backgroundResId its
 * background (0: none).
 */
public class ActionBarParams {
    public int configResId;
    public String title;
    public int backgroundResId;
}
