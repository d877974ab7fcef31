package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.zalvoza.bbappyjjc.activity.setting.CooperateActivity;

import org.junit.Test;

/**
 * Business cooperation: the form, with the chosen kind, is kept by the server.
 */
public class CooperateTest extends SettingsTestBase {

    @Test
    public void cooperationRequestIsSent() throws Exception {
        // The form goes out signed in, and the same number is entered below as the contact phone.
        signIn("13800138002");
        CooperateActivity cooperate = open(CooperateActivity.class);
        // This choice of kind must reach the server as type 1.
        cooperate.mViewBinding.video.performClick();
        cooperate.mViewBinding.etContent.setText("短剧版权合作");
        cooperate.mViewBinding.etName.setText("王经理");
        cooperate.mViewBinding.etPhone.setText("13800138002");

        cooperate.mViewBinding.llSend.performClick();
        // The screen finishes only after the server has answered, so finishing marks the request
        // as stored.
        settle(() -> cooperate.isFinishing());

        assertEquals(1, backend.state.cooperations.size());
        JsonObject sent = backend.state.cooperations.get(0);
        assertEquals("王经理", sent.get("name").getAsString());
        assertEquals(1, sent.get("type").getAsInt());
        assertTrue(cooperate.isFinishing());
    }
}
