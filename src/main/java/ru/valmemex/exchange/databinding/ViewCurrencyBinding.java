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
 * View binding for the view_currency row. The code, flag and name views must all be present for
 * the binding to exist.
 */
public final class ViewCurrencyBinding implements ViewBinding {
    public final TextView code;
    public final ImageView flag;
    public final TextView name;
    private final RelativeLayout rootView;

    private ViewCurrencyBinding(RelativeLayout relativeLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = relativeLayout;
        this.code = textView;
        this.flag = imageView;
        this.name = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewCurrencyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached, so bind gets the row root and not the parent. z true with a null
     * viewGroup throws at addView.
     */
    public static ViewCurrencyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_currency, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order code, flag, name. The first absent view ends the bind, and i
     * records which id to report.
     */
    public static ViewCurrencyBinding bind(View view) {
        int i = R.id.code;
        TextView textView = ViewBindings.findChildViewById(view, R.id.code);
        if (textView != null) {
            i = R.id.flag;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.flag);
            if (imageView != null) {
                i = R.id.name;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.name);
                if (textView2 != null) {
                    // The root is cast to RelativeLayout only after all three children have been
                    // found.
                    return new ViewCurrencyBinding((RelativeLayout) view, textView, imageView, textView2);
                }
            }
        }
        // The resource name of the failing id makes a layout and binding mismatch easy to locate.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
