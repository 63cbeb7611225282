/*
 * Holds one option value, its display text and a selection flag that starts false.
 */
package com.elvatro.user.app.bean;

public class ExamOptionsBean {
    private String option;
    private String text;
    private boolean isSelect;

    /**
     * Takes text first and option second, the reverse of the field order; swapped arguments still
     * compile.
     */
    public ExamOptionsBean(String text, String option) {
        this.text = text;
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public String getText() {
        return text;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setText(String text) {
        this.text = text;
    }
}
