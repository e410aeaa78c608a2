/*
 * Vertical index strip that divides its height evenly among the entries in letters.
 * dispatchTouchEvent maps touch y to an index, highlights it through selectedIndex, notifies the
 * listener and shows the entry in an optional TextView. Release or cancel clears the selection and
 * hides that view. onDraw paints each entry centered, with the selected one in a second color.
 */
package com.melverex.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtil;
import com.melverex.train.act.R;

public class SideBar extends View {
    public OnTouchingLetterChangedListener listener;
    /**
     * Static, so every SideBar shares these 29 entries; the touch and draw code both divide by its
     * length.
     */
    public static String[] letters = {"当前", "历史", "热门", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * -1 means no selection; otherwise the value is a valid index into letters.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public TextView textView;
    public int textSize;

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = AppUtil.dpToPx(context, 14.0F);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = AppUtil.dpToPx(context, 14.0F);
    }

    public SideBar(Context context) {
        super(context);
        textSize = AppUtil.dpToPx(context, 14.0F);
    }

    /**
     * 分发触屏事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Example: height 580 and y = 100 give 100 / 580 * 29 = 5, entry C. y = -40 gives -2 and y
        // = 580 gives 29, and the range check below rejects both.
        final int index = (int) (y / getHeight() * letters.length);//这是当前选中的条目下标

        switch (action) {
            // ACTION_UP and ACTION_CANCEL clear the selection. Every other action
            // takes the default branch.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the background turns transparent; while pressed it is white.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                this.selectedIndex = -1;
                invalidate();
                if (textView != null)
                    textView.setVisibility(INVISIBLE);
                break;

            default:
                setBackgroundDrawable(new ColorDrawable(0xffffffff));
                // The callback and TextView update only when the index changes, so sliding within
                // one cell does not repeat them.
                if (oldSelectedIndex != index) {
                    if (index >= 0 && index < letters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letters[index]);//当前被选中的字母返回客户端
                        }
                        if (textView != null) {
                            textView.setText(letters[index]);//把中间的大textview显示出当前被选中的字母
                            textView.setVisibility(VISIBLE);
                        }
                        this.selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the whole gesture routed to
        // this view.
        return true;//消费所有触屏事件
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        //单元格的高度
        int singleHeight = height / letters.length;
        // Paint is set up fresh each pass because the reset at the end of the loop clears color,
        // typeface and size.
        for (int i = 0; i < letters.length; i++) {
            //画笔颜色、粗体、抗锯齿
            paint.setColor(getResources().getColor(R.color.colorPrimary));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            //被选中的字母高亮显示
            if (i == selectedIndex) {
                paint.setColor(getResources().getColor(R.color.text_color_orange));
                paint.setFakeBoldText(true);
            }
            float textWidth = paint.measureText(letters[i]);
            //画出字母   x水平居中，y为单元格下沿
            float x = width / 2 - textWidth / 2;
            // Baseline at the bottom of cell i. With 580 px, cells are 20 px and entry 3 is drawn
            // at y = 80; integer division leaves any leftover pixels at the bottom.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], x, y, paint);
            //重置画笔
            paint.reset();
        }
    }

    /**
     * 触摸字母变化的监听
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 为sidebar设置textview供放大显示
     */
    public void setTextView(TextView mTextDialog) {
        this.textView = mTextDialog;
    }
}
