/*
 * Builds six picker wheels over RecyclerViews, each driven by a PickerLayoutManager and fed
 * zero-padded labels with a unit suffix. The year and month wheels report each settled scroll back
 * to the builder, which rebuilds the day list when the month length changes. Every wheel is
 * scrolled to the current time on creation, and the picked rows are read from the managers only
 * when Confirm is pressed, turning row positions back into calendar numbers.
 */
package com.ellazo.doctor.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.base.BaseAdapter;
import com.ellazo.base.BaseDialog;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppAdapter;
import com.ellazo.doctor.databinding.DialogDateTimeBinding;
import com.ellazo.doctor.databinding.PickerItemBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a date and time to the second on six wheels (dialog_date_time): the years from YEARS_BACK
 * years ago to this one, months, the days of the picked month, hours, minutes and seconds. It
 * opens on the current time. Confirm closes it and hands the time over twice: as numbers (month
 * 1-12) and as "yyyy-MM-dd HH:mm:ss", the pattern TimeUtils reads back.
 */
public class DateTimeDialog {

    /** How many years before the current one the year wheel starts. */
    static final int YEARS_BACK = 10;

    /**
     * The time as "yyyy-MM-dd HH:mm:ss"; month is 1-12.
     */
    static String format(int year, int month, int day, int hour, int minute, int second) {
        // Locale.ROOT keeps ASCII digits whatever the device locale; the year is padded to four
        // digits and every other field to two.
        return String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements PickerLayoutManager.OnPickerListener {

        private final DialogDateTimeBinding mBinding;
        private final int mStartYear;

        private final PickerAdapter mDayAdapter;

        private final PickerLayoutManager mYearManager;
        private final PickerLayoutManager mMonthManager;
        private final PickerLayoutManager mDayManager;
        private final PickerLayoutManager mHourManager;
        private final PickerLayoutManager mMinuteManager;
        private final PickerLayoutManager mSecondManager;

        private OnSelectListener mListener;

        public Builder(Context context) {
            super(context);
            mBinding = DialogDateTimeBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
            setContentView(mBinding.getRoot());
            setAnimStyle(BaseDialog.ANIM_IOS);
            setGravity(Gravity.BOTTOM);

            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            // Row 0 of the year wheel is mStartYear, so a row maps to year mStartYear + row, and
            // row YEARS_BACK is the current year.
            mStartYear = year - YEARS_BACK;

            mYearManager = wheel(context, mBinding.rvDateYear, labels(mStartYear, year, R.string.common_year));
            mMonthManager = wheel(context, mBinding.rvDateMonth, labels(1, 12, R.string.common_month));
            mDayAdapter = new PickerAdapter(context);
            mDayManager = wheel(context, mBinding.rvDateDay, mDayAdapter,
                    labels(1, daysOf(year, now.get(Calendar.MONTH) + 1), R.string.common_day));
            mHourManager = wheel(context, mBinding.rvDateHour, labels(0, 23, R.string.common_hour));
            mMinuteManager = wheel(context, mBinding.rvDateMin, labels(0, 59, R.string.common_minute));
            mSecondManager = wheel(context, mBinding.rvDateSecond, labels(0, 59, R.string.common_second));

            // The day wheel follows the picked year and month.
            mYearManager.setOnPickerListener(this);
            mMonthManager.setOnPickerListener(this);

            mBinding.rvDateYear.scrollToPosition(YEARS_BACK);
            // Calendar.MONTH is zero-based, matching the month wheel's row, while DAY_OF_MONTH is
            // one-based, hence the minus one.
            mBinding.rvDateMonth.scrollToPosition(now.get(Calendar.MONTH));
            mBinding.rvDateDay.scrollToPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
            mBinding.rvDateHour.scrollToPosition(now.get(Calendar.HOUR_OF_DAY));
            mBinding.rvDateMin.scrollToPosition(now.get(Calendar.MINUTE));
            mBinding.rvDateSecond.scrollToPosition(now.get(Calendar.SECOND));

            setOnClickListener(mBinding.tvUiCancel, mBinding.tvUiConfirm);
        }

        public Builder setSelectListener(OnSelectListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onPicked(RecyclerView recyclerView, int position) {
            // Runs for whichever of the year and month wheels settled; for example, moving from a
            // 31-day month to February of a non-leap year gives 28 days and rebuilds the list.
            int days = daysOf(pickedYear(), pickedMonth());
            // An unchanged month length leaves the day list and its scroll position alone.
            if (mDayAdapter.getItemCount() == days) {
                return;
            }
            // The day row picked before the list is replaced, or -1 while the wheel is not laid
            // out.
            int day = mDayManager.getPickedPosition();
            mDayAdapter.setData(labels(1, days, R.string.common_day));
            // Only a day past the new end is moved, to the last day; for example, row 30 (day 31)
            // with a 30-day month scrolls to row 29.
            if (day >= days) {
                mBinding.rvDateDay.scrollToPosition(days - 1);
            }
        }

        @Override
        public void onClick(View view) {
            // Both buttons dismiss; Cancel, or Confirm with no listener, stops here.
            dismiss();
            if (view != mBinding.tvUiConfirm || mListener == null) {
                return;
            }
            int year = pickedYear();
            int month = pickedMonth();
            // The clamp covers a day row not yet moved back after a month change; for example, day
            // 31 picked while April is picked gives 30.
            int day = Math.min(picked(mDayManager) + 1, daysOf(year, month));
            int hour = picked(mHourManager);
            int minute = picked(mMinuteManager);
            int second = picked(mSecondManager);
            // onSelected runs before onSelectTime, and both get the same values.
            mListener.onSelected(getDialog(), year, month, day, hour, minute, second);
            mListener.onSelectTime(getDialog(), format(year, month, day, hour, minute, second));
        }

        private int pickedYear() {
            return mStartYear + picked(mYearManager);
        }

        private int pickedMonth() {
            return picked(mMonthManager) + 1;
        }

        /**
         * The picked row, the first while the wheel is not laid out.
         */
        private static int picked(PickerLayoutManager manager) {
            // NO_POSITION is -1, so a wheel that is not laid out counts as row 0, its first label.
            return Math.max(0, manager.getPickedPosition());
        }

        private static PickerLayoutManager wheel(Context context, RecyclerView view, List<String> data) {
            return wheel(context, view, new PickerAdapter(context), data);
        }

        private static PickerLayoutManager wheel(Context context, RecyclerView view, PickerAdapter adapter,
                                                 List<String> data) {
            // Five rows are shown at once when the list's height is not fixed.
            PickerLayoutManager manager = new PickerLayoutManager.Builder(context).setMaxItem(5).build();
            // The data is set before the adapter is attached, so the first layout already has
            // every label.
            adapter.setData(data);
            view.setLayoutManager(manager);
            view.setAdapter(adapter);
            return manager;
        }

        private List<String> labels(int from, int to, @StringRes int unit) {
            String suffix = getString(unit);
            // The capacity is the size of the inclusive range; for example, labels(0, 59, unit)
            // gives 60 entries, "00" to "59", each followed by the suffix.
            List<String> labels = new ArrayList<>(to - from + 1);
            for (int i = from; i <= to; i++) {
                labels.add(String.format(Locale.ROOT, "%02d", i) + suffix);
            }
            return labels;
        }

        private static int daysOf(int year, int month) {
            Calendar calendar = Calendar.getInstance();
            // clear() drops the current time fields so only the year, the month and day 1 are set;
            // month - 1 turns the 1-12 month into Calendar's zero-based one, and getActualMaximum
            // then gives 29 for February of a leap year.
            calendar.clear();
            calendar.set(year, month - 1, 1);
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * One text row per label (picker_item).
     */
    private static final class PickerAdapter extends AppAdapter<String> {

        private PickerAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

            private final PickerItemBinding mBinding;

            private ViewHolder() {
                super(R.layout.picker_item);
                mBinding = PickerItemBinding.bind(getItemView());
            }

            @Override
            public void onBindView(int position) {
                mBinding.tvPickerName.setText(getItem(position));
            }
        }
    }

    public interface OnSelectListener {

        /**
         * The picked time as "yyyy-MM-dd HH:mm:ss".
         */
        void onSelectTime(BaseDialog dialog, String time);

        /**
         * The picked time; month is 1-12.
         */
        void onSelected(BaseDialog dialog, int year, int month, int day, int hour, int minute, int second);
    }
}
