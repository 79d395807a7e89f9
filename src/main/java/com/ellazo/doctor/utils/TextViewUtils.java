/*
 * Helpers that style ranges of a SpannableStringBuilder: one makes a range clickable and recolored
 * without underline, the other hides a two-character prefix.
 */
package com.ellazo.doctor.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class TextViewUtils {

    /**
     * Covers [start, end) with two spans; the clickable one clears the underline before delegating
     * draw state, so clickableSpan may still re-enable it, and it forwards clicks unchanged.
     */
    public static void setUserPolicy(SpannableStringBuilder spannableStringBuilder, int start, int end, ClickableSpan clickableSpan) {
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); //去除下划线
                clickableSpan.updateDrawState(ds);
            }

            @Override
            public void onClick(@NonNull View widget) {
                clickableSpan.onClick(widget);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);  //（false）去掉下划线，（true）带下划线
                ds.setColor(Color.parseColor("#FF4162"));
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // 前两个透明字符用作首行缩进
    public static SpannableStringBuilder getPlaceholder(String text){
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进"+text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.TRANSPARENT);
        // INCLUSIVE_EXCLUSIVE lets text inserted at index 0 turn transparent too; the result is
        // two characters longer than text, so for "abc" the visible content starts at index 2 of a
        // length-5 builder.
        builder.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
