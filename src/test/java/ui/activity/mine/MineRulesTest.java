/*
 * Tests the error paths and rules behind the mine screens, reusing MineScreensTest's package-level
 * helpers. Before every test the server is started again and the demo account logs in.
 * withdrawal() opens ReturnIncomeAct for one balance kind and waits until card, balance and limit
 * are shown. setPayPassword() sets pay password 112233 with direct backend calls. Results are
 * checked on screen and then against the server's own answer through call().
 */
package ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import net.fenberix.tobuycompany.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import Bean.FindAddressBean;
import testutil.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testutil.App.find;
import static ui.activity.mine.MineScreensTest.button;
import static ui.activity.mine.MineScreensTest.call;
import static ui.activity.mine.MineScreensTest.smsCode;
import static ui.activity.mine.MineScreensTest.started;
import static ui.activity.mine.MineScreensTest.tap;
import static ui.activity.mine.MineScreensTest.text;
import static ui.activity.mine.MineScreensTest.toast;
import static ui.activity.mine.MineScreensTest.type;

/** The rules and error paths that the mine screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @Before
    public void freshServer() throws Exception {
        App.startServer();
        App.loginDemo();
    }

    /**
     * dataString selects the balance: "1" shows 1280.50 in MineScreensTest, and "4" shows 88.00
     * here. The wait needs the default card's tail 5678, a "¥" balance and a non-empty limit text,
     * since all three load asynchronously.
     */
    private static ReturnIncomeAct withdrawal(String type) {
        ReturnIncomeAct act = Robolectric.buildActivity(ReturnIncomeAct.class, new Intent().putExtra("dataString", type)).setup().get();
        App.waitFor(() -> text(act, R.id.returnofincome_txt1).contains("5678") && text(act, R.id.returnofincome_txt2).contains("¥")
                && !text(act, R.id.return_income_money_limit).isEmpty());
        return act;
    }

    private static void setPayPassword() throws Exception {
        // payCode first makes the server hold an SMS code for the demo phone; smsCode reads it,
        // and setPassWord sends it with secret 112233.
        call("account/payCode", null);
        call("account/setPassWord", "{\"secret\":\"112233\",\"validateCode\":\"" + smsCode("13800000000") + "\"}");
    }

    @Test
    public void withdrawalWithoutPayPasswordOffersToSetOne() {
        ReturnIncomeAct act = withdrawal("1");
        type(act, R.id.returnofincome_edit, "10");
        tap(act.findViewById(R.id.returnofincome_but));
        // Without a pay password, the withdrawal does not ask for one. It shows a dialog whose
        // "去设置" button leads to PayPwdAct.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && button(ShadowDialog.getLatestDialog(), "去设置") != null);
        button(ShadowDialog.getLatestDialog(), "去设置").performClick();
        started(act, PayPwdAct.class);
    }

    @Test
    public void recommendWithdrawalRefusesAWrongPayPasswordAndKeepsTheBalance() throws Exception {
        setPayPassword();
        ReturnIncomeAct act = withdrawal("4");
        // Balance kind "4" shows 88.00 as available.
        assertTrue(text(act, R.id.returnofincome_txt2).contains("可提现余额 ¥88.00"));
        type(act, R.id.returnofincome_edit, "50");
        tap(act.findViewById(R.id.returnofincome_but));
        // Waiting for a dialog that holds an EditText picks out the password dialog.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        Dialog pwd = ShadowDialog.getLatestDialog();
        // Three digits are refused on the screen; a six-digit wrong password is refused by the
        // server.
        find(pwd.getWindow().getDecorView(), EditText.class).setText("123");
        button(pwd, "确定").performClick();
        toast("请输入完整的提现密码");
        find(pwd.getWindow().getDecorView(), EditText.class).setText("654321");
        button(pwd, "确定").performClick();
        toast("支付密码错误");
        // The balance stays at 88.00, so a refused attempt deducts nothing.
        assertTrue(call("account/info", null).contains("\"recommendAmount\":\"88.00\""));
    }

    @Test
    public void cashBackWithdrawalUsesTheAvailablePartAndACardPickedFromTheList() throws Exception {
        setPayPassword();
        // Adds a second card, 6225880012349999, next to the demo account's default card.
        call("getMoney/addcar", "{\"bankName\":\"招商银行\",\"cardNumber\":\"6225880012349999\"}");
        ReturnIncomeAct act = withdrawal("2");
        assertTrue(act.findViewById(R.id.returnofincome_but).isEnabled());
        // Kind "2" shows its daily time window, and the submit button starts enabled.
        assertEquals("每日9:00-17:00可提现", text(act, R.id.return_income_money_time));
        tap(act.findViewById(R.id.returnofincome_relati));
        Intent pick = started(act, BankCardAct.class);
        BankCardAct cards = Robolectric.buildActivity(BankCardAct.class, pick).setup().get();
        android.widget.ListView list = cards.findViewById(R.id.ptr_list_view);
        App.waitFor(() -> list.getAdapter().getCount() == 3);
        // Picking position 1 selects the added card and closes the list. The card label becomes
        // the bank name plus the last four digits, "招商银行(9999)".
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(cards.isFinishing());
        assertEquals("招商银行(9999)", text(act, R.id.returnofincome_txt1));

        // 300.01 is refused and 300 is accepted, so 300.00 is exactly the available amount and the
        // check is a strict "greater than".
        type(act, R.id.returnofincome_edit, "300.01");
        tap(act.findViewById(R.id.returnofincome_but));
        toast("提现金额不能超过可提现金额!");
        type(act, R.id.returnofincome_edit, "300");
        tap(act.findViewById(R.id.returnofincome_but));
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        Dialog pwd = ShadowDialog.getLatestDialog();
        find(pwd.getWindow().getDecorView(), EditText.class).setText("112233");
        button(pwd, "确定").performClick();
        assertEquals("招商银行(9999)", started(act, ForwardAct.class).getStringExtra("card"));
        String info = call("account/info", null);
        // After the withdrawal, 300.00 shows as the return total and nothing is left available.
        assertTrue(info, info.contains("\"returnTotal\":\"300.00\"") && info.contains("\"returnAvailableAmount\":\"0.00\""));
        // The record stores the full card number of the picked card, not the default one.
        assertTrue(call("getMoney/record", "{}").contains("\"carnum\":\"6225880012349999\""));
    }

    @Test
    public void phoneChangeRefusesTheSameNumberAndAWrongCode() throws Exception {
        PhoneAct act = Robolectric.setupActivity(PhoneAct.class);
        // The screen opens with a dialog; typing starts once it is no longer showing.
        App.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(act, R.id.phone_phone, "13800000000");
        tap(act.findViewById(R.id.phone_get_code));
        toast("手机号与默认手机号相同");
        type(act, R.id.phone_phone, "13900000001");
        tap(act.findViewById(R.id.phone_get_code));
        toast("发送验证码成功");
        // After a successful send, the get-code button is disabled.
        assertFalse(act.findViewById(R.id.phone_get_code).isEnabled());
        // The same trick as in registration: a code guaranteed not to match.
        type(act, R.id.phone_code, "000000".equals(smsCode("13900000001")) ? "111111" : "000000");
        tap(act.findViewById(R.id.phone_submit));
        toast("验证码无效或已过期，请重新获取");
        // The server still has the old phone number, so the wrong code changed nothing.
        assertTrue(call("custom/settlementIncome", "{}").contains("\"phoneNumber\":\"13800000000\""));
    }

    @Test
    public void editedAddressKeepsItsRegion() throws Exception {
        // The region is stored as three space-separated codes.
        call("address/addAddress", "{\"name\":\"李四\",\"phone\":\"13900000003\",\"address\":\"望京2号\",\"region\":\"110000 110100 110105\"}");
        String json = call("address/findAddressBuCustomId", "{}");
        // Gson turns the first item of data.items into the bean that the edit screen expects under
        // "data".
        FindAddressBean.DataBean.ItemsBean bean = new com.google.gson.Gson().fromJson(
                new com.google.gson.JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("items").get(0),
                FindAddressBean.DataBean.ItemsBean.class);
        NewAddressAct act = Robolectric.buildActivity(NewAddressAct.class, new Intent().putExtra("data", bean)).setup().get();
        assertEquals("望京2号", text(act, R.id.edit_newaddress_address));
        // The codes are shown as names joined with "-".
        assertEquals("北京市-北京市-朝阳区", text(act, R.id.address_tv));
        type(act, R.id.edit_newaddress_name, "王五");
        tap(act.findViewById(R.id.newaddress_submission));
        toast("编辑地址地址成功");
        json = call("address/findAddressBuCustomId", "{}");
        // On save, the region names and the street are joined into one address string.
        assertTrue(json, json.contains("\"name\":\"王五\"") && json.contains("\"address\":\"北京市-北京市-朝阳区-望京2号\""));
    }

    @Test
    public void messageBadgeCountsOnlyUnreadMessagesOfTheTab() throws Exception {
        // Calling the list with type "2" and isRead "1" leaves tab 2 with no unread messages: in
        // MineScreensTest its badge shows "2", and here it is hidden while tabs 1 and 3 still show
        // "1".
        call("notifyRecord/getMessageList", "{\"type\":\"2\",\"isRead\":\"1\"}");
        MessageAct act = Robolectric.setupActivity(MessageAct.class);
        App.waitFor(() -> "1".equals(text(act, R.id.number1)) && "1".equals(text(act, R.id.number3)));
        assertEquals(View.INVISIBLE, act.findViewById(R.id.number2).getVisibility());
    }
}
