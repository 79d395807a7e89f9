/*
 * Activity that only shows the activity_replay layout, with no data loading or click handling.
 */
package com.ellazo.doctor.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ellazo.doctor.R;

public class ReplayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay);
    }
}
