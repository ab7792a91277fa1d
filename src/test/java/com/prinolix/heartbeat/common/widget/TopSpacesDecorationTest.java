package com.prinolix.heartbeat.common.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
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
        View item = new View(app);
        item.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
        Rect out = new Rect(1, 1, 1, 1);
        new TopSpacesDecoration(12, 2).getItemOffsets(out, item, list, new RecyclerView.State());
        assertEquals(new Rect(0, 12, 0, 0), out);
    }
}
