/*
 * Shows one answered jaundice record: a collapsing header with the doctor's reply and four
 * readings, and a two-tab pager below it. initView reads the record and baby ids and builds the
 * tabs. initData then attaches the HealthViewModel observer and sends the detail request. The
 * observer keeps the latest response in mCurrData and fills the texts. When the response carries a
 * JSON content string, it also parses that string to set the readings, the trend arrow from
 * getDrawableByType and the colour of the average value.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.databinding.ActivityHealthSuggestBinding;
import com.ellazo.doctor.net.bean.response.JaundiceDataBean;
import com.ellazo.doctor.net.bean.response.JaundiceDetailResponse;
import com.ellazo.doctor.ui.fragment.BabyInfoFragment;
import com.ellazo.doctor.ui.fragment.BabyInfoHdFragment;
import com.ellazo.doctor.ui.viewmodel.HealthViewModel;
import com.ellazo.doctor.utils.DrawableLess;
import com.ellazo.doctor.utils.FastJsonUtils;
import com.ellazo.doctor.utils.lkn.DensityUtil;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.net.URLDecoder;

import timber.log.Timber;

/**
 * @Description: 黄疸   已回答
 **/

public class HdReplyActivity extends AppActivity<ActivityHealthSuggestBinding> {


    /**
     * Intent extra keys; start() writes the two ids under these names and initView reads them back
     * with the same keys.
     */
    private static final String KEY_ID = "ID";
    private static final String KEY_BABY_ID = "BABY_ID";

    private HealthViewModel mViewModel;
    private JaundiceDetailResponse mCurrData;


    private String mJId = "";
    private String mBabyId = "";
    /**
     * Tab labels; index 0 and 1 line up with the two fragments added in initTab, and the same
     * array is handed to the slide tab.
     */
    private final String[] mTitles = {"宝宝信息", "黄疸高危"};


    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;

    /**
     * If the baby id read back in initView is empty, fetchData skips the baby request and asks
     * only for the record detail.
     */
    public static void start(Context context, String id, String babyId) {
        Intent intent = new Intent(context, HdReplyActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_BABY_ID, babyId);
        context.startActivity(intent);
    }

    @Override
    protected ActivityHealthSuggestBinding onCreateViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityHealthSuggestBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        mJId = getString(KEY_ID);
        mBabyId = getString(KEY_BABY_ID);

        setOnClickListener(R.id.iv_tool_close);

        ImmersionBar.setTitleBar(getActivity(), getBinding().toolBar);

        CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) getBinding().llTop.getLayoutParams();
        // Places the header block below the status bar height plus an extra 50dp, so it is not
        // covered by the toolbar set up just above.
        lp.topMargin = ImmersionBar.getStatusBarHeight(getActivity()) + DensityUtil.dip2px(50);

        // Setting the params back on the view is what makes the changed top margin take effect.
        getBinding().llTop.setLayoutParams(lp);

        initTab();

        Timber.d("数据id: %s ", mJId);
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivToolClose) {
            finish();
        }
    }

    private void initTab() {
        // Fragment order must match mTitles, because setViewPager receives the same array for the
        // tab labels.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(BabyInfoFragment.newInstance(), mTitles[0]);
        mPagerAdapter.addFragment(BabyInfoHdFragment.newInstance(), mTitles[1]);
        getBinding().vpInfo.setAdapter(mPagerAdapter);
        getBinding().slideTab.setViewPager(getBinding().vpInfo, mTitles);

    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }


    @Override
    protected void initData() {
        // The observer is attached first and the request sent second; the response is shown only
        // through that observer.
        initViewModel();
        fetchData();
    }


    private void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(HealthViewModel.class);

        mViewModel.getJaundiceDetailData().observe(this, new Observer<JaundiceDetailResponse>() {
            @Override
            public void onChanged(JaundiceDetailResponse response) {

                // Hides the loading dialog from fetchData even when the response is null, so a
                // null result leaves the header unfilled but not blocked.
                hideDialog();

                if (response != null) {
                    mCurrData = response;

                    getBinding().tvDoctorName.setText(response.getReplydocName());
                    getBinding().tvDoctorTime.setText(response.getReplyTime());
                    // The reply text is URL-decoded before display, using the one-argument decode
                    // and so the platform default charset.
                    getBinding().tvContent.setText(URLDecoder.decode(response.getReply()));
                    getBinding().statusView.setText(response.getHealthStatusName());
                    getBinding().statusView.setHealthStatus(response);
                    // Readings come only from the JSON content; an empty content leaves the four
                    // values, the arrow and the colour at their layout defaults.
                    if (!TextUtils.isEmpty(response.getContent())) {
                        JaundiceDataBean bean = FastJsonUtils.toBean(response.getContent(), JaundiceDataBean.class);
                        getBinding().jAverage.setValue("" + bean.getAvg_mgdl());
                        getBinding().jEyebrow.setValue("" + bean.getHead_mgdl());
                        getBinding().jFace.setValue("" + bean.getFace_mgdl());
                        getBinding().jBreast.setValue("" + bean.getChest_mgdl());
                        //三角
                        if (bean.getDataCompare() == 0) {
                            getBinding().jAverage.setValueColor(ColorUtils.getColor(R.color.first_text));
                            getBinding().jAverage.setShowArrow(false);
                        } else {
                            getBinding().jAverage.setValueColor(ColorUtils.getColor(R.color.first_text));
                            getBinding().jAverage.setShowArrow(true);
                            getBinding().jAverage.setArrowImage(getDrawableByType(response));
                        }
                        // This chain runs after the arrow branch and sets the average value's
                        // final colour: 0 normal, 1 risk, 2 exception, anything else the default
                        // text colour. For example, status 1 with dataCompare 1 gives a
                        // risk-coloured value with an up arrow in the risk tint.
                        if (response.getHealthStatus() == 0) {
                            getBinding().jAverage.setValueColor(ColorUtils.getColor(R.color.color_normal));
                        } else if (response.getHealthStatus() == 1) {
                            getBinding().jAverage.setValueColor(ColorUtils.getColor(R.color.color_risk));
                        } else if (response.getHealthStatus() == 2) {
                            getBinding().jAverage.setValueColor(ColorUtils.getColor(R.color.color_exception));
                        } else {
                            getBinding().jAverage.setValueColor(ColorUtils.getColor(R.color.first_text));
                        }
                    }
                }
            }
        });
    }

    private void fetchData() {
        // The loading dialog is closed only in the detail observer.
        showDialog();
        mViewModel.getJaundiceDetail(mJId);
        // Baby data is requested only with a non-empty baby id; its result is not observed in this
        // activity.
        if (!TextUtils.isEmpty(mBabyId)) {
            mViewModel.fetchBabyData(mBabyId);
        }
    }

    /**
     * Builds the trend arrow by parsing the content JSON again. A dataCompare of 1 picks the up
     * icon and any other value the down icon, and the icon is tinted by health status. It expects
     * non-empty content; in the observer it is reached only inside that check.
     */
    public Drawable getDrawableByType(JaundiceDetailResponse response) {

        JaundiceDataBean bean = FastJsonUtils.toBean(response.getContent(), JaundiceDataBean.class);

        // Status 0, or any value outside 0 to 2, keeps the normal colour. For example, status 2
        // with dataCompare 1 returns the up icon tinted with color_exception.
        int colorId = R.color.color_normal;
        if (response.getHealthStatus() == 0) {
            colorId = R.color.color_normal;
        } else if (response.getHealthStatus() == 1) {
            colorId = R.color.color_risk;
        } else if (response.getHealthStatus() == 2) {
            colorId = R.color.color_exception;
        }
        Drawable drawable = null;
        if (bean.getDataCompare() == 1) {
            //升高
            drawable = ResourceUtils.getDrawable(R.drawable.icon_up_red);
        } else {
            //降低
            drawable = ResourceUtils.getDrawable(R.drawable.icon_down_green);
        }
        return DrawableLess.$tint(drawable, ColorUtils.getColor(colorId));
    }

}
