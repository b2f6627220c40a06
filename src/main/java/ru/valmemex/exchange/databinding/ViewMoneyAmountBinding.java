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

/**
 * View binding for view_money_amount. Its amount, flag and rate views are all required.
 */
public final class ViewMoneyAmountBinding implements ViewBinding {
    public final TextView amount;
    public final ImageView flag;
    public final TextView rate;
    private final RelativeLayout rootView;

    private ViewMoneyAmountBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = relativeLayout;
        this.amount = textView;
        this.flag = imageView;
        this.rate = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewMoneyAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and attaches only when z is true. A null viewGroup combined with z true
     * throws at addView.
     */
    public static ViewMoneyAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_money_amount, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order amount, flag, rate. i always holds the id being checked, so the
     * exception can name the view that was missing.
     */
    public static ViewMoneyAmountBinding bind(View view) {
        int i = R.id.amount;
        TextView textView = ViewBindings.findChildViewById(view, R.id.amount);
        if (textView != null) {
            i = R.id.flag;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.flag);
            if (imageView != null) {
                i = R.id.rate;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.rate);
                if (textView2 != null) {
                    // The root is cast to RelativeLayout without a check, so a different root type
                    // throws ClassCastException here.
                    return new ViewMoneyAmountBinding((RelativeLayout) view, textView, imageView, textView2);
                }
            }
        }
        // Reported with the resource name instead of the numeric id, which makes the missing view
        // identifiable in logs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
