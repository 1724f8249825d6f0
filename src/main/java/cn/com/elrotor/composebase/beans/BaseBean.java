/*
 * Carries a server response's status code, error ID and message, with Gson name mappings so
 * several key spellings fill the same field. Each constructor with arguments chains to the
 * three-argument one, and any code it omits is set to 0.
 */
package cn.com.elrotor.composebase.beans;

import com.google.gson.annotations.SerializedName;

public class BaseBean {
    public BaseBean(int statecode, int errorID, String message) {
        this.statecode = statecode;
        this.errorID = errorID;
        this.message = message;
    }

    public BaseBean(int statecode,  String message) {
        this(statecode, 0, message);
    }

    public BaseBean( String message) {
        this(0, 0, message);
    }

    /**
     * Copies the two codes and the message but not time, which stays 0; a null argument throws
     * NullPointerException on the field access.
     */
    public BaseBean(BaseBean baseBean) {
       this(baseBean.statecode,baseBean.errorID,baseBean.message);
    }

    public BaseBean() {
    }

    @SerializedName(value = "statecode", alternate = {"state_code"})
    public int statecode;
    /**
     * 错误ID
     */
    @SerializedName(value = "ErrorID", alternate = {"error_id", "errorcode"})
    public int errorID;
    /**
     * 服务器返回的错误信息（如:"The Password Is Wrong"）
     */
    public String message;

    public long time;

    @Override
    public String toString() {
        return "BaseBean{" +
                "statecode=" + statecode +
                ", errorID=" + errorID +
                ", message='" + message + '\'' +
                ", time=" + time +
                '}';
    }
}
