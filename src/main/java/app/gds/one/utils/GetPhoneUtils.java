/*
 * Queries the contacts provider's phone table for each row's display name and number. Every row
 * that has a number becomes a PhoneBean carrying the caller's isadd and isshow flags.
 */
package app.gds.one.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.gds.one.entity.PhoneBean;

import java.util.ArrayList;

/**
 * Reads the device contacts' names and phone numbers.
 */
public class GetPhoneUtils {

    /** One bean per phone number, flagged with the given selected/selectable states. */
    public ArrayList<PhoneBean> getPhoneNumberFromMobile(Context context, boolean isadd, boolean isshow) {
        ArrayList<PhoneBean> list = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor. A null cursor skips the loop, so the result is an
        // empty list.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                PhoneBean bean = new PhoneBean();
                // A contact with no display name uses its number as the name.
                bean.setName(cursor.getString(0) == null ? number : cursor.getString(0));
                // Spaces and dashes are stripped, so "12 34-56" becomes "123456".
                bean.setNumber(number.replace(" ", "").replace("-", ""));
                bean.setIsadd(isadd);
                bean.setIsshow(isshow);
                list.add(bean);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return list;
    }
}
