/*
 * Image view that toggles markers on a four-by-two grid of cells below a 30dp top strip. Each
 * qualifying ACTION_DOWN is snapped to the center of the touched cell, then added to or removed
 * from points. onDraw stamps the bitmap centered on every stored point. getTouchStr turns the
 * points into a comma-separated dp string measured from the top of the grid. reset clears the
 * points but does not redraw by itself.
 */
package com.melverex.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.orhanobut.logger.Logger;
import app.util.DensityUtil;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class RandCodeImageView extends AppCompatImageView {
    /**
     * Snapped cell centers in pixels, in tap order; Point compares by value, so contains and
     * remove find a repeated cell.
     */
    public List<Point> points = new ArrayList<>();
    public Paint paint;
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * Called from every constructor, so the bitmap, its size and the paint exist before the first
     * draw.
     */
    public final void initResources() {
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_choise);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        paint = new Paint();
    }

    public RandCodeImageView(Context context) {
        super(context);
        initResources();
    }

    public RandCodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public RandCodeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public void reset() {
        points.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only presses below the top 30dp react; other actions and taps in the strip are ignored,
        // and every event still reaches the superclass.
        if ((action == MotionEvent.ACTION_DOWN) && (event.getY() > DensityUtil.dpToPx(getContext(), 30.0F))) {
            int height = getHeight();
            int width = getWidth();
            int centerX;
            int centerY;
            // Rows split at height/2 + 15dp. Example: a 400x400 px view at density 1, tapped at
            // (120, 150), is in the top row (150 < 215), so centerY = 30 + 100 = 130 and centerX =
            // 150, since 120 lies between 100 and 200.
            if (event.getY() < height / 2 + DensityUtil.dpToPx(getContext(), 15.0F)) {
                centerY = DensityUtil.dpToPx(getContext(), 30.0F) + height / 4;
                if (event.getX() < width / 4)
                    centerX = width / 8;
                else if (event.getX() < width / 2)
                    centerX = 3 * width / 8;
                else if (event.getX() < 3 * width / 4)
                    centerX = 5 * width / 8;
                else
                    centerX = 7 * width / 8;
                togglePoint(centerX, centerY);
            } else {
                // Bottom-row centers sit at three quarters of the height plus 5dp; the same 400 px
                // view gives 305.
                centerY = 3 * height / 4 + DensityUtil.dpToPx(getContext(), 5.0F);
                if (event.getX() < width / 4)
                    centerX = width / 8;
                else if (event.getX() < width / 2)
                    centerX = 3 * width / 8;
                else if (event.getX() < 3 * width / 4)
                    centerX = 5 * width / 8;
                else
                    centerX = 7 * width / 8;
                togglePoint(centerX, centerY);
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Tapping the same cell again builds an equal Point, so it removes the marker instead of
     * adding a duplicate.
     */
    public final void togglePoint(int centerX, int centerY) {
        Point p = new Point(centerX, centerY);
        if (points.contains(p))
            points.remove(p);
        else
            points.add(p);
    }

    /**
     * Returns null when nothing is selected; otherwise it joins x,y pairs with commas, each value
     * converted to dp, with y measured from 30dp down. At density 1, points (150,130) and (50,305)
     * give x values 150 and 50 and y values 100 and 275.
     */
    public String getTouchStr() {
        String result = null;
        if (points.size() > 0) {
            result = "";
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                if (i > 0) {
                    result += ",";
                }
                result += DensityUtil.pxToDp(getContext(),point.x);
                result += ",";
                //纵坐标上移30dp
                result += DensityUtil.pxToDp(getContext(),(point.y - DensityUtil.dpToPx(getContext(), 30.0F)));
            }
        }
        if (result != null) {
            Logger.d("randCodeImageView---" + result);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() > 0){
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                // Offsets by half the bitmap size so the icon is centered on the stored cell
                // center.
                canvas.drawBitmap(bitmap, point.x - bitmapWidth / 2, point.y - bitmapHeight / 2, paint);
            }
        }
    }
}
