/*
 * Slides a menu, the first child, in and out from the left by changing its left margin, which
 * stays between minus its width (hidden) and 0 (shown). Drags on a registered content view move
 * the menu with the finger, and lifting the finger snaps it fully open or closed. Only the
 * scrollTo methods update the visibility flag.
 */
package zkq.com.zkqcommonlib.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 侧滑布局：第一个子布局是菜单（左），第二个是内容（右）。菜单开始时隐藏在屏幕左侧，
 * 通过左边距移入移出；在内容上水平拖动可以滑出或滑回菜单。
 */
public class SlidingLayout extends LinearLayout implements View.OnTouchListener {
	private View leftLayout;
	private MarginLayoutParams leftLayoutParams;
	private boolean leftLayoutVisible;
	private float xDown;
	private int marginDown;
	private final int touchSlop;

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		leftLayout = getChildAt(0);
		leftLayoutParams = (MarginLayoutParams) leftLayout.getLayoutParams();
		// Hiding by margin needs the menu's layout width to be a fixed pixel size. This runs once
		// after inflation, before any drag.
		leftLayoutParams.leftMargin = -leftLayoutParams.width;
	}

	/**
	 * 在给定的内容视图上监听拖动
	 */
	public void setScrollEvent(View view) {
		view.setOnTouchListener(this);
	}

	public boolean isLeftLayoutVisible() {
		return leftLayoutVisible;
	}

	/**
	 * 显示菜单
	 */
	public void scrollToLeftLayout() {
		moveMenu(0);
		leftLayoutVisible = true;
	}

	/**
	 * 隐藏菜单
	 */
	public void scrollToRightLayout() {
		moveMenu(-leftLayoutParams.width);
		leftLayoutVisible = false;
	}

	private void moveMenu(int leftMargin) {
		// Example: width 300, marginDown -300 and a drag of +120 give -180, while a drag of +400
		// clamps to 0.
		leftLayoutParams.leftMargin = Math.max(-leftLayoutParams.width, Math.min(0, leftMargin));
		leftLayout.setLayoutParams(leftLayoutParams);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float distance = event.getRawX() - xDown;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			xDown = event.getRawX();
			marginDown = leftLayoutParams.leftMargin;
			break;
		case MotionEvent.ACTION_MOVE:
			// The menu follows the finger while it is dragged.
			moveMenu(marginDown + (int) distance);
			break;
		case MotionEvent.ACTION_UP:
			// Opens on a rightward drag past the slop, or keeps an open menu open when the finger
			// moved leftward by no more than the slop. With slop 8, an open menu and distance -5,
			// the menu stays open.
			if (distance > touchSlop || (distance >= -touchSlop && leftLayoutVisible)) {
				scrollToLeftLayout();
			} else {
				scrollToRightLayout();
			}
			break;
		default:
			break;
		}
		return true;
	}
}
