/*
 * One recommendation card: setDataToView hands the item to the data binding. A tap on the root
 * view opens the video screen through the BenShiPinService loaded by VocServiceLoader, using the
 * item's account_id.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRecItem
import cn.com.elrotor.mobile.common.router.benshipin.BenShiPinService
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenkeRecItemBinding

@SuppressLint("ViewConstructor")
class BenKeRecItemView(context: Context) :
    BaseNewsListItemView<ItemBenkeRecItemBinding, BenKeRecItem>(context) {

    override fun onRootClick(view: View) {
        // The service is looked up on every tap, and the account_id comes from the item currently
        // bound to this view.
        VocServiceLoader.load(BenShiPinService::class.java).openVideo(context,viewModel.account_id)
    }

    override fun setDataToView(data: BenKeRecItem) {
        dataBinding.setItem(data)
    }

    /**
     * Taps are handled only through onRootClick, so this does nothing.
     */
    override fun onClick(v: View) {}
    override fun setViewLayoutId(): Int {
        return R.layout.item_benke_rec_item
    }
}
