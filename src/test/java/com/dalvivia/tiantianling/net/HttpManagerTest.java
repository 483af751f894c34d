/*
 * Signs in and reads the user's info through the app's API client. Then it checks that a changed
 * session key in SpUtil goes out with the next request.
 */
package com.dalvivia.tiantianling.net;

import static org.junit.Assert.assertEquals;

import com.dalvivia.common.utils.SpUtil;
import com.dalvivia.tiantianling.AppTest;
import com.dalvivia.tiantianling.SignIn;
import com.dalvivia.tiantianling.model.ttl.mine.MineDataResult;

import org.junit.Test;

/** Every API request carries the signed-in identity that SpUtil holds. */
public class HttpManagerTest extends AppTest {

    @Test
    public void requestsCarryTheSignedInIdentity() throws Exception {
        SignIn.as(backend, "13900000301");
        Api api = HttpManager.getInstance().getApi();
        MineDataResult info = api.getUserInfo().toBlocking().single();
        assertEquals("13900000301", info.getData().getUserInfo().getMobile());

        SpUtil.saveOrUpdate("key_sessionKey", "stale");
        // The backend answers 9002 when the session does not match.
        assertEquals(9002, api.getUserInfo().toBlocking().single().getCode());
    }
}
