/*
 * Lets the user write a contribution, pick its channel and send it. onCreate wires the buttons,
 * attaches this screen to BenSubmitPresenter and asks it for channels. The presenter answers
 * through onChannelsLoaded or showError, which switch the view flipper between the channel row and
 * the reload button. submit gathers the form and sends it through a new BenComplaintModel, then
 * shows the reply's message whatever the outcome.
 */
package com.example.benshipin;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.elrotor.composebase.beans.BaseBean;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.xhnmedia.witness.submit.WitnessSubmitView;

import com.example.benshipin.beans.BenChannelListBean;
import com.example.benshipin.databinding.ActivityWitnessSubmitBenBinding;
import com.example.benshipin.netModel.BenComplaintModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The contribution screen: shows the first channel the presenter loads (or the reload button on an
 * error), offers the loaded channels when the channel is tapped, and sends the text, name,
 * telephone, channel and position through BenComplaintModel, then shows the reply's message.
 */
public class BenWitnessSubmitActivity extends AppCompatActivity implements WitnessSubmitView {
    public ActivityWitnessSubmitBenBinding binding;
    private final BenSubmitPresenter presenter = new BenSubmitPresenter();
    /**
     * The chosen channel. It stays null until channels load, and in that case submit sends an
     * empty channel id.
     */
    private BenChannelListBean.Datum channel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWitnessSubmitBenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonLeft.setOnClickListener(v -> finish());
        binding.btnReloadType.setOnClickListener(v -> presenter.loadChannels());
        binding.witnessSubmitChannelTv.setOnClickListener(v -> chooseChannel());
        binding.submitBtn.setOnClickListener(v -> submit());
        presenter.attachView(this);
        presenter.loadChannels();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onChannelsLoaded() {
        // A null list leaves the screen unchanged. Otherwise the first channel becomes the default
        // choice.
        if (presenter.channels != null) {
            showChannel(0);
            // Child 0 is the channel row. Child 1 is the reload button that showError switches to.
            binding.vfType.setDisplayedChild(0);
        }
    }

    private void showChannel(int index) {
        channel = presenter.channels.get(index);
        binding.witnessSubmitChannelTv.setText(channel.name);
    }

    /** A list of the loaded channels by name; the one tapped is the contribution's channel. */
    private void chooseChannel() {
        if (presenter.channels == null) {
            return;
        }
        // names[i] matches channels.get(i), so the index the dialog reports picks the same
        // channel.
        String[] names = new String[presenter.channels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = presenter.channels.get(i).name;
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> showChannel(which)).show();
    }

    @Override
    public void showError(String message) {
        MyToast.show(message);
        binding.vfType.setDisplayedChild(1);
    }

    private void submit() {
        String content = binding.witnessSubmitContentEt.getText().toString();
        // The name and telephone are formatted through the witness_submit_contact string resource.
        String contact = getString(R.string.witness_submit_contact,
                binding.witnessSubmitNameEt.getText(), binding.witnessSubmitTelEt.getText());
        // The text is sent twice: once as the content, and once with the contact line below it as
        // the longer description. The remaining arguments are empty.
        new BenComplaintModel().addComplaint(BaseApplication.sAppId, "", content, "", "",
                content + "\n" + contact, channel == null ? "" : channel.id, new HashMap<>(), new ArrayList<>(),
                binding.witnessSubmitPositionTv.getText().toString(), new BaseCallbackInterface<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean reply) {
                        // Both outcomes only show the server's message, and the form is left as it
                        // is.
                        MyToast.show(reply.message);
                    }

                    @Override
                    public void onFailure(BaseBean reply) {
                        MyToast.show(reply.message);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }
}
