/*
 * Draws the car's and the phone's positions as red and blue dots, measured from an origin: the
 * last moved-to centre, else the phone, else the car. onDraw turns each position into east and
 * north offsets in metres, scales them down when the farther dot would not fit, and rotates by the
 * heading read in updateRotation. Each setter only stores its value and invalidates; the lifecycle
 * and follow-mode calls do nothing.
 */
package com.lorlenex.zitech125.ui.widget.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorlenex.zitech125.cache.CacheManager;
import com.lorlenex.zitech125.location.GeoPoint;

/**
 * Plain stand-in for the map: the map renderer is not rebuilt. Draws the car (selected) and the
 * phone (shown) as two dots around the moved-to centre, about one pixel per metre (scaled down so
 * both fit), turned by the compass heading.
 */
public class DefaultMapWidget extends View implements MapWidget {

    private static final double METRES_PER_DEGREE = 111320;

    private final Paint carPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint phonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private GeoPoint carLocation;
    private GeoPoint phoneLocation;
    private GeoPoint centre;
    private float heading;

    public DefaultMapWidget(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE8));
        carPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        phonePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // 8 dp in pixels, e.g. 16 px at density 2.
        dotRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setFollowMode(boolean followMode) {
        // The stand-in has no camera to follow with.
    }

    @Override
    public void setSelectedLocation(GeoPoint location) {
        carLocation = location;
        invalidate();
    }

    @Override
    public void showLocation(GeoPoint location) {
        phoneLocation = location;
        invalidate();
    }

    @Override
    public void moveToLocation(GeoPoint location) {
        // A null target is ignored and the previous centre is kept, whereas null car or phone
        // locations are stored and simply not drawn.
        if (location == null) {
            return;
        }
        centre = location;
        invalidate();
    }

    @Override
    public void updateRotation() {
        heading = CacheManager.getInstance().getHeading();
        invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, boolean restored) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onResume() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        GeoPoint origin = centre != null ? centre : (phoneLocation != null ? phoneLocation : carLocation);
        if (origin == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // One pixel per metre, unless a dot would leave the view at some heading.
        float room = Math.min(cx, cy) - 2 * dotRadius;
        float extent = Math.max(distance(carLocation, origin), distance(phoneLocation, origin));
        // Example: a 1080 x 1920 view at density 2 has room 540 - 32 = 508, and a car 1016 m from
        // the origin gives scale 0.5, placing it 508 px out. The extent > 0 check keeps scale 1
        // when both dots sit on the origin, even if room is negative.
        float scale = extent > room && extent > 0 ? room / extent : 1f;
        canvas.save();
        // Canvas rotates clockwise for positive degrees, so -heading turns the drawing back by the
        // heading; save and restore keep the turn from reaching later drawing.
        canvas.rotate(-heading, cx, cy);
        drawDot(canvas, carLocation, origin, cx, cy, scale, carPaint);
        drawDot(canvas, phoneLocation, origin, cx, cy, scale, phonePaint);
        canvas.restore();
    }

    private void drawDot(Canvas canvas, GeoPoint point, GeoPoint origin, float cx, float cy,
                         float scale, Paint paint) {
        if (point != null) {
            // Screen y grows downward, so northward offsets are subtracted.
            canvas.drawCircle(cx + eastMetres(point, origin) * scale,
                    cy - northMetres(point, origin) * scale, dotRadius, paint);
        }
    }

    private static float distance(GeoPoint point, GeoPoint origin) {
        if (point == null) {
            return 0;
        }
        return (float) Math.hypot(eastMetres(point, origin), northMetres(point, origin));
    }

    private static float eastMetres(GeoPoint point, GeoPoint origin) {
        // Degrees of longitude shrink with latitude, so the offset is scaled by the cosine of the
        // origin's latitude; at 60 degrees, 0.001 degrees of longitude is about 55.7 m.
        return (float) ((point.getLongitude() - origin.getLongitude()) * METRES_PER_DEGREE
                * Math.cos(Math.toRadians(origin.getLatitude())));
    }

    private static float northMetres(GeoPoint point, GeoPoint origin) {
        // 0.001 degrees of latitude gives 111.32 m, drawn as about 111 px at scale 1.
        return (float) ((point.getLatitude() - origin.getLatitude()) * METRES_PER_DEGREE);
    }
}
