/*
 * Collapses text that wraps to more than one line into a single line and shows a tappable label in
 * the right compound slot; the nested drawable draws that label. A press on the label sets the
 * view expanded and triggers a new layout. The line limit is kept in a field instead of being
 * passed to the superclass. onMeasure applies it in two passes: it measures with the limit, counts
 * the lines, chooses the collapsed or expanded limit and label, then measures again. The drawable
 * takes its paint settings from the theme's text appearance and reports the laid-out text's size
 * as its intrinsic size.
 */
package com.elvatro.user.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView {
    /**
     * Label drawable for the right compound slot; its bounds are set once, in initDrawable.
     */
    public ExpandTextDrawable expandDrawable;
    /**
     * Set by a press on the label; nothing in this class clears it, so the view stays expanded.
     */
    public boolean expanded = false;
    /**
     * Limit stored by setMaxLines; onMeasure treats a negative value as unlimited.
     */
    public volatile int maxLines;
    // No initializers here: the super constructor may already have stored a limit from XML.
    private boolean maxLinesSet;

    public ExpandTextView(Context context) {
        super(context);
        initDrawable(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawable(context);
    }

    /**
     * Swaps only the right slot, index 2, keeping the other three drawables.
     */
    private void setTextDrawableVisible(boolean visiable) {
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                visiable ? expandDrawable : null, getCompoundDrawables()[3]);
    }

    /**
     * Runs after super in every constructor, when the superclass may already have called
     * setMaxLines from XML; the default of 3 applies only if it has not.
     */
    public final void initDrawable(Context context) {
        if (!maxLinesSet) {
            maxLines = 3;
        }
        expandDrawable = new ExpandTextDrawable(context);
        SpannableString text = new SpannableString("展开");
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#5F76A7")), 1, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        expandDrawable.setText2(text);
        expandDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        expandDrawable.setTextColor(Color.parseColor("#5F76A7"));
        expandDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        // Comes after the setters because each of them rebuilds the layout that the intrinsic size
        // is read from.
        expandDrawable.setBounds(0, 0, expandDrawable.getIntrinsicWidth(), expandDrawable.getIntrinsicHeight());
    }

    /**
     * Draws text as a StaticLayout sized to the text's desired width, or along a path when one is
     * set; its intrinsic size comes from the text bounds.
     */
    public static class ExpandTextDrawable extends Drawable {
        /**
         * Fakes the style bits that the resolved typeface lacks. Example: style 3 on a typeface
         * whose own style is 1 leaves bit 2 missing, giving no fake bold and a skew of -0.25. A
         * style of 0 or less, such as the constructor's default -1, clears both fakes.
         */
        public void applyStyle(Typeface typeface, int style) {
            float noSkew = 0.0F;
            boolean noFakeBold = false;
            if (style > 0) {
                if (typeface == null) {
                    typeface = Typeface.defaultFromStyle(style);
                } else {
                    typeface = Typeface.create(typeface, style);
                }

                this.setTypeface(typeface);
                int typefaceStyle;
                if (typeface != null) {
                    typefaceStyle = typeface.getStyle();
                } else {
                    typefaceStyle = 0;
                }

                // styles the typeface itself cannot provide are faked on the paint
                int missingStyle = style & ~typefaceStyle;
                TextPaint textPaint = this.paint;
                boolean fakeBold = noFakeBold;
                if ((missingStyle & 1) != 0) {
                    fakeBold = true;
                }

                textPaint.setFakeBoldText(fakeBold);
                textPaint = this.paint;
                float skewX = noSkew;
                if ((missingStyle & 2) != 0) {
                    skewX = -0.25F;
                }

                textPaint.setTextSkewX(skewX);
            } else {
                this.paint.setFakeBoldText(false);
                this.paint.setTextSkewX(0.0F);
                this.setTypeface(typeface);
            }

        }

        public static final int[] TEXT_APPEARANCE_ATTRS = {
                android.R.attr.textAppearance
        };
        /**
         * The constructor maps index 0 to size, 1 to typeface, 2 to style and 3 to color, so this
         * order must not change.
         */
        public static final int[] TEXT_ATTRS = {
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor
        };
        public CharSequence text = "";
        public ColorStateList colors;
        public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        public TextPaint paint;
        public StaticLayout layout;
        public Path path;
        public Rect textBounds;
        public Resources resources;

        public ExpandTextDrawable(Context context) {
            this.resources = context.getResources();
            this.textBounds = new Rect();
            this.paint = new TextPaint(1);
            this.paint.density = this.resources.getDisplayMetrics().density;
            this.paint.setDither(true);
            // read size, typeface, style and color from the theme's text appearance
            Resources.Theme theme = context.getTheme();
            TypedArray themeArray = theme.obtainStyledAttributes(TEXT_APPEARANCE_ATTRS);
            // -1 means the theme has no text appearance, which leaves the defaults: 15 px, default
            // typeface, no style.
            int appearanceId = themeArray.getResourceId(0, -1);
            themeArray.recycle();
            TypedArray appearance = null;
            if (appearanceId != -1) {
                appearance = context.obtainStyledAttributes(appearanceId, TEXT_ATTRS);
            }

            int textSize = 15;
            int typefaceIndex = -1;
            int textStyle = -1;
            ColorStateList textColors = null;
            if (appearance != null) {
                for (int i = 0; i < appearance.getIndexCount(); ++i) {
                    int index = appearance.getIndex(i);
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    textColors = appearance.getColorStateList(index);
                                }
                            } else {
                                textStyle = appearance.getInt(index, textStyle);
                            }
                        } else {
                            typefaceIndex = appearance.getInt(index, typefaceIndex);
                        }
                    } else {
                        textSize = appearance.getDimensionPixelSize(index, textSize);
                    }
                }

                appearance.recycle();
            }

            // Keeps the color list non-null, since isStateful and updateColorForState use it
            // unconditionally.
            if (textColors == null) {
                textColors = ColorStateList.valueOf(-16777216);
            }

            this.setTextColors(textColors);
            this.setTextSizePx((float) textSize);
            Typeface typeface = null;
            // Typeface values 1, 2 and 3 select sans serif, serif and monospace; anything else
            // leaves null, the default typeface.
            if (typefaceIndex != 1) {
                if (typefaceIndex != 2) {
                    if (typefaceIndex == 3) {
                        typeface = Typeface.MONOSPACE;
                    }
                } else {
                    typeface = Typeface.SERIF;
                }
            } else {
                typeface = Typeface.SANS_SERIF;
            }

            this.applyStyle(typeface, textStyle);
        }

        /**
         * With a path, no layout is kept and the bounds become empty, so the intrinsic size
         * reports -1. Otherwise the width is the desired width rounded up, so 27.3 px gives 28.
         * This keeps text without line breaks on one line.
         */
        public final void rebuildLayout() {
            if (this.path != null) {
                this.layout = null;
                this.textBounds.setEmpty();
            } else {
                double width = Math.ceil((double) Layout.getDesiredWidth(this.text, this.paint));
                this.layout = new StaticLayout(this.text, this.paint, (int) width, this.alignment, 1.0F, 0.0F, false);
                this.textBounds.set(0, 0, this.layout.getWidth(), this.layout.getHeight());
            }

            this.invalidateSelf();
        }

        public final void setTextSizePx(float size) {
            if (size != this.paint.getTextSize()) {
                this.paint.setTextSize(size);
                this.rebuildLayout();
            }

        }

        /**
         * Translates to the bounds' corner; save and restore keep that translation from leaking
         * into the caller's canvas.
         */
        public void draw(Canvas canvas) {
            Rect bounds = this.getBounds();
            int saveCount = canvas.save();
            canvas.translate((float) bounds.left, (float) bounds.top);
            Path textPath = this.path;
            if (textPath == null) {
                this.layout.draw(canvas);
            } else {
                canvas.drawTextOnPath(this.text.toString(), textPath, 0.0F, 0.0F, this.paint);
            }

            canvas.restoreToCount(saveCount);
        }

        public int getIntrinsicHeight() {
            int height;
            if (this.textBounds.isEmpty()) {
                height = -1;
            } else {
                height = this.textBounds.bottom - this.textBounds.top;
            }

            return height;
        }

        public int getIntrinsicWidth() {
            int width;
            if (this.textBounds.isEmpty()) {
                width = -1;
            } else {
                width = this.textBounds.right - this.textBounds.left;
            }

            return width;
        }

        public int getOpacity() {
            return this.paint.getAlpha();
        }

        public boolean isStateful() {
            return this.colors.isStateful();
        }

        public boolean onStateChange(int[] state) {
            return this.updateColorForState(state);
        }

        /**
         * Overwrites the text bounds, so after setBounds the intrinsic size reports the bounds,
         * not the measured text.
         */
        public void onBoundsChange(Rect bounds) {
            this.textBounds.set(bounds);
        }

        public void setAlpha(int alpha) {
            if (this.paint.getAlpha() != alpha) {
                this.paint.setAlpha(alpha);
            }

        }

        public void setAlignment(Layout.Alignment alignment) {
            if (this.alignment != alignment) {
                this.alignment = alignment;
                this.rebuildLayout();
            }

        }

        public void setColorFilter(ColorFilter filter) {
            if (this.paint.getColorFilter() != filter) {
                this.paint.setColorFilter(filter);
            }

        }

        public void setTextColor(int color) {
            this.setTextColors(ColorStateList.valueOf(color));
        }

        /**
         * Null becomes an empty string so layout and path drawing always get text.
         */
        public void setText2(CharSequence text) {
            CharSequence value = text;
            if (text == null) {
                value = "";
            }

            this.text = value;
            this.rebuildLayout();
        }

        public void setTextColors(ColorStateList colors) {
            this.colors = colors;
            this.updateColorForState(this.getState());
        }

        /**
         * Converts with the display metrics; for example, 14 sp at a scaled density of 2 gives 28
         * px.
         */
        public void setTextSize(int unit, float size) {
            this.setTextSizePx(TypedValue.applyDimension(unit, size, this.resources.getDisplayMetrics()));
        }

        public void setTypeface(Typeface typeface) {
            if (this.paint.getTypeface() != typeface) {
                this.paint.setTypeface(typeface);
                this.rebuildLayout();
            }

        }

        /**
         * Returns whether the paint color changed, which onStateChange reports so the framework
         * can redraw.
         */
        public final boolean updateColorForState(int[] state) {
            boolean changed = false;
            int color = this.colors.getColorForState(state, -1);
            if (this.paint.getColor() != color) {
                this.paint.setColor(color);
                changed = true;
            }

            return changed;
        }
    }

    /**
     * Example: text that wraps to 4 lines and is not expanded is measured again with a limit of 1
     * and shows the label. Once expanded, it gets the first pass's line count, or no limit when
     * the stored limit is negative, and shows no label. One-line text never shows the label.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.setMaxLines(maxLines < 0 ? Integer.MAX_VALUE : maxLines);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int lines = getLineCount();
        if (lines > 1) {
            setGravity(Gravity.LEFT);
            if (expanded) {
                super.setMaxLines(maxLines >= 0 ? lines : Integer.MAX_VALUE);
                setTextDrawableVisible(false);
            } else {
                super.setMaxLines(1);
                setTextDrawableVisible(true);
            }
        } else {
            setGravity(Gravity.LEFT);
            setTextDrawableVisible(false);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A press inside the label-wide strip just left of the right padding sets expanded and
     * requests a layout, so onMeasure lifts the limit. This is checked only while the right slot
     * holds a drawable, and the event still goes to the superclass.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCompoundDrawables()[2] != null) {
                boolean touchable = event.getX() > (getWidth() - getPaddingRight() - getCompoundDrawables()[2].getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    expanded = true;
                    requestLayout();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the limit away from the superclass; onMeasure applies it. The flag stops initDrawable
     * from replacing a value set during construction.
     */
    @Override
    public void setMaxLines(int maxlines) {
        this.maxLinesSet = true;
        this.maxLines = maxlines;
    }

    /**
     * A layout request after every text change makes onMeasure recount the lines.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        requestLayout();
    }
}
