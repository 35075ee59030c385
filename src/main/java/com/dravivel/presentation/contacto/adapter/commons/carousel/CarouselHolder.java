/*
 * Hosts the auto-advancing carousel header: a horizontal snapping pager, a three-dot indicator and
 * a CarouselAnimator. The constructor wires the layout manager, adapter, indicator and snap
 * helper. The animator is created lazily on the first onResume, and later resume/pause calls start
 * and stop its timer. bind replaces the page list and jumps to the adapter's limited center.
 */
package com.dravivel.presentation.contacto.adapter.commons.carousel;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivel.R;
import com.dravivel.commons.presentation.adapter.holders.LiveHolder;
import com.dravivel.commons.presentation.hosts.OnPagerTouchListener;
import com.lanrarix.library.utils.adapter.BaseHolder;
import com.lanrarix.library.views.pager.LinearPagerManager;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.List;

public class CarouselHolder extends BaseHolder<Object> implements LiveHolder {

    private final RecyclerView pager;
    private final Handler slider = new Handler();
    private final CarouselAdapter adapter = new CarouselAdapter();
    private CarouselAnimator animator;

    public CarouselHolder(View itemView) {
        super(itemView);
        pager = itemView.findViewById(R.id.pager);
        pager.setLayoutManager(new LinearPagerManager(itemView.getContext(),RecyclerView.HORIZONTAL, 1f));
        pager.setAdapter(adapter);

        IndicatorOptions options = new IndicatorOptions();
        options.setCheckedColor(itemView.getContext().getColor(R.color.red_b7_text));
        options.setNormalSliderColor(itemView.getContext().getColor(R.color.gray_c3_tab));

        IndicatorView indicator = itemView.findViewById(R.id.indicator);
        indicator.setIndicatorOptions(options);
        // The indicator always shows three dots regardless of list size, and the idle listener
        // below maps the pager position onto those dots with % 3.
        indicator.setPageSize(3);

        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnItemTouchListener(new OnPagerTouchListener());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Uses the animator's first-visible position. Example: settling on position 7
                // selects dot 7 % 3 = 1, the second dot.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    indicator.onPageSelected(animator.getCurrentItem()%3);
            }
        });
    }

    private void configAnimation() {
        // The 8000 ms delay is passed to CarouselAnimator, which registers its own scroll listener
        // on the pager. The following onResume then finds animator set and starts the first
        // countdown.
        animator = new CarouselAnimator(pager, 8000);
        onResume();
    }

    @Override
    public void onResume() {
        // The first call creates the animator through configAnimation, which calls back here.
        // Later calls only reschedule the existing animator.
        if (animator != null)
            animator.onResume();
        else if (pager != null) {
            configAnimation();
        }
    }

    @Override
    public void onPause() {
        if (animator != null)
            animator.onPause();
    }

    @Override
    public void bind(Object o) {
        List list = ((List) o);
        adapter.setList(list);
        // The list is installed first and the pager then jumps without animation to the adapter's
        // center position. The bound object must be a List of PlatformDTO items for
        // CarouselAdapter's holder.
        pager.scrollToPosition(adapter.getLimitedCenter());
    }

}
