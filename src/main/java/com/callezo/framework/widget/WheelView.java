/*
 * Scroll wheel picker that draws items in rows centered on a selection band. The scroll offset in
 * pixels, measured from initPosition, is the only position state: dragging changes it directly, a
 * fling is handed to FlingScrollTask, and release snaps to the nearest row through DecelerateTask.
 * Both tasks run on a single-thread scheduled executor and reach the view through the public
 * fields and the WheelHandler; selection callbacks go through SelectionNotifier, posted to the UI
 * thread. Any new motion cancels the running task first, so only one animation moves the wheel at
 * a time.
 */
package com.callezo.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import widget.wheel.DecelerateTask;
import widget.wheel.FlingGestureListener;
import widget.wheel.FlingScrollTask;
import widget.wheel.OnIndexChangedListener;
import widget.wheel.SelectionNotifier;
import widget.wheel.WheelHandler;

/**
 * 滚轮选择器：上下拖动或快速滑动，停下后对齐到最近的一项并通知选中项
 */
public class WheelView extends View {

    public enum ActionType {
        FLING, DRAG
    }

    /**
     * Shown labels; setItems replaces the list reference and never copies it.
     */
    public List<String> items = new ArrayList<>();
    //相对 initPosition 滚动的距离（像素）
    public float totalScrollY;
    /**
     * Row height in pixels, 2.4 times the text size: 16sp at density 3 is 48 px, so a row is 115.2
     * px.
     */
    public float itemHeight;
    public int initPosition;
    /**
     * When true, indices wrap around the list both when drawing and when selecting; otherwise the
     * drag is clamped at both ends.
     */
    public boolean isLoop = false;
    public Handler handler = new WheelHandler(this);
    public OnIndexChangedListener onIndexChangedListener;

    /**
     * Rows shown at once; measuring requests itemHeight times this value, five rows by default.
     */
    private int itemsVisible = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * One background thread for the scroll tasks; it is shut down on detach and recreated by
     * obtainExecutor.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the running fling or snap task; kept so any new gesture can cancel it.
     */
    private ScheduledFuture<?> future;
    private final SelectionNotifier selectionNotifier = new SelectionNotifier(this);
    /**
     * Raw screen Y of the previous touch event; using raw coordinates keeps the drag delta steady
     * while the view itself moves.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        itemHeight = textPaint.getTextSize() * 2.4f;
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
    }

    //设置数据和初始选中项
    public void setItems(List<String> items, int initPosition) {
        // Stops any running scroll before swapping lists, and resets the offset to 0 so
        // initPosition is centered.
        cancelFuture();
        this.items = items;
        this.initPosition = initPosition;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public void setItemsVisible(int itemsVisible) {
        this.itemsVisible = itemsVisible;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnIndexChangedListener listener) {
        this.onIndexChangedListener = listener;
    }

    public int getSize() {
        return items.size();
    }

    public int getSelectedPosition() {
        int size = items.size();
        if (size == 0) {
            return -1;
        }
        // Rounds the offset to whole rows: initPosition 2, offset 250 px and itemHeight 100 give 2
        // + round(2.5) = 5.
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // The double modulo keeps the result in range for negative values: position -1 with 5
            // items gives 4.
            return (position % size + size) % size;
        }
        // Without looping the result is clamped to the first and last item, so any stray offset
        // still gives a valid index.
        return Math.max(0, Math.min(size - 1, position));
    }

    public String getSelectedItem() {
        return items.get(getSelectedPosition());
    }

    public void cancelFuture() {
        if (future != null) {
            // cancel(true) also interrupts a task that is running at that moment.
            future.cancel(true);
            future = null;
        }
    }

    //快速滑动，速度逐渐减小
    public void scrollBy(float velocityY) {
        cancelFuture();
        // Fixed delay of 5 ms between runs, started at once; the task gets the fling velocity and
        // moves the wheel on each run.
        future = obtainExecutor().scheduleWithFixedDelay(new FlingScrollTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    //滚动到最近的一项对齐
    public void smoothScroll(ActionType action) {
        cancelFuture();
        // Non-negative remainder of the offset within one row: an offset of -30 with itemHeight
        // 100 gives 70.
        float remainder = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        // Moves to whichever row edge is nearer: remainder 70 gives +30, landing on 0, and
        // remainder 30 gives -30. The int cast drops fractions of a pixel.
        int offset = (int) (remainder > itemHeight / 2 ? itemHeight - remainder : -remainder);
        // The snap runs every 10 ms; the action argument does not change the distance.
        future = obtainExecutor().scheduleWithFixedDelay(new DecelerateTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    private ScheduledExecutorService obtainExecutor() {
        // A detached and reattached view would otherwise schedule on a dead executor and get
        // RejectedExecutionException.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        return executor;
    }

    public void onItemSelected() {
        if (onIndexChangedListener != null) {
            // post runs the notifier on the UI thread whichever thread calls this, and nothing is
            // posted without a listener.
            post(selectionNotifier);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours an exact or at-most height from the parent and otherwise asks for
        // the full visible-row height.
        int height = resolveSize((int) (itemHeight * itemsVisible), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; its result tells whether this event ended in a
        // fling, which decides below whether to snap.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling or snap in progress so the finger takes over at the
                // current offset.
                cancelFuture();
                lastY = event.getRawY();
                // Keeps scrolling parents from taking over vertical drags on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive delta, moving the wheel toward later
                // items.
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!isLoop) {
                    // Bounds the offset so the center row stays between item 0 and the last item:
                    // initPosition 2 and itemHeight 100 allow -200 px up to (size - 3) * 100 px.
                    float top = -initPosition * itemHeight;
                    float bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Release or cancel without a fling snaps to the nearest row; after a fling the
                // fling task handles the motion.
                if (!flung) {
                    smoothScroll(ActionType.DRAG);
                }
                break;
        }
        // Always consumes the touch so the move and up events of the gesture keep arriving here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // Splits the offset into whole rows and a pixel remainder: 130 px with itemHeight 100
        // gives offset 1 and fraction 30; floor keeps the fraction non-negative for negative
        // offsets.
        int offset = (int) Math.floor(totalScrollY / itemHeight);
        float fraction = totalScrollY - offset * itemHeight;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Shift from row center to text baseline so each label is vertically centered on its row.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // One extra row on each side covers rows cut off at the top and bottom edges.
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + offset + i;
            if (isLoop) {
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight - fraction;
            // The row within half a row of the center is drawn in black; in the 130 px example row
            // i = 0 sits 30 px above center and is selected, agreeing with getSelectedPosition.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2;
            textPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(items.get(index), getWidth() / 2f, y + baseline, textPaint);
        }
        // The two lines frame the selection band, one row tall, around the center.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // Stops the background thread so a removed view leaves no scheduled work behind;
        // obtainExecutor makes a new one if the view is reused.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
