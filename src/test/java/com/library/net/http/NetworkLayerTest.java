/*
 * Exercises the networking stack end to end against a local Backend. Each test builds a fresh
 * ApiService through ApiFactory, saves a login token in the default shared preferences where the
 * next request picks it up, and asserts on the server's replies. setUp starts the backend and
 * points the app at it before anything is built, and tearDown stops it.
 */
package com.library.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.common.HashUtils;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.VisitorBack;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's ApiFactory, LoggingInterceptor and TokenInterceptor against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {
    private Backend backend;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A fixed device id keeps the signed text in the signing test predictable.
        ApiFactory.deviceIdOrMac = "device-1";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Built as RemoteRepository.getApiService builds it, on the app.api.url setting. */
    private ApiService api(TokenInterceptor.OnTokenExpiredListener listener) {
        // A new Retrofit instance is built per call, so each listener is attached to its own
        // client. The base URL comes from the app.api.url system property, and the fallback is
        // used only when that property is unset.
        return new ApiFactory(RuntimeEnvironment.getApplication(), System.getProperty("app.api.url", "http://service.example/api/"))
                .getRetrofitInstance(listener).create(ApiService.class);
    }

    private String visitorToken() {
        BaseResponse<VisitorBack> visitor = api(null).getVisitorInfo().blockingFirst();
        assertEquals(200, (int) visitor.getCode());
        return visitor.getData().token;
    }

    @Test
    public void visitorTokenThenUserInfo() {
        BaseResponse<VisitorBack> visitor = api(null).getVisitorInfo().blockingFirst();
        AdConfigKeyResolver.saveLoginToken(prefs, visitor.getData().token);

        BaseResponse<UserInfoBean> info = api(null).getUserInfo().blockingFirst();

        assertEquals(200, (int) info.getCode());
        assertEquals(visitor.getData().id, info.getData().id);
        assertEquals(0, info.getData().userType);
    }

    @Test
    public void expiredOrUnknownTokenReachesTheListener() {
        AtomicInteger expired = new AtomicInteger();
        // The test expects that once the second token is issued, the first is answered as expired.
        String first = visitorToken();
        String second = visitorToken();

        AdConfigKeyResolver.saveLoginToken(prefs, second);
        // A current token must not reach the listener, so the count stays 0.
        assertEquals(200, (int) api(expired::incrementAndGet).getUserInfo().blockingFirst().getCode());
        assertEquals(0, expired.get());

        AdConfigKeyResolver.saveLoginToken(prefs, first);
        assertEquals(TokenInterceptor.TOKEN_EXPIRED_CODE, (int) api(expired::incrementAndGet).getUserInfo().blockingFirst().getCode());
        AdConfigKeyResolver.saveLoginToken(prefs, "no-such-token");
        // Its code is not checked; only the listener count matters. One call for the expired token
        // and one for the unknown token make 2.
        api(expired::incrementAndGet).getUserInfo().blockingFirst();
        assertEquals(2, expired.get());
    }

    @Test
    public void signedCallIsCheckedAgainstTheDeviceAndTime() {
        AdConfigKeyResolver.saveLoginToken(prefs, visitorToken());
        String stamp = "" + System.currentTimeMillis() / 1000;
        // The text and digest of TaskHelper.sign(stamp, "").
        String signed = "SaltLSFBTimestamp" + stamp + "Params" + "" + "ClientappDeviceId" + ApiFactory.deviceIdOrMac;
        // The digest is taken of the Base64 text, not of the raw string, and upper-cased before
        // sending.
        String sign = HashUtils.hash(Base64.getEncoder().encodeToString(signed.getBytes())).toUpperCase();

        // Dropping the digest's first character and appending 0 keeps its length but breaks it.
        // The next line keeps the digest and changes the stamp, so each part is checked on its
        // own. Neither may credit coins, which the zero balance then confirms.
        assertEquals(Backend.BAD_SIGN, (int) api(null).sign(stamp, sign.substring(1) + "0").blockingFirst().getCode());
        assertEquals(Backend.BAD_SIGN, (int) api(null).sign(stamp + "1", sign).blockingFirst().getCode());
        assertEquals(0, api(null).getUserInfo().blockingFirst().getData().goldBalance);

        BaseResponse<String> signIn = api(null).sign(stamp, sign).blockingFirst();
        assertEquals(200, (int) signIn.getCode());
        UserInfoBean info = api(null).getUserInfo().blockingFirst().getData();
        // The coins returned as text in data must match the new balance exactly, since it was 0
        // before the sign-in.
        assertEquals(Integer.parseInt(signIn.getData()), info.goldBalance);
        assertTrue(info.isSign);
    }

    @Test
    public void aServerThatNeverAnswersFailsWithinSeconds() throws Exception {
        // Port 0 takes any free port. The socket never accepts or replies, so only the client's
        // own timeout can end the call.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            ApiService api = new ApiFactory(RuntimeEnvironment.getApplication(), url)
                    .getRetrofitInstance(null).create(ApiService.class);
            TestObserver<BaseResponse<VisitorBack>> call = api.getVisitorInfo().subscribeOn(Schedulers.io()).test();
            // Waits up to 20 s; the client must fail with SocketTimeoutException before then, or
            // assertError fails.
            call.awaitDone(20, TimeUnit.SECONDS);
            call.assertError(SocketTimeoutException.class);
        }
    }
}
