/*
 * Holds one menu entry's icon, tag, callback and touch bounds, and lays the icon out on request.
 * CircularMenu calls setMenuPath every frame with the slice angles and anchor point. The item then
 * centres its icon two thirds of the opened radius out along the slice's middle angle and stores
 * the bounds that the menu hit-tests.
 */
package com.jaltetix.customview.circular_menu;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CircularMenuItem {

    private String mTag;
    private Drawable mIcon;
    private int mIconDimen;
    private int mIconExpandedDimen;
    private Path mPath;
    private RectF mBounds;
    private OnCircularMenuPressed mCallback;

    private CircularMenuItem(Drawable icon, int iconDimen, String tag) {
        mIcon = icon;
        mIconDimen = iconDimen;
        mBounds = new RectF();
        // Margin in pixels added around the icon to form its touch bounds.
        mIconExpandedDimen = 15;
        mTag = tag;
    }

    public static CircularMenuItem getInstance(Drawable icon, int iconDimen, String tag) {
        return new CircularMenuItem(icon, iconDimen, tag);
    }

    /**
     * Example with radius 100, a slice from 225 sweeping 88 and anchor (50, 967): the mid-angle is
     * 269 and the distance 66.67. The offsets truncate to -1 and -66, so the icon centre is (49,
     * 901). The path is a wedge between the two arcs.
     */
    public void setMenuPath(RectF centerCircleRect, RectF largeCircleRect, float startAngle, float sweepAngle, float largeRadius, Point rootPoint) {

        if (centerCircleRect != null && largeCircleRect != null) {
            if (mPath == null) {
                mPath = new Path();
            }
            mPath.arcTo(largeCircleRect, startAngle, sweepAngle);
            mPath.arcTo(centerCircleRect, startAngle + sweepAngle, -sweepAngle);
            mPath.close();
        }

        // Calculate the points where we want to draw the image
        float smallRadius = largeRadius / 3;
        float halfRadius = (largeRadius - smallRadius);
        float halfAngle = sweepAngle / 2;

        Point iconPoint = pointOnCircle(halfRadius, startAngle + halfAngle, rootPoint);
        // right and bottom add the full mIconDimen to the halved offset, so an odd size keeps its
        // width: 49 spans x-24 to x+25.
        int left = iconPoint.x - mIconDimen / 2;
        int top = iconPoint.y - mIconDimen / 2;
        int right = iconPoint.x - mIconDimen / 2 + mIconDimen;
        int bottom =  iconPoint.y - mIconDimen / 2 + mIconDimen;

        // Create a bounding rectangle so we can calculate a touch area for the item
        mBounds.set(left - mIconExpandedDimen, top - mIconExpandedDimen, right + mIconExpandedDimen, bottom + mIconExpandedDimen);

        // Position icon
        mIcon.setBounds(left, top, right, bottom);
    }

    /**
     * Screen y grows downward, so positive angles turn clockwise, matching Canvas arc angles. The
     * int casts truncate toward zero.
     */
    private Point pointOnCircle(float radius, float angleInDegrees, Point origin) {
        // Convert from degrees to radians via multiplication by PI/180
        int x = (int) (radius * Math.cos(angleInDegrees * Math.PI / 180F)) + origin.x;
        int y = (int) (radius * Math.sin(angleInDegrees * Math.PI / 180F)) + origin.y;

        return new Point(x, y);
    }


    public Drawable getIcon() {
        return mIcon;
    }

    public RectF getBounds() {
        return mBounds;
    }

    public String getTag() {
        return mTag;
    }

    public void setOnCircularMenuPressed(OnCircularMenuPressed callback) {
        mCallback = callback;
    }

    public OnCircularMenuPressed getCallback() {
        return mCallback;
    }

    public interface OnCircularMenuPressed{
        void onMenuItemPressed();
    }
}
