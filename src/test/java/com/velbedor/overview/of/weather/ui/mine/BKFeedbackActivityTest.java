/*
 * Drives the feedback screen by filling the content and phone fields, choosing rb_ts and
 * committing. It then checks the local server's stored feedback or the refusal toast. Storage
 * happens asynchronously, so the success test polls the server's list. The refusal test waits a
 * fixed time before confirming that the count is unchanged.
 */
package com.velbedor.overview.of.weather.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.velbedor.overview.of.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class BKFeedbackActivityTest {

    /**
     * Each call builds a fresh activity. The rb_ts choice made here is what the stored line later
     * shows as "feedbackType":2.
     */
    private static BKFeedbackActivity fill(String idea, String phone) {
        BKFeedbackActivity activity = Robolectric.buildActivity(BKFeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_idea)).setText(idea);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.rb_ts).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        return activity;
    }

    /** Sent feedback is stored by the server with its content, contact and type; the screen thanks and closes. */
    @Test
    public void feedbackReachesTheServer() throws Exception {
        WeatherServer.startForTests();
        // The count is taken first, so only growth caused by this test is measured, whatever the
        // server already holds.
        int before = WeatherServer.storedFeedback().size();
        BKFeedbackActivity activity = fill("首页温度显示不对", "13800138000");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        List<String> stored = WeatherServer.storedFeedback();
        // The list is polled for up to 200 rounds of 50 ms, about 10 s, idling the main looper
        // each round.
        for (int i = 0; i < 200 && stored.size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            stored = WeatherServer.storedFeedback();
        }
        // The newest entry is the last one in the list.
        String line = stored.get(stored.size() - 1);
        assertTrue(line, line.contains("首页温度显示不对") && line.contains("13800138000") && line.contains("\"feedbackType\":2"));
    }

    /** Empty content or a wrong phone number is refused with the screen's message and nothing is sent. */
    @Test
    public void emptyContentOrBadPhoneIsRefused() throws Exception {
        WeatherServer.startForTests();
        int before = WeatherServer.storedFeedback().size();
        // Content of spaces only counts as empty.
        BKFeedbackActivity activity = fill("   ", "13800138000");
        assertEquals("反馈内容或者联系人不能为空", ShadowToast.getTextOfLatestToast());
        // A second, separate activity is built here. A 5-digit phone is refused with its own
        // message.
        fill("很好用", "12345");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // The pause and idle give any stray request time to arrive before the count is compared.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, WeatherServer.storedFeedback().size());
        // Only the first activity is checked, and a refusal must leave it open.
        assertTrue(!activity.isFinishing());
    }
}
