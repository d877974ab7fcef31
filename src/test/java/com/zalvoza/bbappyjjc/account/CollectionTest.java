package com.zalvoza.bbappyjjc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.facebook.soloader.SoLoader;
import com.library.net.bean.VideoBack;
import com.zalvoza.bbappyjjc.App;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;
import com.zalvoza.bbappyjjc.fragment.collect.CollectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.State;

/**
 * Jobs 29 to 31: collecting a title from its detail page, the collection, history and likes
 * lists, and deleting from them.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
    private Backend backend;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start().pointAppHere();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("agree_agreement", true).commit();
        SoLoader.setInTestMode();
        ((App) RuntimeEnvironment.getApplication()).initSdks();
        user = Accounts.signIn(backend, "13800000029");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static List<Integer> ids(List<?> items) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : items) {
            ids.add(((VideoBack) item).id);
        }
        return ids;
    }

    @Test
    public void collectsAndUncollectsFromTheDetailPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra("id", "301").putExtra("typeId", "N1");
        BookDetailActivity detail = Accounts.open(BookDetailActivity.class, intent);
        Accounts.settle(() -> detail.mViewBinding.titleLayout.rightTitle.getText().length() > 0);

        detail.mViewBinding.titleLayout.rightTitle.performClick();
        Accounts.settle(() -> detail.collectDialog != null && detail.collectDialog.getView() != null);
        detail.collectDialog.getView().findViewById(R.id.btn_ok).performClick();
        Accounts.settle(() -> detail.isCollected);
        assertTrue(user.collections.contains(301));
        assertEquals("已收藏", detail.mViewBinding.titleLayout.rightTitle.getText().toString());

        Thread.sleep(1300);
        detail.mViewBinding.titleLayout.rightTitle.performClick();
        Accounts.settle(() -> detail.cancelCollectDialog != null && detail.cancelCollectDialog.getView() != null);
        detail.cancelCollectDialog.getView().findViewById(R.id.btn_ok).performClick();
        Accounts.settle(() -> !detail.isCollected);
        assertTrue(user.collections.isEmpty());
    }

    @Test
    public void listsHistoryCollectionAndLikes() throws Exception {
        user.history.addAll(Arrays.asList(102, 101));
        user.collections.add(111);
        user.likes.add(112);
        CollectActivity screen = Accounts.open(CollectActivity.class);
        Accounts.settle(() -> screen.historyFragment.items.size() == 2 && screen.collectFragment.items.size() == 1
                && screen.dzFragment.items.size() == 1);

        assertEquals(Arrays.asList(102, 101), ids(screen.historyFragment.items));
        assertEquals(Arrays.asList(111), ids(screen.collectFragment.items));
        assertEquals(Arrays.asList(112), ids(screen.dzFragment.items));
    }

    @Test
    public void deletingHistoryItemsLeavesTheOthers() throws Exception {
        user.history.addAll(Arrays.asList(101, 102, 111));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditCollectActivity.class)
                .putExtra("type", 0x01).putExtra("listType", "S1");
        EditCollectActivity edit = Accounts.open(EditCollectActivity.class, intent);
        Accounts.settle(() -> edit.items.size() == 3 && edit.mViewBinding.recyclerview.getChildCount() >= 3);

        View second = edit.mViewBinding.recyclerview.getChildAt(1);
        second.findViewById(R.id.ll_content).performClick();
        edit.mViewBinding.llDelete.performClick();
        Accounts.settle(() -> edit.items.size() == 2);

        assertEquals(Arrays.asList(101, 111), user.history);
        assertEquals(Arrays.asList(101, 111), ids(edit.items));
    }
}
