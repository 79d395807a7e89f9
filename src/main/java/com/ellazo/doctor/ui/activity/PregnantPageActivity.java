/*
 * Shows one patient's records, passed in as the "pregnant" Parcelable extra, as three pager pages
 * (all, replied, waiting) under three count tabs. Tab clicks, pager swipes and the title-bar
 * search dialog all meet in currentPosition and selectPage, which recolours the tabs to match the
 * page. The dialog's criteria go to the fragment of the chosen type, CountEvent refreshes the
 * counts and ReplyEvent reloads a list. EventBus registration happens in onStart and is undone
 * only in onDestroy, so events still arrive while the activity is stopped.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ellazo.base.BaseDialog;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.data.CountEvent;
import com.ellazo.doctor.data.ReplyEvent;
import com.ellazo.doctor.databinding.ActivityPregnantPageBinding;
import com.ellazo.doctor.net.bean.response.PregnantResponse;
import com.ellazo.doctor.ui.dialog.SearchPregnantInfoDialog;
import com.ellazo.doctor.ui.fragment.PregnantListFragment;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class PregnantPageActivity extends AppActivity<ActivityPregnantPageBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Created only when the extra is present; without it the pager gets no adapter and none of the
     * three fragments exist.
     */
    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;

    private PregnantResponse.ListResponse mCurrPregnant;
    /**
     * Kept so that search and ReplyEvent can call searchData on a specific page; they stay null
     * when no patient was passed, which is why every use checks them.
     */
    private PregnantListFragment mAllFragment;
    private PregnantListFragment mAlreadyFragment;
    private PregnantListFragment mWaitFragment;

    /**
     * Built on the first search and then reused, so later opens keep the same listeners.
     */
    private SearchPregnantInfoDialog.Builder mBuilder;
    /**
     * True between the dialog's show and dismiss callbacks; while it is true a second search
     * request is ignored.
     */
    private boolean hasShow = false;


    /**
     * Criteria from the last confirmed search, copied from onConfirm's arguments.
     */
    private String mDataNo = "";
    private String mDoStatus = "";
    private String mUpStartTime = "";
    private String mUpEndTime = "";
    private String mDataStatus = "";

    /**
     * Index of the highlighted page (0 all, 1 replied, 2 waiting); it starts at 0 to match the
     * pager's first page and decides which list ReplyEvent reloads.
     */
    private int currentPosition;


    @Override
    protected ActivityPregnantPageBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityPregnantPageBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Null when the activity starts without the extra; then counts and title stay as the
        // layout sets them and initAdapter builds nothing.
        mCurrPregnant = intent.getParcelableExtra("pregnant");
        if (mCurrPregnant != null) {
            getBinding().tvTotal.setText(mCurrPregnant.getTotalCountString());
            getBinding().tvReply.setText(mCurrPregnant.getReplyCountString());
            getBinding().tvWait.setText(mCurrPregnant.getWaitCountString());
            // The title is the name with the serial in brackets, for example name X with serial 12
            // gives "X(12)"; without a serial the name shows alone, and without a name the generic
            // title is used.
            if (!TextUtils.isEmpty(mCurrPregnant.getName())) {
                if (!TextUtils.isEmpty(mCurrPregnant.getSerialNo())) {
                    setTitle(mCurrPregnant.getName() + "(" + mCurrPregnant.getSerialNo() + ")");
                } else {
                    setTitle(mCurrPregnant.getName());
                }
            } else {
                setTitle(R.string.home_pregnant_title);
            }
        }

        initAdapter();

        // The three tabs serve as page buttons; onClick maps each one to its page index.
        setOnClickListener(R.id.sll_total, R.id.sll_reply, R.id.sll_wait);
    }

    private void initAdapter() {
        if (mCurrPregnant != null) {
            mPagerAdapter = new FragmentPagerAdapter<>(this);
            // Adding order fixes the indices the rest of the class relies on: 0 all records, 1
            // replied, 2 waiting; each newInstance also receives that same index.
            mPagerAdapter.addFragment(mAllFragment = PregnantListFragment.newInstance(mCurrPregnant, 0), "总记录");
            mPagerAdapter.addFragment(mAlreadyFragment = PregnantListFragment.newInstance(mCurrPregnant, 1), "已回复");
            mPagerAdapter.addFragment(mWaitFragment = PregnantListFragment.newInstance(mCurrPregnant, 2), "待回复");
            // The search and ReplyEvent hand their criteria to any of the three pages, so all of
            // them are kept with their views (the pager's default keeps only one page aside).
            getBinding().vpDetail.setOffscreenPageLimit(2);
            getBinding().vpDetail.setAdapter(mPagerAdapter);
            getBinding().vpDetail.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 当前选中位置
        currentPosition = position;
        selectPage(position);
    }

    /**
     * Gives the tab at position the accent fill, white texts and a visible arrow, and returns the
     * other two to the light fill and grey texts; while its tab is unselected, the waiting count
     * keeps the accent text colour, unlike the other counts. Positions outside 0 to 2 change
     * nothing.
     */
    private void selectPage(int position) {
        if (position == 0) {
            // 总记录
            getBinding().sllTotal.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_F453B0))
                    .intoBackground();
            getBinding().sllReply.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_main_light))
                    .intoBackground();
            getBinding().sllWait.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_main_light))
                    .intoBackground();

            getBinding().ivTotalArrow.setVisibility(View.VISIBLE);
            getBinding().ivReplyArrow.setVisibility(View.GONE);
            getBinding().ivWaitArrow.setVisibility(View.GONE);

            getBinding().tvTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            getBinding().tvReply.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvWait.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_F453B0));

            getBinding().tvTotalPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            getBinding().tvReplyPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvWaitPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));

        } else if (position == 1) {
            // 已回复
            getBinding().sllReply.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_F453B0))
                    .intoBackground();
            getBinding().sllTotal.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_main_light))
                    .intoBackground();
            getBinding().sllWait.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_main_light))
                    .intoBackground();

            getBinding().ivTotalArrow.setVisibility(View.GONE);
            getBinding().ivReplyArrow.setVisibility(View.VISIBLE);
            getBinding().ivWaitArrow.setVisibility(View.GONE);

            getBinding().tvTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvReply.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            getBinding().tvWait.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_F453B0));

            getBinding().tvTotalPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvReplyPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            getBinding().tvWaitPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
        } else if (position == 2) {
            // 待回复
            getBinding().sllWait.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_F453B0))
                    .intoBackground();
            getBinding().sllTotal.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_main_light))
                    .intoBackground();
            getBinding().sllReply.getShapeDrawableBuilder()
                    .setSolidColor(ContextCompat.getColor(getActivity(), R.color.color_main_light))
                    .intoBackground();

            getBinding().ivTotalArrow.setVisibility(View.GONE);
            getBinding().ivReplyArrow.setVisibility(View.GONE);
            getBinding().ivWaitArrow.setVisibility(View.VISIBLE);

            getBinding().tvTotal.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvReply.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvWait.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

            getBinding().tvTotalPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvReplyPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
            getBinding().tvWaitPre.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // A click from any other view leaves currentPosition unchanged and just applies the
        // current page again.
        if (view == getBinding().sllTotal) {
            currentPosition = 0;
        } else if (view == getBinding().sllReply) {
            currentPosition = 1;
        } else if (view == getBinding().sllWait) {
            currentPosition = 2;
        }
        // Styled here directly because setCurrentItem on the page already shown does not call
        // onPageSelected.
        selectPage(currentPosition);
        getBinding().vpDetail.setCurrentItem(currentPosition);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        showSearchDialog();
    }


    private void showSearchDialog() {
        // While the dialog is showing, further title-bar clicks are ignored.
        if (hasShow) {
            return;
        }
        if (mBuilder == null) {
            mBuilder = new SearchPregnantInfoDialog.Builder(getActivity()).setOnSearchListener(new SearchPregnantInfoDialog.OnSearchListener() {
                @Override
                public void onConfirm(String caseNo, String searchPregnantType, String startTime, String endTime, String searchReplyType) {
                    Timber.d("onConfirm: %s ", searchPregnantType);
                    mDataNo = caseNo;
                    mDoStatus = searchPregnantType;
                    mUpStartTime = startTime;
                    mUpEndTime = endTime;
                    mDataStatus = searchReplyType;
                    // 总记录搜索
                    if (TextUtils.equals("-1", searchPregnantType)) {
                        currentPosition = 0;
                        if (mAllFragment != null) {
                            mAllFragment.searchData(caseNo, "", startTime, endTime, searchReplyType);
                        }
                        // 已回复搜索
                    } else if (TextUtils.equals("1", searchPregnantType)) {
                        currentPosition = 1;
                        if (mAlreadyFragment != null) {
                            mAlreadyFragment.searchData(caseNo, "1", startTime, endTime, searchReplyType);
                        }
                        // 待回复搜索
                    } else if (TextUtils.equals("0", searchPregnantType)) {
                        currentPosition = 2;
                        if (mWaitFragment != null) {
                            mWaitFragment.searchData(caseNo, "0", startTime, endTime, searchReplyType);
                        }
                    }
                    // Styles the tabs and then moves the pager to the page that was just searched.
                    selectPage(currentPosition);
                    getBinding().vpDetail.setCurrentItem(currentPosition);
                }
            }).addOnShowListener(new BaseDialog.OnShowListener() {
                @Override
                public void onShow(BaseDialog dialog) {
                    hasShow = true;
                }
            }).addOnDismissListener(new BaseDialog.OnDismissListener() {
                @Override
                public void onDismiss(BaseDialog dialog) {
                    hasShow = false;
                }
            });
        }
        mBuilder.show();
    }


    @Override
    protected void initData() {

    }


    @Override
    protected boolean isStatusBarDarkFont() {
        return super.isStatusBarDarkFont();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart; because it runs only here, events posted while
        // the activity is in the background are still handled.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, so registration is skipped when it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CountEvent event) {
        // Only the three count labels change; a null getWm() leaves the previous counts in place.
        if (event.getWm() != null) {
            // Joining with "" turns each count into a String, so setText shows it as text.
            getBinding().tvTotal.setText("" + event.getWm().getTotalCount());
            getBinding().tvReply.setText("" + event.getWm().getReplyCount());
            getBinding().tvWait.setText("" + event.getWm().getWaitCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyEvent(ReplyEvent event) {
        Timber.d("onReplyEvent: %s ", currentPosition);
        // On the all page, that list reloads with no criteria. On either other page, the replied
        // page included, the waiting list reloads with type "0" and no other filter, which drops
        // any criteria an earlier search gave it.
        if (currentPosition == 0) {
            if (mAllFragment != null) {
                mAllFragment.searchData("", "", "", "", "");
            }
        } else {
            if (mWaitFragment != null) {
                mWaitFragment.searchData("", "0", "", "", "");
            }
        }
    }
}
