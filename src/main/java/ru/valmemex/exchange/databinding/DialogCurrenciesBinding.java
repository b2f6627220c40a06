/*
 * Binds the dialog_currencies layout, whose root is an AppBarLayout, to typed fields for a
 * RecyclerView list, a SearchView and a Toolbar. inflate builds the layout and hands its root to
 * bind. bind checks the three children in order and either returns a full binding or throws a
 * NullPointerException naming the first missing ID.
 */
package ru.valmemex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.valmemex.exchange.R;

public final class DialogCurrenciesBinding implements ViewBinding {
    /**
     * Holds the same AppBarLayout as rootView, because bind passes the root for both. It is not a
     * separate child view.
     */
    public final AppBarLayout dialogRoot;
    public final RecyclerView list;
    private final AppBarLayout rootView;
    public final SearchView searchView;
    public final Toolbar toolbar;

    private DialogCurrenciesBinding(AppBarLayout rootView, AppBarLayout dialogRoot, RecyclerView list, SearchView searchView, Toolbar toolbar) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.list = list;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    public static DialogCurrenciesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same pattern as the other bindings: inflate detached, optionally attach, then bind the
     * inflated root. Passing attachToParent true with a null viewGroup fails at addView.
     */
    public static DialogCurrenciesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_currencies, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogCurrenciesBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type fails with a
        // ClassCastException before any child is checked.
        AppBarLayout rootView = (AppBarLayout) view;
        // i follows the lookup in progress. For example, if list is found but searchView is not,
        // the message names R.id.searchView and toolbar is never looked up.
        int i = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            i = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new DialogCurrenciesBinding(rootView, rootView, list, searchView, toolbar);
                }
            }
        }
        // Runs only after a null lookup. getResourceName converts i to its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
