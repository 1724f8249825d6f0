/*
 * Parses a reply's data array into channels. Each channel's id is sent with a contribution and its
 * name is shown.
 */
package com.example.benshipin.beans;

import cn.com.elrotor.composebase.beans.BaseBean;

import java.util.List;

/**
 * The contribution channels a reply lists.
 */
public class BenChannelListBean extends BaseBean {
    public List<Datum> data;

    public static class Datum {
        public String id;
        public String name;
    }
}
