/*
 * Checks how the app's shared OkHttp client reports failures: call() runs a plain GET and returns
 * the ApiException it throws, failing if nothing is thrown. The first call, made while logged out,
 * is answered by a live LocalServer. The server is then stopped and the same call repeated, so the
 * connection itself fails.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.network.interceptor.NetworkManager;
import network.ApiException;
import okhttp3.Request;
import server.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S11: the app's client turns a non-200 answer and a transport failure into ApiException messages. */
@RunWith(RobolectricTestRunner.class)
public class ResponseDecodeTest {
    private static ApiException call(String url) throws Exception {
        try {
            NetworkManager.Companion.getINSTANCE().getClient()
                    .newCall(new Request.Builder().url(url).build()).execute().close();
        } catch (ApiException e) {
            return e;
        }
        // fail() throws, so the return after it is never reached and exists only for the compiler.
        fail("no ApiException for " + url);
        return null;
    }

    @Test
    public void errorAnswersBecomeMessages() throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty("sdb.server", server.baseUrl());
        try {
            // A logged-out call to a page that needs a token: 401 with DetailStatusCode, body as message.
            ApiException denied = call("https://api.backend.example/api/UserOperate/GetSignInfo");
            assertEquals(401, denied.getHttpErrorCode());
            assertEquals("请先登录", denied.getHttpErrorMsg());
        } finally {
            // Stopping in finally frees the server even when an assertion above fails.
            server.stop();
        }
        // Nothing listens any more: the transport failure gives the fixed message and code 5000.
        ApiException down = call("https://api.backend.example/api/UserOperate/GetSignInfo");
        assertEquals(5000, down.getHttpErrorCode());
        assertEquals("请求错误，请稍候再试", down.getHttpErrorMsg());
        System.clearProperty("sdb.server");
    }
}
