package app.gds.one.wxapi;

/**
 * WeChat sign-in result entry: WeChat answers a sign-in here, under this fixed name, and WXPayEntryActivity's handling
 * forwards it as the "wxLogin" broadcast that LoginUserActivity waits for.
 */
public class WXEntryActivity extends WXPayEntryActivity {
}
