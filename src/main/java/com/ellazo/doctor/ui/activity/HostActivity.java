/*
 * Lets the user view and change three base addresses kept in BaseSingleUser: the API host, the
 * upload host and the web host. Each address sits in an input field with a dropdown of preset
 * choices and starts out showing its stored value. Saving trims all three fields, writes them back
 * and relaunches the app. change192, changeTest and changePro fill all three fields with one
 * preset set at once, but nothing is stored until save is pressed.
 */
package com.ellazo.doctor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.ellazo.doctor.R;
import com.ellazo.doctor.app.AppActivity;
import com.ellazo.doctor.base.BaseSingleUser;
import com.ellazo.doctor.databinding.ActivityHostBinding;

import java.util.ArrayList;
import java.util.List;

public class HostActivity extends AppActivity<ActivityHostBinding> {

    /**
     * Unlike HomeActivity.start, this adds no FLAG_ACTIVITY_NEW_TASK for a context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HostActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityHostBinding onCreateViewBinding(LayoutInflater inflater) {
        return ActivityHostBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // The click is handled in onClick, which compares the view against tvSaveHost.
        setOnClickListener(R.id.tv_save_host);
        String hostUrl = BaseSingleUser.getInstance().getHostUrl();
        String uploadHostUrl = BaseSingleUser.getInstance().getUploadHostUrl();
        String webHostUrl = BaseSingleUser.getInstance().getWebHostUrl();
        List<String> hostList = new ArrayList<>();
        hostList.add("http://192.168.0.19:7799");
        hostList.add("https://api.service.example");
        hostList.add("https://staging.service.example");
        // The adapters only suggest values; each field still accepts any typed text.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, hostList);
        getBinding().etHost.setAdapter(adapter);
        List<String> imageList = new ArrayList<>();
        imageList.add("http://192.168.0.19:8589");
        imageList.add("https://storage.service.example");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, imageList);
        getBinding().etHostImage.setAdapter(adapter1);
        List<String> webList = new ArrayList<>();
        webList.add("http://192.168.0.19:88");
        webList.add("http://portal.service.example");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, webList);
        getBinding().etHostWeb.setAdapter(adapter2);
        // The stored values are set after the adapters, so each field opens showing the current
        // setting rather than a blank.
        getBinding().etHost.setText(hostUrl);
        getBinding().etHostImage.setText(uploadHostUrl);
        getBinding().etHostWeb.setText(webHostUrl);
    }
    @Override
    protected boolean isStatusBarDarkFont() {
        // Inverts the base class's status bar font choice for this screen.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().tvSaveHost){
            // Values are trimmed but not otherwise checked, so whatever text is left, including an
            // empty string, is stored.
            String host = getBinding().etHost.getText().toString().trim();
            String uploadHost = getBinding().etHostImage.getText().toString().trim();
            String webHost = getBinding().etHostWeb.getText().toString().trim();
            BaseSingleUser.getInstance().setHostUrl(host);
            BaseSingleUser.getInstance().setUploadHostUrl(uploadHost);
            BaseSingleUser.getInstance().setWebHostUrl(webHost);
            // All three values are written before the relaunch, so the restarted app reads them
            // together.
            AppUtils.relaunchApp(true);
        }
    }

    /**
     * Fills all three fields with the first preset of each dropdown list.
     */
    public void change192(View view) {
        getBinding().etHost.setText("http://192.168.0.19:7799");
        getBinding().etHostImage.setText("http://192.168.0.19:8589");
        getBinding().etHostWeb.setText("http://192.168.0.19:88");
    }

    /**
     * Fills the fields with the third API preset and the second upload and web presets.
     */
    public void changeTest(View view) {
        getBinding().etHost.setText("https://staging.service.example");
        getBinding().etHostImage.setText("https://storage.service.example");
        getBinding().etHostWeb.setText("http://portal.service.example");
    }
    /**
     * Fills the fields with the second API, upload and web presets.
     */
    public void changePro(View view) {
        getBinding().etHost.setText("https://api.service.example");
        getBinding().etHostImage.setText("https://storage.service.example");
        getBinding().etHostWeb.setText("http://portal.service.example");
    }
}
