// Replacement for ScrollingPagerIndicator, which is not served here: draws one dot per page of the
// attached ViewPager2's adapter, the current page's dot dark and the others light grey, and
// redraws on page changes and adapter data changes. It does not scroll or shrink dots.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ScrollingPagerIndicator extends View {

    /**
     * These colours are fixed, and the constructor reads no XML attributes of its own. The library
     * takes dot colours and sizes from its XML attributes.
     */
    private static final int SELECTED_COLOR = 0xFF424242;
    private static final int UNSELECTED_COLOR = 0xFFD0D0D0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotDiameter;
    private final float dotSpacing;

    @Nullable
    private ViewPager2 pager;
    @Nullable
    private RecyclerView.Adapter<?> adapter;
    private int dotCount;
    private int currentPage;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback =
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    currentPage = position;
                    invalidate();
                }
            };

    private final RecyclerView.AdapterDataObserver dataObserver =
            new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    update();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    update();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    update();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    update();
                }
            };

    public ScrollingPagerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotDiameter = 6 * density;
        dotSpacing = 8 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows the pages of the pager's current adapter and follows its page changes and data
     * changes. Attaching again (to the same or another pager) first drops the previous one.
     */
    public void attachToPager(@NonNull ViewPager2 pager) {
        detach();
        this.pager = pager;
        adapter = pager.getAdapter();
        pager.registerOnPageChangeCallback(pageChangeCallback);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        update();
    }

    private void detach() {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        pager = null;
        adapter = null;
    }

    private void update() {
        dotCount = adapter == null ? 0 : adapter.getItemCount();
        currentPage = pager == null ? 0 : pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every dot is measured and drawn, however many pages there are. For example, 10 pages at
        // density 2 give 10 × 12 + 9 × 16 = 264 px plus padding. The library shows only a limited
        // number of visible dots.
        float dotsWidth = dotCount == 0 ? 0 : dotCount * dotDiameter + (dotCount - 1) * dotSpacing;
        int width = (int) Math.ceil(dotsWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dotDiameter) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount == 0) {
            return;
        }
        float dotsWidth = dotCount * dotDiameter + (dotCount - 1) * dotSpacing;
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = dotDiameter / 2;
        float x = getPaddingLeft() + (contentWidth - dotsWidth) / 2 + radius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == currentPage ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(x, y, radius, paint);
            x += dotDiameter + dotSpacing;
        }
    }
}
