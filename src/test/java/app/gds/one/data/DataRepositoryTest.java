/*
 * Tests the data repository that Injection provides against the test backend, running each request
 * through call to get back its delivered value. The registration test reads the SMS code that the
 * backend last sent, so sendCode has to run before userRegist. The token from registration sets
 * the password, and the token from login fetches the profile. The list test checks the shapes of
 * the country list and the news page.
 */
package app.gds.one.data;

import app.gds.one.AppTestCase;
import app.gds.one.entity.Country;
import app.gds.one.entity.CountryNewsBean;
import app.gds.one.entity.TokenBean;
import app.gds.one.entity.UserProfileBean;
import app.gds.one.factory.HttpBaseUrl;

import backend.Backend;

import config.Injection;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DataRepositoryTest extends AppTestCase {
    private static final String PHONE = "13900000001";
    /**
     * A repository built on the Robolectric application; every test in the class uses this
     * instance.
     */
    private final DataSource ds = Injection.provideTasksRepository(RuntimeEnvironment.application);

    /** Runs one call and returns what it delivered, or "fail: <message>". */
    private static Object call(Consumer<DataSource.DataCallback> request) {
        // A one-element array lets the anonymous callback store its result. A failure is turned
        // into a non-null "fail: " string, so either outcome ends the wait. A success that
        // delivers null would leave the slot empty, and waitFor would keep polling.
        Object[] r = {null};
        request.accept(new DataSource.DataCallback() {
            @Override
            public void onDataLoaded(Object o) { r[0] = o; }

            @Override
            public void onDataNotAvailable(Integer code, String msg) { r[0] = "fail: " + msg; }
        });
        waitFor(() -> r[0] != null);
        return r[0];
    }

    @Test
    public void registersWithTheSmsCodeThenLogsInWithThePassword() {
        // The result is ignored; the call matters because it makes the backend issue a code that
        // lastCode can then read.
        call(c -> ds.sendCode(86, PHONE, c));
        assertEquals("fail: 验证码错误", call(c -> ds.userRegist(86, PHONE, "x", c)));
        TokenBean reg = (TokenBean) call(c -> ds.userRegist(86, PHONE, Backend.lastCode(PHONE), c));
        // Sets the password with the registration token; only after this can the password login
        // succeed.
        call(c -> ds.setPassword(86, PHONE, "secret12", reg.getToken(), c));
        assertEquals("fail: 密码错误", call(c -> ds.userLogin(86, PHONE, "wrong123", c)));
        String token = ((TokenBean) call(c -> ds.userLogin(86, PHONE, "secret12", c))).getToken();
        assertFalse(token.isEmpty());

        UserProfileBean me = (UserProfileBean) call(c -> ds.getPersonal(token, c));
        assertEquals(PHONE, me.getUser().getUsername());
    }

    @Test
    public void listsComeBackAsArrayAndPage() {
        @SuppressWarnings("unchecked")
        List<Country> countries = (List<Country>) call(c -> ds.getCountry(c));
        // The first country in the list is expected to have code 86.
        assertEquals("86", countries.get(0).getCode());

        CountryNewsBean news = (CountryNewsBean) call(c -> ds.safetyNewsList(HttpBaseUrl.safeNews(), "", "日本", "东京都", "", "", 1, c));
        assertEquals("1", news.getPage());
        // The reported count must be at least the number of entries on this first page, and the
        // page must not be empty.
        assertTrue(news.getCount() >= news.getList().size() && !news.getList().isEmpty());
    }
}
