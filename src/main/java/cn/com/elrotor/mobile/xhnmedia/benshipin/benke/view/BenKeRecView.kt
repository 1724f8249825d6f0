/*
 * A full-width home row holding a horizontal RecyclerView. setDataToView forwards the row's
 * recList to a nested BenKeRecAdapter, which draws one BenKeRecItemView per entry. The row itself
 * does nothing on click.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemBenkeRecBinding

@SuppressLint("ViewConstructor")
class BenKeRecView(context: Context) : BaseNewsListItemView<ItemBenkeRecBinding, BenKeRec>(context) {


    override fun setDataToView(data: BenKeRec) {
        adapter.setItems(data.recList)
    }


    /**
     * Declared above the init block, so it is already assigned when init attaches it to the nested
     * RecyclerView.
     */
    private val adapter: BenKeRecAdapter = BenKeRecAdapter()

    override fun onClick(v: View) {}

    override fun onRootClick(view: View) {}

    override fun setViewLayoutId(): Int {
        return R.layout.item_benke_rec;
    }

    init {
        // Horizontal and not reversed, so cards scroll sideways in list order.
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dataBinding.recyclerView.adapter = adapter
    }
}
