/*
 * Draws a barcode-scanner overlay. Everything outside a framing rectangle from BeanAdapter is
 * dimmed, then the view shows either a captured result bitmap or an animated overlay: frame
 * border, corner brackets, an optional label, a moving laser band and detected result points.
 * Colors and label text are read once from styled XML attributes. All drawing shares one Paint, so
 * each helper sets its own color first. While no result bitmap is set, onDraw re-posts a redraw of
 * the frame area every 10 ms; clearResultBitmap returns the view to that animated mode.
 */
package com.callevex.common.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.callevex.theater.R;

import camera.BeanAdapter;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;

public final class ViewfinderView extends View {

  public static final int[] scannerAlphas = {0, 64, 128, 192, 255, 192, 128, 64};
  private static final long ANIMATION_DELAY = 10L;
  private static final int CURRENT_POINT_OPACITY = 0xFF;
  private static final int POINT_SIZE = 6;

  public final Paint paint;
  public Bitmap resultBitmap;
  public final int maskColor;
  public final int resultMaskColor;
  public final int resultPointColor;

  public Collection possibleResults;
  public Collection lastResults;


  /**
   * Static, so the laser position is shared by every instance of this view. onDraw seeds both
   * values from the frame while either is still 0, and drawLaserLine moves scanLineTop.
   */
  public static int scanLineTop = 0;
  public static int scanLineBottom = 0;

  public final int laserColor;
  public final int cornerColor;
  public final int frameColor;

  public final int labelColor;
  public final String labelText;
  public final float labelTextSize;

  public int state;

  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
    // The defaults for laser, corner and frame colors have an alpha byte of 0x00, so without the
    // XML attributes those parts draw fully transparent.
    laserColor = ta.getColor(R.styleable.ViewfinderView_laserColor, 0x0000FF00);
    cornerColor = ta.getColor(R.styleable.ViewfinderView_cornerColor, 0x0000FF00);
    frameColor = ta.getColor(R.styleable.ViewfinderView_frameColor, 0x00FFFFFF);

    resultPointColor = ta.getColor(R.styleable.ViewfinderView_resultPointColor, 0xC0FFFF00);
    maskColor = ta.getColor(R.styleable.ViewfinderView_maskColor, 0x60000000);
    resultMaskColor = ta.getColor(R.styleable.ViewfinderView_resultMaskColor, 0xB0000000);

    labelColor = ta.getColor(R.styleable.ViewfinderView_labelTextColor, 0x90FFFFFF);
    labelText = ta.getString(R.styleable.ViewfinderView_labelText);
    labelTextSize = ta.getFloat(R.styleable.ViewfinderView_labelTextSize, 36f);
    paint = new Paint();
    paint.setAntiAlias(true);
    this.state = 0;


