// Stand-in for circleDialog: builder showing an AlertDialog in a support DialogFragment; buttons, items, show and cancel call back.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigSubTitle;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.SubTitleParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.res.values.CircleDimen;

import java.util.Arrays;
import java.util.List;

/**
 * Subtitle params filled by configSubTitle are never read, and there is no subtitle setter, so no
 * subtitle is drawn in this stub, unlike circleDialog, which styles its subtitle with those
 * params.
 */
public final class CircleDialog {

    public static class Builder {
        final DialogParams dialog = new DialogParams();
        final TitleParams title = new TitleParams();
        final SubTitleParams subTitle = new SubTitleParams();
        final TextParams text = new TextParams();
        final ItemsParams items = new ItemsParams();
        final ButtonParams negative = new ButtonParams(), positive = new ButtonParams();
        String titleText, message, negativeText, positiveText;
        CharSequence[] itemTexts;
        AdapterView.OnItemClickListener itemListener;
        View.OnClickListener negativeListener, positiveListener;
        DialogInterface.OnShowListener showListener;
        DialogInterface.OnCancelListener cancelListener;
        boolean cancelable = true, canceledOnTouchOutside = true;

        public Builder setTitle(String t) { titleText = t; return this; }

        public Builder setText(String t) { message = t; return this; }

        public Builder setItems(Object items, AdapterView.OnItemClickListener listener) {
            List<?> list = items instanceof List ? (List<?>) items : Arrays.asList((Object[]) items);
            itemTexts = new CharSequence[list.size()];
            for (int i = 0; i < itemTexts.length; i++) itemTexts[i] = String.valueOf(list.get(i));
            itemListener = listener;
            return this;
        }

        public Builder setNegative(String t, View.OnClickListener l) { negativeText = t; negativeListener = l; return this; }

        public Builder setPositive(String t, View.OnClickListener l) { positiveText = t; positiveListener = l; return this; }

        public Builder setOnShowListener(DialogInterface.OnShowListener l) { showListener = l; return this; }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener l) { cancelListener = l; return this; }

        public Builder setCancelable(boolean b) { cancelable = b; return this; }

        public Builder setCanceledOnTouchOutside(boolean b) { canceledOnTouchOutside = b; return this; }

        public Builder configDialog(ConfigDialog c) { c.onConfig(dialog); return this; }

        public Builder configTitle(ConfigTitle c) { c.onConfig(title); return this; }

        public Builder configSubTitle(ConfigSubTitle c) { c.onConfig(subTitle); return this; }

        public Builder configText(ConfigText c) { c.onConfig(text); return this; }

        public Builder configItems(ConfigItems c) { c.onConfig(items); return this; }

        public Builder configNegative(ConfigButton c) { c.onConfig(negative); return this; }

        public Builder configPositive(ConfigButton c) { c.onConfig(positive); return this; }

        public DialogFragment show(FragmentManager manager) {
            Fragment f = new Fragment();
            f.b = this;
            f.setCancelable(cancelable);
            f.show(manager, "circleDialog");
            return f;
        }
    }

    public static class Fragment extends DialogFragment {
        Builder b;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            if (b == null) {
                dismissAllowingStateLoss();
                return new Dialog(getActivity());
            }
            AlertDialog.Builder ab = new AlertDialog.Builder(getActivity());
            if (b.titleText != null && !b.titleText.isEmpty()) ab.setTitle(b.titleText);
            else if (b.title.height > 0) {
                View gap = new View(getActivity());
                gap.setMinimumHeight(b.title.height);
                ab.setCustomTitle(gap);
            }
            if (b.message != null) ab.setMessage(b.message);
            if (b.itemTexts != null) ab.setItems(b.itemTexts, (d, w) -> {
                ListView lv = ((AlertDialog) d).getListView();
                if (b.itemListener != null) b.itemListener.onItemClick(lv, lv.getChildAt(w - lv.getFirstVisiblePosition()), w, w);
            });
            if (b.negativeText != null) ab.setNegativeButton(b.negativeText, (d, w) -> click(b.negativeListener, d, w));
            if (b.positiveText != null) ab.setPositiveButton(b.positiveText, (d, w) -> click(b.positiveListener, d, w));
            AlertDialog d = ab.create();
            d.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(b.dialog.backgroundColor);
            bg.setCornerRadius(CircleDimen.DIALOG_RADIUS);
            d.getWindow().setBackgroundDrawable(bg);
            if (b.dialog.animStyle != 0) d.getWindow().setWindowAnimations(b.dialog.animStyle);
            d.setOnShowListener(di -> {
                TextView msg = d.findViewById(android.R.id.message);
                int[] p = b.text.padding;
                if (msg != null && p != null) msg.setPadding(p[0], p[1], p[2], p[3]);
                int press = b.items.backgroundColorPress != 0 ? b.items.backgroundColorPress : b.dialog.backgroundColorPress;
                if (b.itemTexts != null && press != 0) d.getListView().setSelector(pressed(press));
                pressButton(d.getButton(DialogInterface.BUTTON_NEGATIVE), b.negative.backgroundColorPress);
                pressButton(d.getButton(DialogInterface.BUTTON_POSITIVE), b.positive.backgroundColorPress);
                if (b.showListener != null) b.showListener.onShow(di);
            });
            return d;
        }

        private void pressButton(View button, int color) {
            int press = color != 0 ? color : b.dialog.backgroundColorPress;
            if (button != null && press != 0) button.setBackground(pressed(press));
        }

        private static StateListDrawable pressed(int color) {
            StateListDrawable s = new StateListDrawable();
            s.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
            s.addState(new int[0], new ColorDrawable(0));
            return s;
        }

        private static void click(View.OnClickListener l, DialogInterface d, int which) {
            if (l != null) l.onClick(((AlertDialog) d).getButton(which));
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (b != null && b.cancelListener != null) b.cancelListener.onCancel(dialog);
        }
    }
}
