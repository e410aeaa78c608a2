/*
 * Lays out children left to right and starts a new row when the next child's width plus horizontal
 * margins would pass the available width. onMeasure applies this wrapping against the spec width
 * and sums row heights to size the group. onLayout repeats the wrapping against getWidth(), stores
 * each row in lines and lineHeights, and then places children row by row. Every child must carry
 * MarginLayoutParams, or the casts fail.
 */
package com.melverex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MultiLineView extends ViewGroup {

    public Context context;
    /**
     * Rebuilt on every layout pass; each inner list is one row of children in child order.
     */
    public List<List<View>> lines = new ArrayList<>();
    /**
     * Runs parallel to lines: entry i is the tallest child height plus vertical margins in row i.
     */
    public List<Integer> lineHeights = new ArrayList<Integer>();

    public MultiLineView(Context context) {
        super(context);
        this.context = context;
    }

    public MultiLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MultiLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams lets inflated children read their XML margin attributes,
        // and makes the casts in onMeasure and onLayout succeed.
        return new MarginLayoutParams(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        lines.clear();
        lineHeights.clear();
        // 当前ViewGroup的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        List<View> lineViews = new ArrayList<View>();
        int cCount = getChildCount();
        // 遍历所有的孩子
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();

            // Wrap example: width 300, current row 250, and a child 60 wide with 5+5 margins needs
            // 320 > 300, so the row closes and the child opens the next one. A child wider than
            // the group on an empty row still closes that empty row, recording a row of height 0.
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 如果已经需要换行
            if (childWidth + lp.leftMargin + lp.rightMargin + lineWidth > width) {
                // 记录LineHeight
                lineHeights.add(lineHeight);
                // 记录当前行的Views
                lines.add(lineViews);
                // 重置行宽
                lineWidth = 0;
                lineHeight = 0;
                // 重置行的Views
                lineViews = new ArrayList<View>();
            }
            /**
             * 把当前child累加到当前行
             */
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin
                    + lp.bottomMargin);
            lineViews.add(child);
        }
        // 记录最后一行
        lineHeights.add(lineHeight);
        // The last row is never closed inside the loop, so it is added here. With no children this
        // records one empty row.
        lines.add(lineViews);


        int left = 0;
        int top = 0;
        // 得到总行数
        int lineNums = lines.size();
        for (int i = 0; i < lineNums; i++) {
            // 每一行的所有的views
            lineViews = lines.get(i);
            // 当前行的最大高度
            lineHeight = lineHeights.get(i);

            // 遍历当前行所有的View
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children still took part in the row-splitting pass above with their
                // measured size; they are skipped only when placed.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child
                        .getLayoutParams();

                // The box starts after the left and top margins and spans only the measured size.
                // Rows start at 0,0, so padding is not added.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);

                // Advances by the same width plus margins used when the rows were split.
                left += child.getMeasuredWidth() + lp.rightMargin
                        + lp.leftMargin;
            }
            // The next row starts at the left edge, lowered by this row's tallest height.
            left = 0;
            top += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 如果是wrap_content设置为我们计算的值
        // 否则：直接设置为父容器计算的值
        int width = 0;
        int height = 0;

        // 记录每一行的宽度，width不断取最大宽度
        int lineWidth = 0;
        // 每一行的高度，累加至height
        int lineHeight = 0;

        int cCount = getChildCount();

        // 遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // 测量每一个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams lp = (MarginLayoutParams) child
                    .getLayoutParams();
            // 当前子空间实际占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
            // 当前子空间实际占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin
                    + lp.bottomMargin;
            /**
             * 如果加入当前child，则超出最大宽度，则的到目前最大宽度给width，类加height 然后开启新行
             */
            if (lineWidth + childWidth > widthSize) {
                // 取最大的
                width = Math.max(width, Math.max(lineWidth, childWidth));
                // Trace: spec width 300 and children 150, 130 and 120 wide with heights 40, 50 and
                // 30. The first two share a row (280 wide, 50 high). The third breaks: width
                // becomes 280, height 50, and the new row starts at 120.
                lineWidth = childWidth;
                // 叠加当前高度
                height += lineHeight;

                lineHeight = childHeight;
            } else
            // 否则累加值lineWidth,lineHeight取最大高度
            {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                // Only the final child closes the open row: in the trace, width stays max(280,
                // 120) = 280 and height ends at 50 + 30 = 80. With no children both stay 0.
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }

        }

        // EXACTLY keeps the parent's size. AT_MOST and UNSPECIFIED both use the computed values,
        // which are not clamped to the spec size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize
                : width, heightMode == MeasureSpec.EXACTLY ? heightSize
                : height);

    }
}
