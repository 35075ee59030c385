/*
 * Stand-in for the options of com.zhpan.indicator (the page indicator, not served here): the two
 * colours the app sets.
 */
package com.zhpan.indicator.option;

/**
 * This stub keeps only two colours, unlike the library's fuller options.
 */
public class IndicatorOptions {

    private int checkedColor = 0xFF000000;
    private int normalSliderColor = 0xFFAAAAAA;

    public int getCheckedColor() {
        return checkedColor;
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public void setNormalSliderColor(int normalSliderColor) {
        this.normalSliderColor = normalSliderColor;
    }
}
