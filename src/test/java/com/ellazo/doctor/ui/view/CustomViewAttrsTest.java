/*
 * Constructs each custom view straight from an AttributeSet built in code, the way an inflater
 * passes XML attributes, and checks the texts, colours, sizes and visibilities it shows. Every
 * view gets the same themed context from setUp, so colour lookups and theme attributes resolve as
 * in the app. Tests that give an attribute sit beside tests that leave it out, which shows the
 * defaults, such as an unselected DealView or SelectButton.
 */
package com.ellazo.doctor.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.ellazo.doctor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's own views read their attributes by index into their styleables; these tests give the
 * attributes as a layout would and check what each view shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewAttrsTest {

    /**
     * Application context wrapped in the app theme, rebuilt before each test.
     */
    private Context mContext;

    @Before
    public void setUp() {
        mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GGBDoctorApp);
    }

    /**
     * Looks up a TextView by id among a view's inflated children, relying on the generic return
     * type of findViewById for the cast.
     */
    private TextView text(View view, int id) {
        return view.findViewById(id);
    }

    @Test
    public void contentLayoutShowsTitleContentArrowAndWidth() {
        // Sizes are given in px so they need no density conversion: 96px reads back as a width of
        // exactly 96.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.info_title, "孕周")
                .addAttribute(R.attr.info_content, "32周+3天")
                .addAttribute(R.attr.info_show_arrow, "true")
                .addAttribute(R.attr.info_left_width, "96px")
                .build();
        ContentLayout view = new ContentLayout(mContext, attrs);

        assertEquals("孕周", text(view, R.id.tv_title).getText().toString());
        assertEquals("32周+3天", text(view, R.id.tv_content).getText().toString());
        assertEquals("32周+3天", view.getContent());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_right_arrow).getVisibility());
        // No attribute for tv_line is given, and it stays GONE by default.
        assertEquals(View.GONE, view.findViewById(R.id.tv_line).getVisibility());
        assertEquals(96, view.findViewById(R.id.tv_title).getLayoutParams().width);
    }

    @Test
    public void dealViewSelectedAndUnselected() {
        AttributeSet selected = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.deal_text, "正常")
                .addAttribute(R.attr.deal_bg, "#FF23C288")
                .addAttribute(R.attr.deal_select, "true")
                .build();
        DealView view = new DealView(mContext, selected);
        assertEquals("正常", text(view, R.id.tv_tag).getText().toString());
        // A selected tag draws white text and shows iv_tag.
        assertEquals(Color.WHITE, text(view, R.id.tv_tag).getCurrentTextColor());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_tag).getVisibility());

        AttributeSet plain = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.deal_text, "风险")
                .build();
        // Without deal_select the tag is unselected: color_666666 text and iv_tag GONE.
        DealView other = new DealView(mContext, plain);
        assertEquals("风险", text(other, R.id.tv_tag).getText().toString());
        assertEquals(ContextCompat.getColor(mContext, R.color.color_666666),
                text(other, R.id.tv_tag).getCurrentTextColor());
        assertEquals(View.GONE, other.findViewById(R.id.iv_tag).getVisibility());
    }

    @Test
    public void selectButtonStartsInTheStateFromXml() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.select_text, "已回复")
                .addAttribute(R.attr.select_status, "true")
                .build();
        SelectButton view = new SelectButton(mContext, attrs);
        assertTrue(view.isSelect());
        assertEquals("已回复", text(view, R.id.tv_text).getText().toString());
        // A selected button uses color_F453B0 for its text and shows iv_select.
        assertEquals(ContextCompat.getColor(mContext, R.color.color_F453B0),
                text(view, R.id.tv_text).getCurrentTextColor());
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_select).getVisibility());

        SelectButton other = new SelectButton(mContext, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.select_text, "未回复").build());
        // select_status is absent here, and the button starts unselected.
        assertFalse(other.isSelect());
        assertEquals(View.GONE, other.findViewById(R.id.iv_select).getVisibility());
    }

    @Test
    public void jaundiceDataViewShowsPartValueColorAndSize() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.j_part, "额头")
                .addAttribute(R.attr.j_value, "12.5")
                .addAttribute(R.attr.j_value_color, "#FFFF4242")
                .addAttribute(R.attr.j_text_size, "30px")
                .addAttribute(R.attr.j_show_arrow, "true")
                .build();
        JaundiceDataView view = new JaundiceDataView(mContext, attrs);
        TextView value = text(view, R.id.tv_value);
        assertEquals("额头", text(view, R.id.tv_part).getText().toString());
        assertEquals("12.5", value.getText().toString());
        // The #AARRGGBB attribute reads back as the same ARGB int, and 30px gives a text size of
        // exactly 30.
        assertEquals(0xFFFF4242, value.getCurrentTextColor());
        assertEquals(30f, value.getTextSize(), 0.01f);
        assertEquals(View.VISIBLE, view.findViewById(R.id.iv_right_arrow).getVisibility());
    }

    @Test
    public void healthDataViewShowsTypeAndValue() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.health_type, "血糖")
                .addAttribute(R.attr.health_value, "5.6")
                .build();
        HealthDataView view = new HealthDataView(mContext, attrs);
        assertEquals("血糖", text(view, R.id.tv_type).getText().toString());
        assertEquals("5.6", text(view, R.id.tv_value).getText().toString());
    }

    @Test
    public void tagLayoutShowsBoldTitleInGivenSize() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tag_title, "判读结果")
                .addAttribute(R.attr.tag_title_bold, "true")
                .addAttribute(R.attr.tag_title_size, "40px")
                .build();
        TagLayout view = new TagLayout(mContext, attrs);
        TextView title = text(view, R.id.tv_tag_title);
        assertEquals("判读结果", title.getText().toString());
        // 40px is applied unscaled, so the size is exactly 40.
        assertEquals(40f, title.getTextSize(), 0.01f);
        // getStyle, not isBold: Robolectric's typeface keeps the style only behind getStyle.
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle() & Typeface.BOLD);
    }
}
