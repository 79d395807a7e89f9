/*
 * Draws a scrollable chart of two recorded traces, one on a 50–210 scale in an upper band and one
 * on a 0–100 scale in a lower band, over a minute grid, and links horizontal scrolling to a
 * playback position. setDatas stores the samples and requests layout. onLayout then derives the
 * pixel geometry that onDraw and the scroll methods share: band edges, units per value, the sample
 * spacing wide and the scroll limit lineWidth. dispatchTouchEvent turns horizontal drags into
 * scrollTo calls through setPostion, which converts the offset to 500 units per sample and seeks
 * the MediaPlayer or notifies a listener. setTime and scrollEnd move the view from outside using
 * the same conversion.
 */
package com.ellazo.doctor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.ellazo.doctor.R;
import com.ellazo.doctor.utils.lkn.DensityUtil;
import com.ellazo.doctor.utils.lkn.Listener;

import java.math.BigDecimal;

/**
 * Rendering depends on onLayout having run at least once after setDatas, because every coordinate
 * comes from fields computed there.
 */
public class RecordView extends View {

    private static final String TAG = "RecordView";

    /**
     * Values of mode, set by dispatchTouchEvent; only SCROLL moves the view.
     */
    private static final int NONE = 0;
    private static final int ZOOM = 1;
    private static final int ZOOM_FINISH = 2;
    private static final int SCROLL = 3;

    /**
     * Overwritten in onLayout with oneWidth * wNum, so it is the width of one chart page rather
     * than the measured width.
     */
    private int screenWidth;//控件宽度
    private int screenHeight;//控件高度

    /**
     * 线图区 绘图区域的四至。
     */
    private float fhrTop;
    /**
     * Pixel unit per value step: fhrVer covers 160 steps (210−50) between fhrTop and fhrBottom,
     * and tocoVer covers 100 steps (100−0) between tocoTop and tocoBottom.
     */
    private float fhrBottom;
    private float fhrVer;
    private float tocoTop;
    private float tocoBottom;
    private float tocoVer;

    private Paint mFhr1Paint;
    private Paint mBoldPaint;
    private Paint mThinPaint;
    private Paint mFhr2Paint;
    private Paint mVerticalLine;

    private Bitmap beatZdbmp;
    private Bitmap tocoResetBmp;

    private Paint areaPaint;

    private MediaPlayer mediaPlayer;

    private Paint timePaint;
    private int widthPixels;

    /**
     * A page is 9 oneWidth units wide; the first 3 units (START_X_NUM) sit to the left of the
     * first sample.
     */
    private final float hNum = 17.0f;
    private int wNum = 9;
    private float oneHeight;//单位高度
    private int oneWidth = DensityUtil.dip2px(54f);

    //相邻胎心值之差超过该值时不连线
    private final int breakValue = 30;

    private boolean isToastMax;
    private boolean isToastMin;

    private final int fhrMax = 210;
    private final int fhrMin = 50;
    private final int tocoMax = 100;
    private final int tocoMin = 0;

    /**
     * 相邻两个数据点的水平间距
     */
    private float wide = 2;
    /**
     * 每次画多少个点
     */
    private int maxSize = 1800 / 5;

    /**
     * A single all-zero sample, used when setDatas receives null; with one sample the trace loop
     * in onDraw draws nothing and lineWidth becomes 0.
     */
    Listener.TimeData[] demoData = null;
    /**
     * X of the last touch point handled, in view pixels; the scroll offset of each move is the
     * change from this value.
     */
    int last;
    private Listener.TimeData[] datas;
    private Context context;
    private boolean reloadData = false;
    private int mode = 0;
    private float oldDist = 1f;
    private float DownX = 0f;
    private float DownY = 0f;
    private float moveX;
    private float moveY;
    /**
     * Time of ACTION_DOWN, used with the accumulated moveX and moveY to tell a tap from a drag.
     */
    private long currentMS;
    private long moveTime;
    /**
     * Largest scroll offset in pixels, (samples − 1) * wide, so scrolling stops when the last
     * sample reaches the x where the first one started.
     */
    private int lineWidth;
    private EventListener mEventListener;
    /**
     * Set on the first move of a gesture so that onActionUp(false) is sent once; cleared when
     * onActionUp(true) is sent.
     */
    private boolean firstTouch = false;
    private float stepWidth;//一个单位长度
    /**
     * Samples start 3 oneWidth from the left, which is one stepWidth, so the first grid column
     * stays free for the scale labels.
     */
    private float START_X_NUM = 3; //起点单位个数为3

