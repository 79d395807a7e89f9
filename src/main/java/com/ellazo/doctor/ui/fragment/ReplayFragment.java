/*
 * Shows two paged lists of monitoring records fetched with MainHttp.fhrRecordPage, one requested
 * with first argument "0" (the wait list) and one with "1" (the finish list), and switches between
 * them with a two-tab TabLayout. onViewCreated builds both RecyclerViews, wires the tabs and loads
 * page 1 of the wait list. Each list keeps its own page cursor and page count. Every successful
 * response overwrites them from the server, and item clicks use them to fetch the next page.
 * Responses may arrive off the main thread, so rows are appended on the main looper.
 */
package com.ellazo.doctor.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dlc.lib.netserver.call.HttpCallback;
import com.ellazo.doctor.base.BaseFragment;
import com.ellazo.doctor.databinding.FragmentReplayBinding;
import com.ellazo.doctor.net.bean.response.MonitorPageResponse;
import com.ellazo.doctor.net.http.MainHttp;
import com.ellazo.doctor.ui.adapter.ReclFhrRecordAdapter;
import com.ellazo.doctor.ui.adapter.ReclWaitRecordAdapter;
import com.ellazo.doctor.ui.dialog.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 回看
 */

public class ReplayFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroy; every method that touches views reads it, so
     * those methods must run between those two points.
     */
    FragmentReplayBinding binding;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * current1 and pageNum1 are the wait list's page cursor and page count. limit is the page size
     * sent for both lists, so each request asks for 5 rows.
     */
    private int pageNum1 = 0,current1 = 1,limit = 5;//pageNum总页数
    /**
     * current and pageNum play the same roles for the finish list; current starts at 0 until a tab
     * selection or onDestroy sets it to 1.
     */
    private int pageNum = 0,current;//pageNum总页数
    private Boolean tab1 = true,tab2 = false;

    /**
     * Hold the list from the most recent successful response of each request; the posted Runnables
     * read these fields at the time they run.
     */
    private List<MonitorPageResponse.DataDTO.ListDTO> data;
    private List<MonitorPageResponse.DataDTO.ListDTO> dataWait;
    private ReclFhrRecordAdapter reclFhrRecordAdapter;
    private ReclWaitRecordAdapter reclWaitRecordAdapter;

    private String mParam1;
    private String mParam2;



    /**
     * Stores both strings in the arguments Bundle, which the framework keeps when it re-creates
     * the fragment, so onCreate can read them back.
     */
    public static ReplayFragment newInstance(String param1, String param2) {
        ReplayFragment fragment = new ReplayFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        // Resets both page cursors to page 1 and both page counts to 0, so a later load starts
        // from the first page with no pages known.
        pageNum1 = 0;
        pageNum = 0;
        current1 = 1;
        current = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentReplayBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapters must exist before setTabClick, because the tab listener clears them and the
        // first load appends to the wait adapter.
        initRecyclerView();
        setTabClick();
        // Loads page current1 (1 on first creation) of the wait list with page size limit.
        getRecordWait(String.valueOf(current1),String.valueOf(limit));
    }

    /**
     * @desc 初始化
     */
    private void initRecyclerView(){
        /**
         * @desc RecyclerView数据区
         */
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);//纵向显示
        binding.reclFhrDataList.setLayoutManager(linearLayoutManager1);
        reclFhrRecordAdapter = new ReclFhrRecordAdapter(getActivity());
        binding.reclFhrDataList.setAdapter(reclFhrRecordAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);//纵向显示
        binding.reclWaitDataList.setLayoutManager(linearLayoutManager2);
        reclWaitRecordAdapter = new ReclWaitRecordAdapter(getActivity());
        binding.reclWaitDataList.setAdapter(reclWaitRecordAdapter);

        // Clicking a finish-list item fetches the next page while the server reported more pages
        // than the cursor. For example, pageNum 3 and current 1 make current 2 and request page 2,
        // and at current 3 no request is sent. The clicked child view is removed either way.
        reclFhrRecordAdapter.setOnITEMClickListener(new ReclFhrRecordAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, LinearLayout ll_child_fhr_info, View childRoot) {
                if (pageNum > current){
                    current++;
                    getRecordFinish(String.valueOf(current),String.valueOf(limit));
                }
                ll_child_fhr_info.removeView(childRoot);
            }
        });
        // Same paging rule for the wait list, driven by current1 and pageNum1.
        reclWaitRecordAdapter.setOnITEMClickListener(new ReclWaitRecordAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, LinearLayout ll_child_wait_info, View childRoot) {
                if (pageNum1 > current1){
                    current1++;
                    getRecordWait(String.valueOf(current1),String.valueOf(limit));
                }
                ll_child_wait_info.removeView(childRoot);
            }
        });

    }

    /**
     * @desc TabLayout 点击
     */
    private void setTabClick(){

        // Runs once up front so the tabs show no long-press tooltip before any selection.
        clearTabTips();

        binding.tabTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 are handled; any other tab changes nothing but the
                // tooltips.
                switch (tab.getPosition()){
                    case 0:
                        binding.reclFhrDataList.setVisibility(View.GONE);
                        binding.reclWaitDataList.setVisibility(View.VISIBLE);
                        // Restarts the wait list at page 1 and empties the finish adapter, whose
                        // list is now hidden, before requesting the first page.
                        current1 = 1;
                        reclFhrRecordAdapter.clearAll();
                        getRecordWait(String.valueOf(current1),String.valueOf(limit));
                        break;
                    case 1:
                        binding.reclWaitDataList.setVisibility(View.GONE);
                        binding.reclFhrDataList.setVisibility(View.VISIBLE);
                        // Mirror of case 0 for the finish list.
                        current = 1;
                        reclWaitRecordAdapter.clearAll();
                        getRecordFinish(String.valueOf(current),String.valueOf(limit));
                        break;
                }
                // Reapplied after every selection so the tooltips stay cleared.
                clearTabTips();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.imgBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button only shows a toast.
                ToastUtil.refreshToast(mContent.getApplicationContext(),"搜索功能,期待中");
            }
        });
    }

    /**
     * 待监护
     */
    private void getRecordWait(String page,String pageSize){

        // The loading dialog goes up before the request; both onFail and onSuccess dismiss it.
        showWaitingDialog("数据加载中......",false);
        dataWait = new ArrayList<>();

        // Requests page page of size pageSize with first argument "0" and empty strings for the
        // four arguments in between.
        MainHttp.get().fhrRecordPage("0","","","","",page,pageSize
                ,new HttpCallback<MonitorPageResponse> (){
                    @Override
                    public void onFail(Exception e) {
                        Log.e("获取记录失败:", "==========" + e);
                        dismissWaitingDialog();
                    }
                    @Override
                    public void onSuccess(MonitorPageResponse response) {
                        dismissWaitingDialog();
                        if (response.getCode() == 200) {
                            // Cursor and page count come from the server, so the click handler
                            // compares against what the server last reported rather than what was
                            // asked for.
                            current1= response.getData().getCurrent();
                            pageNum1= response.getData().getPageNum();
                            dataWait = response.getData().getList();
                            // appendData changes the adapter, which must happen on the main
                            // thread. If the callback runs elsewhere the append is posted to the
                            // main looper; otherwise it runs at once.
                            if (Looper.myLooper()!=Looper.getMainLooper()){
                                Handler handler1 = new Handler(Looper.getMainLooper());
                                //主线程执行
                                handler1.post(new Runnable() {
                                    @Override
                                    public void run() {
                                    reclWaitRecordAdapter.appendData(dataWait);//有数据
                                    }
                                });
                            } else {
                                reclWaitRecordAdapter.appendData(dataWait);//有数据
                            }

                        } else if (response.getCode() == 4000) {
                            // Code 4000 only logs; the list is left unchanged.
                            Log.e("token失效:", "==========");
                        } else {
                            // Any other code also leaves the list unchanged.
                            Log.e("暂时数据:", "==========");
                            dismissWaitingDialog();
                        }
                    }
                });
    }

    /**
     * 已监护
     */
    private void getRecordFinish(String page,String pageSize){
        // Same flow as getRecordWait with first argument "1", filling the finish adapter and
        // updating current and pageNum; it has no separate branch for code 4000.
        showWaitingDialog("数据加载中......",false);
        data = new ArrayList<>();

        MainHttp.get().fhrRecordPage("1","","","","",page,pageSize
                ,new HttpCallback<MonitorPageResponse> (){
                    @Override
                    public void onFail(Exception e) {
                        Log.e("获取记录失败:", "==========" + e);
                        dismissWaitingDialog();
                    }
                    @Override
                    public void onSuccess(MonitorPageResponse response) {
                        dismissWaitingDialog();
                        if (response.getCode() == 200) {
                            current= response.getData().getCurrent();
                            pageNum= response.getData().getPageNum();
                            data = response.getData().getList();
                            if (Looper.myLooper()!=Looper.getMainLooper()){
                                Handler handler1 = new Handler(Looper.getMainLooper());
                                //主线程执行
                                handler1.post(new Runnable() {
                                    @Override
                                    public void run() {
                                    reclFhrRecordAdapter.appendData(data);//有数据
                                    }
                                });
                            } else {
                                reclFhrRecordAdapter.appendData(data);//有数据
                            }
                        } else {
                            Log.e("暂时数据:", "==========");
                            dismissWaitingDialog();
                        }
                    }
                });
    }


    /**
     * @desc 清除 TabLayout 的长按提示
     */
    private void clearTabTips() {
        // Walks every tab, skipping the null that getTabAt can return; passing null as tooltip
        // text removes the tooltip from the tab's view.
        for (int i = 0; i < binding.tabTablayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabTablayout.getTabAt(i);
            if (tab != null) {
                TooltipCompat.setTooltipText(tab.view, null);  // 禁用长按提示
            }
        }
    }


}
