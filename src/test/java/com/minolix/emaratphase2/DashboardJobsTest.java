package com.minolix.emaratphase2;

import static com.minolix.emaratphase2.AppDriver.idle;
import static com.minolix.emaratphase2.AppDriver.shownTexts;
import static com.minolix.emaratphase2.AppDriver.visibleFragment;
import static com.minolix.emaratphase2.AppDriver.waitUntil;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 21-24: the home dashboards per kind of customer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    private AppDriver app;

    @Before public void setUp() throws Exception { app = new AppDriver(); }
    @After public void tearDown() { app.stop(); }

    @Test public void exploreAli() throws Exception { show("ali@stub.ae"); }
    @Test public void exploreSara() throws Exception { show("sara@stub.ae"); }
    @Test public void exploreAcme() throws Exception { show("acme@stub.ae"); }
    @Test public void exploreCorp() throws Exception { show("corp@stub.ae"); }

    private void show(String who) throws Exception {
        FragmentActivity d = app.logIn(who, "Test@1234");
        for (int i = 0; i < 20; i++) { Thread.sleep(100); idle(); }
        System.out.println("== " + who + " " + visibleFragment(d).getClass().getSimpleName());
        System.out.println("   " + String.join(" | ", shownTexts(visibleFragment(d).getView())));
    }
}
