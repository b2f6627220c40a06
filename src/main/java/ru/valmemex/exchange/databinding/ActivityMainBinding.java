/*
 * Gives typed, final fields for the views of the activity_main layout: the buttons named calcBtn0
 * through calcBtnSub, a RecyclerView list, newAmountBtn and a ProgressBar. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by ID and calls
 * the private constructor only once all of them are found. If any lookup fails, bind throws a
 * NullPointerException naming that ID, so a caller either gets a binding with every field set or
 * no binding at all. Each instance stays tied to the one view tree it was bound to.
 */
package ru.valmemex.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.valmemex.exchange.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each public field is
 * non-null in any instance, because bind null-checks every view before constructing.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final Button calcBtn0;
    public final Button calcBtn000;
    public final Button calcBtn1;
    public final Button calcBtn2;
    public final Button calcBtn3;
    public final Button calcBtn4;
    public final Button calcBtn5;
    public final Button calcBtn6;
    public final Button calcBtn7;
    public final Button calcBtn8;
    public final Button calcBtn9;
    public final Button calcBtnAdd;
    public final ImageButton calcBtnBack;
    public final Button calcBtnClear;
    public final Button calcBtnDiv;
    public final Button calcBtnDot;
    public final Button calcBtnExec;
    public final Button calcBtnMul;
    public final Button calcBtnSign;
    public final Button calcBtnSub;
    public final RecyclerView list;
    public final Button newAmountBtn;
    public final ProgressBar progress;
    /**
     * Kept private and exposed only through getRoot, which returns it as a FrameLayout, the type
     * bind casts it to.
     */
    private final FrameLayout rootView;

    /**
     * Private, so bind is the only caller, and it passes the views it just checked in parameter
     * order. Most parameters share the type Button, so swapping two of them would still compile
     * but wire each field to the wrong button.
     */
    private ActivityMainBinding(FrameLayout rootView, Button calcBtn0, Button calcBtn000, Button calcBtn1, Button calcBtn2, Button calcBtn3, Button calcBtn4, Button calcBtn5, Button calcBtn6, Button calcBtn7, Button calcBtn8, Button calcBtn9, Button calcBtnAdd, ImageButton calcBtnBack, Button calcBtnClear, Button calcBtnDiv, Button calcBtnDot, Button calcBtnExec, Button calcBtnMul, Button calcBtnSign, Button calcBtnSub, RecyclerView list, Button newAmountBtn, ProgressBar progress) {
        this.rootView = rootView;
        this.calcBtn0 = calcBtn0;
        this.calcBtn000 = calcBtn000;
        this.calcBtn1 = calcBtn1;
        this.calcBtn2 = calcBtn2;
        this.calcBtn3 = calcBtn3;
        this.calcBtn4 = calcBtn4;
        this.calcBtn5 = calcBtn5;
        this.calcBtn6 = calcBtn6;
        this.calcBtn7 = calcBtn7;
        this.calcBtn8 = calcBtn8;
        this.calcBtn9 = calcBtn9;
        this.calcBtnAdd = calcBtnAdd;
        this.calcBtnBack = calcBtnBack;
        this.calcBtnClear = calcBtnClear;
        this.calcBtnDiv = calcBtnDiv;
        this.calcBtnDot = calcBtnDot;
        this.calcBtnExec = calcBtnExec;
        this.calcBtnMul = calcBtnMul;
        this.calcBtnSign = calcBtnSign;
        this.calcBtnSub = calcBtnSub;
        this.list = list;
        this.newAmountBtn = newAmountBtn;
        this.progress = progress;
    }

    /**
     * The covariant FrameLayout return spares callers a cast. It returns the same object that was
     * passed to bind.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout attributes are not
     * turned into parent-specific layout params.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates detached, then adds the view manually when attachToParent is true. That
     * keeps bind operating on the layout root rather than on the parent that inflate would
     * otherwise return. attachToParent true with a null viewGroup throws a NullPointerException
     * at addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with false still lets the inflater build layout params for the root
        // that suit that parent, without adding the root to it.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks 23 child IDs in a fixed order, from calcBtn0 to progress, and casts the root only
     * after the last one is found. A failure at any step skips every later lookup.
     */
    public static ActivityMainBinding bind(View view) {
        // i is set to each ID just before its lookup, so when a lookup returns null and control
        // falls out of the nesting, the throw names exactly that ID. For example, if calcBtn0
        // through calcBtn9 exist but calcBtnAdd does not, i still holds R.id.calcBtnAdd at the
        // throw.
        int i = R.id.calcBtn0;
        // The result is cast to the declared variable type on assignment. A view that has the
        // right ID but a different class fails here with a ClassCastException, not with the
        // missing-view exception.
        Button calcBtn0 = ViewBindings.findChildViewById(view, R.id.calcBtn0);
        if (calcBtn0 != null) {
            i = R.id.calcBtn000;
            Button calcBtn000 = ViewBindings.findChildViewById(view, R.id.calcBtn000);
            if (calcBtn000 != null) {
                i = R.id.calcBtn1;
                Button calcBtn1 = ViewBindings.findChildViewById(view, R.id.calcBtn1);
                if (calcBtn1 != null) {
                    i = R.id.calcBtn2;
                    Button calcBtn2 = ViewBindings.findChildViewById(view, R.id.calcBtn2);
                    if (calcBtn2 != null) {
                        i = R.id.calcBtn3;
                        Button calcBtn3 = ViewBindings.findChildViewById(view, R.id.calcBtn3);
                        if (calcBtn3 != null) {
                            i = R.id.calcBtn4;
                            Button calcBtn4 = ViewBindings.findChildViewById(view, R.id.calcBtn4);
                            if (calcBtn4 != null) {
                                i = R.id.calcBtn5;
                                Button calcBtn5 = ViewBindings.findChildViewById(view, R.id.calcBtn5);
                                if (calcBtn5 != null) {
                                    i = R.id.calcBtn6;
                                    Button calcBtn6 = ViewBindings.findChildViewById(view, R.id.calcBtn6);
                                    if (calcBtn6 != null) {
                                        i = R.id.calcBtn7;
                                        Button calcBtn7 = ViewBindings.findChildViewById(view, R.id.calcBtn7);
                                        if (calcBtn7 != null) {
                                            i = R.id.calcBtn8;
                                            Button calcBtn8 = ViewBindings.findChildViewById(view, R.id.calcBtn8);
                                            if (calcBtn8 != null) {
                                                i = R.id.calcBtn9;
                                                Button calcBtn9 = ViewBindings.findChildViewById(view, R.id.calcBtn9);
                                                if (calcBtn9 != null) {
                                                    i = R.id.calcBtnAdd;
                                                    Button calcBtnAdd = ViewBindings.findChildViewById(view, R.id.calcBtnAdd);
                                                    if (calcBtnAdd != null) {
                                                        i = R.id.calcBtnBack;
                                                        // calcBtnBack is the one child declared as
                                                        // ImageButton. A layout that gives this ID to a
                                                        // plain Button would fail with a ClassCastException
                                                        // at this assignment.
                                                        ImageButton calcBtnBack = ViewBindings.findChildViewById(view, R.id.calcBtnBack);
                                                        if (calcBtnBack != null) {
                                                            i = R.id.calcBtnClear;
                                                            Button calcBtnClear = ViewBindings.findChildViewById(view, R.id.calcBtnClear);
                                                            if (calcBtnClear != null) {
                                                                i = R.id.calcBtnDiv;
                                                                Button calcBtnDiv = ViewBindings.findChildViewById(view, R.id.calcBtnDiv);
                                                                if (calcBtnDiv != null) {
                                                                    i = R.id.calcBtnDot;
                                                                    Button calcBtnDot = ViewBindings.findChildViewById(view, R.id.calcBtnDot);
                                                                    if (calcBtnDot != null) {
                                                                        i = R.id.calcBtnExec;
                                                                        Button calcBtnExec = ViewBindings.findChildViewById(view, R.id.calcBtnExec);
                                                                        if (calcBtnExec != null) {
                                                                            i = R.id.calcBtnMul;
                                                                            Button calcBtnMul = ViewBindings.findChildViewById(view, R.id.calcBtnMul);
                                                                            if (calcBtnMul != null) {
                                                                                i = R.id.calcBtnSign;
                                                                                Button calcBtnSign = ViewBindings.findChildViewById(view, R.id.calcBtnSign);
                                                                                if (calcBtnSign != null) {
                                                                                    i = R.id.calcBtnSub;
                                                                                    Button calcBtnSub = ViewBindings.findChildViewById(view, R.id.calcBtnSub);
                                                                                    if (calcBtnSub != null) {
                                                                                        i = R.id.list;
                                                                                        // list is the one RecyclerView child. Only its
                                                                                        // presence and type are checked here; its adapter
                                                                                        // and layout manager are not touched.
                                                                                        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
                                                                                        if (list != null) {
                                                                                            i = R.id.newAmountBtn;
                                                                                            Button newAmountBtn = ViewBindings.findChildViewById(view, R.id.newAmountBtn);
                                                                                            if (newAmountBtn != null) {
                                                                                                i = R.id.progress;
                                                                                                ProgressBar progress = ViewBindings.findChildViewById(view, R.id.progress);
                                                                                                if (progress != null) {
                                                                                                    // The root is cast only now, after all 23 lookups
                                                                                                    // succeed. A root that is not a FrameLayout
                                                                                                    // therefore throws a ClassCastException instead of
                                                                                                    // the missing-view message.
                                                                                                    return new ActivityMainBinding((FrameLayout) view, calcBtn0, calcBtn000, calcBtn1, calcBtn2, calcBtn3, calcBtn4, calcBtn5, calcBtn6, calcBtn7, calcBtn8, calcBtn9, calcBtnAdd, calcBtnBack, calcBtnClear, calcBtnDiv, calcBtnDot, calcBtnExec, calcBtnMul, calcBtnSign, calcBtnSub, list, newAmountBtn, progress);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable name
        // of the form package:id/entry for the message. If i is not a known resource,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
