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
 * View binding for the activity_main layout, holding one typed reference per required child view.
 * Instances come only from bind or the inflate overloads, so every public field is non-null once
 * construction succeeds.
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
    private final FrameLayout rootView;

    /**
     * Arguments follow the field order declared above, with the root first. Swapping two
     * same-typed Button arguments compiles but wires the wrong widget to the wrong field.
     */
    private ActivityMainBinding(FrameLayout frameLayout, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button button10, Button button11, Button button12, ImageButton imageButton, Button button13, Button button14, Button button15, Button button16, Button button17, Button button18, Button button19, RecyclerView recyclerView, Button button20, ProgressBar progressBar) {
        this.rootView = frameLayout;
        this.calcBtn0 = button;
        this.calcBtn000 = button2;
        this.calcBtn1 = button3;
        this.calcBtn2 = button4;
        this.calcBtn3 = button5;
        this.calcBtn4 = button6;
        this.calcBtn5 = button7;
        this.calcBtn6 = button8;
        this.calcBtn7 = button9;
        this.calcBtn8 = button10;
        this.calcBtn9 = button11;
        this.calcBtnAdd = button12;
        this.calcBtnBack = imageButton;
        this.calcBtnClear = button13;
        this.calcBtnDiv = button14;
        this.calcBtnDot = button15;
        this.calcBtnExec = button16;
        this.calcBtnMul = button17;
        this.calcBtnSign = button18;
        this.calcBtnSub = button19;
        this.list = recyclerView;
        this.newAmountBtn = button20;
        this.progress = progressBar;
    }

    /**
     * Returns the view that bind received, cast to FrameLayout. Callers pass this to
     * setContentView or attach it themselves.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so layout params from the root element of the XML are not
     * resolved against any container.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, then adds the view manually when z is true. That
     * keeps bind operating on the layout root rather than on the parent that inflate would
     * otherwise return. z true with a null viewGroup throws a NullPointerException at addView.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up every required child in a fixed order and stops at the first one that is absent. A
     * single missing id is enough to fail the whole bind, so there are no partial bindings.
     */
    public static ActivityMainBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception below names exactly
        // the first view that was not found.
        int i = R.id.calcBtn0;
        Button button = ViewBindings.findChildViewById(view, R.id.calcBtn0);
        if (button != null) {
            i = R.id.calcBtn000;
            Button button2 = ViewBindings.findChildViewById(view, R.id.calcBtn000);
            if (button2 != null) {
                i = R.id.calcBtn1;
                Button button3 = ViewBindings.findChildViewById(view, R.id.calcBtn1);
                if (button3 != null) {
                    i = R.id.calcBtn2;
                    Button button4 = ViewBindings.findChildViewById(view, R.id.calcBtn2);
                    if (button4 != null) {
                        i = R.id.calcBtn3;
                        Button button5 = ViewBindings.findChildViewById(view, R.id.calcBtn3);
                        if (button5 != null) {
                            i = R.id.calcBtn4;
                            Button button6 = ViewBindings.findChildViewById(view, R.id.calcBtn4);
                            if (button6 != null) {
                                i = R.id.calcBtn5;
                                Button button7 = ViewBindings.findChildViewById(view, R.id.calcBtn5);
                                if (button7 != null) {
                                    i = R.id.calcBtn6;
                                    Button button8 = ViewBindings.findChildViewById(view, R.id.calcBtn6);
                                    if (button8 != null) {
                                        i = R.id.calcBtn7;
                                        Button button9 = ViewBindings.findChildViewById(view, R.id.calcBtn7);
                                        if (button9 != null) {
                                            i = R.id.calcBtn8;
                                            Button button10 = ViewBindings.findChildViewById(view, R.id.calcBtn8);
                                            if (button10 != null) {
                                                i = R.id.calcBtn9;
                                                Button button11 = ViewBindings.findChildViewById(view, R.id.calcBtn9);
                                                if (button11 != null) {
                                                    i = R.id.calcBtnAdd;
                                                    Button button12 = ViewBindings.findChildViewById(view, R.id.calcBtnAdd);
                                                    if (button12 != null) {
                                                        i = R.id.calcBtnBack;
                                                        ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.calcBtnBack);
                                                        if (imageButton != null) {
                                                            i = R.id.calcBtnClear;
                                                            Button button13 = ViewBindings.findChildViewById(view, R.id.calcBtnClear);
                                                            if (button13 != null) {
                                                                i = R.id.calcBtnDiv;
                                                                Button button14 = ViewBindings.findChildViewById(view, R.id.calcBtnDiv);
                                                                if (button14 != null) {
                                                                    i = R.id.calcBtnDot;
                                                                    Button button15 = ViewBindings.findChildViewById(view, R.id.calcBtnDot);
                                                                    if (button15 != null) {
                                                                        i = R.id.calcBtnExec;
                                                                        Button button16 = ViewBindings.findChildViewById(view, R.id.calcBtnExec);
                                                                        if (button16 != null) {
                                                                            i = R.id.calcBtnMul;
                                                                            Button button17 = ViewBindings.findChildViewById(view, R.id.calcBtnMul);
                                                                            if (button17 != null) {
                                                                                i = R.id.calcBtnSign;
                                                                                Button button18 = ViewBindings.findChildViewById(view, R.id.calcBtnSign);
                                                                                if (button18 != null) {
                                                                                    i = R.id.calcBtnSub;
                                                                                    Button button19 = ViewBindings.findChildViewById(view, R.id.calcBtnSub);
                                                                                    if (button19 != null) {
                                                                                        i = R.id.list;
                                                                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
                                                                                        if (recyclerView != null) {
                                                                                            i = R.id.newAmountBtn;
                                                                                            Button button20 = ViewBindings.findChildViewById(view, R.id.newAmountBtn);
                                                                                            if (button20 != null) {
                                                                                                i = R.id.progress;
                                                                                                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress);
                                                                                                if (progressBar != null) {
                                                                                                    // The root is cast to FrameLayout without a check. A
                                                                                                    // layout whose root is a different type throws
                                                                                                    // ClassCastException here, after all the child
                                                                                                    // lookups have succeeded.
                                                                                                    return new ActivityMainBinding((FrameLayout) view, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, imageButton, button13, button14, button15, button16, button17, button18, button19, recyclerView, button20, progressBar);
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
        // Reached only when some lookup returned null. The message carries the full resource name
        // for i, which is more useful than the raw integer id when tracing a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
