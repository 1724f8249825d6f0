/*
 * Shows a like icon and count for a video and submits a like at most once per news item. The
 * starting liked state comes from SharedPreferencesTools.isNewsZan and the count from
 * viewModel.zanCount. Both are held in Compose state, so the icon and text redraw when the
 * VideoZanModel listener changes them. A successful submit also records the like in preferences,
 * so a later screen for the same news_id starts liked and ignores clicks.
 */
package com.evnedor.wxhn.newslist.home.views.video.compose_video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.beans.BaseBean
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.dimen.dimenSp
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools
import coil.compose.AsyncImage
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.home.views.video.zan.VideoZanModel

@Composable
fun VideoZanButton(viewModel: VideoViewModel) {
    // remember keeps both values across recompositions. They are read once and are not refreshed
    // if preferences or viewModel.zanCount change later.
    var isZan by remember { mutableStateOf(SharedPreferencesTools.isNewsZan(viewModel.news_id)) }
    var zanCountState by remember { mutableStateOf(viewModel.zanCount) }

    val model = VideoZanModel(object : IBaseModelListener<BaseBean> {
        override fun onLoadFinish(
            listModel: MvvmBaseModel<*, *>?,
            data: BaseBean?,
            vararg pageResult: PagingResult?
        ) {
            // For example, a zanCount of "12" becomes a zanCountState of "13", and an empty count
            // counts as 0 and shows "1". The base is viewModel.zanCount, not the current state.
            if (null != data && data.statecode == 1) {
                isZan = true
                var zanCount = 0
                if (viewModel.zanCount.isNotEmpty()) {
                    zanCount = Integer.valueOf(viewModel.zanCount)
                }
                zanCount++
                zanCountState = zanCount.toString()
                SharedPreferencesTools.setNewsZan(viewModel.news_id)
            }
        }

        // Failures change nothing: isZan stays false, so another tap sends a new request.
        override fun onLoadFail(
            listModel: MvvmBaseModel<*, *>?,
            errorBean: BaseBean?,
            vararg pageResult: PagingResult?
        ) {
        }

    })

    val modifier = Modifier
        .padding(end = dimenDp(13))
        .clickable {
            // After a successful like, clicks do nothing, so this button sends no second request.
            if (!isZan) {
                model.submitZan(viewModel.news_id)
            }
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon switches with isZan, and the text beside it shows zanCountState.
        AsyncImage(
            model = if (isZan) R.mipmap.ic_xs_zan_on else R.mipmap.ic_xs_zan_off,
            contentDescription = null,
            modifier = Modifier
                .padding(end = dimenDp(2))
                .size(dimenDp(14))
        )
        Text(text = zanCountState, color = Color(0xFF7F7F7F), fontSize = dimenSp(9))
    }
}
