/*
 * Binds one view_currency layout, a RelativeLayout holding TextViews code and name and an
 * ImageView flag, to final fields. bind looks up the three children in the order code, flag, name.
 * It throws a NullPointerException naming the first one that is absent, and casts the root only
 * after all three are found.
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

public final class ViewCurrencyBinding implements ViewBinding {
    public final TextView code;
    public final ImageView flag;
    public final TextView name;
    private final RelativeLayout rootView;

    private ViewCurrencyBinding(RelativeLayout rootView, TextView code, ImageView flag, TextView name) {
        this.rootView = rootView;
        this.code = code;
        this.flag = flag;
        this.name = name;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewCurrencyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached, so bind gets the row root and not the parent. attachToParent true
     * with a null viewGroup throws at addView.
     */
    public static ViewCurrencyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_currency, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each instance wraps one inflated tree. Passing a view from another layout fails at the first
     * of the three IDs that tree lacks.
     */
    public static ViewCurrencyBinding bind(View view) {
        // i is updated before each lookup. If code and flag exist but name does not, the message
        // at the end names R.id.name.
        int i = R.id.code;
        TextView code = ViewBindings.findChildViewById(view, R.id.code);
        if (code != null) {
            i = R.id.flag;
            ImageView flag = ViewBindings.findChildViewById(view, R.id.flag);
            if (flag != null) {
                i = R.id.name;
                TextView name = ViewBindings.findChildViewById(view, R.id.name);
                if (name != null) {
                    // Casting the root last means a root that is not a RelativeLayout throws a
                    // ClassCastException only after every child was found.
                    return new ViewCurrencyBinding((RelativeLayout) view, code, flag, name);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
