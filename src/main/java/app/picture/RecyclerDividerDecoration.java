/*
 * Adds gaps of one colored thickness between RecyclerView items for grid and linear layout
 * managers, then paints those gaps. getItemOffsets stores each child's adapter position in the
 * view's tag and reserves space before each item, above it or to its left. The draw methods read
 * that tag back to decide where to paint. For grids, getItemOffsets also saves spanCount and
 * lastSpanGroupIndex in fields, and drawGridDividers relies on the saved last group index. This
 * works because RecyclerView lays out and measures offsets before it calls onDraw. Divider width
 * is given in dp and converted to pixels once in the constructor.
 */
package app.picture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局面跟随布局类型设置divider 宽度跟随布局设置
 */
public class RecyclerDividerDecoration extends RecyclerView.ItemDecoration {

  public Context context;
  public Paint paint;
  /**
   * The default of 1 is always overwritten by the constructor with the converted pixel width.
   */
  public int dividerSize = 1;
  public int spanCount;
  /**
   * Group (row) index of the last adapter item. It is written in getItemOffsets and read by
   * drawGridDividers to skip bottom strips on the last row.
   */
  public int lastSpanGroupIndex;

  public RecyclerDividerDecoration(Context context, int dividerSize, int dividerColor) {
    this.context = context;
    this.dividerSize = dpToPx(dividerSize);
    paint = new Paint();
    // dividerColor is a color resource id, not a packed ARGB value, because it is resolved through
    // getResources().getColor.
    paint.setColor(context.getResources().getColor(dividerColor));
    paint.setStyle(Paint.Style.FILL);
  }


  /**
   * dp转成px
   */
  public final int dpToPx(double dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 1dp at density 2.75
    // gives 2.75 + 0.5 = 3.25, which becomes 3px.
    return (int) (dp * scale + 0.5f);
  }

