package com.aigestudio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for the WheelPicker library: a framework NumberPicker showing the string array given
 * as android:entries in the layout.
 */
public class WheelPicker extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public final CharSequence[] items;

    /**
     * Items come only from android:entries here, unlike the WheelPicker library, which extends
     * View and takes its data from setData or its own wheel_data attribute.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        items = array.getTextArray(0);
        array.recycle();
        String[] values = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            values[i] = items[i].toString();
        }
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    /** The listener hears only turns made by the user, not setSelectedItemPosition. */
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                listener.onItemSelected(WheelPicker.this, items[newValue], newValue);
            }
        });
    }

    public void setSelectedItemPosition(int position) {
        setValue(position);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
