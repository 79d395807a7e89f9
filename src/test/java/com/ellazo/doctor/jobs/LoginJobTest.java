package com.ellazo.doctor.jobs;

import static org.junit.Assert.assertEquals;

import com.ellazo.doctor.AppTestCase;
import com.ellazo.doctor.ui.activity.HomeActivity;

import org.junit.Test;

/** J3: login with the app's login screen against the stand-in server. */
public class LoginJobTest extends AppTestCase {

    @Test
    public void monitoringDoctorLogsInToFourTabs() {
        HomeActivity home = signIn(MONITOR_DOCTOR);
        assertEquals(4, home.getBinding().rvHomeNavigation.getAdapter().getItemCount());
    }
}