  // 在此方法中应让item下移出一定空间 并指定divider的宽高（Rect left,top,right,bottom） 四边一般使用zore或相同宽度 divider宽高即item布局四边偏移量
  @Override
  public void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    int position = parent.getChildAdapterPosition(view);
    // The tag is the only link to the adapter position in the draw methods, which cast it back to
    // int, so it must be set here for every child.
    view.setTag(position);
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
      GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
      spanCount = gridLayoutManager.getSpanCount();
      int itemCount = parent.getAdapter().getItemCount();
      // Recomputed for every item because the adapter's size can change between layouts.
      lastSpanGroupIndex = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount);

      int spanSize = spanSizeLookup.getSpanSize(position); // 该item占了几个span
      int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount); // 这是第几组
      int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount); // span的索引

      // A full-width item never gets a left gap, and it gets a top gap only if it is not on the
      // first row.
      if (spanSize >= spanCount) { // 占了一行，则不需要她的左边的驱动
        if (spanGroupIndex == 0) { // 如果占了一行，并且是第一行，则上面也不需要分割线
        } else {
          // 占了一行，则仅需要加顶部
          outRect.top = dividerSize;
        }
      } else { // 否则一定要给一个左边的间隔
        // Example with spanCount 3 and every span size 1: position 4 is in group 1 at span index
        // 1, so it gets both top and left gaps. Position 3 (index 0) gets only a top gap, and
        // position 1 (group 0) gets only a left gap.
        if (spanIndex == 0) { // 是第一个，则左边不需要指定
          if (spanGroupIndex == 0) {

          } else {
            outRect.top = dividerSize; // 但是顶部要指定
          }
        } else { // 不是第一个，左边需要指定
          if (spanGroupIndex == 0) {
            outRect.left = dividerSize;
          } else {
            outRect.top = dividerSize;
            outRect.left = dividerSize;
          }
        }
      }

    } else if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      // The first item gets no offset. Every later item gets a gap before it: to the left in
      // horizontal lists, above it in vertical ones.
      if (position != 0) {
        if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
          outRect.left = dividerSize;
        } else {
          outRect.top = dividerSize;
        }
      }
    }
  }

  // 绘制divider 需考虑何种布局管理器 底下又有多少行多少列
  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDraw(c, parent, state);
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (layoutManager instanceof GridLayoutManager) {
      drawGridDividers(c, parent);
    } else if (layoutManager instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
      if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
        drawHorizontalLinearDividers(c, parent);
      } else {
        drawVerticalLinearDividers(c, parent);
      }
    }
  }

  /**
   * For each visible child, paints the strip below it unless it sits on the last row, and paints
   * the strip to its left when it is not in the first span and not full width. Together these fill
   * the top and left gaps reserved in getItemOffsets.
   */
  public final void drawGridDividers(Canvas canvas, RecyclerView parent) {
    GridLayoutManager gridLayoutManager =
        (GridLayoutManager) parent.getLayoutManager();
    // Uses a local spanCount, not the field set in getItemOffsets.
    int spanCount = gridLayoutManager.getSpanCount();
    GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
    int childCount = parent.getChildCount();

    for (int i = 0; i < childCount; i++) {
      View childView = parent.getChildAt(i);
      int position = (int) childView.getTag();
      RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) childView.getLayoutParams(); // 计算margin需要放进param
      int spanSize = spanSizeLookup.getSpanSize(position);
      int spanGroupIndex = spanSizeLookup.getSpanGroupIndex(position, spanCount);
      int spanIndex = spanSizeLookup.getSpanIndex(position, spanCount);

      // draw bottom divider
      if (spanGroupIndex < lastSpanGroupIndex) {
        int top = childView.getBottom() + params.bottomMargin;
        int bottom = top + dividerSize;
        int left =
            childView.getLeft()
                - params.leftMargin;
        // The bottom strip is extended right by one divider width so it also covers the corner
        // where this row's strip meets the next column's left gap.
        int right = childView.getRight() + params.rightMargin + dividerSize;
        canvas.drawRect(left, top, right, bottom, paint);
      }

      if (spanSize != spanCount && spanIndex != 0) { // 单独占一行，没有左边和右边，除了底部什么都不要
        int top = childView.getTop()
                - params.topMargin;
        int bottom = childView.getBottom() + params.bottomMargin;
        // The strip ends exactly at the child's left margin, which is the left offset reserved in
        // getItemOffsets.
        int curLeft = childView.getLeft() - dividerSize - params.leftMargin;
        int curRight = curLeft + dividerSize;
        canvas.drawRect(curLeft, top, curRight, bottom, paint);
      }

    }
  }


  /**
   * Paints a strip in the left gap of each visible item except position 0, matching the horizontal
   * offsets.
   */
  public final void drawHorizontalLinearDividers(Canvas canvas, RecyclerView parent) {
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View childView = parent.getChildAt(i);

      int pos = (int) childView.getTag();
      if (pos == 0)
        continue;

      RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) childView.getLayoutParams(); // 计算margin需要放进param

      int top = childView.getTop()
              - params.topMargin;
      int bottom = childView.getBottom() + params.bottomMargin;
      int curLeft = childView.getLeft() - dividerSize - params.leftMargin;
      int curRight = curLeft + dividerSize;
      canvas.drawRect(curLeft, top, curRight, bottom, paint);

    }
  }

  /**
   * Paints below each item except the last, while the offsets were reserved above each item except
   * the first. For items 0 to 2, the strips below 0 and 1 land in the gaps above 1 and 2.
   */
  public final void drawVerticalLinearDividers(Canvas canvas, RecyclerView parent) {
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View childView = parent.getChildAt(i);

      int pos = (int) childView.getTag();
      if (pos == linearLayoutManager.getItemCount() - 1)
        continue; // 底部不用画

      RecyclerView.LayoutParams params =
          (RecyclerView.LayoutParams) childView.getLayoutParams(); // 计算margin需要放进param
      int top = childView.getBottom() + params.bottomMargin;
      int bottom = top + dividerSize;
      int left = childView.getLeft() - params.leftMargin;
      int right = childView.getRight() + params.rightMargin;
      canvas.drawRect(left, top, right, bottom, paint);

    }
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    super.onDrawOver(c, parent, state);
  }
}
