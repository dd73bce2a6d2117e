/*
 * Covers writing a post from the Mine page's posts screen. Each test opens Mine, taps the posts
 * tile, presses the write menu item to reach PublishCompositionActivity, and fills its fields
 * through binding field names. The full path picks a real photo with pickPhoto and publishes
 * through to the success screen. The other tests check that a short title is refused with a toast
 * and that PhotoAdapter.swap reports a single move.
 */
package com.albevik.mine;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.albevik.MainTabActivity;
import com.albevik.R;
import com.albevik.databinding.MineFragmentBinding;
import com.albevik.databinding.PublishCompositionBinding;
import com.albevik.playershow.PublishPlayShowSuccessActivity;
import com.albevik.ui.widget.photo.PhotoAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Publishing a post with a photo, from the Mine page's 秀场 (my posts) menu. */
public class PublishPostTest extends MineTests {

    @Test
    public void publishAPostWithAPhoto() throws Exception {
        MainTabActivity main = openMine();
        ((MineFragmentBinding) binding(mine(main).getView())).myShowLayout.performClick();
        Activity posts = follow(main);
        shadowOf(posts).clickMenuItem(R.id.write);
        Activity page = follow(posts);
        assertEquals(PublishCompositionActivity.class, page.getClass());
        PublishCompositionBinding b = binding(page);
        ((EditText) view(b, "etTitle")).setText("我家的白牡丹出状态了粉粉的");
        ((EditText) view(b, "etContent")).setText("出状态了，粉粉的");
        pickPhoto(page, b.photoView);
        // Clears the picker's entry from the start record so that next(page) sees only the
        // activity that publishing starts.
        forgetStarted();
        shadowOf(page).clickMenuItem(0x7f0e0001); // the title bar's 发布 (BaseActivity's right-text item)
        Activity done = next(page);
        assertEquals(PublishPlayShowSuccessActivity.class, done.getClass());
        assertEquals(true, texts(done).contains("发布成功"));
    }

    @Test
    public void titleUnder10CharactersIsRefused() {
        MainTabActivity main = openMine();
        ((MineFragmentBinding) binding(mine(main).getView())).myShowLayout.performClick();
        Activity posts = follow(main);
        shadowOf(posts).clickMenuItem(R.id.write);
        Activity page = follow(posts);
        PublishCompositionBinding b = binding(page);
        ((EditText) view(b, "etTitle")).setText("白牡丹");
        ((EditText) view(b, "etContent")).setText("出状态了");
        shadowOf(page).clickMenuItem(0x7f0e0001);
        // A title of three characters is refused, and the test waits for the toast that says so.
        waitFor(() -> "文章标题不符合规则".equals(toast()));
    }

    @Test
    public void draggingAPhotoOverItsNeighbourMovesOnlyThatTile() {
        MainTabActivity main = openMine();
        ((MineFragmentBinding) binding(mine(main).getView())).myShowLayout.performClick();
        Activity posts = follow(main);
        shadowOf(posts).clickMenuItem(R.id.write);
        PublishCompositionBinding b = binding(follow(posts));
        PhotoAdapter photos = (PhotoAdapter) b.photoView.getAdapter();
        // Adds two paths straight to the adapter, bypassing the picker, so the move can be checked
        // without any upload.
        photos.addAll(Arrays.asList("leaf.png", "rose.png")); // two photos back from the picker
        List<String> told = new ArrayList<>();
        // Logs each notification the adapter sends: a full onChanged as all, a move as from>to.
        photos.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told.add("all"); }
            @Override public void onItemRangeMoved(int from, int to, int count) { told.add(from + ">" + to); }
        });
        photos.swap(0, 1); // the drag's step over the next tile
        // Swapping positions 0 and 1 must send exactly one move, 0>1, and no full refresh that
        // would redraw every tile.
        assertEquals(Arrays.asList("0>1"), told);
    }
}
