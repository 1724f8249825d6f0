package cn.com.elrotor.mobile.common.beans.benke.bean

import cn.com.elrotor.mobile.base.customview.BaseViewModel

/**
 * A media account: its id, name, avatar, description, background picture, counts of works (total)
 * and likes (supports), share link, and its fans, follows and works as the server counts them.
 */
class BenKeRecItem(
    var account_id: String? = null,
    var account_name: String? = null,
    var avatar: String? = null,
    var desc: String? = null,
    var bgimage: String = "",
    var total: String? = null,
    var supports: String? = null,
    var share_url: String? = null,
    var fans: String? = null,
    var follows: String? = null,
    var works: String? = null,
) : BaseViewModel()
