package cn.com.elrotor.mobile.xhnmedia.witness.submit;

/**
 * The contribution screen as its presenter sees it.
 */
public interface WitnessSubmitView {
    void onChannelsLoaded();

    void showError(String message);
}
