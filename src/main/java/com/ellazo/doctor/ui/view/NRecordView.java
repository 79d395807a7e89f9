/*
 * Draws a fetal monitoring record as stacked rows. Each row holds mMinCount minutes at 120 points
 * per minute, with a heart-rate band on top, a minute-label strip in the middle and a contraction
 * band below. setData, setMinCost and setMinCount change the number of rows, so each one requests
 * a layout as well as a redraw. onMeasure asks for the height of all rows. When the parent gives
 * less, drags and flings scroll the view itself, between 0 and maxScrollY. onDraw skips rows
 * outside the clip and, for each visible row, draws the grid with drawGrid and then that row's
 * samples with drawCurves.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellazo.doctor.R;
import com.ellazo.doctor.utils.lkn.Listener;

/**
 * 胎监记录图（整段记录分行显示）：每行 N 分钟（{@link #setMinCount}，图表设置里的 1、2、3 分钟），
 * 一行里上面是胎心（50~210）、下面是宫缩（0~100），中间标分钟数。
 * 高度不受限制时（如放在 ScrollView 里）控件按行数增高；给定的高度放不下所有行时，控件自己上下滚动。
 * 格子、曲线、标记和颜色与 {@link RecordView} 相同：每 500 毫秒一个点，即每分钟 120 个点。
 */
public class NRecordView extends View {

    /** 每分钟的点数（每 500 毫秒一个点） */
    private static final int POINTS_PER_MINUTE = 120;

    /**
     * Heart-rate band limits: fhrY puts 210 at the band top and 50 at its bottom, and samples
     * outside this range are not joined into the curve.
     */
    private static final int FHR_MAX = 210;
    private static final int FHR_MIN = 50;
    /**
     * Contraction band limits used by tocoY: 100 at the band top and 0 at its bottom.
     */
    private static final int TOCO_MAX = 100;
    private static final int TOCO_MIN = 0;

    /** 相邻胎心值之差超过该值时不连线 */
    private static final int BREAK_VALUE = 30;

    /** 左侧刻度区宽度 */
    private final float mAxisWidth;
    /** 行上边距 */
    private final float mRowPadding;
    /** 胎心区高度 */
    private final float mFhrHeight;
    /** 分钟刻度区高度（胎心区和宫缩区之间） */
    private final float mLabelHeight;
    /** 宫缩区高度 */
    private final float mTocoHeight;
    /** 一行的总高度 */
    private final float mRowHeight;

    /**
     * mBoldPaint and mThinPaint draw the major and minor grid lines, mFhrPaint and mTocoPaint draw
     * the two curves, mAreaPaint fills the 110 to 160 band and mTextPaint draws the centred
     * labels.
     */
    private final Paint mBoldPaint;
    private final Paint mThinPaint;
    private final Paint mFhrPaint;
    private final Paint mTocoPaint;
    private final Paint mAreaPaint;
    private final Paint mTextPaint;

    /**
     * The marker icons are decoded once here; drawCurves skips a marker whose bitmap is null.
     */
    private final Bitmap mBeatZdBmp;
    private final Bitmap mTocoResetBmp;

    /**
     * Reused by onDraw to hold the canvas clip, so no Rect is allocated on each frame.
     */
    private final Rect mClipRect = new Rect();

    /** 惯性滚动 */
    private final OverScroller mScroller;
    /**
     * Created on the first touch event and recycled on UP or CANCEL, so it is null between
     * gestures.
     */
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Y position of the last move that was used; ACTION_MOVE advances it only by the whole pixels
     * it scrolled.
     */
    private float mLastY;

    /** 记录数据 */
    private Listener.TimeData[] mDatas = new Listener.TimeData[0];

    /** 每行的分钟数 */
    private int mMinCount = 3;

    /** 记录时长（分钟）：数据不满这个时长时，格子也画满这个时长 */
    private int mMinCost;

    private TouchListener mTouchListener;

    public NRecordView(Context context) {
        this(context, null);
    }

    public NRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mAxisWidth = dp(dm, 30);
        mRowPadding = dp(dm, 10);
        mFhrHeight = dp(dm, 160);
        mLabelHeight = dp(dm, 18);
        mTocoHeight = dp(dm, 70);
        // A row is the sum of its parts plus a 6 dp gap at the bottom; at density 2 this is
        // (10+160+18+70+6)*2 = 528 px.
        mRowHeight = mRowPadding + mFhrHeight + mLabelHeight + mTocoHeight + dp(dm, 6);

