package com.brasazo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.brasazo.R;

public class CEditText extends AppCompatEditText {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CFont);
        String font = typedArray.getString(0);
        typedArray.recycle();

        Typeface customFont = selectTypeface(context, textStyle, font);
        setTypeface(customFont);
    }

    private Typeface selectTypeface(Context context, int textStyle, final String font) {
        Typeface typeface;
        switch (textStyle) {
            case Typeface.BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(),font);
                break;
            case Typeface.NORMAL:
                typeface = Typeface.createFromAsset(context.getAssets(),font);
                break;
            default:
                typeface = Typeface.DEFAULT;
        }
        return typeface;
    }
}
