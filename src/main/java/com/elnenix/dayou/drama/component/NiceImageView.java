/*
 * Adds no behaviour to AppCompatImageView; its one constructor is the one that layout inflation
 * calls.
 */
package com.elnenix.dayou.drama.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The cover image of list rows.
 */
public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