    possibleResults = new HashSet<>(5);
  }

  @Override
  public void onDraw(Canvas canvas) {
    Rect frame = BeanAdapter.get().getFramingRect();

    // With no framing rectangle nothing is drawn and no redraw is posted, so the animation starts
    // only once a rectangle is available.
    if (frame == null) {
      return;
    }
    if (scanLineTop == 0 || scanLineBottom == 0) {
      scanLineTop = frame.top;
      scanLineBottom = frame.bottom;
    }

    drawMaskOutside(canvas, frame, canvas.getWidth(), canvas.getHeight());
    // A result bitmap replaces the animated overlay and is drawn at the frame's top-left. This
    // branch posts no delayed redraw, so the view stays still until clearResultBitmap or another
    // invalidation.
    if (resultBitmap != null) {
      paint.setAlpha(0xFF);
      canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
    } else {
      // 画矩形框
      drawFrame(canvas, frame);
      // 画矩形四角
      drawCornerBrackets(canvas, frame);
      //画文字
      if (!TextUtils.isEmpty(labelText)) {
        drawLabel(canvas, frame);
      }
      // 扫描线
      drawLaserLine(canvas, frame);

      // Points added since the last frame are drawn solid at radius 6 and then kept as
      // lastResults. The next frame draws them at half alpha (0xFF / 2 = 127) and radius 3. A
      // frame with no new points sets lastResults to null, so the faded dots vanish on the
      // following frame.
      Collection<ResultPoint> currentPossible = possibleResults;
      Collection<ResultPoint> currentLast = lastResults;
      if (currentPossible.isEmpty()) {
        lastResults = null;
      } else {
        // The fresh set is installed before drawing, so points added while this frame draws belong
        // to the next one.
        possibleResults = new HashSet<>(5);
        lastResults = currentPossible;
        paint.setAlpha(CURRENT_POINT_OPACITY);
        paint.setColor(resultPointColor);
        // If the set changes during iteration, the ConcurrentModificationException ends drawing of
        // that set for this frame.
        try {
          for (ResultPoint point : currentPossible) {
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), POINT_SIZE, paint);
          }
        } catch (ConcurrentModificationException ignored) {

        }
      }
      if (currentLast != null) {
        paint.setAlpha(CURRENT_POINT_OPACITY / 2);
        paint.setColor(resultPointColor);
        try {
          for (ResultPoint point : currentLast) {
            canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), POINT_SIZE / 2.0f, paint);
          }
        } catch (ConcurrentModificationException ignored) {

        }
      }

      // Redraws only the frame area after 10 ms, which is what advances the laser and the point
      // fading.
      postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
  }


  /**
   * 描边
   *
   * @param canvas 画布
   * @param frame  扫描框
   */
  public final void drawFrame(Canvas canvas, Rect frame) {
    paint.setColor(frameColor);
    canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
    canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
    canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
    canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);
  }

  /**
   * 四周的遮盖层
   *
   * @param canvas 画布
   * @param frame  扫描框
   * @param width  宽
   * @param height 高
   */
  public final void drawMaskOutside(Canvas canvas, Rect frame, int width, int height) {
    // Draw the exterior (i.e. outside the framing rect) darkened
    paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
    // Four bands cover the canvas around the frame: full width above and below, and left and right
    // strips level with it. The +1 offsets keep the frame's edge pixels, right and bottom
    // included, undimmed.
    canvas.drawRect(0, 0, width, frame.top, paint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
    canvas.drawRect(0, frame.bottom + 1, width, height, paint);
  }

  /**
   * 画四个边角
   *
   * @param canvas 画布
   * @param frame  扫描框
   */
  public final void drawCornerBrackets(Canvas canvas, Rect frame) {
    paint.setColor(cornerColor);
    //左上角
    canvas.drawRect(frame.left, frame.top, frame.left + 12, frame.top + 40, paint);
    canvas.drawRect(frame.left, frame.top, frame.left + 40, frame.top + 12, paint);
    //右上角
    canvas.drawRect(frame.right - 12, frame.top, frame.right, frame.top + 40, paint);
    canvas.drawRect(frame.right - 40, frame.top, frame.right, frame.top + 12, paint);
    //左下角
    canvas.drawRect(frame.left, frame.bottom - 12, frame.left + 40, frame.bottom, paint);
    canvas.drawRect(frame.left, frame.bottom - 40, frame.left + 12, frame.bottom, paint);
    //右下角
    canvas.drawRect(frame.right - 12, frame.bottom - 40, frame.right, frame.bottom, paint);
    canvas.drawRect(frame.right - 40, frame.bottom - 12, frame.right, frame.bottom, paint);
  }

  /**
   * 扫描线
   *
   * @param canvas 画布
   * @param frame  扫描框
   */
  public final void drawLaserLine(Canvas canvas, Rect frame) {

    paint.setColor(laserColor);

    LinearGradient linearGradient = new LinearGradient(frame.left, scanLineTop, frame.left, scanLineTop + 5, toDimColor(laserColor), laserColor, Shader.TileMode.MIRROR); // 线性渐变
    RadialGradient radialGradient = new RadialGradient(frame.left + frame.width() / 2, scanLineTop + 2, 360, laserColor, toDimColor(laserColor), Shader.TileMode.MIRROR);//径向渐变
    SweepGradient sweepGradient = new SweepGradient(frame.left + frame.width() / 2, scanLineTop + 5, toDimColor(laserColor), laserColor);// 梯度渐变
    ComposeShader composeShader = new ComposeShader(radialGradient, linearGradient, PorterDuff.Mode.ADD);
    // Only the radial gradient goes on the paint. It is centered on the frame's horizontal middle,
    // two pixels below the band top, with a 360-pixel radius, and fades from laserColor to its
    // dimmed form.
    paint.setShader(radialGradient);
    // Each call draws a 5-pixel band and moves it down 5; once past scanLineBottom, that call
    // draws nothing and jumps back to the frame top. For top 100 and bottom 110, bands start at
    // 100, 105 and 110, and the next frame resets to 100.
    if (scanLineTop <= scanLineBottom) {
      canvas.drawRect(frame.left, scanLineTop, frame.right, scanLineTop + 5, paint);
      scanLineTop += 5;
    } else {
      scanLineTop = frame.top;
    }

    // Clears the shader so the result points drawn afterwards with the shared paint are not
    // gradient-filled.
    paint.setShader(null);
  }

  /**
   * 画文字
   *
   * @param canvas 画布
   * @param frame  扫描框
   */
  public final void drawLabel(Canvas canvas, Rect frame) {
    paint.setColor(labelColor);
    paint.setTextSize(labelTextSize);
    paint.setTextAlign(Paint.Align.CENTER);
    // The text is centered horizontally on the frame with its baseline 54 pixels below the frame
    // bottom. Its size and alignment stay set on the shared paint afterwards.
    canvas.drawText(labelText, frame.left + frame.width() / 2, frame.bottom + 40 + 14, paint);

  }

  public void clearResultBitmap() {
    resultBitmap = null;
    // invalidate runs onDraw again, which, with no bitmap, resumes the animated overlay and its 10
    // ms redraw loop.
    invalidate();
  }

  // 保留RGB，透明度改为0x20
  public int toDimColor(int color) {
    // For example, 0xFF00FF00 becomes 0x2000FF00.
    return (color & 0x00FFFFFF) | 0x20000000;
  }

  /**
   * 添加二维码的点标记
   */
  public void addPossibleResultPoint(ResultPoint point) {
    // Points are drawn relative to the frame's top-left on the next onDraw.
    possibleResults.add(point);
  }

}
