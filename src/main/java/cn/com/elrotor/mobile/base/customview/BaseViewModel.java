package cn.com.elrotor.mobile.base.customview;

import java.io.Serializable;

/**
 * What a list item shows; router says where a tap leads, newsListString keeps the item's JSON.
 */
public class BaseViewModel implements Serializable {
    public String router;
    public String newsListString;

    public String getRouter() {
        return router;
    }
}
