// Replacement for BannerViewPager (com.zhpan.bannerview), which no registry serves: a small working
// pager over ViewPager2, with only the members the app calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

/**
 * A banner: pages through the items with the adapter, and while looping moves on one page every
 * INTERVAL_MS, from the last back to the first. With a lifecycle it loops only while resumed.
 */
public class BannerViewPager<T> extends FrameLayout {
    static final long INTERVAL_MS = 3000;
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;
    private boolean looping;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                startLoop();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    /** Shows the adapter's pages, none until refreshData. */
    public void create() {
        pager.setAdapter(adapter);
    }

    public void refreshData(List<? extends T> data) {
        adapter.setItems(data);
        pager.setCurrentItem(0, false);
    }

    public void startLoop() {
        if (looping) return;
        looping = true;
        postDelayed(next, INTERVAL_MS);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(next);
    }
}