        float lineWidth = getResources().getDimension(R.dimen.line_hight);
        //粗实线
        mBoldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBoldPaint.setColor(ContextCompat.getColor(context, R.color.lightgray));
        // These stroke widths are raw pixels, not dp, unlike lineWidth, which is read from
        // resources.
        mBoldPaint.setStrokeWidth(1.5f);
        //细实线
        mThinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThinPaint.setColor(ContextCompat.getColor(context, R.color.color_F453B0));
        mThinPaint.setStrokeWidth(0.08f);
        //胎心
        mFhrPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFhrPaint.setColor(ContextCompat.getColor(context, R.color.color_F453B0));
        mFhrPaint.setStrokeWidth(lineWidth);
        //宫缩
        mTocoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTocoPaint.setColor(ContextCompat.getColor(context, R.color.color_2674F6));
        mTocoPaint.setStrokeWidth(lineWidth);
        //正常胎心范围（110~160）的背景
        mAreaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAreaPaint.setColor(ContextCompat.getColor(context, R.color.mistyrose));
        //刻度文字
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color_F453B0));
        // Labels are 10 sp, so they follow the user's font scale.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        //标记图标
        mBeatZdBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.beat_zd);
        mTocoResetBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.toco_reset_mark);

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both fling thresholds scale with density: a fling starts only above the minimum speed,
        // and its speed is capped at the maximum.
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private static float dp(DisplayMetrics dm, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
    }

    /**
     * 设置记录数据，null 当作没有数据
     */
    public void setData(@Nullable Listener.TimeData[] datas) {
        // A null array becomes an empty one, so rowCount and onDraw can read length without a null
        // check; a non-null array is stored as given.
        mDatas = datas == null ? new Listener.TimeData[0] : datas;
        // The row count may change, so the view needs a new measure as well as a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * 设置记录时长（分钟）
     */
    public void setMinCost(int minCost) {
        mMinCost = minCost;
        requestLayout();
        invalidate();
    }

    /**
     * 设置每行显示的分钟数，小于 1 按 1 算
     */
    public void setMinCount(int minCount) {
        // Clamping to 1 keeps pointsPerRow positive, and rowCount divides by it.
        mMinCount = Math.max(1, minCount);
        requestLayout();
        invalidate();
    }

    /**
     * 设置触摸监听
     */
    public void setTouchListener(TouchListener listener) {
        mTouchListener = listener;
    }

    /**
     * 一行的点数
     */
    private int pointsPerRow() {
        return mMinCount * POINTS_PER_MINUTE;
    }

    /**
     * 行数：按数据长度和记录时长中较长的一个，至少一行
     */
    private int rowCount() {
        // Takes the data length or the recording length in points, whichever is larger; a negative
        // minCost counts as 0.
        int points = Math.max(mDatas.length, Math.max(0, mMinCost) * POINTS_PER_MINUTE);
        int perRow = pointsPerRow();
        // Ceiling division: 250 points at one minute per row (120 points) gives (250+119)/120 = 3
        // rows, and an empty record still gets one row.
        return Math.max(1, (points + perRow - 1) / perRow);
    }

    /**
     * 所有行的总高度
     */
    private int contentHeight() {
        // Rounded up so that truncation never cuts off the last row.
        return (int) Math.ceil(rowCount() * mRowHeight) + getPaddingTop() + getPaddingBottom();
    }

    /**
     * 控件自己能滚动的最大距离，行都放得下时为 0
     */
    private int maxScrollY() {
        // Uses the current laid-out height, so before layout, when the height is 0, this equals
        // the whole content height.
        return Math.max(0, contentHeight() - getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize returns the full content height when the height is unspecified (as inside a
        // ScrollView), at most the parent's size under AT_MOST, and exactly the given size under
        // EXACTLY; any shortfall becomes maxScrollY.
        setMeasuredDimension(width, resolveSize(contentHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 行数变少（如每行分钟数变大）后滚动位置不能超出最后一行
        if (getScrollY() > maxScrollY()) {
            scrollTo(0, maxScrollY());
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Clamped again because the content can shrink while a fling is running.
            scrollTo(0, Math.min(mScroller.getCurrY(), maxScrollY()));
            // Keeps computeScroll being called each frame until the scroller finishes.
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + mAxisWidth;
        float right = getWidth() - getPaddingRight();
        // Nothing is drawn when padding and the axis leave no width for the plot.
        if (right <= left) {
            return;
        }
        int perRow = pointsPerRow();
        // 相邻两个点的水平间距
        float wide = (right - left) / perRow;
        // 只画可见的行
        canvas.getClipBounds(mClipRect);
        int rows = rowCount();
        for (int row = 0; row < rows; row++) {
            float top = getPaddingTop() + row * mRowHeight;
            // Rows wholly above or below the clip are skipped; the clip is in content coordinates
            // because the canvas is already translated by the scroll offset.
            if (top > mClipRect.bottom || top + mRowHeight < mClipRect.top) {
                continue;
            }
            float fhrTop = top + mRowPadding;
            // The contraction band starts below the heart-rate band and the minute-label strip.
            float tocoTop = fhrTop + mFhrHeight + mLabelHeight;
            drawGrid(canvas, row, left, right, fhrTop, tocoTop);
            // Row r covers samples [r*perRow, min(length, (r+1)*perRow)); with 360 points per row
            // and 500 samples, row 1 draws samples 360 to 499, and rows that exist only because of
            // mMinCost get start >= end and draw only the grid.
            drawCurves(canvas, row * perRow, Math.min(mDatas.length, (row + 1) * perRow), left, wide, fhrTop, tocoTop);
        }
    }

    /**
     * 画一行的背景、格子和刻度
     */
    private void drawGrid(Canvas canvas, int row, float left, float right, float fhrTop, float tocoTop) {
        //先画背景
        canvas.drawRect(left, fhrY(fhrTop, 160), right, fhrY(fhrTop, 110), mAreaPaint);

        //胎心水平线，每 30 一根粗线
        for (int v = FHR_MIN; v <= FHR_MAX; v += 10) {
            // A line every 10 from 50 to 210; multiples of 30 (60, 90, … 210) are bold and are
            // also the labelled values.
            canvas.drawLine(left, fhrY(fhrTop, v), right, fhrY(fhrTop, v), v % 30 == 0 ? mBoldPaint : mThinPaint);
        }
        //宫缩水平线，每 20 一根粗线
        for (int v = TOCO_MIN; v <= TOCO_MAX; v += 10) {
            // A line every 10 from 0 to 100, bold on multiples of 20, which are also the labelled
            // values.
            canvas.drawLine(left, tocoY(tocoTop, v), right, tocoY(tocoTop, v), v % 20 == 0 ? mBoldPaint : mThinPaint);
        }

        //竖线：每 20 秒一根，整分钟为粗线，并标出分钟数
        float minuteWidth = (right - left) / mMinCount;
        // Centres the baseline in the label strip just below the heart-rate band; ascent is
        // negative, so -(ascent+descent)/2 is half the text height.
        float labelY = fhrY(fhrTop, FHR_MIN) + (mLabelHeight - mTextPaint.ascent() - mTextPaint.descent()) / 2;
        for (int step = 0; step <= mMinCount * 3; step++) {
            // Three steps per minute give a line every 20 seconds, and step runs up to mMinCount*3
            // so that the right edge is included.
            float x = left + minuteWidth * step / 3;
            Paint paint = step % 3 == 0 ? mBoldPaint : mThinPaint;
            canvas.drawLine(x, fhrY(fhrTop, FHR_MAX), x, fhrY(fhrTop, FHR_MIN), paint);
            canvas.drawLine(x, tocoY(tocoTop, TOCO_MAX), x, tocoY(tocoTop, TOCO_MIN), paint);
            // The last bold line is the row's right edge, and it has no label because that minute
            // starts the next row.
            if (step % 3 == 0 && step < mMinCount * 3) {
                // Minutes count from the start of the record: with 3 minutes per row, row 2 is
                // labelled 6', 7' and 8'.
                int minute = row * mMinCount + step / 3;
                canvas.drawText(minute + "'", x, labelY, mTextPaint);
            }
        }

        //胎心刻度
        float axisX = getPaddingLeft() + mAxisWidth / 2;
        // This offset centres each label vertically on its grid line.
        float textOffset = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int v = 60; v <= FHR_MAX; v += 30) {
            canvas.drawText(String.valueOf(v), axisX, fhrY(fhrTop, v) + textOffset, mTextPaint);
        }
        //宫缩刻度
        for (int v = TOCO_MIN; v <= TOCO_MAX; v += 20) {
            canvas.drawText(String.valueOf(v), axisX, tocoY(tocoTop, v) + textOffset, mTextPaint);
        }
    }

    /**
     * 画一行里 [start, end) 的点：胎心和宫缩曲线，以及胎动、宫缩重置标记
     */
    private void drawCurves(Canvas canvas, int start, int end, float left, float wide, float fhrTop, float tocoTop) {
        for (int i = start; i < end; i++) {
            Listener.TimeData data = mDatas[i];
            // x restarts at the left edge on each row, so sample i sits (i - start) spacings from
            // it.
            float x = left + (i - start) * wide;
            // 每行第一个点只作为下一段线的起点
            if (i > start) {
                Listener.TimeData front = mDatas[i - 1];
                float xFront = x - wide;
                // 超出 50~210 的胎心（如 0）不画；前后相差超过 BREAK_VALUE 只画当前点
                if (inFhrRange(front.heartRate) && inFhrRange(data.heartRate)) {
                    // A jump of more than 30, such as 140 to 175, is drawn as a single point at
                    // the new value instead of a line.
                    if (Math.abs(front.heartRate - data.heartRate) <= BREAK_VALUE) {
                        canvas.drawLine(xFront, fhrY(fhrTop, front.heartRate), x, fhrY(fhrTop, data.heartRate), mFhrPaint);
                    } else {
                        canvas.drawPoint(x, fhrY(fhrTop, data.heartRate), mFhrPaint);
                    }
                }
                // The contraction curve is joined at every step, with no range or jump check.
                canvas.drawLine(xFront, tocoY(tocoTop, front.tocoWave), x, tocoY(tocoTop, data.tocoWave), mTocoPaint);
            }

            //beatZd标记
            if (data.beatZd == 1 && mBeatZdBmp != null) {
                // Markers sit half a spacing left of their sample, with their top edge at the 55
                // level here and at the 200 level for the reset mark.
                canvas.drawBitmap(mBeatZdBmp, x - wide / 2, fhrY(fhrTop, 55), null);
            }
            //toco重置标记
            if ((data.status1 & 0x10) != 0 && mTocoResetBmp != null) {
                // Checked separately from the movement marker, so both icons can appear on the
                // same sample.
                canvas.drawBitmap(mTocoResetBmp, x - wide / 2, fhrY(fhrTop, 200), null);
            }
        }
    }

    private static boolean inFhrRange(int v) {
        return v >= FHR_MIN && v <= FHR_MAX;
    }

    /**
     * 胎心值转换为纵坐标：210 在胎心区顶部，50 在底部
     */
    private float fhrY(float fhrTop, int v) {
        // A linear map over a range of 160: a value of 130 lies at fhrTop + mFhrHeight*80/160, the
        // middle of the band.
        return fhrTop + mFhrHeight * (FHR_MAX - v) / (FHR_MAX - FHR_MIN);
    }

    /**
     * 宫缩值转换为纵坐标：100 在宫缩区顶部，0 在底部
     */
    private float tocoY(float tocoTop, int v) {
        // A value of 20 lies at tocoTop + 0.8*mTocoHeight.
        return tocoTop + mTocoHeight * (TOCO_MAX - v) / (TOCO_MAX - TOCO_MIN);
    }

    /**
     * 按下时回调 mEvent(true)，抬起时回调 mEvent(false)；行放不下时拖动上下滚动，松手后惯性滚动。
     * 手势被外层滚动控件接走（收到 CANCEL）时不回调抬起。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Created lazily because it is recycled at the end of every gesture.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling, so the drag starts from the current
                // position.
                mScroller.abortAnimation();
                mLastY = event.getY();
                if (mTouchListener != null) {
                    mTouchListener.mEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 不足 1 像素的移动留到下一次
                int dy = (int) (mLastY - event.getY());
                // Only the whole pixels that were used are subtracted; a 2.7 px move scrolls 2 px
                // and keeps 0.7 px for the next move.
                mLastY -= dy;
                // Clamped to 0..maxScrollY; when all rows fit, maxScrollY is 0 and dragging does
                // nothing.
                scrollTo(0, Math.max(0, Math.min(getScrollY() + dy, maxScrollY())));
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinFlingVelocity && maxScrollY() > 0) {
                    // The scroll velocity is the negative of the finger's, so an upward fling
                    // moves toward later rows, and the fling is bounded by 0..maxScrollY.
                    mScroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, maxScrollY());
                    postInvalidateOnAnimation();
                }
                recycleVelocityTracker();
                if (mTouchListener != null) {
                    mTouchListener.mEvent(false);
                }
                // Reports the click for accessibility, since this view handles touches itself.
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here; a parent that
        // intercepts sends CANCEL instead.
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 触摸监听
     */
    public interface TouchListener {

        /**
         * @param isTouch true 为按下，false 为抬起
         */
        void mEvent(boolean isTouch);
    }
}
