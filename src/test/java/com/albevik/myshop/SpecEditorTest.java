/*
 * Tests the spec editor used while publishing goods: a spec list started by
 * PublishAddSpecActivity.startCreate, and the single-spec form it opens. The add test fills the
 * form, answers its image pick with a PNG written to the cache, confirms, and checks the list row.
 * It then listens on RxBus under the same id the list was started with, to catch the specs sent
 * back on back press. picture and all are static helpers that build a picked image and collect
 * views.
 */
package com.albevik.myshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.albevik.rxbus.RxEvent;
import com.albevik.mine.myshop.AddOneSpecActivity;
import com.albevik.mine.myshop.PublishAddSpecActivity;
import com.albevik.data.bean.GoodsSpec;
import com.albevik.rxbus.RxBus;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** A goods' specs while publishing. */
public class SpecEditorTest extends ShopTestSupport {

    @Test
    public void addASpecWithItsPicture() throws Exception {
        Activity specs = specsOfNewGoods();
        ((com.albevik.databinding.AddSpecBinding) binding(specs)).addButton.performClick();
        Activity one = next(specs);
        assertTrue(one instanceof AddOneSpecActivity);
        // The form's EditTexts are read in layout order: name, price, stock.
        List<EditText> inputs = all(one.findViewById(android.R.id.content), EditText.class);
        inputs.get(0).setText("单头10cm");
        inputs.get(1).setText("19.9");
        inputs.get(2).setText("6");
        RecyclerView photos = ShopOrdersTest.firstOf(one.findViewById(android.R.id.content), RecyclerView.class);
        // The photo list's last cell opens the picker; its request is answered with one picture
        // path under the result extra.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        Intent pick = shadowOf(one).getNextStartedActivityForResult().intent;
        shadowOf(one).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picture()));
        com.albevik.databinding.ActivityAddOneSpecBinding b = binding(one);
        // Confirm is clicked on every poll until the form finishes, so a click that comes too
        // early is simply repeated.
        waitFor(() -> {
            b.confirmButton.performClick();
            return one.isFinishing();
        });

        // The row shows the numbered spec, its price prefixed by ¥, and its stock.
        waitForTexts(specs, "规格1", "单头10cm", "¥ 19.9", "库存:6");
        List<GoodsSpec> back = new ArrayList<>();
        // subscribeByName subscribes on an io thread, so the back pressed next could post before it
        // listens; the bus's own filter subscribes at once (and delivers on the posting thread)
        rx.Subscription listening = RxBus.getInstance().filterByName("8").subscribe(e -> back.addAll(((RxEvent<List<GoodsSpec>>) e).data));
        specs.onBackPressed();
        waitFor(() -> back.size() == 1);
        listening.unsubscribe();
        assertEquals("单头10cm", back.get(0).name);
        // The price comes back in hundredths: 19.9 entered arrives as 1990.
        assertEquals(1990, back.get(0).price);
        assertEquals(6, back.get(0).storeCount);
    }

    @Test
    public void backLeavesASpecNotFilledIn() {
        Activity specs = specsOfNewGoods();
        ((com.albevik.databinding.AddSpecBinding) binding(specs)).addButton.performClick();
        Activity one = next(specs);

        // Backing out of an empty form simply finishes it.
        one.onBackPressed();

        assertTrue(one.isFinishing());
    }

    /** The spec list of a goods the seller is publishing, with no spec yet. */
    private static Activity specsOfNewGoods() {
        login(SELLER, SELLER_PWD);
        // A plain Activity serves as host, so next can follow the spec list it starts.
        Activity host = launch(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        // The id passed here, 8, is the same name the test later filters the bus by.
        PublishAddSpecActivity.startCreate(host, "8", new ArrayList<>());
        return next(host);
    }

    static ArrayList<String> picture() throws Exception {
        // nanoTime in the file name keeps each picked file distinct within a run.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getPath());
        return result;
    }

    /**
     * Collects every view of the type in depth-first pre-order, root first, so indexes match
     * layout order; returns an empty list when nothing matches.
     */
    static <T extends android.view.View> List<T> all(android.view.View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }
}
