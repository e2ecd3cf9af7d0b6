/*
 * Drives the address screens through the UI against the test backend: adding, editing with a
 * prefilled form, deleting, field checks and the common-address page. Each test logs in and opens
 * the list from settings. Editors are started for a result, so save hands their result back to the
 * list by hand and waits for the reload. pending carries the launch intent from openEditor to
 * save, so the two must be called in that order.
 */
package app.gds.one.address;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gds.one.AppTestCase;
import app.gds.one.R;
import app.gds.one.activity.actadress.ActivityAddressList;
import app.gds.one.activity.actadress.ActivityEditAdress;
import app.gds.one.activity.actmine.setup.SetUpActivity;
import app.gds.one.activity.actmine.setup.adress.CommonAddressActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTestCase {
    private ActivityAddressList list;
    private Intent pending;

    @Before
    public void openListFromSettings() {
        // Stores a session token first so the list's requests are answered for this user.
        loginAs("13800000001");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.setup_address).performClick();
        list = Robolectric.buildActivity(ActivityAddressList.class, shadowOf(setUp).getNextStartedActivity()).setup().get();
    }

    private RecyclerView rv() {
        return list.findViewById(R.id.rv_address);
    }

    /**
     * Lays the list out first, since rows exist only after a layout pass.
     */
    private View row(int p, int id) {
        return item(rv(), p).findViewById(id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Taps an entry of the list, which starts the editor for a result. */
    private ActivityEditAdress openEditor(View entry) {
        entry.performClick();
        // Kept so that save can answer the very intent the list started.
        pending = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ActivityEditAdress.class, pending).setup().get();
    }

    private static void fill(ActivityEditAdress e, String name, String phone, String detail) {
        ((TextView) e.findViewById(R.id.addressee_name)).setText(name);
        ((TextView) e.findViewById(R.id.connect_name)).setText(phone);
        ((TextView) e.findViewById(R.id.detailed_name)).setText(detail);
    }

    /** Saves, waits for the editor to close and hands its result back to the list, which reloads. */
    private int save(ActivityEditAdress e, int rows) {
        e.findViewById(R.id.btn_add_action).performClick();
        // The editor finishes only after the server has accepted the save.
        waitFor(e::isFinishing);
        int code = shadowOf(e).getResultCode();
        shadowOf(list).receiveResult(pending, code, shadowOf(e).getResultIntent());
        // The list reloads from the server after the result, so rows is the count to expect once
        // that is done.
        waitFor(() -> rv().getAdapter().getItemCount() == rows);
        return code;
    }

    private void add(String name, String phone, String detail) {
        ActivityEditAdress e = openEditor(list.findViewById(R.id.btn_add_action));
        fill(e, name, phone, detail);
        save(e, rv().getAdapter().getItemCount() + 1);
    }

    private static boolean click(View v, String label) {
        // Depth-first search. A match whose click is not handled returns false, so the search goes
        // on with later siblings.
        if (v instanceof TextView && label.equals(text(v))) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (click(((ViewGroup) v).getChildAt(i), label)) return true;
        return false;
    }

    @Test
    public void addingTwoAddressesListsBothWithThePickedArea() {
        ActivityEditAdress e = openEditor(list.findViewById(R.id.btn_add_action));
        fill(e, "张三", "13900000001", "长安街1号");
        // 20 is the result code the editor returns after an add; an edit returns 21, as the next
        // test checks.
        assertEquals(20, save(e, 1));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        e = openEditor(list.findViewById(R.id.btn_add_action));
        fill(e, "李四", "13900000002", "人民路8号");
        e.findViewById(R.id.cc_adress_name).performClick();
        // The picker task first shows a ProgressDialog while it parses the area file, so waiting
        // for any dialog would catch that spinner.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without scrolling keeps the picker's initial selection.
        assertTrue(click(picker.getWindow().getDecorView(), "确定"));
        assertEquals("北京市北京市东城区", text(e.findViewById(R.id.cc_adress_name)));
        save(e, 2);

        // The newest address is listed first.
        assertEquals("李四", text(row(0, R.id.username)));
        assertEquals("13900000002", text(row(0, R.id.user_phone)));
        // The row joins province and city, then area and detail, with three spaces between the
        // parts.
        assertEquals("北京市北京市   东城区   人民路8号", text(row(0, R.id.address_content)));
        assertEquals("张三", text(row(1, R.id.username)));
    }

    @Test
    public void editingAnAddressPrefillsTheFormAndSavesTheChange() {
        add("张三", "13900000001", "长安街1号");
        ActivityEditAdress e = openEditor(row(0, R.id.tv_btn_edit));
        assertEquals("张三", text(e.findViewById(R.id.addressee_name)));
        assertEquals("长安街1号", text(e.findViewById(R.id.detailed_name)));
        ((TextView) e.findViewById(R.id.addressee_name)).setText("张三丰");
        assertEquals(21, save(e, 1));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The list may redraw after its reload, so the row is read again until it shows the new
        // name.
        waitFor(() -> text(row(0, R.id.username)).equals("张三丰"));
    }

    @Test
    public void deletingAnAddressRemovesItFromTheList() {
        add("张三", "13900000001", "长安街1号");
        add("李四", "13900000002", "人民路8号");
        // Deletes the newest entry from the list itself; no editor is opened.
        row(0, R.id.tv_btn_delete).performClick();
        waitFor(() -> rv().getAdapter().getItemCount() == 1);
        assertEquals("张三", text(row(0, R.id.username)));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldOrABadPhoneStopsTheSave() {
        ActivityEditAdress e = openEditor(list.findViewById(R.id.btn_add_action));
        // Each row holds name, phone, detail and the expected message. The fourth case fills every
        // field but gives a phone that is not digits.
        String[][] cases = {
                {"", "13900000001", "长安街1号", "请填写正确的收货人信息"},
                {"张三", "", "长安街1号", "请填写正确的联系方式"},
                {"张三", "13900000001", "", "请填写详细收货地址"},
                {"张三", "call me", "长安街1号", "电话号码格式不正确"}};
        for (String[] c : cases) {
            fill(e, c[0], c[1], c[2]);
            e.findViewById(R.id.btn_add_action).performClick();
            waitFor(() -> c[3].equals(ShadowToast.getTextOfLatestToast()));
            // A failed check must leave the editor open.
            assertFalse(e.isFinishing());
        }
    }

    @Test
    public void commonAddressesOpenFromTheListAndAreNotReadyYet() {
        list.findViewById(R.id.common_address).performClick();
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(CommonAddressActivity.class.getName(), i.getComponent().getClassName());
        CommonAddressActivity c = Robolectric.buildActivity(CommonAddressActivity.class, i).setup().get();
        for (int id : new int[]{R.id.address_family, R.id.address_company}) {
            // Cleared for each button, so the check cannot pass on the first button's toast.
            ShadowToast.reset();
            c.findViewById(id).performClick();
            // Runs the posted toast before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("功能正在开发中", ShadowToast.getTextOfLatestToast());
        }
        // The back icon closes the page.
        c.findViewById(R.id.address_back_icon).performClick();
        waitFor(c::isFinishing);
    }
}
