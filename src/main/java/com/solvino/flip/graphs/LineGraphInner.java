/*
 * Draws one or more value series as stroked paths across the full view width, optionally with a
 * translucent fill beneath, and overlays a touch-driven vertical marker with a white card of time
 * and value labels. animateLines resamples every series to 365 points with resampleLines, then
 * either installs them at once or swaps in zero-valued placeholders that it hands, with the old
 * and new lines and ranges, to a LineAnimationListener. onDraw maps each point's y through the
 * shared Scale against minValue and maxValue and spaces points evenly in x. showLine and hideLine
 * toggle the marker, and drawLabel places each text row under it.
 */
package com.solvino.flip.graphs;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.solvino.flip.graphs.LineGraph.Line;
import com.solvino.flip.utils.DpConverter;
import com.solvino.flip.utils.Dimens;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to draw the actual graph
 */
public final class LineGraphInner extends View {

  /**
   * A class to help scale points
   */
  public static final class Scale {
    private Scale() {

    }

    /**
     * Returns the ratio of the given y inside the current scaling
     */
    public final double ratio(double y, double minY, double maxY) {
      // Normalizes y into minY..maxY and clamps it to 0.01..0.99, so a point never lands exactly
      // on the top or bottom edge; e.g. y 50 in 0..100 gives 0.5, y 150 gives 0.99 and y -10 gives
      // 0.01.
      return Math.max(0.01, Math.min(.99, (y - minY) / (maxY - minY)));
    }

    /**
     * Returns the scaled y point between minY and maxY internally so it fits
     * within the height
     */
    public final float scaleY(int h, double y, double minY, double maxY) {
      // Subtracts from h because canvas y grows downward: with h 200, y 50 in 0..100 gives 200 -
      // 0.5*200 = 100, and the maximum maps to 200 - 0.99*200 = 2 px from the top.
      return (float) (h - (ratio(y, minY, maxY) * h));
    }
  }

  /**
   * One instance serves every LineGraphInner, which works because Scale keeps no fields.
   */
  public static final Scale scale = new Scale();

  /**
   * The size of the text
   */
  private float textSize = Dimens.INSTANCE.dpToPx(getContext(), 14);

  /**
   * Paints
   */
  private Paint paint = new Paint();
  private Paint fillPaint = new Paint();
  private Paint linePaint = new Paint();
  private Paint rectPaint = new Paint();
  private Paint textPaint;

  /**
   * The paths for each line
   */
  private Path path;
  /**
   * Both paths are reset and rebuilt for each line in onDraw; fillPath is drawn only for filled
   * lines, though point segments are appended to it for every line.
   */
  private Path fillPath;

  /**
   * All the lines we will draw
   */
  private List<Line> lines = new ArrayList<>();

  /**
   * The min/max values
   */
  private double minValue;
  private double maxValue;

  /**
   * The width and height of the view, dynamic on when the view is actually assigned
   */
  private int width;
  /**
   * Captured from getWidth and getHeight on the first onDraw where both are still zero; after that
   * only the setters change them.
   */
  private int height;

  /**
   * The type of graph
   */
  private int type;

  /**
   * The units to print next to the cost
   */
  private String units = "";

  /**
   * pixels / step
   */
  private double widthDiff = 1;

  /**
   * The x position of the line on screen
   */
  private float lineX;

  /**
   * The y position of the line on screen
   */
  private float lineY;

  /**
   * The current text to print on the line
   */
  private String lineWord = "";
  private String lineTimeWord = "";

  /**
   * If we should draw the line
   */
  private boolean drawLine;

  /**
   * The time represented by the line
   */
  private double lineTime;
  /**
   * Value and point index under the marker, recomputed on each draw while the marker is shown.
   */
  private double lineValue;
  private int lineTimeIndex;

  /**
   * radius and border are set by drawLabel to 2dp and 4dp on each call.
   */
  private float radius;
  private float border;
  /**
   * Running offset that stacks the label rows inside the card during onDraw.
   */
  private float baseY;

