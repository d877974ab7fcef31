package com.zalvoza.bbappyjjc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.activity.setting.HelpFeedBackActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Help and feedback: a tap on a question shows or hides its answer; the screen leads to feedback,
 * which goes out with its picture; an empty one is refused.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpFeedBackTest extends SettingsTestBase {

    @Test
    public void feedbackGoesOutWithItsPicture() throws Exception {
        signIn("13800138001");
        // A 4×4 image in the app's own files folder. The name ends in .jpg but the content is PNG,
        // and later only its byte length is compared.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.jpg");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        HelpFeedBackActivity help = open(HelpFeedBackActivity.class);
        // The FAQ groups load from the server, and two are expected.
        settle(() -> help.helpAdapter.getItemCount() == 2);
        assertEquals(2, help.helpAdapter.getItemCount());

        // The title bar's right text opens the feedback form.
        help.mViewBinding.titleLayout.rightTv.performClick();
        FeedBackActivity feedback = open(FeedBackActivity.class, nextStarted(help));
        // The gallery answers the picker with the picture.
        feedback.onActivityResult(feedback.REQUEST_CODE_PICK, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A picked picture makes the photo preview visible.
        assertEquals(View.VISIBLE, feedback.mViewBinding.rlPhoto.getVisibility());
        feedback.mViewBinding.etContent.setText("播放卡顿");
        feedback.mViewBinding.etPhone.setText("13800138001");

        feedback.mViewBinding.llSend.performClick();
        settle(() -> feedback.isFinishing());

        assertEquals(1, backend.state.feedbacks.size());
        JsonObject sent = backend.state.feedbacks.get(0);
        assertEquals("播放卡顿", sent.get("content").getAsString());
        // The server answers with a path ending in /files/<name>. Stripping everything up to that
        // leaves the key the uploaded bytes were stored under, and equal lengths show the whole
        // file went up.
        String name = sent.get("img").getAsString().replaceFirst(".*/files/", "");
        assertEquals(picture.length(), backend.state.files.get(name).length);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aFaqAnswerShowsAndHidesOnTappingItsQuestion() throws Exception {
        HelpFeedBackActivity help = open(HelpFeedBackActivity.class);
        // Wait for a laid-out row as well as data, because the question list is looked up inside
        // the first child view.
        settle(() -> help.helpAdapter.getItemCount() > 0 && help.mViewBinding.recyclerview.getChildCount() > 0);
        // Each outer row holds its own inner list of questions, which shares the id recyclerview.
        RecyclerView questions = help.mViewBinding.recyclerview.getChildAt(0).findViewById(R.id.recyclerview);
        assertFalse(answer(questions).isShown());

        // A touch through tap, not performClick, so it lands on whatever view is on top at that
        // spot.
        tap(questions.getChildAt(0).findViewById(R.id.tv_title));
        settle(() -> answer(questions).isShown());
        assertTrue(answer(questions).isShown());
        assertEquals("在“我的”页点击登录，用手机号验证码即可注册。", answer(questions).getText().toString());

        tap(questions.getChildAt(0).findViewById(R.id.tv_title));
        settle(() -> !answer(questions).isShown());
        assertFalse(answer(questions).isShown());
    }

    /**
     * The answer text of the first question in the inner list.
     */
    private static TextView answer(RecyclerView questions) {
        return questions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_anwser);
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        signIn("13800138001");
        FeedBackActivity feedback = open(FeedBackActivity.class);

        // Sent with neither content nor phone, it must be refused with a toast and nothing sent.
        feedback.mViewBinding.llSend.performClick();
        settle(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入问题或意见", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.state.feedbacks.isEmpty());
    }
}