    /**
     * The other two constructors chain into this one, so it holds the whole setup path.
     */
    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDemoData();
        init();
    }

    private void initDemoData() {
        demoData = new Listener.TimeData[1];
        demoData[0] = new Listener.TimeData();
        demoData[0].heartRate = 0;
        demoData[0].tocoWave = 0;
        demoData[0].afmWave = 0;
        demoData[0].status1 = 0;
        demoData[0].status2 = 0;
        demoData[0].beatZd = 0;
    }


    public RecordView(Context context) {
        this(context, null, 0);
        this.context = context;
        initDemoData();
        init();
    }

    public RecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initDemoData();
        init();
    }

    /**
     * 设置曲线参数，颜色、宽度等。
     */
    private void init() {

        // Both trace paints use this dimension as their stroke width; the grid paints use fixed
        // widths.
        float lineWidth = context.getResources().getDimension(R.dimen.line_hight);
        //粗实线
        mBoldPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBoldPaint.setColor(context.getResources().getColor(R.color.lightgray));
        mBoldPaint.setStrokeWidth(1.5f);
        //细实线
        mThinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mThinPaint.setColor(context.getResources().getColor(R.color.color_F453B0));
        mThinPaint.setStrokeWidth(0.08f);

        //胎心1
        mFhr1Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mFhr1Paint.setColor(context.getResources().getColor(R.color.color_F453B0));
        mFhr1Paint.setStrokeWidth(lineWidth);

        //宫缩
        mFhr2Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        mFhr2Paint.setColor(context.getResources().getColor(R.color.color_2674F6));
        mFhr2Paint.setStrokeWidth(lineWidth);
        //黄色竖线
        mVerticalLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mVerticalLine.setColor(Color.YELLOW);
        mVerticalLine.setStrokeWidth(lineWidth);
        //标记图标
        beatZdbmp = BitmapFactory.decodeResource(getResources(), R.mipmap.beat_zd);
        tocoResetBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.toco_reset_mark);
        //背景填充
        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setColor(context.getResources().getColor(R.color.mistyrose));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        widthPixels = dm.widthPixels;
        timePaint = new Paint();
        // Time and scale labels use 18 px text on displays narrower than 800 px and 28 px text
        // otherwise.
        if (widthPixels < 800) {
            timePaint.setTextSize(18);
        } else {
            timePaint.setTextSize(28);
        }
        timePaint.setColor(Color.parseColor("#F453B0"));
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setStrokeWidth(2);
        timePaint.setAntiAlias(true);  //设置画笔的锯齿效果 去除毛刺

    }

    /**
     * Setting reloadData makes the next onLayout recompute geometry even when the bounds are
     * unchanged, so lineWidth follows the new sample count.
     */
    public void setDatas(Listener.TimeData[] datas) {
        reloadData = true;
        if (datas == null) {
            this.datas = demoData;
        } else {
            this.datas = datas;
        }

        invalidate();
        super.requestLayout();
    }

    /**
     * Takes the sizes from both specs without regard to their mode, so the view fills whatever
     * size its parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureMode = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthMeasureMode, heightMeasureMode);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example with screenHeight 760: fhrTop 18, fhrBottom 488, fhrVer 470/160 = 2.9375,
        // tocoTop 530, tocoBottom 743, tocoVer 2.13.
        if (changed || reloadData) {
            screenWidth = right - left;
            screenHeight = bottom - top;
            //计算屏幕宽度
            screenWidth = oneWidth * wNum;
            // One grid column is 3 oneWidth, a third of a page; for oneWidth 162 px that is 486
            // px.
            stepWidth = oneWidth * 3.0f;

            // 360 samples per page; at 500 units per sample (see setPostion) a page spans 180 000
            // units and a column 60 000, so each column is one minute.
            maxSize = 1800 / 5;

            // The multiplications run before the integer division, so the band edges are whole
            // pixels scaled from a 760-high reference layout.
            fhrTop = screenHeight * 18 / 760;
            fhrBottom = screenHeight * 488 / 760;
            fhrVer = (fhrBottom - fhrTop) / 160;

            tocoTop = screenHeight * 530 / 760;
            tocoBottom = screenHeight * 743 / 760;
            tocoVer = (tocoBottom - tocoTop) / 100;

            oneHeight = (float) screenHeight / hNum;

            // Horizontal pixels per sample; for oneWidth 162 the page is 1458 px and wide is
            // 1458/360 = 4.05 px.
            wide = (screenWidth * 1F / maxSize);


            if (datas != null) {
                // Example: 361 samples at wide 4.05 give lineWidth (361−1)*4.05 = 1458 px, exactly
                // one page of scrolling.
                lineWidth = (int) ((datas.length - 1) * wide);
            }

        }

    }

    /**
     * Draws in scrolled content coordinates, so getScrollX() is needed only to choose the visible
     * columns and to keep the scale labels on screen.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        //先画背景
        canvas.drawRect(0, fhrToValue(160), screenWidth * 50, fhrToValue(110), areaPaint);
        // Shared counter for the grid loop and then the trace loop.
        int i = 0;


        //画格子，即背景线，包括胎心和宫缩的
        int left = getScrollX();  //左坐标
        //绘制出这个屏幕可见 范围内的刻度线
        int lineCenter = (int) (left / stepWidth);
        // screenWidth is 9 oneWidth and stepWidth is 3 oneWidth, so this is (int)(6)/2 = 3 columns
        // on each side of the scrolled column.
        int view_length_having_line = (int) (screenWidth * 2 / stepWidth) / 2;
        // Evaluates to 1 with the onLayout geometry (screenWidth/3 equals stepWidth), so every
        // column gets a minute label.
        int every_5min_have_line = (int) (screenWidth / 3 / stepWidth);
        // Example: scrollX 0 gives lineCenter 0 and start −3, clamped to 0, so columns 0 to 2 are
        // drawn; scrollX 1000 with stepWidth 486 gives columns 0 to 4.
        int start = lineCenter - view_length_having_line;
        if (start < 0) {
            start = 0;
        }
        for (i = start; i < (lineCenter + view_length_having_line); i++) {
            if (i % every_5min_have_line == 0) {
                // Label i' sits at screenWidth/3 + i*stepWidth, which equals the first-sample x
                // plus i minutes, between the two bands.
                canvas.drawText(String.valueOf(i) + "'", screenWidth / 3.0f + stepWidth * i, (tocoToValue(98) + fhrToValue(46)) / 2, timePaint);
            }
            // Three vertical lines per column at thirds of stepWidth, one every 20 seconds, drawn
            // in both bands.
            canvas.drawLine(stepWidth * i + stepWidth, fhrToValue(210), stepWidth * i + stepWidth, fhrToValue(50), mBoldPaint);
            canvas.drawLine(stepWidth * i + (stepWidth / 3) * 1, fhrToValue(210), stepWidth * i + (stepWidth / 3) * 1, fhrToValue(50), mBoldPaint);
            canvas.drawLine(stepWidth * i + (stepWidth / 3) * 2, fhrToValue(210), stepWidth * i + (stepWidth / 3) * 2, fhrToValue(50), mBoldPaint);

            canvas.drawLine(stepWidth * i + stepWidth, tocoToValue(100), stepWidth * i + stepWidth, tocoToValue(0), mBoldPaint);
            canvas.drawLine(stepWidth * i + (stepWidth / 3) * 1, tocoToValue(100), stepWidth * i + (stepWidth / 3) * 1, tocoToValue(0), mBoldPaint);
            canvas.drawLine(stepWidth * i + (stepWidth / 3) * 2, tocoToValue(100), stepWidth * i + (stepWidth / 3) * 2, tocoToValue(0), mBoldPaint);
            //水平线
            canvas.drawLine(0, fhrToValue(50), stepWidth * i + stepWidth * 2, fhrToValue(50), mThinPaint);
            // Horizontal lines run from 0 to two columns past column i; with the loop repeating
            // them, the last iteration sets how far right they reach.
            canvas.drawLine(0, fhrToValue(60), stepWidth * i + stepWidth * 2, fhrToValue(60), mBoldPaint);
            canvas.drawLine(0, fhrToValue(70), stepWidth * i + stepWidth * 2, fhrToValue(70), mThinPaint);
            canvas.drawLine(0, fhrToValue(80), stepWidth * i + stepWidth * 2, fhrToValue(80), mThinPaint);

            canvas.drawLine(0, fhrToValue(90), stepWidth * i + stepWidth * 2, fhrToValue(90), mBoldPaint);
            canvas.drawLine(0, fhrToValue(100), stepWidth * i + stepWidth * 2, fhrToValue(100), mThinPaint);
            canvas.drawLine(0, fhrToValue(110), stepWidth * i + stepWidth * 2, fhrToValue(110), mThinPaint);

            canvas.drawLine(0, fhrToValue(120), stepWidth * i + stepWidth * 2, fhrToValue(120), mBoldPaint);
            canvas.drawLine(0, fhrToValue(130), stepWidth * i + stepWidth * 2, fhrToValue(130), mThinPaint);
            canvas.drawLine(0, fhrToValue(140), stepWidth * i + stepWidth * 2, fhrToValue(140), mThinPaint);

            canvas.drawLine(0, fhrToValue(150), stepWidth * i + stepWidth * 2, fhrToValue(150), mBoldPaint);

            canvas.drawLine(0, fhrToValue(160), stepWidth * i + stepWidth * 2, fhrToValue(160), mThinPaint);
            canvas.drawLine(0, fhrToValue(170), stepWidth * i + stepWidth * 2, fhrToValue(170), mThinPaint);

            canvas.drawLine(0, fhrToValue(180), stepWidth * i + stepWidth * 2, fhrToValue(180), mBoldPaint);
            canvas.drawLine(0, fhrToValue(190), stepWidth * i + stepWidth * 2, fhrToValue(190), mThinPaint);
            canvas.drawLine(0, fhrToValue(200), stepWidth * i + stepWidth * 2, fhrToValue(200), mThinPaint);

            canvas.drawLine(0, fhrToValue(210), stepWidth * i + stepWidth * 2, fhrToValue(210), mBoldPaint);

            canvas.drawLine(0, tocoToValue(0), stepWidth * i + stepWidth * 2, tocoToValue(0), mBoldPaint);
            canvas.drawLine(0, tocoToValue(10), stepWidth * i + stepWidth * 2, tocoToValue(10), mThinPaint);
            canvas.drawLine(0, tocoToValue(20), stepWidth * i + stepWidth * 2, tocoToValue(20), mBoldPaint);
            canvas.drawLine(0, tocoToValue(30), stepWidth * i + stepWidth * 2, tocoToValue(30), mThinPaint);
            canvas.drawLine(0, tocoToValue(40), stepWidth * i + stepWidth * 2, tocoToValue(40), mBoldPaint);
            canvas.drawLine(0, tocoToValue(50), stepWidth * i + stepWidth * 2, tocoToValue(50), mThinPaint);
            canvas.drawLine(0, tocoToValue(60), stepWidth * i + stepWidth * 2, tocoToValue(60), mBoldPaint);
            canvas.drawLine(0, tocoToValue(70), stepWidth * i + stepWidth * 2, tocoToValue(70), mThinPaint);
            canvas.drawLine(0, tocoToValue(80), stepWidth * i + stepWidth * 2, tocoToValue(80), mBoldPaint);
            canvas.drawLine(0, tocoToValue(90), stepWidth * i + stepWidth * 2, tocoToValue(90), mThinPaint);
            canvas.drawLine(0, tocoToValue(100), stepWidth * i + stepWidth * 2, tocoToValue(100), mBoldPaint);

        }

        //胎心刻度
        canvas.drawText("60", oneWidth / 2 + left, fhrToValue(59), timePaint);
        // Each label is drawn one value below its line so the text baseline sits just under it;
        // adding left pins the labels to the visible left edge while scrolling.
        canvas.drawText("90", oneWidth / 2 + left, fhrToValue(89), timePaint);
        canvas.drawText("120", oneWidth / 2 + left, fhrToValue(119), timePaint);
        canvas.drawText("150", oneWidth / 2 + left, fhrToValue(149), timePaint);
        canvas.drawText("180", oneWidth / 2 + left, fhrToValue(179), timePaint);
        canvas.drawText("210", oneWidth / 2 + left, fhrToValue(209), timePaint);


        //宫缩刻度
        canvas.drawText("0", oneWidth / 2 + left, tocoToValue(-2), timePaint);
        // The 0 label uses −2 so it sits below the bottom edge of the lower band.
        canvas.drawText("20", oneWidth / 2 + left, tocoToValue(18), timePaint);
        canvas.drawText("40", oneWidth / 2 + left, tocoToValue(38), timePaint);
        canvas.drawText("60", oneWidth / 2 + left, tocoToValue(58), timePaint);
        canvas.drawText("80", oneWidth / 2 + left, tocoToValue(78), timePaint);
        canvas.drawText("100", oneWidth / 2 + left, tocoToValue(98), timePaint);


        // Null only before setDatas has been called; after that it holds either the given array or
        // demoData.
        if (datas != null) {
            int size = datas.length;
            // Starts at 1 because each step joins sample i−1 to sample i.
            for (i = 1; i < size; i++) {
                int fhrFront = datas[i - 1].heartRate;  //前一个点的胎心
                int fhrAfter = datas[i].heartRate;  //当前点的胎心
                int tocoFront = datas[i - 1].tocoWave;  //前一个点的宫缩
                int tocoAfter = datas[i].tocoWave;  //当前点的宫缩
                int status1 = datas[i].status1;  //用于判断是否要显示toco重置

                // Samples are spaced wide apart from the START_X_NUM offset; with oneWidth 162 and
                // wide 4.05, sample 10 is at 486 + 40.5.
                float xFront = oneWidth * START_X_NUM + (i - 1) * wide;
                float xAfter = oneWidth * START_X_NUM + i * wide;
                float yFhrFront = fhrToValue(fhrFront);
                float yFhrAfter = fhrToValue(fhrAfter);
                float yTocoFront = tocoToValue(tocoFront);
                float yTocoAfter = tocoToValue(tocoAfter);

                BigDecimal b1 = new BigDecimal(fhrFront - fhrAfter);
                // isBreak is true when the two upper-band values differ by at most breakValue, and
                // in that case the segment is drawn.
                boolean isBreak = b1.abs().intValue() > breakValue ? false : true;

                // An upper-band segment is drawn only when both values lie in 50–210; otherwise
                // nothing is drawn for it. Example: 140 then 175 differ by 35 > 30, so only the
                // point at 175 is drawn.
                if (fhrFront >= 50 && fhrFront <= 210 && fhrAfter >= 50 && fhrAfter <= 210) {
                    if (isBreak) {  //差值不超过breakValue才连线
                        canvas.drawLine(xFront, yFhrFront, xAfter, yFhrAfter, mFhr1Paint);
                    } else {
                        canvas.drawPoint(xAfter, yFhrAfter, mFhr1Paint);
                    }
                }

                // The lower-band trace is joined for every pair with no range or jump check.
                canvas.drawLine(xFront, yTocoFront, xAfter, yTocoAfter, mFhr2Paint);

                //beatZd标记
                if (datas[i].beatZd == 1) {
                    // Markers are drawn with their left edge half a sample before the sample, near
                    // value 55 in the upper band.
                    canvas.drawBitmap(beatZdbmp, xAfter - wide / 2, fhrToValue(55), null);
                }

                //toco重置标记
                if ((status1 & 0x10) != 0) {
                    // Drawn when bit 0x10 of the current sample's status1 is set, near value 200
                    // in the upper band.
                    canvas.drawBitmap(tocoResetBmp, xAfter - wide / 2, fhrToValue(200), null);
                }
            }

        }
    }

    /**
     * 胎心值转换为纵坐标
     *
     * @param v
     * @return
     */
    private float fhrToValue(int v) {
        // 210 maps to fhrTop and 50 to fhrTop + 160*fhrVer, which is fhrBottom; values outside
        // 50–210 map outside the band.
        return fhrTop + fhrVer * (210 - v);
    }

    /**
     * Same mapping for the lower band: 100 gives tocoTop and 0 gives tocoBottom.
     */
    private float tocoToValue(int v) {
        return tocoTop + tocoVer * (100 - v);
    }


    /**
     * 处理拖动滚动、双指缩放状态和点击
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // 得到多点触摸的Action
        switch (event.getAction() & event.getActionMasked()) {
            // 触摸屏幕
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts with no mode; the start x, the start point and the time are
                // recorded for scroll and tap detection.
                mode = NONE;
                last = (int) event.getX();
                DownX = event.getX();
                DownY = event.getY();
                currentMS = System.currentTimeMillis();
                return true;
            // 当屏幕上已经有触点(手指)，再有一个触点压下屏幕
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger starts zoom mode only when the two pointers are more than 10 px
                // apart.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    mode = ZOOM;
                }
                return true;
            // 当屏幕上有多个触点(手指)，其中一个手指离开屏幕
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    mode = NONE;
                }
                return true;
            // ACTION_UP and ACTION_MOVE fall through to the shared scroll and tap handling after
            // the switch; other actions return true here.
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Sums the distance travelled between move events, then moves the reference point
                // so the next event adds only its own step.
                moveX += Math.abs(event.getX() - DownX);
                moveY += Math.abs(event.getY() - DownY);
                DownX = event.getX();
                DownY = event.getY();

                if (!firstTouch) {
                    firstTouch = true;
                    if (mEventListener != null) {
                        mEventListener.onActionUp(false);
                    }
                }

                // 缩放中
                if (mode == ZOOM) {
                    //缩放取消提示吐司
                    isToastMin = false;
                    isToastMax = false;
                    spacing(event);
                } else {
                    // A move becomes a scroll once the x differs from the last handled x by more
                    // than 10 px.
                    mode = Math.abs(event.getX() - last) > 10 ? SCROLL : NONE;
                }
                break;
            default:
                return true;
        }

        event.getX();
        event.getY();
        // Dragging right makes xOffset negative and scrolls back toward earlier samples.
        if (mode == SCROLL) {
            int left = getScrollX();
            int change = (int) event.getX();
            int xOffset = last - change;
            last = change;
            left = left + xOffset;
            // Clamps to [0, lineWidth] before setPostion runs.
            if (left < 0) {
                left = 0;
            } else if (left > lineWidth) {
                left = lineWidth;
            }
            // The clamped offset is both the scroll position and the source of the playback
            // position.
            setPostion(left);

        }
        moveTime = (System.currentTimeMillis() - currentMS);   //按下到现在的时长
        // A gesture counts as a tap when under 100 ms have passed since down and it moved under 20
        // px on each axis.
        if (moveTime < 100 && moveX < 20 && moveY < 20) {  //点击
            if (mTouchListener != null) {
                mTouchListener.mEvent(false);
            }
            // On a tap's ACTION_UP, onActionUp(true) is sent only if a move already sent
            // onActionUp(false).
            if (event.getAction() == MotionEvent.ACTION_UP && firstTouch && mEventListener != null) {
                mEventListener.onActionUp(true);
                firstTouch = false;
            }
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A longer gesture ends with onActionUp(true) whenever a listener is set.
            if (mEventListener != null){
                mEventListener.onActionUp(true);
                firstTouch = false;
            }
        }
        // Distances are cleared after each event that reaches this point.
        moveX = 0;
        moveY = 0;
        return true;
    }

    /**
     * Scrolls the view and converts the pixel offset into the position passed to the player or the
     * listener.
     */
    private void setPostion(int left) {
        scrollTo(left, 0);
        // 500 units per sample: left 405 px with wide 4.05 gives 500*405/4.05 = 50 000, which
        // seekTo reads as 50 seconds.
        int position = (int) (500 * left / wide);
        // When a MediaPlayer is set, only it receives the position and the scroll listener is not
        // called.
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        } else {
            if (mNotifyListener != null) {
                mNotifyListener.notifyScrolled(position);
            }
        }
    }

    /**
     * 按播放位置设置滚动距离
     *
     * @param position
     */
    public void setTime(int position) {
        // Inverse of setPostion: position 50 000 with wide 4.05 scrolls to 405 px; it is not
        // clamped to lineWidth.
        scrollTo((int) (position * wide / 500), 0);
    }

    /**
     * 滚动到最后
     */
    public void scrollEnd() {
        // Shows the last page, where the final sample sits at the first-sample offset.
        scrollTo(lineWidth, 0);
    }

    /**
     * Receives the scroll-derived position when no MediaPlayer is set.
     */
    public interface notifyScrolledListener {
        /**
         * 音频滚动提醒 没有音频时调用
         *
         * @param position
         */
        void notifyScrolled(int position);
    }

    private notifyScrolledListener mNotifyListener;

    /**
     * 设置播放器
     *
     * @param player
     */
    public void setMediaPlay(MediaPlayer player) {
        // Once set, scroll positions go to this player instead of the scroll listener.
        this.mediaPlayer = player;
    }

    /**
     * 设置滚动监听
     */
    public void setNotifycrolledListener(notifyScrolledListener listener) {
        this.mNotifyListener = listener;
    }

    private touchListener mTouchListener;

    /**
     * 触摸事件监听
     *
     * @param mListener
     */
    public void setTouchListener(touchListener mListener) {
        this.mTouchListener = mListener;
    }

    /**
     * Called from dispatchTouchEvent with false when a gesture counts as a tap.
     */
    public interface touchListener {
        void mEvent(boolean isScroll);
    }

    public void setEventListener(EventListener eventListener) {
        this.mEventListener = eventListener;
    }

    /**
     * Receives false on the first move of a gesture and true when the gesture ends.
     */
    public interface EventListener {
        void onActionUp(boolean is_up);
    }

    /**
     * 计算两个手指间的距离
     */
    private float spacing(MotionEvent event) {
        //两个手指X坐标距离
        float x = event.getX(0) - event.getX(1);
        //两个手指Y坐标距离
        float y = event.getY(0) - event.getY(1);
        //x的平方+y的平方的和的算术平方根
        return (float) Math.sqrt(x * x + y * y);
    }
}