  /**
   * The precise positions fo the text lines
   */
  private float xStart;
  private float yStart;

  /**
   * Constructor
   */
  public LineGraphInner(Context context) {
    // Field initializers such as textSize have already run once super returns, so getContext is
    // usable here; stroke widths are truncated to whole pixels, e.g. 2dp at density 2.625 is 5.25,
    // stored as 5.
    super(context);

    // Normal line
    paint.setColor(Color.WHITE);
    paint.setAntiAlias(true);
    paint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 2));
    paint.setStyle(Paint.Style.STROKE);

    // Fill
    fillPaint.setColor(Color.WHITE);
    fillPaint.setAntiAlias(true);
    fillPaint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 2));
    fillPaint.setStyle(Paint.Style.FILL);

    // Text
    textPaint = new Paint();
    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    textPaint.setTextSize(textSize);
    textPaint.setAntiAlias(true);

    // The vertical line
    linePaint = new Paint();
    linePaint.setColor(Color.WHITE);
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 3));
    linePaint.setStyle(Paint.Style.STROKE);

    // Paths
    path = new Path();
    fillPath = new Path();
  }
  /**
   * Same paint and path setup as the one-argument constructor, for the constructor used when the
   * view is inflated from XML.
   */
  public LineGraphInner(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Normal line
    paint.setColor(Color.WHITE);
    paint.setAntiAlias(true);
    paint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 2));
    paint.setStyle(Paint.Style.STROKE);

    // Fill
    fillPaint.setColor(Color.WHITE);
    fillPaint.setAntiAlias(true);
    fillPaint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 2));
    fillPaint.setStyle(Paint.Style.FILL);

    // Text
    textPaint = new Paint();
    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    textPaint.setTextSize(textSize);
    textPaint.setAntiAlias(true);

    // The vertical line
    linePaint = new Paint();
    linePaint.setColor(Color.WHITE);
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 3));
    linePaint.setStyle(Paint.Style.STROKE);

    // Paths
    path = new Path();
    fillPath = new Path();
  }
  /**
   * Same setup again, for the variant that also takes a default style attribute.
   */
  public LineGraphInner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Normal line
    paint.setColor(Color.WHITE);
    paint.setAntiAlias(true);
    paint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 2));
    paint.setStyle(Paint.Style.STROKE);

    // Fill
    fillPaint.setColor(Color.WHITE);
    fillPaint.setAntiAlias(true);
    fillPaint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 2));
    fillPaint.setStyle(Paint.Style.FILL);

    // Text
    textPaint = new Paint();
    textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    textPaint.setTextSize(textSize);
    textPaint.setAntiAlias(true);

    // The vertical line
    linePaint = new Paint();
    linePaint.setColor(Color.WHITE);
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth((int) Dimens.INSTANCE.dpToPx(getContext(), 3));
    linePaint.setStyle(Paint.Style.STROKE);

    // Paths
    path = new Path();
    fillPath = new Path();
  }

  /**
   * Resamples each line to exactly 365 points, interpolating between the original points
   */
  public final List<Line> resampleLines(ArrayList<Line> original) {
    ArrayList<Line> newLine = new ArrayList<>(original.size());
    for (Line line : original) {
      ArrayList<Line.Point> points = new ArrayList<>();
      double startPosition = 0;
      // step is source points per output sample; 100 points give a step of about 0.274, so sample
      // 3 sits at position 0.548 between points 0 and 1 with weight 0.548 on point 1, while 730
      // points give a step of 2 and take every other point exactly.
      double step = ((double) line.getPoints().size() / (double) 365);

      // The last sample's position is 364*n/365, which stays below n, so p1 is a valid index
      // whenever the line has at least one point.
      for (int i = 1; i <= 365; i += 1) {
        double relativeDistance = startPosition - (int) startPosition;
        Line.Point p1 = line.getPoints().get((int) startPosition);
        Line.Point p2 = p1;
        // At the final source point there is no successor, so p2 stays p1 and the sample equals
        // that point.
        if (((int) startPosition + 1) >= 0 && ((int) startPosition + 1) <= line.getPoints().size() - 1) {
          p2 = line.getPoints().get((int) startPosition + 1);
        }

        // Interpolate
        double ix = (p1.getX() * (1 - relativeDistance)) + (p2.getX() * relativeDistance);
        double iy = (p1.getY() * (1 - relativeDistance)) + (p2.getY() * relativeDistance);
        points.add(new Line.Point(ix, iy));
        startPosition += step;
      }
      // Points are replaced on the caller's own Line objects, so the returned list holds the same
      // Line instances as the input.
      line.setPoints(points);
      newLine.add(line);
    }
    return newLine;
  }

  /**
   * Hides the vertical line
   */
  public final void hideLine() {
    drawLine = false;
    invalidate();
  }

  /**
   * Records the touch position and requests a redraw; onDraw uses only x to place the marker and
   * pick the point.
   */
  public final void showLine(float x, float y) {
    lineX = x;
    lineY = y;
    drawLine = true;
    invalidate();
  }

  public final void drawLabel(Canvas canvas, String word, float y, boolean bold) {
    // Don't let the label go off the edge of the screen
    xStart = lineX - (textPaint.measureText(word) / 2);
    xStart = Math.min(width - textPaint.measureText(word), Math.max(0, xStart));
    // y is the top of this text row; the baseline lands textSize plus 5dp below it.
    yStart = textSize + Dimens.INSTANCE.dpToPx(getContext(), 5) + y;
    border = Dimens.INSTANCE.dpToPx(getContext(), 4);
    radius = Dimens.INSTANCE.dpToPx(getContext(), 2);
    // bold selects opaque black for value rows; otherwise black with alpha 0x90 is used for the
    // time row.
    if (bold) {
      textPaint.setColor(Color.BLACK);
      textPaint.setFakeBoldText(false);
    } else {
      textPaint.setColor(0x90000000);
      textPaint.setFakeBoldText(false);
    }
    canvas.drawText(word, xStart, yStart, textPaint);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Base the height and width on the view dimensions
    if (width == 0 && height == 0) {
      width = getWidth();
      height = getHeight();
    }

    widthDiff = 1;

    // Actually draw the line now, loop over lines so multiple can be drawn together
    for (int index = 0; index < lines.size(); index++) {
      path.reset();
      fillPath.reset();
      // Spreads points evenly over the full width; e.g. width 1092 with 365 points gives 1092/364
      // = 3 px per step. The value left after the loop comes from the last line and is what the
      // marker lookup uses.
      widthDiff = (width * 1) / (double) (lines.get(index).getPoints().size() - 1);

      // Don't allow a zero size difference
      if (widthDiff == 0) {
        widthDiff = 1;
      }

      // Start off the fill path if we need to fill it
      if (lines.get(index).isFilled()) {
        // Starts 100 px left of the view at the bottom and rises to the first point's height, so
        // the filled shape shows no left edge.
        fillPath.moveTo(-100, height);
        fillPath.lineTo(-100,
            scale.scaleY(height, lines.get(index).getPoints().get(0).getY(), minValue,
                maxValue));
        fillPath.lineTo(0, scale.scaleY(height, lines.get(index).getPoints().get(0).getY(), minValue,
            maxValue));
      }

      // Start at the first part of the line
      path.moveTo(0, scale.scaleY(height, lines.get(index).getPoints().get(0).getY(), minValue, maxValue));

      // Loop over the other points in the line
      for (int i = 1; i <= lines.get(index).getPoints().size() - 1; i += 1) {
        // fillPath receives these segments for every line, but only filled lines draw it, and it
        // is reset before the next line.
        path.lineTo((float) (widthDiff * (i)),
            scale.scaleY(height, lines.get(index).getPoints().get(i).getY(), minValue, maxValue));

        fillPath.lineTo((float) (widthDiff * (i)),
            scale.scaleY(height, lines.get(index).getPoints().get(i).getY(), minValue, maxValue));
      }

      // Extends the stroke 100 px past the right edge at the last point's height, so the line's
      // end is off-screen.
      path.lineTo(width + 100,
          scale.scaleY(height, lines.get(index).getPoints().get(lines.get(index).getPoints().size() - 1).getY(),
              minValue, maxValue));

      if (lines.get(index).isFilled()) {
        fillPath.lineTo(width + 100,
            scale.scaleY(height, lines.get(index).getPoints().get(lines.get(index).getPoints().size() - 1).getY(),
                minValue, maxValue));

        // Drops to the bottom and closes back to the start, enclosing the area under the curve.
        fillPath.lineTo(width + 100, height);

        fillPath.close();

        // Use the same color but reduced opacity
        int fillColor = Color.argb(100,
            Color.red(lines.get(index).getType()),
            Color.green(lines.get(index).getType()),
            Color.blue(lines.get(index).getType()));
        // The line's type holds its color; the fill keeps its RGB with alpha 100 out of 255.
        fillPaint.setColor(fillColor);
        canvas.drawPath(fillPath, fillPaint);
      }

      // The stroke is drawn after the fill, so it sits on top of it.
      paint.setColor(lines.get(index).getType());
      canvas.drawPath(path, paint);
    }

    // If we have the vertical line draw and we have points then draw the time
    if (drawLine && lines.size() > 0 && lines.get(0).getPoints().size() > 0) {
      // Draw line first
      canvas.drawLine(lineX, 0, lineX, height, linePaint);

      // Place the label on top of the view
      baseY = 0;

      // Get the time and price at this time
      lineTimeIndex = (int) (LineGraph.formatter.roundToStep(lineX, (int) Math.round(widthDiff)) / widthDiff);
      // The snapped x becomes a point index clamped to the first line's range; every line is then
      // read at this index, which relies on all lines sharing one point count, as resampling
      // gives.
      lineTimeIndex = Math.min(lines.get(0).getPoints().size() - 1, Math.max(lineTimeIndex, 0));
      // A point's x holds the time value that the formatter turns into the top label.
      lineTime = lines.get(0).getPoints().get(lineTimeIndex).getX();
      lineTimeWord = LineGraph.formatter.formatDayOrdinal(lineTime);
      // type 0 formats with formatTime; any other type uses formatDate.
      if (type == 0) {
        lineTimeWord = LineGraph.formatter.formatTime(lineTime);
      } else {
        lineTimeWord = LineGraph.formatter.formatDate(lineTime);
      }

      // An 80x48 dp white card placed 8 dp from the top, clamped horizontally the same way as the
      // labels.
      float cardW = DpConverter.dpToPx(80, getContext());
      float cardH = DpConverter.dpToPx(48, getContext());
      float cardY = DpConverter.dpToPx(8, getContext());
      float radius = DpConverter.dpToPx(8, getContext());
      rectPaint.setColor(Color.WHITE);
      rectPaint.setStyle(Paint.Style.FILL);
      float cardX = lineX - (cardW / 2);
      cardX = Math.min(width - cardW, Math.max(0, cardX));
      canvas.drawRoundRect(
          new RectF(cardX, cardY, cardX + cardW, cardY + cardH), radius, radius, rectPaint
      );
      // baseY starts at the card top; with textSize 14dp, the time baseline falls at 8+14+5 = 27dp
      // and the first value's at 27+14+5 = 46dp.
      baseY += cardY;

      drawLabel(canvas, lineTimeWord, baseY + DpConverter.dpToPx(0, getContext()), false);
      baseY += textSize + Dimens.INSTANCE.dpToPx(getContext(), 5);

      int lineLength = lines.size();
      for (int id = 0; id < lineLength; id += 1) {
        lineValue = lines.get(id).getPoints().get(lineTimeIndex).getY();
        lineWord = LineGraph.formatter.formatPrice(getContext(), lineValue) + units;
        // A non-empty point label is appended in parentheses after the price and units.
        if (!"".equals(lines.get(id).getPoints().get(lineTimeIndex).getLabel())) {
          lineWord += " (" + lines.get(id).getPoints().get(lineTimeIndex).getLabel() + ")";
        }
        drawLabel(canvas, lineWord, baseY, true);
        baseY += textSize + Dimens.INSTANCE.dpToPx(getContext(), 8);
      }
    }
  }

  public final List<Line> getLines$app_release() {
    return this.lines;
  }

  /**
   * Replaces the list as given, with no resampling and no redraw request; onDraw reads point 0 of
   * each line, and the marker reads every line at one shared index.
   */
  public final void setLines$app_release(List<Line> list) {
    this.lines = list;
  }

  public final double getMinValue$app_release() {
    return this.minValue;
  }

  /**
   * minValue and maxValue set the range that Scale maps onto the view height.
   */
  public final void setMinValue$app_release(double d) {
    this.minValue = d;
  }

  public final double getMaxValue$app_release() {
    return this.maxValue;
  }

  public final void setMaxValue$app_release(double d) {
    this.maxValue = d;
  }

  public final int getWidth$app_release() {
    return this.width;
  }

  /**
   * Overrides the cached width used for x spacing and label clamping.
   */
  public final void setWidth$app_release(int n) {
    this.width = n;
  }

  public final int getHeight$app_release() {
    return this.height;
  }

  public final void setHeight$app_release(int n) {
    this.height = n;
  }

  public final int getType$app_release() {
    return this.type;
  }

  public final void setType$app_release(int n) {
    this.type = n;
  }

  /**
   * Same effect as setType$app_release; 0 selects time-style labels under the marker.
   */
  public final void setType(int n) {
    this.type = n;
  }

  public final String getUnits() {
    return this.units;
  }

  /**
   * Appended directly after each formatted price, with no separator added.
   */
  public final void setUnits(String string) {
      this.units = string;
  }

  public final double getWidthDiff$app_release() {
    return this.widthDiff;
  }

  /**
   * Overwritten at the start of every onDraw, so a value set here does not outlive the next draw.
   */
  public final void setWidthDiff$app_release(double d) {
    this.widthDiff = d;
  }

  public final float getLineX$app_release() {
    return this.lineX;
  }

  public final void setLineX$app_release(float f) {
    this.lineX = f;
  }

  public final float getLineY$app_release() {
    return this.lineY;
  }

  public final void setLineY$app_release(float f) {
    this.lineY = f;
  }

  public final String getLineWord$app_release() {
    return this.lineWord;
  }

  public final void setLineWord$app_release(String string) {
      this.lineWord = string;
  }

  public final String getLineTimeWord$app_release() {
    return this.lineTimeWord;
  }

  public final void setLineTimeWord$app_release(String string) {
      this.lineTimeWord = string;
  }

  public final boolean getDrawLine$app_release() {
    return this.drawLine;
  }

  public final void setDrawLine$app_release(boolean bl) {
      this.drawLine = bl;
  }

  public final float getTextSize$app_release() {
      return textSize;
  }

  public final void setTextSize$app_release(float size) {
      this.textSize = size;
  }

  public final Paint getPaint$app_release() {
    return this.paint;
  }

  public final void setPaint$app_release(Paint paint) {
    this.paint = paint;
  }

  public final Paint getFillPaint$app_release() {
    return this.fillPaint;
  }

  public final void setFillPaint$app_release(Paint paint) {
      this.fillPaint = paint;
  }

  public final Paint getLinePaint$app_release() {
    return this.linePaint;
  }

  public final void setLinePaint$app_release(Paint paint) {
      this.linePaint = paint;
  }

  public final float getXStart$app_release() {
      return this.xStart;
  }

  public final void setXStart$app_release(float xStart) {
      this.xStart = xStart;
  }

  public final float getYStart$app_release() {
      return this.yStart;
  }

  public final void setYStart$app_release(float yStart) {
      this.yStart = yStart;
  }

  public final Paint getRectPaint$app_release() {
      return this.rectPaint;
  }

  public final void setRectPaint$app_release(Paint rectPaint) {
      this.rectPaint = rectPaint;
  }

  public final float getRadius$app_release() {
      return this.radius;
  }

  public final void setRadius$app_release(float radius) {
      this.radius = radius;
  }

  public final float getBorder$app_release() {
      return this.border;
  }

  public final void setBorder$app_release(float border) {
      this.border = border;
  }

  public final float getBaseY$app_release() {
      return this.baseY;
  }

  public final void setBaseY$app_release(float baseY) {
      this.baseY = baseY;
  }

  public final Paint getTextPaint$app_release() {
    return this.textPaint;
  }

  public final void setTextPaint$app_release(Paint paint) {
      this.textPaint = paint;
  }

  public final Path getPath$app_release() {
    return this.path;
  }

  public final void setPath$app_release(Path path) {
      this.path = path;
  }

  public final Path getFillPath$app_release() {
    return this.fillPath;
  }

  public final void setFillPath$app_release(Path path) {
      this.fillPath = path;
  }

  public final double getLineValue$app_release() {
    return this.lineValue;
  }

  public final void setLineValue$app_release(double d) {
    this.lineValue = d;
  }

  public final int getLineTimeIndex$app_release() {
      return this.lineTimeIndex;
  }

  public final void setLineTimeIndex$app_release(int n) {
      this.lineTimeIndex = n;
  }

  public final double getLineTime$app_release() {
    return this.lineTime;
  }

  public final void setLineTime$app_release(double d) {
    this.lineTime = d;
  }

  /**
   * The new range arrives as max before min.
   */
  public final void animateLines(ArrayList<Line> lines, double maxValue, double minValue) {
    // Animate from one set of lines to another. We do this by resampling lines to make them all
    // the same length. Then we draw them at 0 and animate their position to the new values.

    if (this.lines.isEmpty()) {
      // if there's no existing lines then we can just plonk these in
      this.lines = resampleLines(lines);
      this.maxValue = maxValue;
      this.minValue = minValue;
      invalidate();
      return;
    }

    // The old lines and range are captured before this.lines is swapped, so they can be passed to
    // the listener.
    final List<Line> initialLines = this.lines;
    final double initialMax = this.maxValue;
    final double initialMin = this.minValue;

    // Resampling rewrites the points of the passed Line objects themselves.
    final List<Line> endLines = resampleLines(lines);

    // These are all our target lines, starting with 0 on all y values
    ArrayList<Line> targetLines = new ArrayList<>();
    for (Line l : endLines) {
      ArrayList<Line.Point> points = new ArrayList<>();
      for (Line.Point p : l.getPoints()) {
        points.add(new Line.Point(0, 0));
      }
      // Placeholders keep each target's color, fill flag and 365-point length, but every
      // coordinate starts at zero.
      targetLines.add(new Line(l.getType(), points, l.isFilled()));
    }

    // onDraw now draws the placeholders, and the listener receives this same list object.
    this.lines = targetLines;

    ValueAnimator animator = ObjectAnimator.ofFloat(0f, 1f);
    ValueAnimator.AnimatorUpdateListener listener = new LineAnimationListener(
        this, targetLines, initialLines, endLines,
        initialMax, maxValue, initialMin, minValue
    );
    animator.addUpdateListener(listener);
    // Runs from 0 to 1 over 600 ms, slowing toward the end.
    animator.setDuration(600);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.start();
  }
}
