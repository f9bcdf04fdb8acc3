package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import com.pelleria.daylee.activity.FirewallActivity;
import com.pelleria.daylee.exception.DayleeSecurityException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SecurityManager.showFirewall: the blocking screen, once per process. */
@RunWith(RobolectricTestRunner.class)
public class SecurityFirewallTest {

    /** Each test is a fresh start of the app: the app's singletons outlive Robolectric's reset. */
    @Before
    public void freshProcess() {
        SessionManager.init(RuntimeEnvironment.getApplication());
        SecurityManager.instance = null;
    }

    @Test
    public void firewallOpensOnceWithTheReason() {
        Application app = RuntimeEnvironment.getApplication();
        SecurityManager.getInstance().showFirewall(app, new DayleeSecurityException("Rooted device."));
        SecurityManager.getInstance().showFirewall(app, new DayleeSecurityException("Cloned app."));
        Intent firewall = shadowOf(app).getNextStartedActivity();
        assertEquals(FirewallActivity.class.getName(), firewall.getComponent().getClassName());
        assertNull("the second check does not open it again", shadowOf(app).getNextStartedActivity());
        // create() alone: the looper is not run, so the Google sign-out started by stopAllServices does not
        // complete here (its listener wipes the data through the database, which stops at CManager).
        FirewallActivity activity = Robolectric.buildActivity(FirewallActivity.class, firewall).create().get();
        assertTrue(activity.binding.reasonText.getText().toString().contains("Rooted device."));
    }
}
