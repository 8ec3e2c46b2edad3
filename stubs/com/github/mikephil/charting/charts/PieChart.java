// Replacement for com.github.mikephil.charting.charts.PieChart (MPAndroidChart 3.0, not served): draws one ring slice per
// entry of its data set, in the entry's colour, and tells its OnChartValueSelectedListener which entry a tap hit.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF outer = new RectF();
    private final RectF inner = new RectF();
    private final float density;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private PieData data;
    private boolean drawEntryLabels = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private float rotationAngle = 270f;
    private int selectedIndex = -1;
    private com.github.mikephil.charting.listener.OnChartValueSelectedListener listener;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    public void setData(PieData data) {
        this.data = data;
        selectedIndex = -1;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    /** In percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    /** Turning the chart by dragging is not built here, so the chart keeps its angle either way. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
        invalidate();
    }

    /** In percent of the chart's radius; a ring of the hole colour at 40% opacity around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setOnChartValueSelectedListener(com.github.mikephil.charting.listener.OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int n = 0; n < set.getEntryCount(); n++) {
            total += set.getEntryForIndex(n).getY();
        }
        return total;
    }

    private float radius(PieDataSet set) {
        return Math.min(getWidth(), getHeight()) / 2f - set.getSelectionShift() * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieDataSet set = data == null ? null : data.getDataSet();
        float total = set == null ? 0 : total(set);
        float radius = set == null ? 0 : radius(set);
        // With no data set nothing is drawn, while MPAndroidChart shows its no-data text; a zero
        // total, or a view too small for the selection shift, also draws nothing here.
        if (total <= 0 || radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float holeRadius = radius * holeRadiusPercent / 100f;
        float gapDegrees = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        float start = rotationAngle;
        for (int n = 0; n < set.getEntryCount(); n++) {
            PieEntry entry = set.getEntryForIndex(n);
            float sweep = entry.getY() / total * 360f;
            double middle = Math.toRadians(start + sweep / 2);
            float shift = n == selectedIndex ? set.getSelectionShift() * density : 0;
            float x = cx + (float) Math.cos(middle) * shift;
            float y = cy + (float) Math.sin(middle) * shift;
            float drawn = Math.max(0, sweep - gapDegrees);
            outer.set(x - radius, y - radius, x + radius, y + radius);
            inner.set(x - holeRadius, y - holeRadius, x + holeRadius, y + holeRadius);
            path.reset();
            path.arcTo(outer, start + gapDegrees / 2, drawn);
            path.arcTo(inner, start + gapDegrees / 2 + drawn, -drawn);
            path.close();
            paint.setColor(set.getColor(n));
            canvas.drawPath(path, paint);
            String text = (set.isDrawValuesEnabled() ? String.valueOf(entry.getY()) : "")
                    + (drawEntryLabels && entry.getLabel() != null ? " " + entry.getLabel() : "");
            if (!text.trim().isEmpty()) {
                float textRadius = (radius + holeRadius) / 2;
                paint.setColor(Color.BLACK);
                canvas.drawText(text.trim(), x + (float) Math.cos(middle) * textRadius,
                        y + (float) Math.sin(middle) * textRadius, paint);
            }
            start += sweep;
        }
        if (transparentCircleRadiusPercent > holeRadiusPercent) {
            paint.setColor(holeColor);
            paint.setAlpha(Color.alpha(holeColor) * 40 / 100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, holeRadius, paint);
    }

    /** The slice under (x, y), or -1 for the hole, the outside or no data. */
    private int indexAt(float x, float y) {
        PieDataSet set = data == null ? null : data.getDataSet();
        float total = set == null ? 0 : total(set);
        if (total <= 0) {
            return -1;
        }
        float radius = radius(set);
        double distance = Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
        if (distance > radius || distance < radius * holeRadiusPercent / 100f) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        double fromStart = ((angle - rotationAngle) % 360 + 360) % 360;
        float end = 0;
        for (int n = 0; n < set.getEntryCount(); n++) {
            end += set.getEntryForIndex(n).getY() / total * 360f;
            if (fromStart < end) {
                return n;
            }
        }
        return set.getEntryCount() - 1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                // A second tap on the selected slice selects it again and calls onValueSelected
                // again, while MPAndroidChart clears the highlight and calls onNothingSelected.
                selectedIndex = indexAt(event.getX(), event.getY());
                invalidate();
                if (listener != null) {
                    if (selectedIndex < 0) {
                        listener.onNothingSelected();
                    } else {
                        listener.onValueSelected(data.getDataSet().getEntryForIndex(selectedIndex),
                                new com.github.mikephil.charting.highlight.Highlight(selectedIndex, 0));
                    }
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
