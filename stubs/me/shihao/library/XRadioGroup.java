// Stand-in for XRadioGroup (me.shihao.library): a LinearLayout radio group whose RadioButtons may sit in nested layouts.
package me.shihao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class XRadioGroup extends LinearLayout {

    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) return;
        setCheckedId(button.getId());
    };

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                hook(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    /** Wires every RadioButton under the view, at any depth. */
    private void hook(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) view.setId(View.generateViewId());
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) setCheckedId(button.getId());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) hook(group.getChildAt(i));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) hook(getChildAt(i));
    }

    private void setChecked(int id, boolean checked) {
        if (id == View.NO_ID) return;
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    private void setCheckedId(int id) {
        if (id != checkedId && checkedId != View.NO_ID) setChecked(checkedId, false);
        checkedId = id;
    }
}
