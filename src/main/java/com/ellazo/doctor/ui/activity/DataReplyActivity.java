/*
 * Shows one monitoring record either as a reply form or as a read-only view of an existing reply,
 * depending on the page type passed to start. initView reads the id and page type, inflates the
 * matching ViewStub, and builds a four-tab pager of record fragments. onInflate then binds that
 * stub and styles the toolbar, and it branches on currPageType, so the page type must be set
 * before inflation. initData observes ReplyPutViewModel and requests the full record. The record,
 * upload and network-state results then drive content rendering, the success dialog and the error
 * dialog. The selected status is kept in dataStatus until publish.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ellazo.base.BaseDialog;
import com.ellazo.base.FragmentPagerAdapter;
import com.ellazo.doctor.R;
import com.ellazo.doctor.action.StatusAction;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.app.AppFragment;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.data.DataStatus;
import com.ellazo.doctor.data.ReplyEvent;
import com.ellazo.doctor.databinding.ActivityDataReplyBinding;
import com.ellazo.doctor.databinding.StubReplyContentBinding;
import com.ellazo.doctor.databinding.StubReplyInputBinding;
import com.ellazo.doctor.manager.ActivityManager;
import com.ellazo.doctor.net.bean.NetworkState;
import com.ellazo.doctor.net.bean.response.MonitorFullDataResponse;
import com.ellazo.doctor.ui.dialog.MessageDialog;
import com.ellazo.doctor.ui.fragment.ReplyHealthDataFragment;
import com.ellazo.doctor.ui.fragment.ReplyInfoFragment;
import com.ellazo.doctor.ui.fragment.ReplyMedicalHistoryFragment;
import com.ellazo.doctor.ui.fragment.ReplyPregnantFragment;
import com.ellazo.doctor.ui.view.StatusLayout;
import com.ellazo.doctor.ui.view.XCollapsingToolbarLayout;
import com.ellazo.doctor.ui.viewmodel.ReplyPutViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.net.URLDecoder;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DataReplyActivity extends AppActivity<ActivityDataReplyBinding>
        implements OnTabSelectListener, ViewPager.OnPageChangeListener,
        ViewStub.OnInflateListener, XCollapsingToolbarLayout.OnScrimsListener, StatusAction {
    /**
     * Extra keys shared by start (which writes them) and initView (which reads them back).
     */
    private static final String KEY_ID = "ID";
    private static final String KEY_PAGE = "PAGE";
    public static final int PAGE_REPLY = 0;
    public static final int PAGE_CONTENT = 1;
    private String mId;
    /**
     * Chooses which stub is inflated and how the toolbar is styled. Any value other than
     * PAGE_REPLY is treated as the content view.
     */
    private int currPageType = PAGE_REPLY;
    /**
     * Status picked in reply mode: 0, 1, 2 or 3 from the four option views. -1 means nothing is
     * picked yet, and publish refuses to upload in that case.
     */
    private int dataStatus = -1;
    private FragmentPagerAdapter<AppFragment<?, ?>> mPagerAdapter;
    /**
     * Order must match the fragments added in initView, because the tab strip labels pages by
     * index.
     */
    private final String[] mTitles = {"监护信息", "孕产信息", "病史记录", "生理参数"};

    private ReplyPutViewModel mReplyPutViewModel;

    /**
     * carId is sent as the record id for the view model calls. pageType should be PAGE_REPLY or
     * PAGE_CONTENT.
     */
    public static void start(Context context, String carId, int pageType) {
        Intent intent = new Intent(context, DataReplyActivity.class);
        intent.putExtra(KEY_ID, carId);
        intent.putExtra(KEY_PAGE, pageType);
        context.startActivity(intent);
    }

    @Override
    protected ActivityDataReplyBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityDataReplyBinding.inflate(inflater);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return getBinding().statusLayout;
    }

    @Override
    protected void initView() {
        getBinding().vReplayInput.setOnInflateListener(this);
        getBinding().vReplayContent.setOnInflateListener(this);
        // Reads back the values that start stored under these keys.
        mId = getString(KEY_ID);
        currPageType = getInt(KEY_PAGE);
        // The listeners are attached before inflate so that onInflate runs during this call, while
        // currPageType already holds its final value. Only one of the two stubs is ever inflated,
        // so the other binding field stays null.
        if (currPageType == PAGE_REPLY) {
            getBinding().vReplayInput.inflate();
        } else {
            getBinding().vReplayContent.inflate();
        }
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(ReplyInfoFragment.newInstance(), mTitles[0]);
        mPagerAdapter.addFragment(ReplyPregnantFragment.newInstance(), mTitles[1]);
        mPagerAdapter.addFragment(ReplyMedicalHistoryFragment.newInstance(), mTitles[2]);
        mPagerAdapter.addFragment(ReplyHealthDataFragment.newInstance(), mTitles[3]);
        getBinding().vpInfo.setAdapter(mPagerAdapter);
        getBinding().slideTab.setViewPager(getBinding().vpInfo, mTitles);
        getBinding().vpInfo.addOnPageChangeListener(this);
        getBinding().slideTab.setOnTabSelectListener(this);
        ImmersionBar.setTitleBar(getActivity(), getBinding().toolBar);
        getBinding().xtoolBar.setOnScrimsListener(this);
        // The close icon and the two stub binding fields are handled in onClick.
        setOnClickListener(R.id.iv_tool_close);
    }

    // 延迟加载布局
    private StubReplyInputBinding mStubReplyInputBinding;

    // 延迟加载布局
    private StubReplyContentBinding mStubReplyContentBinding;

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // The reply mode uses a white toolbar with dark status bar icons. The content mode uses
        // the main color with light icons and shows the right title.
        // Either header sits below the toolbar, which setTitleBar makes taller by the status bar.
        ImmersionBar.setTitleBarMarginTop(this, inflated);
        if (currPageType == PAGE_REPLY) {// 回复界面
            mStubReplyInputBinding = StubReplyInputBinding.bind(inflated);
            setOnClickListener(mStubReplyInputBinding.dlNormal,
                    mStubReplyInputBinding.dlRepeat,
                    mStubReplyInputBinding.dlRisk,
                    mStubReplyInputBinding.dlException,
                    mStubReplyInputBinding.btnCancel,
                    mStubReplyInputBinding.btnPublish
            );

            getBinding().toolBar.setBackgroundColor(getResources().getColor(R.color.white));
            getBinding().tvToolTitle.setTextColor(getResources().getColor(R.color.black));
            getBinding().ivToolClose.setImageResource(R.drawable.icon_left_arrow);
            // Caps the input at 10 visible lines. When an edit goes past the cap, one character is
            // dropped and the text is set again. setText fires this watcher again, so deletion
            // repeats until the line count is at most 10.
            mStubReplyInputBinding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    if (mStubReplyInputBinding.etContent.getLineCount() > 10) {
                        String str = s.toString();
                        int selectionStart = mStubReplyInputBinding.etContent.getSelectionStart();//获取光标的位置
                        String newStr;
                        // The character before the caret is removed only when there is no
                        // selection and the caret is strictly inside the text. For example, "abcd"
                        // with the caret at 2 becomes "acd". A caret at the end, at 0, or a range
                        // selection falls through to removing the last character.
                        if (selectionStart == mStubReplyInputBinding.etContent.getSelectionEnd() && selectionStart < str.length() && selectionStart >= 1) {
                            //去掉光标前一个字符
                            newStr = str.substring(0, selectionStart - 1) + str.substring(selectionStart);
                        } else {
                            //去掉最后一个字符
                            newStr = str.substring(0, s.length() - 1);
                        }
                        mStubReplyInputBinding.etContent.setText(newStr);
                        // After trimming, the caret is always moved to the end, not back to where
                        // it was.
                        mStubReplyInputBinding.etContent.setSelection(mStubReplyInputBinding.etContent.getText().length());
                    }
                }
            });
            // 这种效果适合内容高度超出了输入的控件，子控件监听EditText的触摸事件，如果EditText可以向下滑动，
            // 那么当触摸EditText并且手指向下滑动时，不让其的父布局拦截触摸事件，也就不会执行滑动页面了。
            mStubReplyInputBinding.etContent.setOnTouchListener(new View.OnTouchListener(){
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // While the field can still scroll, the parent is asked not to take over the
                    // gesture. The request is released on ACTION_UP. Returning false lets the
                    // EditText still handle the event itself.
                    if (canVerticalScroll(mStubReplyInputBinding.etContent)) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }
            });
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        } else {// 查看界面
            mStubReplyContentBinding = StubReplyContentBinding.bind(inflated);
            getBinding().toolBar.setBackgroundColor(getResources().getColor(R.color.color_main));
            getBinding().tvToolTitle.setTextColor(getResources().getColor(R.color.white));
            getBinding().ivToolClose.setImageResource(R.drawable.icon_left_arrow_white);
            getBinding().tvRightTitle.setVisibility(View.VISIBLE);
            setOnClickListener(R.id.tv_right_title);
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Switching tabs or pages dismisses the keyboard. hideInput does nothing in content mode.
        hideInput();
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        hideInput();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void hideInput() {
        // The input binding exists only when the reply stub was inflated.
        if (mStubReplyInputBinding == null) {
            return;
        }
        hideKeyboard(mStubReplyInputBinding.etContent);
        mStubReplyInputBinding.etContent.clearFocus();
    }

    @Override
    protected void initData() {
        mReplyPutViewModel = new ViewModelProvider(this).get(ReplyPutViewModel.class);
        // A loaded record ends the loading state in both modes, but it is rendered only in content
        // mode.
        mReplyPutViewModel.getDataLiveData().observe(this, new Observer<MonitorFullDataResponse>() {
            @Override
            public void onChanged(MonitorFullDataResponse resp) {
                hideDialog();
                showComplete();
                if (currPageType == PAGE_CONTENT && mStubReplyContentBinding != null) {
                    setContentData(resp);
                }
            }
        });

        mReplyPutViewModel.getUploadLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean resp) {
                hideDialog();
                // Only a true result shows the success dialog. Failures arrive through the state
                // observer below.
                if (resp) {
                    showResultDialog();
                }
            }
        });

        mReplyPutViewModel.getStateLiveData().observe(this, new Observer<NetworkState>() {
            @Override
            public void onChanged(NetworkState network) {
                hideDialog();
                showComplete();
                // A network error only shows a toast. A failure opens the error dialog with the
                // server message, or the default text when that message is null or blank.
                if (network == null) return;
                if (network.isNetError()) {
                    toast(R.string.status_layout_error_network);
                } else if (network.isFailed()) {
                    showUpErrorDialog(StringUtils.isAllBlank(network.getMsg()) ? "回复失败" : network.getMsg());
                }
            }
        });

        // Without an id, the observers are registered but no request is made, so the screen stays
        // empty.
        if (TextUtils.isEmpty(mId)) {
            return;
        }

        // 获取列表详情
        showDialog();
        // The record request runs in the background while the modal loading dialog covers the
        // screen. Every observer above hides that dialog.
        showComplete();
        mReplyPutViewModel.getRecordViewFull(mId);
    }

    /**
     * 渲染内容
     *
     * @param dataStatus
     */
    private void setContentData(MonitorFullDataResponse dataStatus) {
        if (dataStatus == null) return;
        mStubReplyContentBinding.tvDoctorName.setText(dataStatus.getReplydocName());
        mStubReplyContentBinding.tvDoctorTime.setText(dataStatus.getReplyTime());
        // An unhandled record (doStatus 0) is always gray, whatever its data status. A handled
        // record whose status matches none of the four checks keeps its current color.
        if (dataStatus.getDoStatus() == 0){ // 未处理
            mStubReplyContentBinding.stvState.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            if (DataStatus.isNormal(dataStatus.getDataStatus())) {// 正常
                mStubReplyContentBinding.stvState.setTextColor(getResources().getColor(R.color.color_normal));
            } else if (DataStatus.isRisk(dataStatus.getDataStatus())) {// 风险
                mStubReplyContentBinding.stvState.setTextColor(getResources().getColor(R.color.color_risk));
            } else  if (DataStatus.isException(dataStatus.getDataStatus())) {// 异常
                mStubReplyContentBinding.stvState.setTextColor(getResources().getColor(R.color.color_exception));
            } else  if (DataStatus.isRepeat(dataStatus.getDataStatus())) {// 重复
                mStubReplyContentBinding.stvState.setTextColor(getResources().getColor(R.color.color_repeat));
            }
        }

        mStubReplyContentBinding.stvState.setText(dataStatus.getDsNameConvert());
        String details = StringUtils.defaultString(dataStatus.getReply());
        // The stored reply is URL-decoded before display. A null reply becomes an empty string
        // first, so decode never sees null.
        details = URLDecoder.decode(details);
        String SPACE = "缩进";
        // The two-character prefix is drawn with color 0, which is fully transparent ARGB. It
        // takes up space without being seen, so the first line looks indented. The span covers
        // exactly the prefix, from 0 to SPACE.length().
        SpannableStringBuilder builder = new SpannableStringBuilder(SPACE + details);
        // 前缀文字设为透明，作为首行缩进
        builder.setSpan(new ForegroundColorSpan(0), 0, SPACE.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mStubReplyContentBinding.tvContent.setText(builder);
    }

    @Override
    public void onClick(View view) {
        // The toolbar controls are checked first. The input controls are compared only when the
        // reply stub exists, so in content mode the binding is never read while null.
        if (view == getBinding().ivToolClose) {
            finish();
        } else if (view == getBinding().tvRightTitle) {
            RecordChartActivity2.start(getActivity(), mId);
        } else if (mStubReplyInputBinding != null) {
            if (view == mStubReplyInputBinding.btnCancel) {
                finish();
            } else if (view == mStubReplyInputBinding.btnPublish) {
                if (mReplyPutViewModel != null) {
                    String content = getReplyInput();
                    // A status is checked before the text, so an empty form reports the missing
                    // status first. The content is trimmed, so text made only of spaces counts as
                    // empty.
                    if (dataStatus == -1) {
                        toast(R.string.reply_input_state_tip);
                        return;
                    }
                    if (TextUtils.isEmpty(content)) {
                        toast(R.string.reply_input_content_tip);
                        return;
                    }
                    showDialogWithMsg(R.string.loading_upload);
                    // The loading dialog shown here is hidden by the upload or state observer.
                    mReplyPutViewModel.uploadData(mId, dataStatus, content);
                }
            } else if (view == mStubReplyInputBinding.dlNormal) {
                // Each option sets its code and marks only itself selected. This keeps exactly one
                // option highlighted: normal 0, repeat 3, risk 1, exception 2.
                dataStatus = 0;
                mStubReplyInputBinding.dlNormal.setHasSelect(true);
                mStubReplyInputBinding.dlRepeat.setHasSelect(false);
                mStubReplyInputBinding.dlRisk.setHasSelect(false);
                mStubReplyInputBinding.dlException.setHasSelect(false);
            } else if (view == mStubReplyInputBinding.dlRepeat) {
                dataStatus = 3;
                mStubReplyInputBinding.dlNormal.setHasSelect(false);
                mStubReplyInputBinding.dlRepeat.setHasSelect(true);
                mStubReplyInputBinding.dlRisk.setHasSelect(false);
                mStubReplyInputBinding.dlException.setHasSelect(false);
            } else if (view == mStubReplyInputBinding.dlRisk) {
                dataStatus = 1;
                mStubReplyInputBinding.dlNormal.setHasSelect(false);
                mStubReplyInputBinding.dlRepeat.setHasSelect(false);
                mStubReplyInputBinding.dlRisk.setHasSelect(true);
                mStubReplyInputBinding.dlException.setHasSelect(false);
            } else if (view == mStubReplyInputBinding.dlException) {
                dataStatus = 2;
                mStubReplyInputBinding.dlNormal.setHasSelect(false);
                mStubReplyInputBinding.dlRepeat.setHasSelect(false);
                mStubReplyInputBinding.dlRisk.setHasSelect(false);
                mStubReplyInputBinding.dlException.setHasSelect(true);
            }
        }
    }

    /**
     * Returns the trimmed input, or an empty string when there is no reply stub or no text.
     * Callers therefore never get null.
     */
    private String getReplyInput() {
        if (mStubReplyInputBinding == null) {
            return "";
        }
        if (mStubReplyInputBinding.etContent.getText() == null) {
            return "";
        }
        return mStubReplyInputBinding.etContent.getText().toString().trim();
    }

    /**
     * On confirm, a local broadcast is always sent first. If the shared viewChart flag is 0, the
     * home screen is started and this activity is left open. Otherwise the flag is reset to 0, the
     * chart activity is closed, a ReplyEvent is posted, and this activity finishes.
     */
    private void showResultDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                // 内容必须要填写
                .setMessage("上传成功")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 设置 null 表示不显示取消按钮
                .setCancel(null)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Sent before navigating, so receivers hear about the upload whichever
                        // branch runs next.
                        setUploadResult();
                        // 判断是否从统计图过来
                        int viewChart = BaseSingleUser.getInstance().getViewChart();
                        if (viewChart == 0) {
                            HomeActivity.start(getActivity());
                        } else {
                            Timber.d("onConfirm: %s ", viewChart);
                            // 恢复默认状态
                            BaseSingleUser.getInstance().setViewChart(0);
                            // 非隔离页面模式，关闭图表界面
                            ActivityManager.getInstance().finishActivity(ReplyChartActivity2.class);
                            // 回复完需要把图表界面结束掉, 并刷新下一个未处理数据
                            EventBus.getDefault().post(new ReplyEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Confirming still broadcasts the upload result and opens the home screen, but this activity
     * is not finished.
     */
    private void showUpErrorDialog(String msg) {
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                // 内容必须要填写
                .setMessage(msg)
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                // 设置 null 表示不显示取消按钮
                .setCancel(null)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        setUploadResult();
                        startActivity(HomeActivity.class);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {

    }

    /**
     * 是否可以垂直滑动
     **/
    private boolean canVerticalScroll(EditText editText) {
        //判断垂直滑动方向
        int currentPosition = editText.getScrollY();
        // The scroll range is the text layout height minus the visible text area. For example, a
        // layout of 500 px in a 300 px view with 20 px top and bottom padding gives 500 - 260 =
        // 240. At scrollY 0 that is 0 < 239, so it returns true. When the text fits, the
        // difference is 0 or negative and the method returns false.
        int scrollDifference = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop()
                        - editText.getCompoundPaddingBottom());
        if (scrollDifference == 0) {
            return false;
        } else return currentPosition > 0 || currentPosition < (scrollDifference - 1);
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this app process
     * get the "ACTION_UPLOAD_RESULT" intent.
     */
    private void setUploadResult() {
        Intent intent = new Intent("ACTION_UPLOAD_RESULT");
        //发送本地广播
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
