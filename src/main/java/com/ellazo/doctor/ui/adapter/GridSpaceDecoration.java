/*
 * Adds even spacing around the cells of a grid-based RecyclerView. Every cell gets left and bottom
 * space, the first row also gets top space, and the last column also gets right space, so the
 * outer edges match the inner gaps. The parent must use a GridLayoutManager, or the cast fails.
 */
package com.ellazo.doctor.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格间隔绘制设置
 */
public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    /**
     * Spacing in pixels, applied to each side that receives an offset.
     */
    private final int mSpace;

    public GridSpaceDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取Item坐标对应position
        int itemPosition = parent.getChildAdapterPosition(view);
        //获取GridLayoutManager实例
        GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
        //获取列数
        int spanCount = layoutManager.getSpanCount();

        //最后一列添加右偏移量
        if ((itemPosition + 1) % spanCount == 0) {
            // With spanCount 3, positions 2, 5 and 8 satisfy (position + 1) % 3 == 0 and get right
            // spacing; positions 0 to 2 form the first row and get top spacing.
            outRect.right = mSpace;
        }

        //只对第一排item设置top
        if (itemPosition < spanCount) {
            outRect.top = mSpace;
        }

        //底部总是需要添加偏移量
        outRect.bottom = mSpace;

        //left总是需要添加偏移量
        outRect.left = mSpace;

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }
}
