/*
 * Checks how Gson maps reply JSON onto BaseBean, including alternate key names for the status and
 * error fields, and how BaseBean's constructors and toString fill those fields.
 */
package cn.com.elrotor.composebase.beans;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

public class BaseBeanTest {
    private final Gson gson = new Gson();

    @Test
    public void readsReplyFields() {
        BaseBean bean = gson.fromJson("{\"statecode\":1,\"ErrorID\":7,\"message\":\"ok\",\"time\":9}", BaseBean.class);
        assertEquals(1, bean.statecode);
        assertEquals(7, bean.errorID);
        assertEquals("ok", bean.message);
        assertEquals(9, bean.time);
    }

    @Test
    public void readsAlternateKeys() {
        // state_code and error_id fill the same fields as statecode and ErrorID, and errorcode is
        // a third key that also fills errorID.
        BaseBean bean = gson.fromJson("{\"state_code\":2,\"error_id\":3}", BaseBean.class);
        assertEquals(2, bean.statecode);
        assertEquals(3, bean.errorID);
        assertEquals(4, gson.fromJson("{\"errorcode\":4}", BaseBean.class).errorID);
    }

    @Test
    public void copyKeepsStatusButNotTime() {
        BaseBean bean = new BaseBean(1, 5, "msg");
        bean.time = 100;
        // The copy constructor carries over statecode, errorID and message but not time, which
        // stays 0, as the toString output shows.
        BaseBean copy = new BaseBean(bean);
        assertEquals("BaseBean{statecode=1, errorID=5, message='msg', time=0}", copy.toString());
        // Constructors given fewer values leave the missing number fields at 0.
        assertEquals(0, new BaseBean("only").statecode);
        assertEquals(0, new BaseBean(3, "two").errorID);
    }
}
