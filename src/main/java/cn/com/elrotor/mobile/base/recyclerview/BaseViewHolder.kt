package cn.com.elrotor.mobile.base.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.application.BaseApplication
import cn.com.elrotor.mobile.base.customview.BaseViewModel
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView

/**
 * Holds a list item view; with no view (an item type the list doesn't know) it holds an empty one
 * and binds nothing.
 */
open class BaseViewHolder(val view: View?) : RecyclerView.ViewHolder(view ?: View(BaseApplication.INSTANCE)) {

    @Suppress("UNCHECKED_CAST")
    fun bind(viewModel: BaseViewModel) {
        (view as? BaseNewsListItemView<*, BaseViewModel>)?.setData(viewModel)
    }
}
