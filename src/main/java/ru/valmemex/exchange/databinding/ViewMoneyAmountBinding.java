/*
 * Binds one view_money_amount layout, a RelativeLayout holding TextViews amount and rate and an
 * ImageView flag, to final fields. bind looks up amount, flag and rate in that order. It throws a
 * NullPointerException naming the first one that is absent, and casts the root only after all
 * three are found.
 */
package ru.valmemex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valmemex.exchange.R;

public final class ViewMoneyAmountBinding implements ViewBinding {
    public final TextView amount;
    public final ImageView flag;
    public final TextView rate;
    private final RelativeLayout rootView;

    private ViewMoneyAmountBinding(RelativeLayout rootView, TextView amount, ImageView flag, TextView rate) {
        this.rootView = rootView;
        this.amount = amount;
        this.flag = flag;
        this.rate = rate;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewMoneyAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches only when attachToParent is true. A null viewGroup then
     * throws at addView.
     */
    public static ViewMoneyAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_money_amount, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A view whose child under the flag ID is not an ImageView fails with a ClassCastException at
     * that assignment, before rate is looked up.
     */
    public static ViewMoneyAmountBinding bind(View view) {
        // i is updated before each lookup. If amount is missing, the message names R.id.amount and
        // no other lookup runs.
        int i = R.id.amount;
        TextView amount = ViewBindings.findChildViewById(view, R.id.amount);
        if (amount != null) {
            i = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(view, R.id.flag);
            if (flag != null) {
                i = R.id.rate;
                TextView rate = ViewBindings.findChildViewById(view, R.id.rate);
                if (rate != null) {
                    // Casting the root last means a root that is not a RelativeLayout throws a
                    // ClassCastException only after every child was found.
                    return new ViewMoneyAmountBinding((RelativeLayout) view, amount, flag, rate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
