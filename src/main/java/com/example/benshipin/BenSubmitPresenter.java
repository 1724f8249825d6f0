/*
 * Loads the video channel list for the witness submit view and keeps it in channels. loadChannels
 * asks BenChannelListModel to fetch, and the observer either fills channels and notifies the view
 * or shows the failure message.
 */
package com.example.benshipin;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.presenter.BasePresenter;
import cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitView;

import com.example.benshipin.beans.BenChannelListBean;
import com.example.benshipin.netModel.BenChannelListModel;

import java.util.ArrayList;

public class BenSubmitPresenter extends BasePresenter<WitnessSubmitView> {

    /**
     * Declared before model, so by field initialization order the model receives this observer
     * already built.
     */
    public MvvmNetworkObserver observer = new MvvmNetworkObserver<BenChannelListBean>() {
        @Override
        public void onSuccess(BenChannelListBean benChannelListBean, boolean isNewData) {
            // A non-empty response replaces channels with a fresh list; an empty or missing data
            // list keeps the previous channels (null if none loaded yet) but still calls
            // onChannelsLoaded.
            if (benChannelListBean != null) {
                if (benChannelListBean.data != null && benChannelListBean.data.size() > 0) {
                    channels = new ArrayList<>();
                    channels.addAll(benChannelListBean.data);
                }

                if (view != null) {
                    view.onChannelsLoaded();
                }
            }

        }

        @Override
        public void onFailure(ResponseThrowable responseThrowable) {
            // Both callbacks check view for null before using it, so a response arriving with no
            // view attached is dropped.
            if (view != null) {
                view.showError(responseThrowable.getMessage());
            }
        }
    };

    public BenChannelListModel model = new BenChannelListModel(observer);

    public ArrayList<BenChannelListBean.Datum> channels;

    public void loadChannels() {
        model.loadChannels();
    }

}
