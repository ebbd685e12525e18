// Stand-in for the library com.mohammedalaa.seekbar (RangeSeekBarView), which no registry here serves.
// It does the real work simply: a SeekBar from 0 to maxValue whose position is the value.
package com.mohammedalaa.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar picking a whole number from 0 up to maxValue.
 */
public class RangeSeekBarView extends SeekBar {

    public RangeSeekBarView(Context context) {
        super(context);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxValue() {
        return getMax();
    }

    public void setMaxValue(int maxValue) {
        setMax(maxValue);
    }

    /** The value the user has picked. */
    public int getValue() {
        return getProgress();
    }

    public void setValue(int value) {
        setProgress(value);
    }
}
