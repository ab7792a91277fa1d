/*
 * Lays out a RecyclerView of two fixed-size items with TopSpacesDecoration(12, 2) and reads the
 * insets that the layout manager recorded for each child. Every item must get 12 on top and
 * nothing on the left or bottom.
 */
package com.prinolix.heartbeat.common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopSpacesDecorationTest {

    @Test
    public void everyItemGetsTheSpaceOnTopOnly() {
        Application app = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(app);
        LinearLayoutManager manager = new LinearLayoutManager(app);
        list.setLayoutManager(manager);
        // The assertions below expect the first argument, 12, as the top inset for both positions.
        list.addItemDecoration(new TopSpacesDecoration(12, 2));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(app);
                // Each item is 100 by 20, so with a 12 top inset both rows take 2 × 32 = 64 of the
                // 200-pixel height and are laid out as children 0 and 1.
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 20));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // An exact 100 by 200 measure and layout makes the manager create both children and record
        // their decoration insets.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);

        for (int i = 0; i < 2; i++) {
            View child = list.getChildAt(i);
            assertEquals(12, manager.getTopDecorationHeight(child));
            // Expects left plus bottom to be 0 for each item.
            assertEquals(0, manager.getLeftDecorationWidth(child) + manager.getBottomDecorationHeight(child));
        }
    }
}
